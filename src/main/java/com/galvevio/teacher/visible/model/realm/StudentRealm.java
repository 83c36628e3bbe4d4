/*
 * Realm record of a student: numeric id, name, avatar URL and a checked flag. studentId is not a
 * primary key, so duplicate ids are not merged.
 */
package com.galvevio.teacher.visible.model.realm;

import io.realm.RealmObject;

public class StudentRealm extends RealmObject {
    private int studentId;
    private String name;
    private String avatarUrl;
    /**
     * Persisted with the student, so one managed row linked from both a class and a paper shows
     * the same value in both places.
     */
    private boolean checked;

    public StudentRealm() {
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
