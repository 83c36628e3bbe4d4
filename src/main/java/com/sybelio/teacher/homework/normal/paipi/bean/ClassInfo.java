/*
 * Serializable holder for a class name, so it can be put into intent extras or bundles.
 */
package com.sybelio.teacher.homework.normal.paipi.bean;

import java.io.Serializable;

public class ClassInfo implements Serializable {

    /**
     * 班级名称
     */
    public String className;

}
