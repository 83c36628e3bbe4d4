/*
 * Gson model of one student row in the class detail response, with a local checked flag for
 * selection. equals and hashCode use only the four JSON fields and ignore checked. Toggling
 * checked therefore leaves equality unchanged, so the repository can remove a student from its
 * checked list by equals after unchecking them. Because studentIntegral is part of equality, two
 * copies of the same student with different integrals are not equal.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentList {

    @SerializedName("real_name")
    @Expose
    public String realName;
    @SerializedName("user_id")
    @Expose
    public Integer userId;
    @SerializedName("student_integral")
    @Expose
    public Integer studentIntegral;
    @SerializedName("avatar_url")
    @Expose
    public String avatarUrl;

    public boolean checked;// 是否选中

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || StudentList.class != o.getClass()) return false;

        StudentList that = (StudentList) o;

        if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null)
            return false;
        if (realName != null ? !realName.equals(that.realName) : that.realName != null)
            return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        return studentIntegral != null ? studentIntegral.equals(that.studentIntegral) : that.studentIntegral == null;

    }

    @Override
    public int hashCode() {
        int result = avatarUrl != null ? avatarUrl.hashCode() : 0;
        result = 31 * result + (realName != null ? realName.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (studentIntegral != null ? studentIntegral.hashCode() : 0);
        return result;
    }
}
