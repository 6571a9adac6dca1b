/*
 * Opens a styled loading dialog that back and outside taps cannot dismiss, and closes it again.
 * Callers keep the returned Dialog and later pass it to closeDialog.
 */
package com.jz.operations.utils;

import android.app.Dialog;
import android.content.Context;

import com.jz.operations.R;

public class DialogUtils {

    /**
     * Shows a non-cancelable loading dialog and returns it.
     */
    public static Dialog showDialog_progressbar(Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Does nothing for a null or already hidden dialog, so it can be called more than once.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
