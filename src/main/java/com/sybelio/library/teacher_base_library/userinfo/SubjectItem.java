package com.sybelio.library.teacher_base_library.userinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable Gson model of a subject, with equality decided by the subject code alone.
 */
public class SubjectItem implements Serializable {
    @SerializedName("subject")
    public String subject;
    @SerializedName("subject_name")
    public String subject_name;
    /**
     * This is a UI selection flag that is not in the JSON, and it plays no part in equals or
     * hashCode.
     */
    public boolean mSelected = false;
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SubjectItem.class != o.getClass()){
            return false;
        }
        SubjectItem target = (SubjectItem)o;
        // subject must be non-null here and in hashCode. Items with the same code are equal even
        // when subject_name or mSelected differ, so a HashSet keeps one per code.
        if (subject.equals(target.subject)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return subject.hashCode();
    }
}
