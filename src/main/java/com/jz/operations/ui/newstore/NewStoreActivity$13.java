/*
 * Cancel button of the create or modify confirm dialog. The click goes as a join point through
 * SingleClickAspect's around advice. When the advice proceeds, the body only dismisses the dialog,
 * so nothing is sent and the form keeps its values.
 */
package com.jz.operations.ui.newstore;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewStoreActivity$13 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;
    final NewStoreActivity activity;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{
                    this, view, point
            };
            // The state order of listener, view and join point must match the casts in
            // NewStoreActivity$13$AjcClosure1.run.
            aspect.aroundJoinPoint(new NewStoreActivity$13$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    NewStoreActivity$13(NewStoreActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(NewStoreActivity$13 listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    static {
        // Builds the static join-point part once when the class loads, before any click can need
        // it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewStoreActivity.java", NewStoreActivity$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jz.operations.ui.newstore.NewStoreActivity$13", "android.view.View", "view", "", "void"), 841);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
