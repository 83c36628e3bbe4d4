package com.sybelio.upload.ativity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sybelio.download.CacheManager;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The H5 image upload: a picture from the album is compressed and uploaded, and the outcome goes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OSSUpLodActivityTest {

    @Test
    public void anAlbumPictureIsUploadedAndTheOutcomeReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        CacheManager.delTmpCacheDirectory(app); // what BaseLibrary.init does at start
        File picture = new File(app.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, OSSUpLodActivity.class)
                .putExtra("upload_params", "{\"bucketConfigName\":\"middle\",\"directory\":\"h5\",\"isShowLoading\":false}");
        OSSUpLodActivity activity = Robolectric.buildActivity(OSSUpLodActivity.class, intent).setup().get();

        activity.findViewById(R.id.upload_way_album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        assertEquals(25101, shadowOf(activity).getResultCode());
        // no bucket credentials are known (UpLoadFileManager), so the page hears of a failure
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("OSS_UPLOAD_ERROR_CODE", -1));
        assertEquals("no upload credentials for middle", shadowOf(activity).getResultIntent().getStringExtra("OSS_UPLOAD_MSG"));
    }
}
