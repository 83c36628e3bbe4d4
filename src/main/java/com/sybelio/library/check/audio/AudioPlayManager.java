/*
 * Plays audio, or video onto a surface, keyed by URL, and keeps one AudioPlayerItem per URL in a
 * static map that the singleton shares. A play call creates or reuses the item and marks it
 * Buffer. It then either plays a local or non-URL path directly or asks CacheResource to fetch the
 * file, with this manager as the download observer. A finished download starts the item on the
 * cached file, and the listed error codes fall back to playing the URL itself. Items report state
 * and progress back here; the manager relays them to its own listeners and, when an item ends,
 * drops it and may resume the recover URL.
 */
package com.sybelio.library.check.audio;

import android.view.SurfaceHolder;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class AudioPlayManager implements GetResourcesObserver,
		OnAudioPlayListener {

	/**
	 * Keyed by the URL given to play, which is also the download task name, so download callbacks
	 * find items by taskName; methods also lock on this map to group check-then-act steps.
	 */
	private static Map<String, AudioPlayerItem> sAudioMap = new ConcurrentHashMap<String, AudioPlayerItem>();

	private static AudioPlayManager mAudioPlayManager = null;
	private YrLogger mLogger = new YrLogger("AudioPlayManager");
	/**
	 * Copy-on-write lets listeners be added or removed while a notification loop is iterating, and
	 * the set ignores duplicate registrations.
	 */
	private Set<OnAudioPlayListener> mPlayerObservers = new CopyOnWriteArraySet<OnAudioPlayListener>();
	/**
	 * The most recently requested URL; empty means none, and onPlayState clears it when any item
	 * ends, not just the current one.
	 */
	private String mCurrentUrl = "";
	/**
	 * URL to resume when another item ends or is paused through pauseAndRecover; cleared once the
	 * ended or paused URL equals it.
	 */
	private String mRecoverUrl;

	private AudioPlayManager() {

	}

	/**
	 * Lazily creates the single instance; synchronized so concurrent first calls share one object.
	 */
	public static synchronized AudioPlayManager getInstance() {
		if (AudioPlayManager.mAudioPlayManager == null) {
			AudioPlayManager.mAudioPlayManager = new AudioPlayManager();
		}
		return AudioPlayManager.mAudioPlayManager;
	}

	/**
	 * True for each BufferError* status; play uses this to reset such an item to Buffer before
	 * retrying.
	 */
	private boolean isBufferError(AudioPlayerItem item) {
		if (item.getAudioPlayStatus() == AudioPlayStatus.BufferError
				|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorSpaceNoEnough
				|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorFileNoFind
				|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorInStream
				|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorSaveError
				|| item.getAudioPlayStatus() == AudioPlayStatus.BufferErrorLockFile) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isPlayError(AudioPlayStatus status) {
		if (status == AudioPlayStatus.PlayError
				|| status == AudioPlayStatus.PlayErrorNoFile) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Marks an item so onResourcesCompleted will not auto-play a download that finishes after the
	 * user moved on; an empty URL or unknown item is ignored.
	 */
	private void setItemPreStatus(String url, AudioPlayStatus status) {
		if (Utils.isStringEmpty(url)) {
			return;
		}
		synchronized (sAudioMap) {
			if (AudioPlayManager.sAudioMap.get(url) != null) {
				mLogger.i("pause " + url);
				sAudioMap.get(url).setAudioPlayPreStatus(status);
			}
		}
	}

	/**
	 * A known item answers from its player directly. Otherwise a temporary item is built on the
	 * cached file, prepared, queried and released. Returns 0 for an empty URL, a missing cache
	 * file or any exception.
	 */
	public int getAudioPlayDuration(String url) {
		if (Utils.isStringEmpty(url)) {
			return 0;
		}
		AudioPlayerItem item = AudioPlayManager.sAudioMap.get(url);
		if (item == null) {
			item = new AudioPlayerItem(url, null, false);

			File cacheFile = CacheResource.getInstance().getCacheFile(url);
			if (cacheFile != null) {
				item.setPlayPath(cacheFile.getAbsolutePath());
			} else {
				return 0;
			}
			try {
				item.initPrepareMedia();
				int duration = item.getDuration();
				item.release();
				return duration;
			} catch (Exception e) {
				return 0;
			}

		} else {
			return item.getDuration();
		}
	}

	/**
	 * Null covers both an empty URL and a URL with no item.
	 */
	public AudioPlayStatus getStatus(String url) {
		if (Utils.isStringEmpty(url)) {
			return AudioPlayStatus.Null;
		}
		AudioPlayerItem item = AudioPlayManager.sAudioMap.get(url);
		if (item == null) {
			return AudioPlayStatus.Null;
		} else {
			return item.getAudioPlayStatus();
		}
	}

	@Override
	public void onBufferProgress(String url, int progress) {
		Iterator<OnAudioPlayListener> iterator = mPlayerObservers.iterator();
		while (iterator.hasNext()) {
			iterator.next().onBufferProgress(url, progress);
		}
	}

	@Override
	public void onPlayProgress(String url, int current, int duration) {
		Iterator<OnAudioPlayListener> iterator = mPlayerObservers.iterator();
		while (iterator.hasNext()) {
			iterator.next().onPlayProgress(url, current, duration);
		}
	}

	@Override
	public void onPlayState(String url, AudioPlayStatus status) {
		if (Utils.isStringEmpty(url)) {
			return;
		}
		Iterator<OnAudioPlayListener> iterator = mPlayerObservers.iterator();
		while (iterator.hasNext()) {
			iterator.next().onPlayState(url, status);
		}
		// On Complete, Stop or either play error, the item is unregistered, which releases its
		// player once no listener is left. It is then removed from the map, so a later play for
		// the URL builds a fresh item.
		if (status == AudioPlayStatus.Complete || status == AudioPlayStatus.Stop || isPlayError(status)) {
			// 如果播放完毕则停止播放
			synchronized (AudioPlayManager.sAudioMap) {
				mCurrentUrl = "";
			}
			synchronized (AudioPlayManager.sAudioMap) {
				AudioPlayerItem item = AudioPlayManager.sAudioMap.get(url);
				if (item != null) {
					item.unregisterListener(this);
					AudioPlayManager.sAudioMap.remove(url);

					// If the recover URL is the one that ended, recovery is cleared; otherwise
					// that URL is played again.
					if (!Utils.isStringEmpty(mRecoverUrl)) {
						if (mRecoverUrl.equals(url)) {
							mRecoverUrl = "";
						} else {
							play(mRecoverUrl);
						}
					}
				}
			}
		}
	}

	@Override
	public void onProgress(int progress, String taskName) {
		if (Utils.isStringEmpty(taskName)) {
			return;
		}
		// Download progress is relayed as buffer progress only while an item still exists for the
		// task.
		AudioPlayerItem item = AudioPlayManager.sAudioMap.get(taskName);
		if (item != null) {
			onBufferProgress(taskName, progress);
		}
	}

	@Override
	public void onResourcesCompleted(String taskName,
			CompletedResource resource) {
		if (Utils.isStringEmpty(taskName)) {
			return;
		}
		AudioPlayerItem item = AudioPlayManager.sAudioMap.get(taskName);
		if (item != null) {
			// An item marked Pause by playAndPausePre is not started; its pre-status is reset to
			// Null so the next play call proceeds normally.
			if (item.getAudioPlayPreStatus() != AudioPlayStatus.Pause) {
				if (item.getAudioPlayStatus() == AudioPlayStatus.Buffer) {
					item.setAudioPlayStatus(taskName,
							AudioPlayStatus.BufferComplete);
				}
				// The item plays the downloaded file; a Buffer state was first moved to
				// BufferComplete, so play prepares the player.
				item.play(resource.getCompleteFile().getAbsolutePath());
			} else {
				item.setAudioPlayPreStatus(AudioPlayStatus.Null);
			}
		}
	}

	@Override
	public void onResourcesError(String taskName, StatusMessage error) {
		if (Utils.isStringEmpty(taskName)) {
			return;
		}
		AudioPlayerItem item = AudioPlayManager.sAudioMap.get(taskName);
		if (item != null) {
			// For the listed status codes the item plays the URL itself, which initPrepareMedia
			// streams for http paths. Any other code, or a null error, sets BufferError, which a
			// later play call resets to Buffer.
			AudioPlayStatus status = AudioPlayStatus.BufferError;
			// for these download errors, try playing the url directly
			if (error != null
					&& (error.getStatusCode() == 2002
							|| error.getStatusCode() == 2004
							|| error.getStatusCode() == 2005
							|| error.getStatusCode() == 2011
							|| error.getStatusCode() == 2008)) {
				item.play(taskName);
			} else {
				item.setAudioPlayStatus(taskName, status);
			}
		}
	}

	/**
	 * False for an empty URL, an unknown item, or a player that throws on pause.
	 */
	public boolean pause(String url) {
		if (Utils.isStringEmpty(url)) {
			return false;
		}
		synchronized (AudioPlayManager.sAudioMap) {
			if (AudioPlayManager.sAudioMap.get(url) != null) {
				mLogger.i("pause " + url);
				return AudioPlayManager.sAudioMap.get(url).pause();

			} else {
				return false;
			}
		}
	}

	/**
	 * Only items in Play are paused; buffering or stopped items are left as they are.
	 */
	public void pauseAllAudio() {
		synchronized (AudioPlayManager.sAudioMap) {
			Set<String> fileNames = AudioPlayManager.sAudioMap.keySet();
			if (fileNames != null) {
				for (String fileName : fileNames) {
					AudioPlayerItem item = AudioPlayManager.sAudioMap
							.get(fileName);
					if (item.getAudioPlayStatus() == AudioPlayStatus.Play) {
						item.pause();
					}
				}
			}
		}
	}

	/**
	 * For example, with recover URL "a": pauseAndRecover("b") plays "a", then pauses "b";
	 * pauseAndRecover("a") clears recovery and pauses "a".
	 */
	public boolean pauseAndRecover(String url) {
		if (!Utils.isStringEmpty(mRecoverUrl)) {
			if (mRecoverUrl.equals(url)) {
				mRecoverUrl = "";
			} else {
				play(mRecoverUrl);
			}
		}
		return pause(url);
	}

	public boolean play(String url) {
		return play(url, false);
	}

	/**
	 * When url differs from the current one, the current item is marked Pause as its pre-status,
	 * so a pending download will not start it, and is paused before url plays.
	 */
	public boolean playAndPausePre(String url) {

		synchronized (AudioPlayManager.sAudioMap) {
			if (!Utils.isStringEquals(url, mCurrentUrl)) {
				setItemPreStatus(mCurrentUrl, AudioPlayStatus.Pause);
				pause(mCurrentUrl);
			}
		}
		return play(url);
	}

	/**
	 * Stores url as the recover URL so it resumes when another item later ends.
	 */
	public boolean playAndPausePreNeedRecover(String url) {
		if (Utils.isStringEmpty(url)) {
			return false;
		}
		mRecoverUrl = url;
		return playAndPausePre(mRecoverUrl);
	}

	/**
	 * The previous item is stopped, not paused, and its Stop state makes onPlayState remove it
	 * from the map.
	 */
	public boolean playAndStopPre(String url) {
		synchronized (AudioPlayManager.sAudioMap) {
			if (!Utils.isStringEquals(url, mCurrentUrl)) {
				stop(mCurrentUrl);
			}
		}
		return play(url);
	}

	public boolean playVideo(String url, SurfaceHolder holder) {
		return playVideo(url, holder, false);
	}

	/**
	 * A new listener at once receives every item's state, plus position and duration for items
	 * playing or paused, so it is in sync without waiting for the next event.
	 */
	public void registerListener(OnAudioPlayListener listener) {
		if (listener != null) {
			mPlayerObservers.add(listener);
			Collection<AudioPlayerItem> items = sAudioMap.values();
			for (AudioPlayerItem item : items) {
				listener.onPlayState(item.getPlayUrl(),
						item.getAudioPlayStatus());
				if (item.getAudioPlayStatus() == AudioPlayStatus.Play
						|| item.getAudioPlayStatus() == AudioPlayStatus.Pause) {
					listener.onPlayProgress(item.getPlayUrl(),
							item.getCurrentPosition(), item.getDuration());
				}
			}
		}
	}

	/**
	 * False for an empty URL, an unknown item, or a player that throws.
	 */
	public boolean seekTo(String url, int position) {
		if (Utils.isStringEmpty(url)) {
			return false;
		}
		synchronized (AudioPlayManager.sAudioMap) {
			if (AudioPlayManager.sAudioMap.get(url) != null) {
				return AudioPlayManager.sAudioMap.get(url).seekTo(position);
			} else {
				return false;
			}
		}
	}

	public void setVolume(String url, float volume) {
		if (Utils.isStringEmpty(url)) {
			return;
		}
		synchronized (AudioPlayManager.sAudioMap) {
			AudioPlayerItem item = AudioPlayManager.sAudioMap.get(url);
			if (item != null) {
				item.setVolume(volume);
			}
		}
	}

	/**
	 * A successful stop sends Stop through the item's listener to onPlayState, which removes the
	 * item from the map.
	 */
	public boolean stop(String url) {
		if (Utils.isStringEmpty(url)) {
			return false;
		}
		synchronized (AudioPlayManager.sAudioMap) {
			if (AudioPlayManager.sAudioMap.get(url) != null) {
				mLogger.i("stop " + url);
				return AudioPlayManager.sAudioMap.get(url).stop();
			} else {
				return false;
			}
		}
	}

	/**
	 * Each item is stopped and unregistered, then the map is cleared; the concurrent map's key
	 * view does not fail when onPlayState removes entries during this loop.
	 */
	public void stopAllAudio() {
		synchronized (AudioPlayManager.sAudioMap) {
			Set<String> fileNames = Collections
					.synchronizedSet(AudioPlayManager.sAudioMap.keySet());
			if (fileNames != null) {
				for (String fileName : fileNames) {
					AudioPlayerItem item = AudioPlayManager.sAudioMap
							.get(fileName);
					item.stop();
					item.unregisterListener(AudioPlayManager.this);
				}
				AudioPlayManager.sAudioMap.clear();
			}
		}
	}

	/**
	 * With no current URL, mCurrentUrl is empty and this returns false.
	 */
	public boolean stopCurrent() {
		return stop(mCurrentUrl);
	}

	public void unregisterListener(OnAudioPlayListener listener) {
		if (listener != null) {
			mPlayerObservers.remove(listener);
		}
	}

	/**
	 * A new item registers this manager, is stored and is set to Buffer. An existing item has its
	 * pre-status cleared, and a Null or buffer-error state is reset to Buffer. Returns true for
	 * any non-empty URL, even when playback later fails.
	 */
	public boolean play(String url, boolean isCycle, float volume) {
		if (Utils.isStringEmpty(url)) {
			return false;
		}

		synchronized (AudioPlayManager.sAudioMap) {
			mCurrentUrl = url;
		}
		synchronized (AudioPlayManager.sAudioMap) {
			AudioPlayerItem item = AudioPlayManager.sAudioMap.get(url);
			if (item == null) {
				item = new AudioPlayerItem(url, null, isCycle, volume);
				item.registerListener(this);
				AudioPlayManager.sAudioMap.put(url, item);
				item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
			} else {
				item.setAudioPlayPreStatus(AudioPlayStatus.Null);
				if (item.getAudioPlayStatus() == AudioPlayStatus.Null
						|| isBufferError(item)) {
					item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
				}
			}
			item.setVolume(volume);
			if (url.startsWith("file://") || !Utils.isValidUrl(url)) {
				item.play(url);
			} else {
				CacheResource.getInstance().getCacheResource(this, url);
			}
			return true;
		}
	}

	public boolean playVideo(String url, SurfaceHolder holder, boolean isCycle) {
		if (Utils.isStringEmpty(url)) {
			return false;
		}
		mCurrentUrl = url;
		synchronized (AudioPlayManager.sAudioMap) {
			AudioPlayerItem item = AudioPlayManager.sAudioMap.get(url);
			if (item == null) {
				item = new AudioPlayerItem(url, null, isCycle, holder);
				item.registerListener(this);
				AudioPlayManager.sAudioMap.put(url, item);
				item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
			} else {
				if (item.getAudioPlayStatus() == AudioPlayStatus.Null
						|| item.getAudioPlayStatus() == AudioPlayStatus.BufferError) {
					item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
				}
			}
			if (url.startsWith("file://")) {
				item.play(url);
			} else {
				CacheResource.getInstance().getCacheResource(this, url);
			}

			return true;
		}
	}

	public boolean playAndStopPre(String url, boolean isCycle) {
		// A volume of -1 leaves the player's volume unchanged, because negative values are never
		// applied.
		return playAndStopPre(url, isCycle, -1);
	}

	public boolean playAndStopPre(String url, boolean isCycle, float volume) {
		synchronized (AudioPlayManager.sAudioMap) {
			if (!Utils.isStringEquals(url, mCurrentUrl)) {
				stop(mCurrentUrl);
			}
		}
		return play(url, isCycle, volume);
	}

	public boolean play(String url, boolean isCycle) {
		// Same -1 convention: the item keeps the player's current volume.
		return play(url, isCycle, -1);
	}

}
