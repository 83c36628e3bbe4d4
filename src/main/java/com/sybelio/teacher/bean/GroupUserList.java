/*
 * Holds the parent and teacher member lists of a group, each entry with a messaging user id, an
 * image URL and a name. Both classes are Serializable, so an instance can go into an Intent or
 * Bundle extra. The outer lists have getters only, so they are filled through the fields, for
 * example by name-matching deserialization of the snake_case keys.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class GroupUserList implements Serializable {

    /**
     * Stays null if the source carries no parent list.
     */
    private List<GroupUserInfo> parent_list;
    private List<GroupUserInfo> teacher_list;

    public List<GroupUserInfo> getParent_list() {
        return parent_list;
    }

    public List<GroupUserInfo> getTeacher_list() {
        return teacher_list;
    }

    public static class GroupUserInfo implements Serializable {
        /**
         * Fixed at 1 so serialized entries still read back after members change; the outer class
         * does not declare one.
         */
        private static final long serialVersionUID = 1L;
        private String ease_mob_user_id;
        private String img_url;
        private String name;

        public String getEase_mob_user_id() {
            return ease_mob_user_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public void setEase_mob_user_id(String ease_mob_user_id) {
            this.ease_mob_user_id = ease_mob_user_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void HomeworkItem() {
        }
    }
}
