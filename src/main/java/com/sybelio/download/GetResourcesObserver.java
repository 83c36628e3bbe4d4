package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;

/**
 * Progress and result of a download (CacheResource) or an upload (UploadResourceRequest), called
 * on the main thread. url is the resource's url (or the upload's address).
 */
public interface GetResourcesObserver {

    void onProgress(int progress, String url);

    void onResourcesCompleted(String url, CompletedResource resource);

    void onResourcesError(String url, StatusMessage message);
}
