package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The unit's title and each class's progress in it.
 */
public class TeacherHomeworkUnitProgressListBean implements Serializable {

    public String title;

    public List<TeacherHomeworkUnitProgressBean> progressBeanList;

    public TeacherHomeworkUnitProgressListBean(String title, List<TeacherHomeworkUnitProgressBean> progressBeanList) {
        this.title = title;
        this.progressBeanList = progressBeanList;
    }
}
