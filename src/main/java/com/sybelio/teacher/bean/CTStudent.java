/*
 * Serializable student record with numeric id, name, and last login time kept as a string, each
 * with getter and setter.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;

public class CTStudent implements Serializable {
    /**
     * id is a primitive long, so it reads 0 until set.
     */
    private long id;
    private String lastLoginTime;
    private String name;

    public long getId() {
        return id;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
