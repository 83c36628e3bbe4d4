package com.sybelio.library.audioplayer1;

import com.sybelio.download.GetResourcesObserver;

/**
 * Lets the app supply an audio file from a local source instead of downloading it: when
 * perparedLocalSource answers true for a url, copySourceToCache puts the file into the cache and
 * reports it to the observer as a finished download.
 */
public interface OnPerpareLoadedListener {

	boolean perparedLocalSource(String url);

	void copySourceToCache(GetResourcesObserver observer, String url);
}
