package com.sybelio.teacher.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The player of a video in parts (TeacherMediaPlayerActivity, multi_part). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherVideoPlayerViewTest {

    /** A new list of parts, given after an earlier list had moved on to its second part, plays from its first. */
    @Test
    public void aNewListStartsAtItsFirstPart() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherVideoPlayerView player = new TeacherVideoPlayerView(page);
        player.setUp(Arrays.asList("https://localhost/a1.mp4", "https://localhost/a2.mp4"), 2, "a");
        player.onAutoCompletion();
        assertEquals(1, player.getCurrentIndex());

        player.setUp(Collections.singletonList("https://localhost/b1.mp4"), 2, "b");
        assertEquals(0, player.getCurrentIndex());
    }
}
