/*
 * Keeps a chosen view above the soft keyboard by scrolling its root, and hides the keyboard for an
 * activity. keepLoginBtnNotOver registers one global layout listener, and every later layout pass
 * reruns the check, so it needs no further calls.
 */
package com.jz.operations.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    /**
     * While the keyboard is up (root's visible frame lost more than a quarter of the screen), scrolls
     * root so content's bottom stays above the keyboard; scrolls back when it hides.
     */
    public static void keepLoginBtnNotOver(final View root, final View content) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // Measures the height below the visible frame. For example, a root view height of
                // 1920 with a frame bottom of 1100 leaves 820 hidden, which is above the 1920 / 4
                // = 480 threshold, so the keyboard counts as shown.
                int hidden = root.getRootView().getHeight() - rect.bottom;
                int scroll = 0;
                if (hidden > root.getRootView().getHeight() / 4) {
                    // Take content at window y 900 with the root unscrolled and a height of 300.
                    // Its bottom at 1200 passes the frame bottom of 1100, giving a scroll of 100.
                    // The max keeps the root from scrolling when the content already fits.
                    int[] location = new int[2];
                    content.getLocationInWindow(location);
                    // location already has root's scroll taken off; add it back
                    scroll = Math.max(0, location[1] + root.getScrollY() + content.getHeight() - rect.bottom);
                }
                // With the keyboard hidden, scroll stays 0, so the same step returns the root to
                // its unscrolled position.
                if (root.getScrollY() != scroll) {
                    root.scrollTo(0, scroll);
                }
            }
        });
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a window token to hide the keyboard
        // from.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
