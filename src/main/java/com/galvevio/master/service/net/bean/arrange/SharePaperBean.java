/*
 * Holds a share record decoded by Gson: a status code, a teacher id and a nested teacher object
 * with its own id, role and username. Only plain getters and setters; nothing links teacher_id to
 * teacher.id, so the two can differ or the nested object can be null.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;

public class SharePaperBean {

    @SerializedName("status")
    private int status;

    @SerializedName("teacher")
    private TeacherBean teacher;

    @SerializedName("teacher_id")
    private long teacher_id;

    public int getStatus() {
        return status;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public long getTeacher_id() {
        return teacher_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public void setTeacher_id(long teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing SharePaperBean instance.
     */
    public static class TeacherBean {
        @SerializedName("id")
        private long id;

        @SerializedName("role")
        private int role;

        @SerializedName("username")
        private String username;

        public long getId() {
            return id;
        }

        public int getRole() {
            return role;
        }

        public String getUsername() {
            return username;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
