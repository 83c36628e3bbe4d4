package com.sybelio.teacher.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.activity.BaseActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.teacher.R;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture to use: the one named by the image_path extra (chosen from the gallery), else
 * the one TakePhotosActivity's camera just wrote, turned upright by its EXIF angle and the
 * "orientation" extra (0, 90 or 270, the phone's angle when it was taken). Confirm writes it to a
 * new file and returns RESULT_OK with that image_path; retake returns 1000, which the callers take
 * as "open the camera again".
 */
public class CropImageActivity extends BaseActivity implements View.OnClickListener {

    public static final int RESULT_RETAKE = 1000;

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_crop_image);
        ImageView imageView = (ImageView) findViewById(R.id.teacher_crop_image_view);
        findViewById(R.id.teacher_crop_image_retake).setOnClickListener(this);
        findViewById(R.id.teacher_crop_image_ok).setOnClickListener(this);

        String path = getIntent().getStringExtra("image_path");
        if (Utils.isStringEmpty(path)) {
            path = CustomCameraView.getPictureFile(this).getAbsolutePath();
        }
        bitmap = loadBitmap(path, getIntent().getIntExtra("orientation", 0));
        if (bitmap == null) {
            TeacherToast.getCustomToast(getString(R.string.teacher_upload_photo_false));
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    private static Bitmap loadBitmap(String path, int orientation) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        opt.inSampleSize = ToolUtil.computeSampleSize(opt, -1, 1000000);
        opt.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(path, opt);
        if (decoded == null) {
            return null;
        }
        return BitmapUtils.rotateBitmapByDegree(decoded, (BitmapUtils.readPictureDegree(path) + orientation) % 360);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.teacher_crop_image_retake) {
            setResult(RESULT_RETAKE);
            finish();
        } else if (v.getId() == R.id.teacher_crop_image_ok) {
            String path = saveBitmap();
            if (path == null) {
                TeacherToast.getCustomToast(getString(R.string.teacher_upload_photo_false));
            } else {
                Intent data = new Intent();
                data.putExtra("image_path", path);
                setResult(RESULT_OK, data);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String saveBitmap() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "teacher_crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
