/*
 * Sends fixed events with category behavior and the actions login, logout, create, start, stop and
 * destroy through the tracker passed in by AnalyticsManager. Each method builds a fresh builder,
 * and the class keeps no state beyond the tracker.
 */
package com.galvevio.master.service.analytics;

import org.piwik.sdk.d;
import org.piwik.sdk.e;
import org.piwik.sdk.i;

public class BehaviorTracker {

    private i tracker;

    public BehaviorTracker(i tracker) {
        this.tracker = tracker;
    }

    public void trackLogin(){
        e builder = d.a().a("behavior","behavior_login");
        builder.a(tracker);
    }

    public void trackLogout(){
        e builder = d.a().a("behavior","behavior_logout");
        builder.a(tracker);
    }

    public void trackCreate(){
        e builder = d.a().a("behavior","behavior_create");
        builder.a(tracker);
    }

    public void trackStart(){
        e builder = d.a().a("behavior","behavior_start");
        builder.a(tracker);
    }

    public void trackStop(){
        e builder = d.a().a("behavior","behavior_stop");
        builder.a(tracker);
    }

    public void trackDestroy(){
        e builder = d.a().a("behavior","behavior_destroy");
        builder.a(tracker);
    }
}
