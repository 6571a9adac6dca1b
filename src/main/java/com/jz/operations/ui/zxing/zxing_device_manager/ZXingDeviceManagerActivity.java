/*
 * Opens the camera on every resume and releases it on pause and on destroy, so the camera is held
 * only while the screen is in front. The preview can start only when the camera is open and the
 * surface exists, so whichever of onResume and surfaceCreated comes second starts it, with
 * surfaceReady tracking the surface. Each preview frame is decoded by a new MultiFormatReader. The
 * first successful decode releases the camera and finishes the screen.
 */
package com.jz.operations.ui.zxing.zxing_device_manager;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;

import java.io.IOException;

/**
 * 扫一扫: decodes the camera's NV21 preview frames. The first code read is returned with result
 * code 1 (result_type 1, result_string); a camera that can't be opened gives result_type 2. Back
 * leaves without a result.
 */
public class ZXingDeviceManagerActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Set and cleared by the surface callbacks; onResume reads it when the surface has outlived a
     * pause.
     */
    private boolean surfaceReady;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_device_manager;
    }

    @Override
    public void initView() {
        holder = ((SurfaceView) findViewById(R.id.surface_view)).getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open throws when the camera is busy or not permitted; that case ends the
            // screen the same way as having no camera.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        // Camera.open returns null when there is no back camera.
        if (camera == null) {
            // Gives result_type 2 with no result_string; PersonalCenterActivity acts only on type
            // 1.
            finishWith(2, null);
            return;
        }
        camera.setPreviewCallback(this);
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released on every pause so the camera is free while this screen is hidden; onResume
        // opens it again.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed before stopping so that no further frame is delivered for
            // this camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling the field lets onPreviewFrame and a second release see that the camera is
            // gone, so releasing on pause and then again on destroy does no harm.
            camera = null;
        }
    }

    // The preview needs a created surface; frames then arrive through onPreviewFrame.
    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failure to attach the surface is only logged, and startPreview is then skipped, so
            // no frames arrive and nothing is decoded.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceReady = false;
    }

    /**
     * One NV21 frame of the size in the camera's parameters; its Y plane is what is decoded.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // A frame already queued when the camera was released is ignored.
        if (camera == null) {
            return;
        }
        // The preview size gives the frame's dimensions; for example, 640x480 means the first
        // 307200 bytes, the Y plane, are read.
        Camera.Size size = cam.getParameters().getPreviewSize();
        // The crop covers the whole frame, and false means the image is not mirrored horizontally.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // decode throws when it finds no readable code, and catching Exception treats checksum
            // and format errors the same way, so decoding just continues with the next frame.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Released before finishing so that no later frame can decode and finish a second
            // time.
            releaseCamera();
            finishWith(1, result.getText());
        } catch (Exception e) {
            // No code in this frame: wait for the next one.
        }
    }

    private void finishWith(int resultType, String text) {
        Intent intent = new Intent();
        intent.putExtra("result_type", resultType);
        if (text != null) {
            intent.putExtra("result_string", text);
        }
        // Result code 1 is used for every outcome; result_type tells a decode (1) from no camera
        // (2).
        setResult(1, intent);
        finish();
    }
}
