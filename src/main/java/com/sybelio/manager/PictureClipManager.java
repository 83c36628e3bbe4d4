package com.sybelio.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera (result 10100) or picks one from the gallery (10101), and crops it
 * to a square (10102). The camera writes to a new file of the app's pictures directory, shared
 * through the app's FileProvider ("<package>.fileProvider").
 */
public final class PictureClipManager {

    private static final int REQUEST_CAMERA = 10100;

    private static final int REQUEST_GALLERY = 10101;

    private static final int REQUEST_CROP = 10102;

    private static final PictureClipManager sInstance = new PictureClipManager();

    private Uri cameraUri;

    private String pictureClipPath;

    private PictureClipManager() {
    }

    public static PictureClipManager getInstance() {
        return sInstance;
    }

    public void openCamera(Activity activity) {
        File file = getOutputMediaFile();
        if (file == null) {
            return;
        }
        cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void openCategory(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** The Uri the last openCamera asked the camera to write to. */
    public Uri getCameraUri() {
        return cameraUri;
    }

    /** Asks the system's crop screen for a size x size square of uri, written to a new file. */
    public void cropImage(Activity activity, Uri uri, int size) {
        File out = getOutputMediaFile();
        if (uri == null || out == null) {
            return;
        }
        pictureClipPath = out.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        Uri outUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.setClipData(ClipData.newRawUri(null, outUri));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The file the last crop was written to. */
    public String getPictureClipPath() {
        return pictureClipPath;
    }

    /** A new, not yet written file in the app's pictures directory; null when it can't be made. */
    public File getOutputMediaFile() {
        File dir = ContextProvider.getApplicationContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(ContextProvider.getApplicationContext().getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "IMG_" + Utils.now() + ".jpg");
    }

    /** Copies the stream to path and closes it. */
    public void write2Local(String path, InputStream in) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
