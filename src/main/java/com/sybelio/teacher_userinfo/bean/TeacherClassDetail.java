/*
 * Describes one class as the server sends it, with ids, level, size, sharing data, scores,
 * students, subjects and subscribed teachers, plus fields the app sets itself. getSubjectListStr
 * joins subjectList into a comma-separated string and caches it in subjectListStr. equals and
 * hashCode look only at clazz_id and subject, so the same class under two subjects counts as two
 * distinct items in sets and lookups.
 */
package com.sybelio.teacher_userinfo.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherClassDetail implements Serializable {
    @SerializedName("clazz_id")
    public String clazz_id;
    @SerializedName("clazz_name")
    public String clazz_name;
    @SerializedName("clazz_type")
    public int clazz_type;
    @SerializedName("sele")
    public boolean sele;
    @SerializedName("isAdded")
    public boolean isAdded;
    /**
     * bookId, collectionId and the other unannotated public fields are still mapped by Gson under
     * their own field names, so a JSON key spelled the same way would fill them.
     */
    public String bookId;
    public String collectionId;
    @SerializedName("clazz_level")
    public int clazz_level;
    @SerializedName("clazz_level_name")
    public String clazz_level_name = "";
    @SerializedName("share_url")
    public String share_url;
    @SerializedName("group_id")
    public long group_id;
    @SerializedName("flower_exchange_url")
    public String flower_exchange_url;
    @SerializedName("free_join")
    public boolean free_join ;//手机自由加入班级权限

    @SerializedName("clazz_size")
    public int clazz_size;

    public String clazz_id_effect;

    @SerializedName("integral_count")
    public int integral_count;

    @SerializedName("flower_count")
    public int flower_count;

    @SerializedName("show_rank")
    public boolean show_rank;
    /**
     * student_list, subjectList and teacher_list start as empty lists, but a JSON null for their
     * key replaces them with null; clazz_integral_flower_list has no default and stays null when
     * the key is missing.
     */
    @SerializedName("student_list")
    public ArrayList<StudentInfo> student_list = new ArrayList<StudentInfo>();

    @SerializedName("clazz_integral_flower_list")
    public List<SubjectInfo> clazz_integral_flower_list;
    @SerializedName("subject_list")
    public List<SubjectItem> subjectList = new ArrayList<SubjectItem>();

    // 顾问老师订阅班级列表
    @SerializedName("teacher_list")
    public List<ClazzTeacherItem> teacher_list = new ArrayList<ClazzTeacherItem>();

    /**
     * An empty string means the joined text is not built yet; getSubjectListStr fills it on the
     * first call that finds subjects.
     */
    public String subjectListStr = "";
    public String subject;
    public boolean teaching = false; // 选取的老师

    public String selectSubject = "";

    /**
     * Builds the text once. For subjects "math" and "art" the loop gives "math,art," and the
     * trailing comma is then cut, leaving "math,art". A non-empty result is returned as is from
     * then on, so later changes to subjectList do not show unless subjectListStr is set back to
     * empty.
     */
    public String getSubjectListStr() {
        if (Utils.isStringEmpty(subjectListStr)) {
            StringBuffer buffer = new StringBuffer();
            for (SubjectItem item : subjectList) {
                buffer.append(item.subject);
                buffer.append(",");
            }
            subjectListStr = buffer.toString();
            // Skips the cut when subjectList is empty, where substring(0, -1) would throw; the
            // string then stays empty and is rebuilt on the next call.
            if (!Utils.isStringEmpty(subjectListStr)) {
                subjectListStr = subjectListStr.substring(0, subjectListStr.length() - 1);
            }
        }
        return subjectListStr;
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; with clazz_id and subject
     * both null the result is 0.
     */
    @Override
    public int hashCode() {
        int hashCode = clazz_id != null ? clazz_id.hashCode() : 0;
        hashCode = 31 * hashCode + ((subject != null) ? subject.hashCode() : 0);
        return hashCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Compares exact classes, so an instance of a subclass never equals a TeacherClassDetail.
        if (object == null || TeacherClassDetail.class != object.getClass()) {
            return false;
        }

        TeacherClassDetail item = (TeacherClassDetail) object;
        if (clazz_id != null ? !clazz_id.equals(item.clazz_id) : item.clazz_id != null) {
            return false;
        }
        return subject != null ? subject.equals(item.subject) : item.subject == null;
    }
}
