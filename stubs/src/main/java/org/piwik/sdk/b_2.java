// Stand-in for org.piwik.sdk.b_2, the minified Piwik (Piwik Android SDK's entry point: getInstance(context)
// and newTracker(url, siteId)). No registry serves the minified SDK.
package org.piwik.sdk;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized b_2 a(Context context) {
        return new b_2(context);
    }

    /** A tracker sending to the Piwik server at url for the given site. */
    public i a(String url, int siteId) throws MalformedURLException {
        return new i(new URL(url), siteId);
    }
}
