package com.sybelio.library.audioplayer1;

/**
 * Callbacks keyed by url. Play progress values come from MediaPlayer positions in milliseconds.
 */
public interface OnAudioPlayListener {

	public void onBufferProgress(String url, int progress);

	public void onPlayProgress(String url, int current, int duration);

	public void onPlayState(String url, AudioPlayStatus status);

}
