package com.sybelio.catchlogger;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sybelio.logger.internal.LogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The caught-log list keeps the newest lines up to its cap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatchLoggerAdapterTest {

    /** Filtered to errors, a flood of info lines still keeps the whole log at its cap. */
    @Test
    public void theLogStaysCappedWhileFilteredToErrors() {
        CatchLoggerAdapter adapter = new CatchLoggerAdapter(RuntimeEnvironment.getApplication());
        adapter.setLevel(LogLevel.error);
        adapter.addItem(new CatchLoggerItem("E", "10:00:00", "UploadPaper", "upload failed"));
        for (int i = 0; i < 500; i++) {
            adapter.addItem(new CatchLoggerItem("I", "10:00:01", "UploadPaper", "sent page " + i));
        }
        assertEquals(201, adapter.getLogFilterList().getLogListByLevel(LogLevel.verbose).size());
    }
}
