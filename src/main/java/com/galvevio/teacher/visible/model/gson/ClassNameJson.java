/*
 * Wraps a name fixed at construction, which Gson writes under the key "group_name".
 */
package com.galvevio.teacher.visible.model.gson;

import com.google.gson.annotations.SerializedName;

public class ClassNameJson {
    @SerializedName("group_name")
    private String groupName;

    public ClassNameJson(String groupName) {
        this.groupName = groupName;
    }
}
