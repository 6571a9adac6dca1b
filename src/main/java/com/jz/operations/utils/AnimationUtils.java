/*
 * Sets a TextView's text and plays a translate animation between the given offsets, repeated back
 * and forth.
 */
package com.jz.operations.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class AnimationUtils {

    /**
     * Sets the text, then shakes the view between the two positions (a few reversed repeats).
     */
    public static void moveAnimation(int fromX, int toX, int fromY, int toY, int duration, TextView view, String text) {
        view.setText(text);
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        // Five repeats in REVERSE mode make six passes, so the view ends at the from position;
        // with a duration of 100 the animation lasts 600 ms.
        animation.setRepeatCount(5);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
