package com.sybelio.webkit.hydra;

/**
 * Told how the page of an IHydraWebView loads.
 */
public interface IHydraPageListener {

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onPageError(String failingUrl);

    void onReceivedTitle(String title);
}
