package com.sybelio.teacher.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wave behind the holiday report's title (TeacherVacationHomeworkClazzReportActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaveViewDrawableTest {

    /** A view shrunk to no width gives the wave empty bounds: no wave is built for them, and nothing throws. */
    @Test
    public void anEmptySizeBuildsNoWave() {
        WaveViewDrawable wave = new WaveViewDrawable();
        wave.setBounds(0, 0, 480, 120);
        wave.setBounds(0, 0, 0, 120);
        assertEquals(0, wave.getWidth());
    }
}
