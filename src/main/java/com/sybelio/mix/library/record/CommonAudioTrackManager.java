package com.sybelio.mix.library.record;

/**
 * The one player of recordings: holds the listener its recording and playback callbacks go to
 * (the latest one set replaces the one before).
 */
public class CommonAudioTrackManager {

    private static final CommonAudioTrackManager INSTANCE = new CommonAudioTrackManager();

    private volatile CommonAudioRecordListener audioRecordListener;

    public static CommonAudioTrackManager getInstance() {
        return INSTANCE;
    }

    public void setAudioRecordListener(CommonAudioRecordListener listener) {
        this.audioRecordListener = listener;
    }
}
