package com.sybelio.library.audioplayer1;

/**
 * Per-url play state. Null also stands for a url that has no item.
 */
public enum AudioPlayStatus {
	Null, Buffer, BufferComplete, BufferErrorSpaceNoEnough, BufferErrorFileNoFind, BufferErrorInStream, BufferError, BufferErrorSaveError, BufferErrorLockFile, Stop, Play, PlayError, PlayErrorNoFile, Pause, Complete
}
