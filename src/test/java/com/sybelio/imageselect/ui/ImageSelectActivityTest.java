package com.sybelio.imageselect.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.expandhomework.EPHomeworkInputActivity;
import com.sybelio.expandhomework.R;
import com.sybelio.imageselect.ImageSelector;
import com.sybelio.imageselect.MimeType;
import com.sybelio.library.habit.api.ExpandHomeworkAppModule;
import com.sybelio.library.kotlinmanager.BaseModule;
import com.sybelio.library.kotlinmanager.KotlinManager;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.testing.LocalServer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing pictures from the album. Its own sandbox: the expanded-homework client keeps the first
 * server it is built with (ExpandHomeworkRetrofitClientImpl), which EPHomeworkInputActivityTest's is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.sybelio.imageselect"})
public class ImageSelectActivityTest {

    /** On the answer page, 相册 opens the selector; the picked image, copied into the cache, shows among the answer's pictures. */
    @Test
    public void aPictureFromTheAlbumIsAddedToTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = LocalServer.start(app);
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"data\":{\"result\":[],"
                + "\"audioMaxCount\":1,\"videoMaxCount\":1,\"bucket\":\"middle\",\"path\":\"ep\"}}"));
        BaseAppInfoConfig.init("middle_teacher", "teacher", MiddleTeacherConfig.baseHostUrl, "test");
        KotlinManager.Companion.get().initKotlinModule(app, Collections.<BaseModule>singletonList(new ExpandHomeworkAppModule()));
        try {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            EPHomeworkInputActivity page = Robolectric.buildActivity(EPHomeworkInputActivity.class,
                    new Intent().putExtra("id", "q42")).setup().get();
            LocalServer.idleUntil(() -> page.findViewById(R.id.mTaskLayout).isShown());
            page.findViewById(R.id.addPictureLayout).performClick();
            ShadowLooper.idleMainLooper();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ShadowLooper.idleMainLooper();

            Intent select = shadowOf(page).getNextStartedActivity();
            assertEquals(ImageSelectActivity.class.getName(), select.getComponent().getClassName());
            ImageSelectActivity selector = Robolectric.buildActivity(ImageSelectActivity.class, select).setup().get();
            Intent pick = shadowOf(selector).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            Uri image = Uri.parse("content://media/external/images/media/5");
            shadowOf(app.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
            shadowOf(selector).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
            assertTrue(selector.isFinishing());
            shadowOf(page).receiveResult(select, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

            RecyclerView pictures = page.findViewById(R.id.mMediaLayout);
            assertTrue(pictures.isShown());
            assertEquals(1, pictures.getAdapter().getItemCount());
        } finally {
            GlobalContextExtKt.stopKoin();
            LocalServer.stop(server);
        }
    }

    /** More pictures than the caller allows are cut to the allowed number, with a word why. */
    @Test
    public void morePicturesThanAllowedAreCut() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelector.from(caller).choose(MimeType.ofImage(), false).maxSelectable(2).forResult(7);
        ImageSelectActivity selector = Robolectric.buildActivity(ImageSelectActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Intent pick = shadowOf(selector).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/DCIM/p0.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/p1.jpg")));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/p2.jpg")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(selector).receiveResult(pick, Activity.RESULT_OK, picked);

        assertEquals("最多只能选择2张", ShadowToast.getTextOfLatestToast());
        ArrayList<String> paths = shadowOf(selector).getResultIntent().getStringArrayListExtra(ImageSelector.EXTRA_RESULT_SELECTION_PATH);
        assertEquals(java.util.Arrays.asList("/sdcard/DCIM/p0.jpg", "/sdcard/DCIM/p1.jpg"), paths);
    }
}
