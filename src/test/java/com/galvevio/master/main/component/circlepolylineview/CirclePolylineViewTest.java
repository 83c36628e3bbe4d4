package com.galvevio.master.main.component.circlepolylineview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Drawn on a 400x400 canvas, the chart puts its data's spokes clockwise from the top at 0.7 of the
 * half side (140), each dot its percent along its spoke, the labels at 0.9 (180) with value and name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CirclePolylineViewTest {

    @Test
    public void spokesDotsAndLabelsFollowTheData() throws Exception {
        CirclePolylineView view = new CirclePolylineView(RuntimeEnvironment.getApplication());
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        Field field = CirclePolylineView.class.getDeclaredField("chart");
        field.setAccessible(true);
        CirclePolylineChart chart = (CirclePolylineChart) field.get(view);

        List<PolylinePoint> spokes = chart.getOuterSeries().getVertices();
        List<PolylinePoint> dots = chart.getInnerSeries().getVertices();
        List<PolylinePoint> labels = chart.getOuterSeries().getLabelPoints();
        assertEquals(5, spokes.size());
        assertEquals(-140, spokes.get(0).getY(), 1e-6);
        assertEquals(0, spokes.get(0).getX(), 1e-6);
        // the first item: 80 percent of its spoke; the second spoke is clockwise (to the right)
        assertEquals(-112, dots.get(0).getY(), 1e-6);
        assertEquals(140 * Math.cos(2 * Math.PI / 5 - Math.PI / 2) * 0.65, dots.get(1).getX(), 1e-6);
        assertEquals(-180, labels.get(0).getY(), 1e-6);
        assertEquals("80.0%", labels.get(0).getValueText());
        assertEquals("数与代数", labels.get(0).getNameText());
    }
}
