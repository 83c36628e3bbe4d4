package com.yq.library_teacher_pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;
import com.sybelio.yqpen.update.BBPenDataManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The smart pen's tab from the launcher against the server stand-in: it shows for a teacher who gave pen cards, and loads them; no pen connects here. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PenTabLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void thePenTabLoadsTheStudentsCardsWithNoPenConnected() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",点阵笔");
        assertTrue(screen.toString(), screen.contains("智慧笔未连接"));
        assertEquals("张伟", BBPenDataManager.getInstance().getPageList().get(0).getName());
        assertEquals("13", BBPenDataManager.getInstance().getPageList().get(1).getPage());
    }
}
