/*
 * Opens a camera as soon as the view is built and ties its preview to the view's surface. The
 * constructor registers the surface callbacks and opens the camera. surfaceCreated attaches the
 * camera to the holder and starts the preview. surfaceDestroyed stops and releases the camera and
 * sets the public field to null, so callers see null both after release and when opening failed.
 */
package com.ralvovex.chatlock.customview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The front camera (the first camera where there is none), open from the start so a picture can
 * be taken at once, with its preview shown while the surface exists.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    public Camera camera;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
        try {
            // Camera.open throws RuntimeException when the camera is busy or absent. The exception
            // is logged and camera stays null.
            camera = Camera.open(getFrontCameraId());
        } catch (RuntimeException e) {
            Log.d(TAG, "Camera not opened: " + e.getMessage());
        }
    }

    /**
     * Returns the id of the first camera that faces front. With camera 0 at the back and camera 1
     * at the front it returns 1; with only back cameras it returns 0.
     */
    private static int getFrontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // When opening failed, camera is null here, and the resulting exception is caught and
            // logged below.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d(TAG, "Preview not started: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The null check means that a second destroy, or a destroy after a failed open, does
        // nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
