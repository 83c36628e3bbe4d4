package com.sybelio.library.recordengine;

/**
 * The recorded audio as it comes from the microphone: raw PCM and its Opus encoding, in chunks of
 * length bytes from offset.
 */
public interface IRecordCallBack {

    void onRecordStart();

    void opusCallBack(byte[] bytes, int offset, int length);

    void pcmCallBack(byte[] bytes, int offset, int length);
}
