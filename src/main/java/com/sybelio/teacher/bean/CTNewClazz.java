/*
 * Serializable class record: id, name, status and its list of CTGroup entries, each with a getter
 * and setter. Serializing it also writes every group with its students and teachers, so those
 * types must stay Serializable.
 */
package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class CTNewClazz implements Serializable {
    private String clazzId;
    private List<CTGroup> groups;
    private String name;
    private int status;

    public String getClazzId() {
        return clazzId;
    }

    public List<CTGroup> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    /**
     * Keeps the caller's list uncopied, so its later changes show here.
     */
    public void setGroups(List<CTGroup> groups) {
        this.groups = groups;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
