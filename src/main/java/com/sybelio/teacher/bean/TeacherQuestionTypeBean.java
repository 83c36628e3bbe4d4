package com.sybelio.teacher.bean;

import java.io.Serializable;

/**
 * A question type to choose for homework, and whether it is chosen.
 */
public class TeacherQuestionTypeBean implements Serializable {

    public String id;

    public String name;

    public boolean select;

    public TeacherQuestionTypeBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }
}
