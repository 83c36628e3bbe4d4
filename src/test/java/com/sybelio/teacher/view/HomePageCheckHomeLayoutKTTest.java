package com.sybelio.teacher.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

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

    /** A row that showed a smart-pen homework (type 51) and then a paper test (type 50) shows the paper test's tag. */
    @Test
    public void aRowReusedForAPaperTestShowsItsTag() {
        HomePageCheckHomeLayoutKT column = new HomePageCheckHomeLayoutKT(RuntimeEnvironment.getApplication());
        RecyclerView list = column.findViewById(R.id.recycler_view_check_homework);
        for (int type : new int[] {51, 50}) {
            TeacherJuniorHomeworkInfo homework = new TeacherJuniorHomeworkInfo();
            homework.type = type;
            homework.name = "期中测试";
            column.refreshCheckHWView(Collections.singletonList(homework));
            column.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            column.layout(0, 0, 1080, 1920);
        }
        TextView tag = list.getChildAt(0).findViewById(R.id.tv_paper_test_tag);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("纸质测评", tag.getText().toString());
    }
}
