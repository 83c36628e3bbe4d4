package com.galvevio.base.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The seek bar laid out vertically: its thumb travels along the height. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeekBarExTest {

    @Test
    public void aVerticalBarPutsTheThumbAtTheFarEndOfItsHeight() throws Throwable {
        SeekBarEx bar = new SeekBarEx(RuntimeEnvironment.getApplication());
        bar.setOrientation(SeekBarEx.VERTICAL);
        bar.setPadding(0, 0, 0, 0);
        GradientDrawable thumb = new GradientDrawable();
        thumb.setSize(20, 20);
        bar.setThumb(thumb); // thumb offset 10: the thumb's left runs from 0 to the length
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 400);

        bar.setExProgress(bar.getMax());
        assertEquals(400, thumb.getBounds().left);
    }
}
