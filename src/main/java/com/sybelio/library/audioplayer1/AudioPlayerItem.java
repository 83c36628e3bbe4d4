package com.sybelio.library.audioplayer1;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Wraps one MediaPlayer. mPlayUrl identifies it to listeners; mPlayPath is the source actually
 * opened, which can be a cached file, an asset or a url.
 */
class AudioPlayerItem {

	private MediaPlayer mMediaPlayer = null;
	private YrLogger mLogger = new YrLogger("AudioPlayerItem");
	private String mPlayPath = null;
	private String mPlayUrl = null;
	private boolean mIsCycle = false;
	/**
	 * -1 means no volume has been set; only values >= 0 are applied.
	 */
	private float mVolume = -1f;
	private AudioPlayStatus mAudioPlayStatus = AudioPlayStatus.Null;
	/**
	 * Set and cleared by the manager to suppress auto-start after a download.
	 */
	private AudioPlayStatus mAudioPlayPreStatus = AudioPlayStatus.Null;
	private Set<OnAudioPlayListener> mPlayerObservers = new HashSet<OnAudioPlayListener>();
	private boolean mIsPrepared = false;

	private static final int DELAY_TIME = 1000;

	private static final int HANDLER_ID = 1;

	/**
	 * Posts play progress every second on the main thread while playing, and reschedules itself
	 * until pause, stop, completion or error removes the message. If the player throws, for
	 * example after release, no new message is posted and the loop ends.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(final Message msg) {

			// 播放进度
			try {
				if (mMediaPlayer.isPlaying()) {
					onPlayProgress(mPlayUrl, mMediaPlayer.getCurrentPosition(),
							mMediaPlayer.getDuration());
				}
				sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
			} catch (Exception e) {
			}
		}

	};

	public AudioPlayerItem(String url, String langPath, boolean isCycle) {
		mMediaPlayer = new MediaPlayer();
		mPlayPath = url;
		mPlayUrl = url;
		mIsCycle = isCycle;

		// A looping player never reports Complete and keeps sending progress ticks.
		mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mLogger.d("onCompletion");
				if (!mIsCycle) {
					setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Complete);
					mHandler.removeMessages(HANDLER_ID);
				}
			}
		});
		// Returning false makes MediaPlayer also call onCompletion, so a non-looping item reports
		// PlayError and then Complete.
		mMediaPlayer.setOnErrorListener(new OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				mLogger.d("onError");
				setAudioPlayStatus(mPlayUrl, AudioPlayStatus.PlayError);
				mHandler.removeMessages(HANDLER_ID);
				FileUtils.delFile(mPlayPath);
				return false;
			}
		});

		// Playback starts here rather than in play, because prepareAsync returns before the player
		// is ready.
		mMediaPlayer.setOnPreparedListener(new OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				mIsPrepared = true;
				mMediaPlayer.start();
				setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Play);
				mHandler.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
			}
		});

	}

	public AudioPlayerItem(String url, String langPath, boolean isCycle,
			float volume) {
		this(url, langPath, isCycle);
		mVolume = volume;
	}

	public AudioPlayerItem(String url, String langPath, boolean isCycle,
			SurfaceHolder surfaceHolder) {
		this(url, langPath, isCycle);
		mMediaPlayer.setDisplay(surfaceHolder);

	}

	private void onPlayProgress(String url, int current, int duration) {
		Iterator<OnAudioPlayListener> iterator = mPlayerObservers.iterator();
		while (iterator.hasNext()) {
			iterator.next().onPlayProgress(url, current, duration);
		}
	}

	public AudioPlayStatus getAudioPlayPreStatus() {
		return mAudioPlayPreStatus;
	}

	public AudioPlayStatus getAudioPlayStatus() {
		return mAudioPlayStatus;
	}

	public int getCurrentPosition() {
		return mMediaPlayer.getCurrentPosition();
	}

	public int getDuration() {
		return mMediaPlayer.getDuration();
	}

	public String getPlayUrl() {
		return mPlayUrl;
	}

	public void initPrepareMedia() throws IllegalArgumentException,
			SecurityException, IllegalStateException, IOException {
		if (!Utils.isStringEmpty(mPlayPath)
				&& mPlayPath.startsWith("file:///android_asset")) {
			AssetManager am = ContextProvider.getApplicationContext()
					.getAssets();
			AssetFileDescriptor afd;
			try {
				String assetPath = mPlayPath.substring("file:///android_asset/"
						.length());
				YrLogger.e("ljfth", assetPath);
				afd = am.openFd(assetPath);
				mMediaPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());
				afd.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else if (!Utils.isStringEmpty(mPlayPath)
				&& mPlayPath.startsWith("http")) {
			mMediaPlayer.setDataSource(mPlayPath);
		} else {
			File mFile = new File(mPlayPath);
			FileInputStream inputStream = new FileInputStream(mFile);
			mMediaPlayer.setDataSource(inputStream.getFD());
			inputStream.close();
		}

		mMediaPlayer.setLooping(mIsCycle);
		mIsPrepared = false;
		mMediaPlayer.prepareAsync();
	}

	/**
	 * Opens mPlayPath and prepares the player on the calling thread, so the duration can be read
	 * at once; the player is not started.
	 */
	public void initSyncPrepareMedia() throws IllegalArgumentException,
			SecurityException, IllegalStateException, IOException {
		File mFile = new File(mPlayPath);
		FileInputStream inputStream = new FileInputStream(mFile);
		mMediaPlayer.setDataSource(inputStream.getFD());
		inputStream.close();
		mMediaPlayer.setLooping(mIsCycle);
		mMediaPlayer.prepare();
		mIsPrepared = true;
	}

