package com.galvevio.master.module.main.screen.main.questionbank;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.commonweb.CommonWebScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 个人题库 (514 from the main page): the uploaded papers with their state; a finished one opens its paper, others their progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalQuestionBankScreenTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void aFinishedPaperOpensItsPaperAndAPendingOneItsProgress() throws Exception {
        math = new MathScreens(true).answer("privateQuestionBank/getList", "{\"code\":0,\"data\":["
                + "{\"title\":\"期中卷\",\"taskId\":\"t1\",\"paperId\":\"p1\",\"taskStatus\":5},"
                + "{\"title\":\"月考卷\",\"taskId\":\"t2\",\"taskStatus\":1}]}").start();
        math.host.send(514, null);
        assertTrue(math.host.top() instanceof PersonalQuestionBankScreen);
        math.waitFor(() -> math.text("月考卷") != null);
        assertNotNull(math.text("录入完成"));
        assertNotNull(math.text("审核中"));

        assertTrue(open("期中卷").contains("p1"));
        math.host.send(-1, null);
        assertTrue(open("月考卷").contains("t2"));
    }

    /** Taps the row and gives the web page's address. */
    private String open(String title) throws Exception {
        View row = math.text(title);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        math.host.idle();
        assertTrue(math.host.top() instanceof CommonWebScreen);
        return shadowOf(MathScreens.views(math.host.top()).stream().filter(v -> v instanceof WebView)
                .map(v -> (WebView) v).findFirst().get()).getLastLoadedUrl();
    }
}
