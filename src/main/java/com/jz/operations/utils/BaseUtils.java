/*
 * Static helpers with no shared state: reading the app version, converting between fen and yuan
 * with BigDecimal, compressing a bitmap to a JPEG temp file, and splitting text at a separator.
 * Both money helpers go through toNumber, so bad input becomes zero instead of an exception. Both
 * split helpers use the first occurrence of the separator, so front, separator and behind joined
 * give back the original text.
 */
package com.jz.operations.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class BaseUtils {

    /**
     * Installed versionCode, 0 when it can't be read.
     */
    public static int getLocalVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Installed versionName, "" when it can't be read.
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Fen to yuan with two decimals: "12345" → "123.45". Empty or non-numeric input (null, "", "null")
     * counts as zero: "0.00".
     */
    public static String toYuan(String fen) {
        // movePointLeft stays exact and setScale rounds or pads: "5" gives 0.05, so "0.05";
        // "123456.7" gives 1234.567, which rounds to "1234.57".
        return toNumber(fen).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Yuan to whole fen: "123.45" → "12345", "12.3" → "1230" (rounded half up past two decimals).
     * Empty or non-numeric input counts as zero: "0".
     */
    public static String toFen(String yuan) {
        // For example, "0.005" becomes 0.5 and rounds half up to "1", and "-1.5" becomes "-150".
        return toNumber(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal toNumber(String text) {
        try {
            // trim accepts padded input such as " 12.3 ". A null text throws NullPointerException
            // here, and a non-numeric one throws NumberFormatException; both are
            // RuntimeExceptions, so the catch turns either into zero.
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    public static void hideInput(Activity activity) {
        KeyBoardUtils.closeKeyboard(activity);
    }

    /**
     * Writes the bitmap as a JPEG of at most kb kilobytes (quality lowered in steps of 10, down to 10)
     * into java.io.tmpdir, which Android points at the app's cache dir. Returns the file's path, or
     * null when it can't be written.
     */
    public static String compressImage(Bitmap bitmap, int kb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The loop stops once the size is strictly under kb kilobytes, using integer division:
        // with kb 200, 204799 bytes stops it and 204800 keeps it going. At quality 10 it stops
        // whatever the size, after at most nine recompressions.
        while (out.size() / 1024 >= kb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try {
            // A new unique name is chosen on each call; the caller owns the file and any cleanup.
            File file = File.createTempFile("photo", ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                out.writeTo(fos);
            } finally {
                // Closed in finally so that a failed write still releases the stream; the
                // IOException then makes the method return null.
                fos.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Part before the first separator; the whole text when there is none.
     */
    public static String subFrontString(String text, String separator) {
        int index = text.indexOf(separator);
        // For example, ("a=b=c", "=") gives "a".
        return index < 0 ? text : text.substring(0, index);
    }

    /**
     * Part after the first separator; "" when there is none.
     */
    public static String subBehindString(String text, String separator) {
        int index = text.indexOf(separator);
        // The whole separator is skipped: ("a=b=c", "=") gives "b=c", and a separator at the very
        // end gives "".
        return index < 0 ? "" : text.substring(index + separator.length());
    }
}
