package com.sybelio.library.takevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The question-by-question recorder: it shows its limit, previews an answer already recorded, and hands it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YQTakeVideoFrgTest {

    @Test
    public void anEarlierAnswerIsPreviewedAndHandedBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YQTakeVideoFrg recorder = new YQTakeVideoFrg();
        Bundle args = new Bundle();
        args.putInt("record_fr", android.R.id.content);
        args.putLong("record_video_maxduration", 90);
        recorder.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recorder).commitNow();
        assertEquals("最长可录制2分钟", ((TextView) activity.findViewById(R.id.maxTimeTV)).getText().toString());

        recorder.setTakeVideoPageState("", "/videos/answer1.mp4", true, true);
        ShadowLooper.idleMainLooper();
        TextView confirm = activity.findViewById(R.id.confirmVideo);
        assertEquals("提交", confirm.getText().toString());
        confirm.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/videos/answer1.mp4", shadowOf(activity).getResultIntent().getStringExtra("record_video_path"));
    }
}
