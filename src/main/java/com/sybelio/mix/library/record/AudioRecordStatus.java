package com.sybelio.mix.library.record;

/**
 * States of a recording, reported with CommonAudioRecordListener's callbacks.
 */
public enum AudioRecordStatus {
    RecordStart, RecordStop, RecordError, RecordCancel
}
