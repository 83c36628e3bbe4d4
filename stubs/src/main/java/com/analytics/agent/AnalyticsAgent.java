// Stand-in for com.analytics.agent.AnalyticsAgent (an analytics service). An analytics service is not
// rebuilt here: nothing is recorded or sent; the calls only let the pages run.
package com.analytics.agent;

import android.content.Context;

public class AnalyticsAgent {

    public static void setUserId(String userId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
