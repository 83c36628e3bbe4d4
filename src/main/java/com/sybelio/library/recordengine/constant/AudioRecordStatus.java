package com.sybelio.library.recordengine.constant;

/**
 * States of a recording made through the record engine, reported with its callbacks.
 */
public enum AudioRecordStatus {
    RecordStart, RecordStop, RecordError, RecordCancel
}
