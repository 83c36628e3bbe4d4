package com.sybelio.library.callbacklog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sybelio.catchlogger.CatchLogger;
import com.sybelio.catchlogger.CatchLoggerService;
import com.sybelio.config.YrConfig;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Log collection after consent: the log folders exist and the caught log writes each line to its file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogCollectionTest {

    @Test
    public void aLoggedLineEndsUpInTheRemoteLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        // As MyApplication.initNeedAffectComplianceSdk does once the user agreed.
        LogCallBackInit.INSTANCE.initLogCollect(app);
        assertTrue(new File(YrConfig.getBehaviourLogPath()).isDirectory());
        assertTrue(new File(YrConfig.getRemoteLogPath()).isDirectory());
        YrLogger.registerLogger(new CatchLogger(app, YrConfig.getRemoteLogPath()));
        YrLogger.isEnable(CatchLogger.class, true);

        YrLogger.i("UploadPaper", "sent 3 pages");

        // The logger hands the folder, then each line, to its service.
        CatchLoggerService service = Robolectric.buildService(CatchLoggerService.class).create().get();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            service.onStartCommand(intent, 0, 1);
        }
        File log = new File(YrConfig.getRemoteLogPath(), "catch.log");
        String text = "";
        for (int i = 0; i < 200 && !text.contains("sent 3 pages"); i++) {
            Thread.sleep(10);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.contains("UploadPaper: sent 3 pages"));
    }
}
