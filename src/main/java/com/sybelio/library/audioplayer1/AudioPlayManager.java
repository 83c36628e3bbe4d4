/*
 * Plays audio and video resources keyed by URL through one shared manager. A play call reuses or
 * creates an AudioPlayerItem in the static map and marks it buffering. It then plays a local path
 * directly, or has CacheResource or the optional prepare listener fetch the file, and the download
 * callbacks onResourcesCompleted and onResourcesError then drive the item. Items report state and
 * progress back through OnAudioPlayListener, and the manager passes these on to its own listeners.
 * It removes an item once it completes, stops or fails, and may then replay recoverUrl.
 */
package com.sybelio.library.audioplayer1;

import android.view.SurfaceHolder;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.audioplayer1.manager.AudioPlayerStatisticsManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class AudioPlayManager implements GetResourcesObserver,OnAudioPlayListener {

	private YrLogger logger = new YrLogger("AudioPlayManager");
	
	/**
	 * One item per URL, shared by every caller; entries leave only through onPlayState on a
	 * terminal status or through stopAllAudio.
	 */
	private static Map<String,AudioPlayerItem> items = new ConcurrentHashMap<String,AudioPlayerItem>();
	
	/**
	 * A set, so registering the same listener twice still delivers each callback once.
	 */
	private Set<OnAudioPlayListener> listeners = new CopyOnWriteArraySet<OnAudioPlayListener>();
	
	private static AudioPlayManager manager = null;
	
	private static final String FILE_PREFIX = "file://"; //本地文件前缀
	
	private OnPerpareLoadedListener mPerpareLoadedListener;
	
	/**
	 * Empty means nothing is current; play sets it and onPlayState resets it when playback ends.
	 */
	private String currentUrl = "";
	private final Object currentUrlLock = new Object();
	/**
	 * 在播放其他音频的时候因为暂停或者停止需要恢复播放的voice
	 */
	private String recoverUrl;
	
	private AudioPlayManager() {
		
	}
	
	/**
	 * Creates the single instance lazily; the lock makes concurrent first calls share one manager.
	 */
	public static synchronized AudioPlayManager getInstance(){
		if(manager==null)
			manager = new AudioPlayManager();
		return manager;
	}

	/**
	 * 获取指定音频的时长
	 */
	public int getAudioPlayDuration(String url){
		if(Utils.isStringEmpty(url))
			return 0;
		AudioPlayerItem item = items.get(url);
		// An unknown URL gets a temporary item that is never put in the map or given a listener,
		// only prepared synchronously from the cached file to read its duration; any preparation
		// failure returns 0.
		if(item == null){
			AudioPlayerItem tempItem = new AudioPlayerItem(url, null, false);
			File cacheFile = CacheResource.getInstance().getCacheFile(url);
			if(cacheFile != null){
				tempItem.setPlayPath(cacheFile.getAbsolutePath());
				try{
					tempItem.initSyncPrepareMedia();
					int duration = tempItem.getDuration();
					tempItem.release();
					return duration;
				}catch(Exception e){
					return 0;
				}
			}
			// Reached only when the URL has no item and no cached file.
			YQZYToast.getCustomToast("\u627e\u4e0d\u5230\u64ad\u653e\u8def\u5f84!").show();
			return 0;
		}
		return item.getDuration();
	}

	/**
	 * 播放
	 */
	public boolean playAndPausePreNeedRecover(String url){
		if(Utils.isStringEmpty(url)){
			return false;
		}
		// Remembering this URL lets pauseAndRecover and onPlayState replay it after another URL is
		// paused or finished.
		recoverUrl = url;
		return playAndPausePre(url);
	}
	/**
	 * 播放
	 */
	public boolean playAndPausePre(String url){
		synchronized (currentUrlLock) {
			// Calling again with the current URL leaves it playing. Marking the previous item's
			// pre-status as Pause stops a download that is still running from starting playback
			// later in onResourcesCompleted.
			if(!Utils.isStringEquals(url, currentUrl)){
				setItemPreStatus(currentUrl , AudioPlayStatus.Pause);
				pause(currentUrl);
			}
		}
		return play(url);
	}
	/**
	 * 播放
	 */
	public boolean playAndStopPre(String url){
		return playAndStopPre(url, false);
	}
	public boolean playAndStopPre(String url , boolean isLoop){
		// -1 is passed as the volume when the caller gives none.
		return playAndStopPre(url, isLoop, -1);
	}
	/**
	 * 播放
	 */
	public boolean playAndStopPre(String url , boolean isLoop , float customVolume){
		synchronized (currentUrlLock) {
			// Unlike playAndPausePre, the previous URL is stopped, and a Stop status can remove
			// its item from the map through onPlayState.
			if(!Utils.isStringEquals(url, currentUrl)){
				stop(currentUrl);
			}
		}
		return play(url , isLoop , customVolume);
	}
	
	/**
	 * 设置 前一个item的初始状态
	 * @param url 前一个的url
	 * @param statue 播放状态
	 */
	private void setItemPreStatus(String url,AudioPlayStatus statue) {
		if(Utils.isStringEmpty(url))
			return;
		synchronized(items){
			if(items.get(url)!=null){
				logger.i("pause "+url);
				items.get(url).setAudioPlayPreStatus(statue);
			}
		}
	}
	/**
	 * 重试，重新缓存并播放语音
	 */
	public boolean play(String url){
		return play(url, false);
	}
	/**
	 * 重试，重新缓存并播放语音
	 * @param isLoop 该语音是否循环播放
	 */
	public boolean play(String url,boolean isLoop){
		return play(url ,isLoop , -1);
	}
	/**
	 * 重试，重新缓存并播放语音
	 * @param customVolume 可设置自定义音量
	 */
	public boolean play(String url,boolean isLoop ,float customVolume){
		if(Utils.isStringEmpty(url))
			return false;
		
		synchronized (currentUrlLock) {
			currentUrl = url;
		}
		
		// Lookup and creation share one lock, so two play calls for the same URL end up with one
		// item.
		synchronized(items){
			AudioPlayerItem item = items.get(url);
			if(item==null){
				item = new AudioPlayerItem(url,null,isLoop,customVolume);
				item.registerListener(this);
				items.put(url, item);
				item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
			}else{
				// An existing item is reset to Buffer only when it is idle or its buffering
				// failed; a playing or paused item keeps its status.
				if(item.getAudioPlayStatus()==AudioPlayStatus.Null || isBufferError(item))
				item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
			}
			// Applied to reused items too, so a default call passes -1 again each time.
			item.setVolume(customVolume);
			item.setAudioPlayPreStatus(AudioPlayStatus.Null);
			
			//local file play
			if(url.startsWith(FILE_PREFIX) || !Utils.isValidUrl(url)){
				item.play(url);
			}else{//cached
				// The prepare listener gets the first chance to supply the file from a local
				// source and receives this manager as the observer.
				if(mPerpareLoadedListener!=null && mPerpareLoadedListener.perparedLocalSource(url)){
					mPerpareLoadedListener.copySourceToCache(this, url);
				}else{
					CacheResource.getInstance().getCacheResource(this, url);
				}
			}
		}
		return true;
	}
	/**
	 * 重试，继续缓存与播放
	 */
	public boolean playVideo(String url,SurfaceHolder mSurfaceHolder){
		return playVideo(url, mSurfaceHolder ,false);
	}
	/**
	 * 重试，继续缓存与播放
	 */
	public boolean playVideo(String url,SurfaceHolder mSurfaceHolder ,boolean isLoop){
		if(Utils.isStringEmpty(url))
			return false;
		currentUrl = url;
		synchronized (items) {
			AudioPlayerItem item = items.get(url);
			if(item==null){
				item = new AudioPlayerItem(url, null, isLoop ,mSurfaceHolder);
				item.registerListener(this);
				items.put(url, item);
				item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
			}else{
				if(item.getAudioPlayStatus()==AudioPlayStatus.Null || item.getAudioPlayStatus()==AudioPlayStatus.BufferError)
				item.setAudioPlayStatus(url, AudioPlayStatus.Buffer);
			}
			//local file play
			if(url.startsWith(FILE_PREFIX)){
				item.play(url);
			}else{//cached
				CacheResource.getInstance().getCacheResource(this, url);
			}
			return true;
		}
	}
	/**
	 * 当前是否缓存错误
	 */
	private boolean isBufferError(AudioPlayerItem item) {
		// Covers the plain buffer error and each specific buffer failure status.
		return item.getAudioPlayStatus()==AudioPlayStatus.BufferError || item.getAudioPlayStatus()==AudioPlayStatus.BufferErrorSpaceNoEnough 
			|| item.getAudioPlayStatus()==AudioPlayStatus.BufferErrorFileNoFind || item.getAudioPlayStatus()==AudioPlayStatus.BufferErrorInStream 
			|| item.getAudioPlayStatus()==AudioPlayStatus.BufferErrorSaveError || item.getAudioPlayStatus()==AudioPlayStatus.BufferErrorLockFile;
	}
	public boolean pauseCurrent(){
		return pause(currentUrl);
	}
	/**
	 * 暂停播放并恢复之前的播放
	 */
	public boolean pauseAndRecover(String url){
		// If the paused URL is itself the recover URL, the recovery is dropped. Otherwise, for
		// example with recoverUrl "a", pauseAndRecover("b") restarts "a" and then pauses "b".
		if(!Utils.isStringEmpty(recoverUrl)){
			if(recoverUrl.equals(url)){
				recoverUrl = "";
			}else{
				play(recoverUrl);
			}
		}
		return pause(url);
	}
	/**
	 * 暂停播放
	 */
	public boolean pause(String url){
		if(Utils.isStringEmpty(url))
			return false;
		synchronized(items){
			if(items.get(url)!=null){
				logger.i("pause "+url);
				return items.get(url).pause();
			}
			return false;
		}
	}
	public boolean stopCurrent(){
		return stop(currentUrl);
	}
	/**
	 * 根据URL停止缓存与播放
	 */
	public boolean stop(String url){
		if(Utils.isStringEmpty(url))
			return false;
		synchronized(items){
			if(items.get(url)!=null){
				logger.i("stop "+url);
				return items.get(url).stop();
			}
			return false;
		}	
	}
	/**
	 * 停止所有播放
	 */
	public void stopAllAudio() {
		synchronized (items) {
			// Each item is stopped and unregistered before the map is cleared, so none of them
			// reports back to this manager afterwards.
			final Set<String> keys = Collections.synchronizedSet(items.keySet());
			AudioPlayerItem item;
			if(keys!=null){
				for(String key: keys){
					item = items.get(key);
					item.stop();
					item.unregisterListener(this);
				}
				items.clear();
			}
		}
	}
	public void pauseAllAudio(){
		synchronized (items) {
			final Set<String> keys = items.keySet();
			AudioPlayerItem item ;
			if(keys!=null){
				for(String key:keys){
					item = items.get(key);
					// Only items in Play are paused; buffering items keep downloading.
					if(item.getAudioPlayStatus() == AudioPlayStatus.Play){
						item.pause();
					}
				}
			}
		}
	}
	/**
	 * 调整语速
	 */
	public void setTempo(String url ,float tempo){
		if(Utils.isStringEmpty(url))
			return;
		synchronized (items) {
			if(items.get(url)!=null){
				items.get(url).setTempo(tempo);
			}
		}
	}
	/**
	 * 调整音频播放到制定位置
	 */
	public boolean seekTo(String url , int msec){
		if(Utils.isStringEmpty(url))
			return false;
		synchronized (items) {
			if(items.get(url)!=null){
				return items.get(url).seekTo(msec);
			}
		}
		return false;
	}
	/**
	 * 获取指定音频的状态
	 */
	public AudioPlayStatus getStatus(String url){
		if(Utils.isStringEmpty(url))
			return AudioPlayStatus.Null;
		AudioPlayerItem item = items.get(url);
		if(item == null )
			return AudioPlayStatus.Null;
		return item.getAudioPlayStatus();
	}
	
	/**
	 * Returns the URLs whose status is Play, or an empty list when none is.
	 */
	public ArrayList<String> isPlaying(){
		ArrayList<String> resources = new ArrayList<String>();
		synchronized (items) {
			for (AudioPlayerItem item : items.values()) {
				if(item.getAudioPlayStatus() == AudioPlayStatus.Play){
					resources.add(item.getPlayUrl());
				}
			}
		}
		return resources;
	}
	
	/**
	 * 设置单独的音量大小
	 */
	public void setVolume(String url , float customVolume){
		if(Utils.isStringEmpty(url))
			return;
		synchronized (items) {
			AudioPlayerItem item = items.get(url);
			if(item != null){
				item.setVolume(customVolume);
			}
		}
	}
	
	
	/**
	 * 注册语音播放监听
	 */
	public void registerListener(OnAudioPlayListener listener) {
		if(listener!=null){
			listeners.add(listener);
			
			// A new listener is first told the current state of every item, plus the position of
			// any item that is playing or paused.
			for (AudioPlayerItem item : items.values()) {
				listener.onPlayState(item.getPlayUrl(), item.getAudioPlayStatus());
				if(item.getAudioPlayStatus()==AudioPlayStatus.Play || item.getAudioPlayStatus()==AudioPlayStatus.Pause){
					listener.onPlayProgress(item.getPlayUrl(), item.getCurrentPosition(), item.getDuration());
				}
			}
		}
		
	}
	/**
	 * 取消语音播放监听
	 */
	public void unregisterListener(OnAudioPlayListener listener) {
		if(listener!=null)
		listeners.remove(listener);
	}
	
	public void onResourcesCompleted(String key,
			CompletedResource completedResource) {
		if(Utils.isStringEmpty(key))
			return;
		AudioPlayerItem item = items.get(key);
		if(item==null)
			return;
		// A Pause pre-status means the user switched away while this URL was downloading. The
		// finished download is not played, and the pre-status is cleared to Null so a later
		// completion plays normally.
		if(item.getAudioPlayPreStatus()!=AudioPlayStatus.Pause){
			if(item.getAudioPlayStatus()==AudioPlayStatus.Buffer)
				item.setAudioPlayStatus(key, AudioPlayStatus.BufferComplete);
			// Plays the downloaded file's absolute path, not the remote URL.
			item.play(completedResource.getCompleteFile().getAbsolutePath());
		}else{
			item.setAudioPlayPreStatus(AudioPlayStatus.Null);
		}
	}

	public void onProgress(int progress, String key) {
		if(Utils.isStringEmpty(key))
			return;
		AudioPlayerItem item = items.get(key);
		// Progress is forwarded only for URLs that still have an item.
		if(item == null)
			return ;
		onBufferProgress(key , progress);
	}

	public void onBufferProgress(String key,int progress) {
		for (OnAudioPlayListener listener : listeners) {
			listener.onBufferProgress(key, progress);
		}
	}

	public void onPlayProgress(String url, int currentPositon, int duration) {
		for (OnAudioPlayListener listener : listeners) {
			listener.onPlayProgress(url, currentPositon, duration);
		}
	}


	public void onResourcesError(String key, StatusMessage errorStatus) {
		if(Utils.isStringEmpty(key))
			return;
		AudioPlayerItem item = items.get(key);
		// The failure is recorded before the item check, so it is counted even when the URL has no
		// item.
		AudioPlayerStatisticsManager.onEvent("voice", "download_failed", 0, 
				errorStatus != null ? errorStatus.getStatusCode() + "_" + key +"_" + errorStatus.getStatusMessage() : key);
		if(item==null)
			return;
		
		AudioPlayStatus status = AudioPlayStatus.BufferError;
		// these status codes mark the item as failed, any other error retries playback
		if(errorStatus!=null && (errorStatus.getStatusCode()==1003 ||errorStatus.getStatusCode()==2019 
				|| errorStatus.getStatusCode()==2007 || errorStatus.getStatusCode()==2012)){
			item.setAudioPlayStatus(key,status);
		}else
		item.play(key);
	}

	public void setOnPerpareLoadedListener(OnPerpareLoadedListener perpareListener){
		mPerpareLoadedListener = perpareListener;
	}

	public void onPlayState(String url, AudioPlayStatus status) {
		if(Utils.isStringEmpty(url))
			return;
		for (OnAudioPlayListener listener : listeners) {
			listener.onPlayState(url, status);
		}
		
		AudioPlayerItem item = null;
		// Complete, Stop and the play errors are terminal: the item is unregistered and removed,
		// so the next play of this URL creates a new item.
		if(status==AudioPlayStatus.Complete || status==AudioPlayStatus.Stop || isPlayError(status)){
			synchronized (currentUrlLock) {
				currentUrl = "";
			}
			
			synchronized(items){
				item = items.get(url);
				if(item!=null){
					item.unregisterListener(this);
					items.remove(url);
					// When the finished URL is not the recover URL, the recover URL is played
					// again; when it is, recovery is cleared.
					if(!Utils.isStringEmpty(recoverUrl))
					if(recoverUrl.equals(url)){
						recoverUrl = "";
					}else{
						play(recoverUrl);
					}
				}
			}
		}
	}
	
	/**
	 * 是否播放出错
	 */
	private boolean isPlayError(AudioPlayStatus status) {
		// Only PlayError and PlayErrorNoFile count; buffer errors are checked separately by
		// isBufferError.
		return status==AudioPlayStatus.PlayError
				||status==AudioPlayStatus.PlayErrorNoFile;
	}

}