	/**
	 * Sets the playback speed (1 is normal); a paused player stays paused.
	 */
	public void setTempo(float tempo) {
		try {
			boolean playing = mMediaPlayer.isPlaying();
			PlaybackParams params = mMediaPlayer.getPlaybackParams();
			mMediaPlayer.setPlaybackParams(params.setSpeed(tempo));
			if (!playing && mIsPrepared) {
				mMediaPlayer.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean pause() {
		mLogger.d("pause");
		try {
			mMediaPlayer.pause();
			setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Pause);
			mHandler.removeMessages(HANDLER_ID);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean play(String url, boolean isCycle) {
		mPlayPath = url;
		mIsCycle = isCycle;
		return play();
	}

	public boolean play(String url) {
		mPlayPath = url;
		return play();
	}

	/**
	 * The switch falls through on purpose. Stop and PlayError reset and then prepare; Null, Buffer
	 * and BufferComplete prepare. All of them then reach the Pause branch, which starts only an
	 * already prepared player; a freshly prepared one starts in onPrepared. Complete,
	 * PlayErrorNoFile and the BufferError states return false without requesting audio focus. Any
	 * exception marks the item PlayErrorNoFile and deletes the file at mPlayPath.
	 */
	public boolean play() {
		mLogger.d("play");
		try {
			if (mVolume >= 0) {
				mMediaPlayer.setVolume(mVolume, mVolume);
			}
			switch (mAudioPlayStatus) {
				case Stop:
				case PlayError:
					mMediaPlayer.reset();
				case Null:
				case Buffer:
				case BufferComplete:
					initPrepareMedia();
				case Pause:
					if (mIsPrepared && !mMediaPlayer.isPlaying()) {
						mMediaPlayer.start();
						setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Play);
						mHandler.sendEmptyMessageDelayed(HANDLER_ID, DELAY_TIME);
					}
					break;
				case Play:
					break;
				default:
					return false;
			}

			((AudioManager) ContextProvider.getApplicationContext()
					.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null,
					AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

		} catch (Exception e) {
			e.printStackTrace();
			setAudioPlayStatus(mPlayUrl, AudioPlayStatus.PlayErrorNoFile);
			FileUtils.delFile(mPlayPath);
			return false;
		}
		return true;
	}

	public void registerListener(OnAudioPlayListener listener) {
		if (listener != null) {
			mPlayerObservers.add(listener);
		}
	}

	public void release() {
		mMediaPlayer.release();
	}

	public boolean seekTo(int msec) {
		mLogger.d("seekTo");
		try {
			mMediaPlayer.seekTo(msec);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void setAudioPlayPreStatus(AudioPlayStatus status) {
		mAudioPlayPreStatus = status;
	}

	/**
	 * Notifies observers with the url that was passed in, not necessarily mPlayUrl.
	 */
	public void setAudioPlayStatus(String url, AudioPlayStatus status) {
		mLogger.d("setAudioPlayStatus : " + status.toString());
		mAudioPlayStatus = status;
		Iterator<OnAudioPlayListener> iterator = mPlayerObservers.iterator();
		while (iterator.hasNext()) {
			iterator.next().onPlayState(url, mAudioPlayStatus);
		}
	}

	public void setPlayPath(String path) {
		mPlayPath = path;
	}

	public void setVolume(float volume) {
		mVolume = volume;
		if (mMediaPlayer != null && volume >= 0) {
			mMediaPlayer.setVolume(volume, volume);
		}
	}

	public boolean stop() {
		mLogger.d("stop");
		try {
			mMediaPlayer.stop();
			setAudioPlayStatus(mPlayUrl, AudioPlayStatus.Stop);
			mHandler.removeMessages(HANDLER_ID);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Removing the last listener releases the player, so the item cannot be played afterwards.
	 */
	public void unregisterListener(OnAudioPlayListener listener) {
		if (listener != null) {
			mPlayerObservers.remove(listener);
			if (mPlayerObservers.size() == 0) {
				mHandler.removeMessages(HANDLER_ID);
				mMediaPlayer.release();
			}
		}
	}

}
