/*
 * Gson model of a student (phone, name, student number, group) plus two local flags, checked and
 * selectable. The predicates sort a record by which fields are filled. The groups overlap: a
 * record with only a student number is both partial and unbound, while one with a valid phone and
 * a name is complete and neither of the others.
 */
package com.galvevio.master.service.net.base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.util.NameFormatter;

/**
 * Student info
 */
public class StudentInfo {

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("student_no")
    private String studentNo;

    @SerializedName("group")
    private String group;

    /**
     * These flags have no JSON key annotation, but they are not transient, so Gson still maps them
     * by field name.
     */
    private boolean checked;
    private boolean selectable;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    /**
     * group has a setter but no getter, so once set it is read only through serialization.
     */
    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Whether has valid name and phone
     */
    public boolean isComplete() {
        return isPhoneValid() && hasName();
    }

    /**
     * Whether has a name or student number but no valid phone
     */
    public boolean isPartial() {
        // Example: a name with an empty phone is partial but not unbound, and a record with every
        // field empty matches none of the three checks.
        return (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(studentNo))
                && !isPhoneValid();
    }

    /**
     * Whether has a student number or valid phone but no name
     */
    public boolean isUnbound() {
        return (!TextUtils.isEmpty(studentNo) || isPhoneValid()) && TextUtils.isEmpty(name);
    }

    /**
     * Whether phone is valid
     */
    public boolean isPhoneValid() {
        // The emptiness check runs first, so NameFormatter.isValidPhone is never reached with a
        // null or empty phone.
        return !TextUtils.isEmpty(phone) && NameFormatter.isValidPhone(phone);
    }

    /**
     * Whether has valid name
     */
    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }
}
