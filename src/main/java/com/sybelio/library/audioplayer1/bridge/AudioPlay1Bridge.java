package com.sybelio.library.audioplayer1.bridge;

import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.OnPerpareLoadedListener;
import com.sybelio.library.framgent.AbstractJsBridgeWebViewFragment;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Plays the audio of an H5 page (the bridge calls of its fragment) through the shared
 * AudioPlayManager, which downloads and caches each URL, or takes it from the local source that
 * the OnPerpareLoadedListener supplies. stopPrevious: a new audio stops the one playing (else it
 * pauses it). stopAllAudios stops the audios this page started.
 */
public class AudioPlay1Bridge {

    private final boolean stopPrevious;
    private final Set<String> urls = new LinkedHashSet<>();

    public AudioPlay1Bridge(AbstractJsBridgeWebViewFragment fragment, boolean stopPrevious) {
        this.stopPrevious = stopPrevious;
    }

    public void setOnPerpareLoadedListener(OnPerpareLoadedListener listener) {
        AudioPlayManager.getInstance().setOnPerpareLoadedListener(listener);
    }

    public void playAudio(String audioUrl) {
        urls.add(audioUrl);
        if (stopPrevious) {
            AudioPlayManager.getInstance().playAndStopPre(audioUrl);
        } else {
            AudioPlayManager.getInstance().playAndPausePre(audioUrl);
        }
    }

    public void pauseAudio(String audioUrl) {
        AudioPlayManager.getInstance().pause(audioUrl);
    }

    public void stopAudio(String audioUrl) {
        urls.remove(audioUrl);
        AudioPlayManager.getInstance().stop(audioUrl);
    }

    /** msec: where to go, in milliseconds. */
    public void seekAudio(String audioUrl, int msec) {
        AudioPlayManager.getInstance().seekTo(audioUrl, msec);
    }

    public void setAudioVolume(String audioUrl, float volume) {
        AudioPlayManager.getInstance().setVolume(audioUrl, volume);
    }

    public void stopAllAudios() {
        for (String url : urls) {
            AudioPlayManager.getInstance().stop(url);
        }
        urls.clear();
    }
}
