// Stand-in for org.piwik.sdk.d, the minified Piwik TrackHelper: track() and the event builders.
package org.piwik.sdk;

public class d {
    private d() {
    }

    public static d a() {
        return new d();
    }

    /** An event of the given category; its action is set on the builder. */
    public e a(String category) {
        return new e(category, null);
    }

    public e a(String category, String action) {
        return new e(category, action);
    }
}
