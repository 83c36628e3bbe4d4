/*
 * Shows a live camera preview on a SurfaceView, opening the camera on each resume and releasing it
 * on each pause. Starting the preview needs a surface and a preview size chosen for it.
 * initPreview attaches the surface and sets the size once per opened camera, and
 * startPreviewIfReady starts the preview only when cameraConfigured is true. Both onResume and the
 * surface callback call this pair, so the preview starts on whichever of them finds everything
 * ready.
 */
package com.galvevio.teacher.visible;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.galvevio.teacher.R;

public class PreviewDemo extends Activity {
	private SurfaceView preview = null;
	private SurfaceHolder previewHolder = null;
	private Camera camera = null;
	private boolean inPreview = false;
	private boolean cameraConfigured = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		preview = (SurfaceView) findViewById(R.id.preview);
		previewHolder = preview.getHolder();
		previewHolder.addCallback(surfaceCallback);
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new camera is opened on every resume; each preview frame only writes a log line.
		camera = Camera.open();
		camera.setPreviewCallback(new Camera.PreviewCallback() {
			public void onPreviewFrame(byte[] data, Camera previewCamera) {
				Log.e("Camera#test", "camera");
			}
		});
		camera.setDisplayOrientation(90);
		// Reset because the newly opened camera carries none of the parameters set on the previous
		// one.
		cameraConfigured = false;
		if (previewHolder.getSurface() != null && previewHolder.getSurface().isValid()) {
			initPreview(preview.getWidth(), preview.getHeight());
		}
		startPreviewIfReady();
	}

	// 重写preview函数，onPause()时关闭
	@Override
	public void onPause() {
		// stopPreview runs only while a preview is running. release frees the camera for other
		// apps, and nulling the field keeps startPreviewIfReady and initPreview off the released
		// object.
		if (inPreview) {
			camera.stopPreview();
		}
		camera.release();
		camera = null;
		inPreview = false;

		super.onPause();
	}

	// 读取相机参数
	private Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
		// Keeps the largest-area supported size that fits within width by height, or null if none
		// fits. For a 1280x800 surface with sizes 640x480, 1280x720 and 1920x1080, the result is
		// 1280x720.
		Camera.Size result = null;
		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width <= width && size.height <= height) {
				if (result == null) {
					result = size;
				} else {
					int resultArea = result.width * result.height;
					int newArea = size.width * size.height;
					if (newArea > resultArea)
						result = size;
				}
			}
		}
		return (result);
	}

	// 设置preview参数
	private void initPreview(int width, int height) {
		if (camera != null && previewHolder.getSurface() != null) {
			try {
				// A failure here is shown as a toast and doesn't stop the parameter setup below.
				camera.setPreviewDisplay(previewHolder);
			} catch (Throwable t) {
				Toast.makeText(PreviewDemo.this, t.getMessage(), Toast.LENGTH_LONG).show();
			}

			// Parameters are set once per opened camera. If no size fits, cameraConfigured stays false and the
			// preview never starts.
			if (!cameraConfigured) {
				Camera.Parameters parameters = camera.getParameters();
				Camera.Size size = getBestPreviewSize(width, height, parameters);

				if (size != null) {
					parameters.setPreviewSize(size.width, size.height);
					camera.setParameters(parameters);
					cameraConfigured = true;
				}
			}
		}
	}

	// 设置preview区域，并开始onPreviewFrame
	private void startPreviewIfReady() {
		if (cameraConfigured && camera != null) {
			camera.startPreview();
			inPreview = true;
		}
	}

	// Overview 窗口的回调函数
	SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		public void surfaceCreated(SurfaceHolder holder) {
		}

		// The preview starts only here, once the surface size is known; onResume alone starts it
		// only if the surface already exists.
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			initPreview(width, height);
			startPreviewIfReady();
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
		}
	};

}
