package com.sybelio.teacher.question_bank;

import static org.junit.Assert.assertTrue;

import com.galvevio.teacher.start.ServerApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Paper upload from the home tab's entries: a Word paper the server serves is saved on the phone (file
 * preview), chosen from the phone's files, given a type and uploaded to the personal question bank.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UploadExamPaperLauncherTest {
    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aPaperOnThePhoneIsUploadedWithItsType() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",试卷文档,ALLOW,BACK,上传试卷,上传注意事项,继续上传");
        assertTrue(screen.toString(), screen.contains("Unit 1 测验.doc"));

        screen = app.steps("Unit 1 测验.doc,上传,试卷类型：,单元测试,确定,提交");
        assertTrue(screen.toString(), screen.contains("上传成功"));
        String papers = app.data().get("question_bank_papers").toString();
        assertTrue(papers, papers.contains("\"title\":\"Unit 1 测验\"") && papers.contains("\"label\":\"1\"") && papers.contains("\"status\":1"));
    }
}
