/*
 * Cancel listener for the bottom photo dialog. The click becomes a join point for
 * SingleClickAspect's around advice, and the body runs only when that advice proceeds. The body
 * just dismisses the dialog and starts no photo pick.
 */
package com.jz.operations.ui.newstore;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewStoreActivity$11 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewStoreActivity activity;
    final Dialog dialog;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{
                    this, view, point
            };
            // The state array holds the listener, view and join point in the order the closure's
            // run casts them, so the two must stay in step.
            aspect.aroundJoinPoint(new NewStoreActivity$11$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    NewStoreActivity$11(NewStoreActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(NewStoreActivity$11 listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    static {
        // The static join-point part is built once when the class loads, before any click needs
        // it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewStoreActivity.java", NewStoreActivity$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jz.operations.ui.newstore.NewStoreActivity$11", "android.view.View", "view", "", "void"), 720);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
