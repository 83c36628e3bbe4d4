package com.sybelio.teacher.homework.normal.check.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.teacher.bean.StudentQuestionDataInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Checking homework: the student list, shown as the correcting screen shows it, is closed when its screen is recreated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentListDialogTest {

    /** Restored after a rotation, the dialog has no students: it closes instead of crashing. */
    @Test
    public void restoredWithoutItsStudentsTheListCloses() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        StudentListDialog dialog = StudentListDialog.getInstance();
        ArrayList<StudentQuestionDataInfo> students = new ArrayList<>();
        students.add(new StudentQuestionDataInfo());
        dialog.setData(students, 0, 0);
        dialog.show(host.get().getSupportFragmentManager(), "studentListDialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag("studentListDialog"));

        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("studentListDialog"));
    }
}
