/*
 * Shows the login-expired alert. Its only button overwrites the stored token through
 * SharedPreferencesUtil and restarts the app at LoginActivity.
 */
package com.jz.operations.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jz.operations.ui.login.LoginActivity;

public class ShowDialogUtils {

    /**
     * Login expired: confirm clears the saved token and opens LoginActivity on a cleared task.
     */
    public static void restLoginDialog(final Context context) {
        // Not cancelable, so back presses and outside taps cannot skip the re-login.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the same value that getSP returns for a missing key, so the token
                        // then reads as absent.
                        SharedPreferencesUtil.getInstance(context).putSP("token", "");
                        Intent intent = new Intent(context, LoginActivity.class);
                        // NEW_TASK allows starting from a context that is not an activity, and
                        // CLEAR_TASK needs it. CLEAR_TASK removes the earlier screens, so back
                        // cannot return to them.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
