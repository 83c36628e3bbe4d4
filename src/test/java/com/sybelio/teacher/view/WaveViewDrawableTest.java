package com.sybelio.teacher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The wave behind the holiday report's title (TeacherVacationHomeworkClazzReportActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveViewDrawableTest {

    /** A view shrunk to no width gives the wave empty bounds: no wave is built for them, and nothing throws. */
    @Test
    public void anEmptySizeBuildsNoWave() {
        WaveViewDrawable wave = new WaveViewDrawable();
        wave.setBounds(0, 0, 480, 120);
        wave.setBounds(0, 0, 0, 120);
        assertEquals(0, wave.getWidth());
    }

    /** A wave drawn before it was ever sized paints nothing, and nothing throws. */
    @Test
    public void aWaveDrawnBeforeSizingPaintsNothing() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new WaveViewDrawable().draw(new Canvas(bitmap));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 95));
    }

    /** A still wave (MeteorView.setWaveDynamic(false)) is painted again on each redraw of its view. */
    @Test
    public void aStillWaveIsPaintedOnEveryRedraw() {
        WaveViewDrawable wave = new WaveViewDrawable();
        wave.setDynamic(false);
        wave.setBounds(0, 0, 100, 100);
        wave.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        Bitmap redrawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(redrawn));
        assertNotEquals(Color.TRANSPARENT, redrawn.getPixel(50, 95));
    }
}
