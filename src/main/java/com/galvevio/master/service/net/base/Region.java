/*
 * Parses one region object by hand. It reads the region name and a "school" object whose keys name
 * school groups, each key mapping to an array of schools. Each key becomes a SchoolGroup, and
 * getSchools flattens every group's items into one list.
 */
package com.galvevio.master.service.net.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Region {
    private String region;
    private List<SchoolGroup> schools = new ArrayList<>();

    /**
     * Returns false only for a null object. Otherwise it returns true even when "school" is
     * absent, which leaves the group list empty. The list is never cleared, so a second call
     * appends the groups again.
     */
    public boolean parse(JSONObject jsonRegion) {
        boolean re = false;
        if (jsonRegion != null) {
            re = true;
            region = jsonRegion.optString("region");
            JSONObject jsonSchools = jsonRegion.optJSONObject("school");
            // With no "school" object the empty iterator skips the loop, so jsonSchools is never
            // dereferenced while null.
            Iterator<?> keysItr = jsonSchools != null ? jsonSchools.keys() : new ArrayList<String>().iterator();
            while (keysItr.hasNext()) {
                String key = keysItr.next().toString();
                // A key whose value is not an array gives null here. SchoolGroup.parse then
                // returns false, but the empty group is still added.
                JSONArray jsonSchool = jsonSchools.optJSONArray(key);
                SchoolGroup group = new SchoolGroup();
                group.parse(key, jsonSchool);
                schools.add(group);
            }
        }
        return re;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Get the schools of all groups in this region
     */
    public List<SchoolItem> getSchools() {
        // A new list is built on each call, so changing it does not affect the stored groups.
        List<SchoolItem> items = new ArrayList<>();
        if (schools != null) {
            for (SchoolGroup group : schools) {
                List<SchoolItem> groupItems = group.getItems();
                if (groupItems != null) {
                    items.addAll(groupItems);
                }
            }
        }
        return items;
    }
}
