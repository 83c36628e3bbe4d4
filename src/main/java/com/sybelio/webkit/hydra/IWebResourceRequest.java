package com.sybelio.webkit.hydra;

import android.net.Uri;

/**
 * A request the page made, whichever web engine runs it.
 */
public interface IWebResourceRequest {

    Uri getUrl();
}
