package com.sybelio.library.takevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Confirming a video chosen from the phone: one under the compression floor goes back to the
 * caller as it is, with its length and cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YQPreVideoActivityTest {

    @Test
    public void aSmallChosenVideoIsHandedBackUncompressed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
        Intent intent = new Intent(app, YQPreVideoActivity.class)
                .putExtra("record_video_path", clip.getPath())
                .putExtra("record_video_duration", 12000L)
                .putExtra("record_video_conver", "/covers/clip.png")
                .putExtra("record_video_from", "select")
                .putExtra("record_video_maxsize", 150L)
                .putExtra("video_from_where", 1);
        YQPreVideoActivity activity = Robolectric.buildActivity(YQPreVideoActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tryAaginVideo).getVisibility());

        activity.findViewById(R.id.confirmVideo).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(clip.getPath(), shadow.getResultIntent().getStringExtra("record_video_path"));
        assertEquals(12000L, shadow.getResultIntent().getLongExtra("record_video_duration", 0));
        assertEquals("/covers/clip.png", shadow.getResultIntent().getStringExtra("record_video_conver"));
        assertTrue(activity.isFinishing());
    }
}
