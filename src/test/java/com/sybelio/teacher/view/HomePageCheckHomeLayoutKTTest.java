package com.sybelio.teacher.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.sybelio.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page's check-homework column (TeacherHomeFragmentKT.setCheckHomeWorkView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePageCheckHomeLayoutKTTest {

    /** The column's subtitle from the home data shows with the column. */
    @Test
    public void theColumnSubtitleShows() {
        HomePageCheckHomeLayoutKT column = new HomePageCheckHomeLayoutKT(RuntimeEnvironment.getApplication());
        column.setTvColumnSubtitle("本周待检查");
        TextView subtitle = column.findViewById(R.id.tv_column_subtitle);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("本周待检查", subtitle.getText().toString());
    }
}
