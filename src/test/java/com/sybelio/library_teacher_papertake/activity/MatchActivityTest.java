package com.sybelio.library_teacher_papertake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library_teacher_papertake.R;
import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity;
import com.sybelio.library_teacher_papertake.bean.ImageImp;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Photo grading: a photo whose code was not read is matched by hand to a student of the class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchActivityTest {

    private static AdmissionInfoEntity.DataBean.Student student(String no, String name, String id17) {
        AdmissionInfoEntity.DataBean.Student student = new AdmissionInfoEntity.DataBean.Student();
        student.setIdClazz(no);
        student.setName(name);
        student.setId17(id17);
        return student;
    }

    private static View find(View view, int id, String text) {
        if (view.getId() == id && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theChosenStudentIsGivenToThePhotoAndNoMatchExplainsWhy() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        AdmissionInfoEntity roster = new AdmissionInfoEntity();
        AdmissionInfoEntity.DataBean data = new AdmissionInfoEntity.DataBean();
        data.setClazz_display_name("七年级1班");
        data.setStudent_list(new ArrayList<>(Arrays.asList(student("01", "王小明", "s1"), student("02", "李小红", "s2"))));
        roster.setData(data);
        ImageImp photo = new ImageImp("i1", "p1", "/photos/1.jpg", false, 0);
        List<Object> sent = new ArrayList<>();
        EventCenterManager.addEventListener(10005, event -> sent.add(event.mObject));

        MatchActivity activity = Robolectric.buildActivity(MatchActivity.class, new Intent()
                .putExtra(MatchActivity.getSTU_INFO(), roster)
                .putExtra(MatchActivity.getSTU_MATCH_IMAGEIMP(), photo)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        assertEquals("--", ((TextView) activity.findViewById(R.id.tvNameMatch)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_toMatch).isEnabled());

        activity.findViewById(R.id.tv_noMatch).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        View row = find(decor, R.id.tvStudentName_Item, "李小红");
        while (find(row, R.id.rbtn_item, null) == null) {
            row = (View) row.getParent();
        }
        find(row, R.id.rbtn_item, null).performClick();
        assertTrue(activity.findViewById(R.id.tv_toMatch).isEnabled());
        activity.findViewById(R.id.tv_toMatch).performClick();

        assertTrue(activity.isFinishing());
        ImageImp matched = (ImageImp) sent.get(0);
        assertEquals("02", matched.studentNo);
        assertEquals("李小红", matched.name);
        assertEquals("s2", matched.id17);
    }
}
