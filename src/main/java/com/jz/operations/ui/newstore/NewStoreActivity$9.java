/*
 * Listener for the tv_take_photo option of the bottom photo dialog. The click is wrapped as a join
 * point for SingleClickAspect's around advice. When that advice proceeds, the body starts a
 * PhotoUtil pick with cropAvatar(true) under request code 23 and closes the dialog.
 */
package com.jz.operations.ui.newstore;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.hss01248.photoouter.PhotoUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewStoreActivity$9 implements View.OnClickListener {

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
            // The closure carries this listener, the view and the join point in the order its run
            // method casts them.
            aspect.aroundJoinPoint(new NewStoreActivity$9$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    NewStoreActivity$9(NewStoreActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(NewStoreActivity$9 listener, View view, JoinPoint point) {
        // Uses the same request code and callback as the img_photo tap in
        // onViewClicked_aroundBody0. The result therefore reaches the same onSuccessSingle, which
        // sets strFile and isChoosePhoto.
        PhotoUtil.cropAvatar(true).setNeedCompress(false).setNeedCropWhenOne(false).start(listener.activity, 23, listener.activity.callback);
        listener.dialog.dismiss();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewStoreActivity.java", NewStoreActivity$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jz.operations.ui.newstore.NewStoreActivity$9", "android.view.View", "view", "", "void"), 697);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
