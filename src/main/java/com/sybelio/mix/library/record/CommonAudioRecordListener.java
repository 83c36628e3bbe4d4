package com.sybelio.mix.library.record;

/**
 * Callbacks of the recording and of the playback of a recording.
 */
public interface CommonAudioRecordListener {

    void onCallBackAudioVolum(int dbValue);

    void onCallBackPalyRecordStop(String audioFilePath);

    void onCallBackRecordError(String errorMsg, AudioRecordStatus errorStatus, int errorCode);

    void onCallBackRecordStart(String msg);

    void onCallBackRecordStop(String path, String audioUrl, String feedback, String extra, AudioRecordStatus errorStatus);
}
