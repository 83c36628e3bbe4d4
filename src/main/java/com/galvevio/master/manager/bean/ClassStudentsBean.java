/*
 * Pairs a class's ClassBean with its list of StudentBean entries and adds no logic beyond get and
 * set.
 */
package com.galvevio.master.manager.bean;

import com.galvevio.master.service.net.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class ClassStudentsBean {
    private ClassBean classBean;
    /**
     * Starts as an empty list, so the getter returns non-null until the setter stores something
     * else.
     */
    private List<StudentBean> studentBeanList = new ArrayList();

    public ClassBean getClassBean() {
        return this.classBean;
    }

    public List<StudentBean> getStudentBeanList() {
        return this.studentBeanList;
    }

    public void setClassBean(ClassBean classBean) {
        this.classBean = classBean;
    }

    public void setStudentBeanList(List<StudentBean> studentBeanList) {
        this.studentBeanList = studentBeanList;
    }
}
