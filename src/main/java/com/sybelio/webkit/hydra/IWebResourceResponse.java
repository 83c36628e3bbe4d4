package com.sybelio.webkit.hydra;

/**
 * The answer to a page's request, whichever web engine runs it.
 */
public interface IWebResourceResponse {

    int getStatusCode();

    String getReasonPhrase();
}
