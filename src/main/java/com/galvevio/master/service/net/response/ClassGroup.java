/*
 * Gson-bound class group with a title, a key and its students, filled by reflection from the keys
 * named on each field.
 */
package com.galvevio.master.service.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassGroup {
    @SerializedName("title")
    private String title;
    @SerializedName("key")
    private String key;
    @SerializedName("students")
    private List<StudentItem> students;

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public List<StudentItem> getStudents() {
        return students;
    }

    /**
     * Returns the size of the student list, or 0 when the students key was absent and the list was
     * left null.
     */
    public int getStudentCount() {
        int ret = 0;
        if (students != null) {
            ret = students.size();
        }
        return ret;
    }
}
