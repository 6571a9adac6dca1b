// Small stand-in for the single-click aspect library (no registry serves it). It runs a click's
// body unless the same view was clicked less than INTERVAL ms before (SystemClock.uptimeMillis).
package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.ref.WeakReference;

public class SingleClickAspect {

    private static final long INTERVAL = 200;
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private WeakReference<Object> lastClicked = new WeakReference<>(null);
    private long lastTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /** The clicked view is the join point's View argument, else its target. */
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object clicked = joinPoint.getTarget();
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                clicked = arg;
                break;
            }
        }
        long now = SystemClock.uptimeMillis();
        if (clicked == lastClicked.get() && now - lastTime < INTERVAL) {
            return null;
        }
        lastClicked = new WeakReference<>(clicked);
        lastTime = now;
        return joinPoint.proceed();
    }
}
