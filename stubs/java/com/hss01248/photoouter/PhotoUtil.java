// Small stand-in for the photo picker library (no registry serves it). cropAvatar(true) takes a
// picture with the camera into a cache file, cropAvatar(false) picks one image from the album;
// onActivityResult copies the picture to a local file and reports it to the PhotoCallback.
// Compress and crop flags are accepted only.
package com.hss01248.photoouter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PhotoUtil {

    /** Requests started here and not answered yet, by request code. */
    private static final SparseArray<Builder> PENDING = new SparseArray<>();

    private PhotoUtil() {
    }

    public static Builder cropAvatar(boolean camera) {
        return new Builder(camera);
    }

    public static class Builder {
        private final boolean camera;
        private PhotoCallback callback;
        private File output;

        Builder(boolean camera) {
            this.camera = camera;
        }

        /**
         * Ignored, like setNeedCropWhenOne: the copied file is the picture as taken or picked,
         * while the library can compress it and crop it.
         */
        public Builder setNeedCompress(boolean needCompress) {
            return this;
        }

        public Builder setNeedCropWhenOne(boolean needCrop) {
            return this;
        }

        public void start(Activity activity, int requestCode, PhotoCallback callback) {
            this.callback = callback;
            Intent intent;
            if (camera) {
                output = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
            PENDING.put(requestCode, this);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Answers requests started by start(); other request codes are ignored. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Builder request = PENDING.get(requestCode);
        if (request == null) {
            return;
        }
        PENDING.remove(requestCode);
        if (resultCode == Activity.RESULT_CANCELED) {
            request.callback.onCancel(requestCode);
            return;
        }
        Uri uri = data != null && data.getData() != null ? data.getData()
                : request.output != null ? Uri.fromFile(request.output) : null;
        File local = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            if (resultCode != Activity.RESULT_OK || uri == null) {
                throw new IOException(uri == null ? "no picture returned" : "result code " + resultCode);
            }
            try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(local)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            request.callback.onFail(e.getMessage(), e, requestCode);
            return;
        }
        request.callback.onSuccessSingle(uri.toString(), local.getPath(), requestCode);
    }
}
