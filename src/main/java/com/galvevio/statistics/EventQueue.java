/*
 * Thin wrapper over a StatisticsStore: addEvent and eventsList delegate to the store, and
 * drainToJsonArray packs a list of stored JSON strings into one array string.
 */
package com.galvevio.statistics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventQueue {

    private final StatisticsStore store;

    EventQueue(StatisticsStore store) {
        this.store = store;
    }

    String drainToJsonArray(List<String> eventsList) {

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < eventsList.size(); i++) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(eventsList.get(i));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        store.removeEvents(eventsList);
        return jsonArray.toString();
    }

    public List<String> eventsList() {
       return store.eventsList();
    }

    void addEvent(final Event event) {
        store.addEvent(event);
    }

    StatisticsStore getStore() {
        return store;
    }
}
