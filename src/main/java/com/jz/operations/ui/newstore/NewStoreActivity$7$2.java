/*
 * Cancel icon of the custom time-picker layout. When SingleClickAspect's around advice proceeds,
 * the body dismisses the activity's current pvCustomTime without calling returnData, so the target
 * TextView keeps its old text.
 */
package com.jz.operations.ui.newstore;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewStoreActivity$7$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewStoreActivity$7 outer;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{
                    this, view, point
            };
            // The closure receives this listener, the view and the join point in the order its run
            // method casts them.
            aspect.aroundJoinPoint(new NewStoreActivity$7$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    NewStoreActivity$7$2(NewStoreActivity$7 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(NewStoreActivity$7$2 listener, View view, JoinPoint point) {
        listener.outer.activity.pvCustomTime.dismiss();
    }

    static {
        // The static join-point part is prepared once when the class loads.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewStoreActivity.java", NewStoreActivity$7$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jz.operations.ui.newstore.NewStoreActivity$7$2", "android.view.View", "v", "", "void"), 660);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
