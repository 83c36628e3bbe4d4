package com.sybelio.library.recordengine;

/**
 * The engine's extra report: the client stopped recording, the scoring is still to come.
 */
public interface IEngineExtraCallBack {

    void onCallBackRecordEnd();
}
