/*
 * Parses one named group of schools by hand, turning each element of a JSON array into a
 * SchoolItem.
 */
package com.galvevio.master.service.net.base;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolGroup {
    private String schoolName;
    private List<SchoolItem> items = new ArrayList<>();

    /**
     * For a null array it returns false and leaves the name null. Otherwise the key becomes the
     * name and every element adds an item, including a non-object element, which becomes an item
     * with empty fields.
     */
    public boolean parse(String key, JSONArray jsonSchools) {
        boolean re = false;
        if (jsonSchools != null) {
            re = true;
            schoolName = key;
            for (int j = 0; j < jsonSchools.length(); j++) {
                JSONObject jsonSchool = jsonSchools.optJSONObject(j);
                SchoolItem school = new SchoolItem();
                school.parse(jsonSchool);
                items.add(school);
            }
        }
        return re;
    }

    public List<SchoolItem> getItems() {
        return items;
    }
}
