/*
 * Holds the response of a teacher lookup: an auth flag, an invitation link, the teacher's id, name
 * and avatar, a message and result, and the subjects offered for invitation. None of the fields
 * carry @SerializedName, so Gson matches JSON keys to the snake_case field names as written.
 * Renaming a field, or its accessor's backing field, stops that key from being filled. The nested
 * InviteSubjectListBean follows the same naming rule for each subject entry.
 */
package com.sybelio.teacher.bean;

import java.util.List;

public class FindTeacherBean {

    /**
     * A primitive boolean, read through isAuth_state, so it is false when the key is missing.
     */
    private boolean auth_state;
    private String invitation_url;
    /**
     * Stays null, not empty, when the response has no such array, so check it before iterating.
     */
    private List<InviteSubjectListBean> invite_subject_list;
    private String message;
    private String result;
    private String teacher_avatar;
    private String teacher_id;
    private String teacher_name;

    public String getInvitation_url() {
        return invitation_url;
    }

    public List<InviteSubjectListBean> getInvite_subject_list() {
        return invite_subject_list;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public boolean isAuth_state() {
        return auth_state;
    }

    public void setAuth_state(boolean auth_state) {
        this.auth_state = auth_state;
    }

    public void setInvitation_url(String invitation_url) {
        this.invitation_url = invitation_url;
    }

    public void setInvite_subject_list(List<InviteSubjectListBean> invite_subject_list) {
        this.invite_subject_list = invite_subject_list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    /**
     * One invitable subject; its four fields map by name to the keys of each element in the list.
     */
    public static class InviteSubjectListBean {


        private String subject;
        /**
         * An int key, unlike the string fields beside it; it is 0 when the key is absent.
         */
        private int subject_key;
        private String subject_name;
        private String subject_short_name;

        public String getSubject() {
            return subject;
        }

        public int getSubject_key() {
            return subject_key;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getSubject_short_name() {
            return subject_short_name;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSubject_key(int subject_key) {
            this.subject_key = subject_key;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public void setSubject_short_name(String subject_short_name) {
            this.subject_short_name = subject_short_name;
        }
    }
}
