package com.yq.library_teacher_pen;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The smart-pen page with no pen paired: it says the pen is not connected and offers the scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenFragmentTest {

    @Test
    public void withoutAPenThePageShowsNotConnectedAndTheScanButton() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PenFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        TextView state = activity.findViewById(R.id.yqpen_link_state);
        assertEquals("智慧笔未连接", state.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yqpen_tv_normal_scan).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.yqpen_history_device_list).getVisibility());
    }
}
