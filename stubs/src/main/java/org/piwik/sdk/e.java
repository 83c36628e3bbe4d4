// Stand-in for org.piwik.sdk.e, the minified Piwik EventBuilder: category, action, value, and with(tracker)
// sending it.
package org.piwik.sdk;

public class e {
    private final String category;
    private String action;
    private Float value;

    e(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public e a(String action) {
        this.action = action;
        return this;
    }

    public e a(float value) {
        this.value = value;
        return this;
    }

    public void a(i tracker) {
        tracker.send(category, action, value);
    }
}
