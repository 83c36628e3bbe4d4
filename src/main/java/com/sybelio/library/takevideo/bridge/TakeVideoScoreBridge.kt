package com.sybelio.library.takevideo.bridge

/**
 * Links a video recorder (YQTakeVideoFrg) to the page that scores the answer being recorded: the
 * page sets itself as instance with its audioRecordBridgeCallback, and the recorder tells it when
 * recording could not start ("end").
 */
class TakeVideoScoreBridge {

    interface IAudioRecordBridgeCallback {
        fun onCallBackRecordStart(state: String)
    }

    var audioRecordBridgeCallback: IAudioRecordBridgeCallback? = null

    companion object {
        var instance: TakeVideoScoreBridge? = null
    }
}
