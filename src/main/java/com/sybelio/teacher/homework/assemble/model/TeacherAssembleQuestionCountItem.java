/*
 * Holds one question count and the scene type it belongs to.
 */
package com.sybelio.teacher.homework.assemble.model;

import java.io.Serializable;

/**
 * 大题数量
 */
public class TeacherAssembleQuestionCountItem implements Serializable {
    public String mSceneType;
    public int questionCount;
}
