package com.sybelio.library.recordengine;

import com.sybelio.library.recordengine.constant.AudioRecordStatus;

/**
 * What the record engine reports about a recording and its scoring, and about playing a recording
 * back.
 */
public interface IEngineCallBack {

    /** The microphone's level while recording, in decibels. */
    void onCallBackAudioVolum(int dbValue);

    /** Playing back the recording at audioFilePath has stopped. */
    void onCallBackPalyRecordStop(String audioFilePath);

    void onCallBackRecordCancel();

    void onCallBackRecordError(String text, AudioRecordStatus errorStatus, int errorCode);

    void onCallBackRecordStart(String text);

    /**
     * The recording is scored: audioUrl is where it was uploaded, resultJson the scoring result.
     */
    void onCallBackRecordStop(String text, String audioUrl, String resultJson, AudioRecordStatus status);
}
