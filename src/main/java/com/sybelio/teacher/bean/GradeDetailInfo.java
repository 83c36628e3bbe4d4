/*
 * One grade level with its classes and a selection state. No field is annotated, so Gson fills
 * them by matching the snake_case field names.
 */
package com.sybelio.teacher.bean;

import java.util.ArrayList;

public class GradeDetailInfo {
    private int clazz_level;
    private String clazz_level_name;
    private ArrayList<TeacherClassDetail> clazz_list;
    /**
     * Selection flag with isSele and setSele; it defaults to false.
     */
    private boolean sele;

    public int getClazz_level() {
        return clazz_level;
    }

    public String getClazz_level_name() {
        return clazz_level_name;
    }

    public void setClazz_level(int clazz_level) {
        this.clazz_level = clazz_level;
    }

    public void setClazz_level_name(String clazz_level_name) {
        this.clazz_level_name = clazz_level_name;
    }

    public ArrayList<TeacherClassDetail> getClazz_list() {
        return clazz_list;
    }

    public void setClazz_list(ArrayList<TeacherClassDetail> clazz_list) {
        this.clazz_list = clazz_list;
    }

    public boolean isSele() {
        return sele;
    }

    public void setSele(boolean sele) {
        this.sele = sele;
    }

    public int getSeleNum() {
        return seleNum;
    }

    public void setSeleNum(int seleNum) {
        this.seleNum = seleNum;
    }

    /**
     * Count paired with the sele flag; it is declared after the accessors, which has no effect on
     * how Gson maps it.
     */
    private int seleNum;


}
