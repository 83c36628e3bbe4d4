package com.galvevio.master.module.main.screen.teachbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.state.StateMyTeachBook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** Teaching books, opened from the profile (mode 2: a chosen book is bound at once, after a confirm). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyTeachBookScreenTest {
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        // as StateEditInfo opens it (message 378 of the profile page)
        open(102, 2, 139, 1L);
    }

    private void open(Object... cargo) throws Exception {
        math = new MathScreens(true).answer("teach_book/",
                "{\"code\":0,\"data\":{\"teach_book\":[{\"id\":1,\"name\":\"人教版\"},{\"id\":2,\"name\":\"北师大版\"}]}}").start();
        math.open(StateMyTeachBook.getsInstance(), cargo);
        math.waitFor(() -> math.text("北师大版") != null);
    }

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    private String chooseSecondBook(String bindAnswer) throws Exception {
        math.answer("teach_book/teacher_bind", bindAnswer);
        math.click("北师大版");
        MathScreens.dialogText("确定").performClick();
        math.waitFor(() -> math.request("teach_book/teacher_bind") != null);
        return math.request("teach_book/teacher_bind").getBody().readUtf8();
    }

    @Test
    public void theChosenBookIsBound() throws Exception {
        assertNotNull(math.text("人教版"));
        assertEquals("teach_book_id=2&force_bind=0", chooseSecondBook("{\"code\":0,\"data\":{\"bind_ok\":true}}"));
        math.waitFor(() -> math.toasts().contains("修改教材成功"));
        assertTrue(math.toasts().toString(), math.toasts().contains("修改教材成功"));
    }

    /** A teacher with no book yet (no 139): the chosen book is bound after the confirm. */
    @Test
    public void aTeacherWithoutABookBindsTheChosenOne() throws Exception {
        math.stop();
        open(102, 2);
        assertEquals("teach_book_id=2&force_bind=0", chooseSecondBook("{\"code\":0,\"data\":{\"bind_ok\":true}}"));
    }

    /** Students bound to another book would leave the class: the teacher is asked, then the bind is forced. */
    @Test
    public void aBindThatMovesStudentsOutAsksFirstThenForces() throws Exception {
        chooseSecondBook("{\"code\":0,\"data\":{\"bind_ok\":false,\"deleting_student\":[1,2]}}");
        math.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(MathScreens.dialogText("2位同学由于同时使用其它教材，将被移出班级，是否确定修改？"));
        math.answer("teach_book/teacher_bind", "{\"code\":0,\"data\":{\"bind_ok\":true}}");
        MathScreens.dialogText("确定").performClick();
        math.waitFor(() -> math.count("teach_book/teacher_bind") == 2);
        assertEquals("teach_book_id=2&force_bind=1", math.request("teach_book/teacher_bind").getBody().readUtf8());
    }
}
