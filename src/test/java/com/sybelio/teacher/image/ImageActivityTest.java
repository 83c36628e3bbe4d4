package com.sybelio.teacher.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybelio.teacher.R;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Picture preview: the pictures a page hands over open at the chosen one, and the count follows the paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageActivityTest {

    @Test
    public void thePreviewOpensAtTheChosenPictureAndCountsThePages() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        // As the route "picpreview" passes them (CheckHomeworkFragment opens a question's pictures so).
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, new Intent()
                .putExtra("paramJsonData", "[\"https://localhost/a.jpg\",\"https://localhost/b.jpg\",\"https://localhost/c.jpg\"]")
                .putExtra("paramPicIndex", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = activity.findViewById(R.id.teacher_img_num);
        assertEquals("2/3", count.getText().toString());

        ((ViewPager) activity.findViewById(R.id.teacher_imageViewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", count.getText().toString());
    }
}
