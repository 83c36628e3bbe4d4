/*
 * Serializable pair of a class id and name; autoUp stays 0 unless a caller assigns it.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;

public class AdjustClazz implements Serializable{
    public String clazzId;//班级id
    public String name;//班级名称
    public int autoUp;

    public AdjustClazz() {

    }

    public AdjustClazz(String clazzId, String name) {
        this.clazzId = clazzId;
        this.name = name;
    }
}
