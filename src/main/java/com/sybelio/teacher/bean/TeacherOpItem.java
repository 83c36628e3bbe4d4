/*
 * Mutable holder for one operation entry, set and read only through its getters and setters, with
 * no Gson mapping. Until a setter runs, the string fields are null and op_icon and op_gowhere are
 * 0.
 */
package com.sybelio.teacher.bean;

public class TeacherOpItem {

    /**
     * Compile-time string keys, inlined into any class that uses them; none of this class's fields
     * refer to them.
     */
    public static final String PERSON_INFO = "person_info";
    public static final String PERSON_CONFIG = "person_config";
    public static final String PERSON_ONLINE_HELP = "person_online_help";
    public static final String PERSON_SERVICE = "person_service";
    public static final String PERSON_CLAZZ_MANAGE = "person_clazz_manage";
    public static final String PRESON_SETTING = "preson_setting";

    private int op_icon;
    private String op_des;
    private String op_title;
    private String op_imgurl;
    private String op_url;
    private int op_gowhere;

    public String getOp_des() {
        return op_des;
    }

    public int getOp_gowhere() {
        return op_gowhere;
    }

    public int getOp_icon() {
        return op_icon;
    }

    public String getOp_imgurl() {
        return op_imgurl;
    }

    public String getOp_title() {
        return op_title;
    }

    public String getOp_url() {
        return op_url;
    }

    public void setOp_des(String op_des) {
        this.op_des = op_des;
    }

    public void setOp_gowhere(int op_gowhere) {
        this.op_gowhere = op_gowhere;
    }

    public void setOp_icon(int op_icon) {
        this.op_icon = op_icon;
    }

    public void setOp_imgurl(String op_imgurl) {
        this.op_imgurl = op_imgurl;
    }

    public void setOp_title(String op_title) {
        this.op_title = op_title;
    }

    public void setOp_url(String op_url) {
        this.op_url = op_url;
    }
}
