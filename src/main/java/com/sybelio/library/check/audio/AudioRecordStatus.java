/*
 * Recording lifecycle states: start, stop, error and RecordPlayStop.
 */
package com.sybelio.library.check.audio;

public enum AudioRecordStatus {
	RecordStart, RecordStop, RecordError, RecordPlayStop,
}
