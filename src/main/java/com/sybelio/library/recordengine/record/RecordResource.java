package com.sybelio.library.recordengine.record;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.ContextProvider;

import java.io.File;

/**
 * The one microphone recording of the app. startRecord records into a new file and reports to the
 * observer: progress in milliseconds, the finished file once stopRecord is called, or an error
 * (15 the microphone failed, 16 the file could not be written). reset brings the status back to
 * Null and throws away a recording still running, reporting nothing more of it.
 */
public class RecordResource {

    private static final String RESOURCE_ID = "record";

    private static RecordResource instance;

    private RecordAsyncTask.RecordStatus recordStatus = RecordAsyncTask.RecordStatus.Null;
    private RecordAsyncTask task;

    public static synchronized RecordResource getInstance() {
        if (instance == null) {
            instance = new RecordResource();
        }
        return instance;
    }

    public RecordAsyncTask.RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public void startRecord(final GetResourcesObserver observer) {
        if (recordStatus == RecordAsyncTask.RecordStatus.Start) {
            return;
        }
        File dir = new File(ContextProvider.getApplicationContext().getCacheDir(), "record");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".wav");
        recordStatus = RecordAsyncTask.RecordStatus.Start;
        final RecordAsyncTask[] self = new RecordAsyncTask[1];
        self[0] = new RecordAsyncTask(file, new RecordAsyncTask.RecordListener() {
            @Override
            public void onRecordProgress(int progressMs) {
                if (task == self[0] && observer != null) {
                    observer.onProgress(progressMs, RESOURCE_ID);
                }
            }

            @Override
            public void onRecordCompleted(File file) {
                if (task != self[0]) {
                    file.delete();
                    return;
                }
                recordStatus = RecordAsyncTask.RecordStatus.Stop;
                if (observer != null) {
                    observer.onResourcesCompleted(RESOURCE_ID, new CompletedResource(file));
                }
            }

            @Override
            public void onRecordError(int code, String message) {
                if (task != self[0]) {
                    return;
                }
                recordStatus = RecordAsyncTask.RecordStatus.Null;
                task = null;
                if (observer != null) {
                    observer.onResourcesError(RESOURCE_ID, new StatusMessage(code, message));
                }
            }
        });
        task = self[0];
        task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void stopRecord() {
        if (task != null && recordStatus == RecordAsyncTask.RecordStatus.Start) {
            task.stopRecord();
        }
    }

    /**
     * Back to Null; a recording still running is stopped and its file thrown away.
     */
    public void reset() {
        if (task != null && recordStatus == RecordAsyncTask.RecordStatus.Start) {
            task.stopRecord();
        }
        task = null;
        recordStatus = RecordAsyncTask.RecordStatus.Null;
    }
}
