package com.galvevio.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the recorded events, as JSON strings, in the app's preferences until they are sent, so
 * events survive a restart of the app.
 */
public class StatisticsStore {

    /** Events are sent in batches of at least this many (Statistics.sendEventsIfNeeded). */
    public static int eventSendThreshold = 10;

    private static final String PREFERENCES = "STATISTICS_STORE";
    private static final String EVENTS_KEY = "EVENTS";
    private static final String DELIMITER = ":::";

    private final SharedPreferences preferences;

    StatisticsStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The stored events, oldest first.
     */
    public synchronized List<String> eventsList() {
        String joined = preferences.getString(EVENTS_KEY, "");
        List<String> events = new ArrayList<>();
        if (!TextUtils.isEmpty(joined)) {
            events.addAll(Arrays.asList(joined.split(DELIMITER)));
        }
        return events;
    }

    public synchronized void addEvent(Event event) {
        List<String> events = eventsList();
        events.add(event.toJson().toString());
        save(events);
    }

    /**
     * Removes the given events (as eventsList returned them); events added since stay.
     */
    public synchronized void removeEvents(List<String> sent) {
        List<String> events = eventsList();
        for (String event : sent) {
            events.remove(event);
        }
        save(events);
    }

    private void save(List<String> events) {
        preferences.edit().putString(EVENTS_KEY, TextUtils.join(DELIMITER, events)).apply();
    }
}
