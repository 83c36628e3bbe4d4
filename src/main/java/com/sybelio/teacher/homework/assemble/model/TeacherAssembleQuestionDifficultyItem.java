/*
 * Holds one difficulty value and the scene type it belongs to.
 */
package com.sybelio.teacher.homework.assemble.model;

import java.io.Serializable;

/**
 * 智能组卷难度
 */
public class TeacherAssembleQuestionDifficultyItem implements Serializable {
    public String mSceneType;
    public int difficulty;
}
