/*
 * Runs a full-screen camera screen with rule-of-thirds guide lines, a shutter, a flash toggle, a
 * cancel button and a gallery picker, and hands either a fresh capture or a picked image to
 * CropImageActivity. Views and listeners are built in onResume through initViews, guarded by
 * contentSet, which the handler clears on a message with what 111 so that the next resume builds
 * them again. A gallery pick returns under request code 101, is checked by decoding it, and then
 * goes to cropping. The crop returns under 111, and its intent becomes this activity's result. An
 * orientation listener tracks device rotation so that a capture is sent to cropping with its
 * angle.
 */
package com.sybelio.teacher.image;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.activity.BaseActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TakePhotosActivity extends BaseActivity {

    private static final String TAG = "TakePhotosActivity";
    /**
     * Set in initViews, so it stays null until the first resume builds the views; the flash
     * listener checks for that case.
     */
    private CustomCameraView cameraView = null;
    private ImageView takePhotoButton;
    private ImageView cancelButton;
    private ImageView picButton;
    private ImageView flashButton;
    private ImageView tipImage;
    private boolean flashOn;
    /**
     * Filesystem path of the image picked from the gallery; it is cleared before each query, so a
     * failed read leaves it null.
     */
    private String imagePath = null;

    /**
     * Lets the shutter fire once. It is reset to true only when initViews runs again, so later
     * taps only register the capture callback again.
     */
    private boolean canTakePhoto = true;
    private MyOrientationDetector orientationDetector;

    /**
     * True once initViews has run for the current camera view; false makes the next onResume build
     * the views again.
     */
    private boolean contentSet = false;

    /**
     * Given to the camera view in initViews. A message with what 111 means the views are rebuilt
     * on the next onResume; every message then goes on to the default handling.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 111) {
                contentSet = false;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Maps the raw rotation angle in degrees to 0, 90 or 270. An angle of 100 gives 90 and 260
     * gives 270. An angle of 180, an angle of 10 or an unknown reading of -1 all fall to 0, so
     * upside-down is treated as upright.
     */
    public class MyOrientationDetector extends OrientationEventListener {

    	/**
    	 * Last mapped value, read when a capture is sent to cropping; it is 0 until the first
    	 * rotation event arrives.
    	 */
    	int orientation = 0;
    	
        public MyOrientationDetector(Context context) {
            super(context);
        }

        public int getOrientation() {
        	return orientation;
        }

        @Override
        public void onOrientationChanged(int angle) {
            if (angle >= 45 && angle < 135) {
                orientation = 90;
            } else if (angle >= 225 && angle < 315) {
                orientation = 270;
            } else {
                orientation = 0;
            }
        }
    }

    /**
     * Handles two request codes: 101 for the gallery pick and 111 for the crop screen. Any result
     * other than RESULT_OK, such as a cancelled pick or crop, is ignored and the camera stays
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // The DATA column of the first row is read as the file path. If that read fails,
                // imagePath is left empty and the pick is ignored.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(uri, proj, null, null, null);
                if (cursor == null) {
                    return;
                }
                imagePath = null;
                cursor.moveToFirst();
                try {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Utils.isStringEmpty(imagePath)) {
                    return;
                }
                // The first decode, with inJustDecodeBounds set, only fills opt with the image
                // size; the sample size is then computed from it, and the second decode loads the
                // scaled bitmap. The bitmap serves only as a check: null means the file could not
                // be decoded, so a toast asks for another image and no crop starts.
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, opt);
                opt.inSampleSize = ToolUtil.computeSampleSize(opt, -1, 1000000); 
                opt.inJustDecodeBounds = false;
                opt.inPurgeable = true;
                opt.inInputShareable = true;
                bitmap = BitmapFactory.decodeFile(imagePath, opt);
                if (bitmap == null) {
                    TeacherToast.getCustomToast("图片大小不符合要求，请重新选择图片");
                    return;
                }

                // Only the path goes to cropping; the crop result comes back under request code
                // 111.
                Intent intent = new Intent(TakePhotosActivity.this, CropImageActivity.class);
                intent.putExtra("image_path", imagePath);
                startActivityForResult(intent, 111);
            } else if (requestCode == 111) {
                // The crop screen's own result intent is returned unchanged as this activity's
                // result before it closes.
                Intent intent = new Intent();
                String path = data.getStringExtra("image_path");
                intent.putExtra("image_path", path);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "TakePhotosActivity onCreate");
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws. The flags make
        // the window full screen and keep the display on while the camera is open.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.teacher_activity_take_photo);

        contentSet = false;
        
        // Created here but enabled only in onResume, so angle events begin once the activity is in
        // the foreground.
        orientationDetector = new MyOrientationDetector(this);
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "TakePhotosActivity onDestroy");
        // Releases the camera and stops rotation events; each step is guarded because initViews
        // may never have run.
        if (cameraView != null) {
            cameraView.cameraRelease();
        }
        if (orientationDetector != null) {
            orientationDetector.disable();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
    	super.onPause();
    }

    @Override
    protected void onResume() {
        if (orientationDetector != null) {
            orientationDetector.enable();
        }
        Log.e(TAG, "TakePhotosActivity onResume");
        super.onResume();
        // The detector is enabled on every resume, but the views are built only when contentSet is
        // false. Returning from the gallery or the crop screen therefore keeps the existing camera
        // view unless the handler has cleared the flag.
        if (!contentSet) {
            Log.e(TAG, "TakePhotosActivity onResume setContentView");
            initViews();
            contentSet = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initViews() {

        // Places four guide lines at the thirds of the screen using integer division. A 1920-pixel
        // height puts the horizontal lines at 640 and 1280, and a 1000-pixel height puts them at
        // 333 and 666.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int heigh = metric.heightPixels;
        
        findViewById(R.id.line1).setX(0);
        findViewById(R.id.line1).setY(heigh / 3);
        
        findViewById(R.id.line2).setX(0);
        findViewById(R.id.line2).setY(heigh / 3 * 2);
        
        findViewById(R.id.line3).setX(width / 3);
        findViewById(R.id.line3).setY(0);
        
        findViewById(R.id.line4).setX(width / 3 * 2);
        findViewById(R.id.line4).setY(0);

        // Re-arms the shutter each time the views are built.
        canTakePhoto = true;
        cameraView = (CustomCameraView) findViewById(R.id.SurfaceView_ShowPhoto);
        cameraView.initCameraView();
        cameraView.setHandler(handler);

        // A null max zoom stops setup here: the toast is shown and the activity finishes before
        // any button gets a listener.
        if (cameraView.getMaxZoom() == null) {
            // 代表没有开启权限
            TeacherToast.getCustomToast(getResources().getString(
                    R.string.teacher_camera_permission_limit));
            Log.e(TAG, "finish");
            finish();
            return;
        }

        takePhotoButton = (ImageView) findViewById(R.id.Button_TakePhoto);
        cancelButton = (ImageView) findViewById(R.id.ImageButton_CameraCancel);
        picButton = (ImageView) findViewById(R.id.ImageButton_pic);
        flashButton = (ImageView) findViewById(R.id.img_flash);
        tipImage = (ImageView) findViewById(R.id.img_tip);

        takePhotoButton.setOnClickListener(new btnTakePhotoOnClickListener());
        cancelButton.setOnClickListener(new btnCancelPhotoOnClickListener());
        picButton.setOnClickListener(new btnPicPhotoOnClickListener());
        flashButton.setOnClickListener(new btnFlashOnClickListener());
        // The flash starts off on every rebuild, matching the off icon.
        flashOn = false;
        flashButton.setImageResource(R.drawable.teacher_flash_off_btn_selector);

        // Whichever value the stored flag has, the tip stays hidden. Only while the flag is still
        // false is a click listener attached, and that listener saves true.
        Boolean flag = SharedPreferencesManager.getBoolean(
                "shared_preferences_set",
                "shared_preferences_show_homework_photo_tip", false);
        if (!flag) {
            tipImage.setVisibility(View.GONE);
            tipImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    tipImage.setVisibility(View.GONE);
                    SharedPreferencesManager.putBoolean(
                            "shared_preferences_set",
                            "shared_preferences_show_homework_photo_tip",
                            true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            tipImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shutter handler. The capture call fires only while canTakePhoto is true, but the result
     * callback is registered on every tap. When the callback reports isTaking true, the crop
     * screen opens with the current orientation under request code 111 and with no path extra.
     */
    private class btnTakePhotoOnClickListener implements View.OnClickListener {

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            if (canTakePhoto) {
                cameraView.takePicture();
                canTakePhoto = false;
            }

            cameraView.setOnTakePictureInfo(new CustomCameraView.OnTakePictureInfo() {

                @Override
                public void onTakePictureInofo(boolean isTaking) {
                    if (isTaking) {
                        Intent intent = new Intent(TakePhotosActivity.this,
                                CropImageActivity.class);
                        if (orientationDetector != null) {
                        	intent.putExtra("orientation", orientationDetector.getOrientation());
                        }
                        startActivityForResult(intent,
                                111);
                    }
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private class btnCancelPhotoOnClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Opens the system picker for images; the chosen item returns to onActivityResult under
     * request code 101.
     */
    private class btnPicPhotoOnClickListener implements View.OnClickListener {

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            Intent i = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            startActivityForResult(i, 101);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Toggles the flash on the camera view and swaps the icon; flashOn mirrors the last value sent
     * to setFlash. Taps made before the camera view exists are only tracked.
     */
    private class btnFlashOnClickListener implements View.OnClickListener {

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (cameraView == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 设置打开或关闭闪关灯
            if (!flashOn) {
                cameraView.setFlash(true);
                flashButton.setImageResource(R.drawable.teacher_flash_on);
                flashOn = true;
            } else {
                cameraView.setFlash(false);
                flashButton.setImageResource(R.drawable.teacher_flash_off_btn_selector);
                flashOn = false;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
