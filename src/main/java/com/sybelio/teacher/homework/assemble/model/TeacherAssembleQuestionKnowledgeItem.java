/*
 * Holds one knowledge point, its selection flag and its owning scene type.
 */
package com.sybelio.teacher.homework.assemble.model;

import java.io.Serializable;

/**
 * 智能组卷，知识点列表
 */
public class TeacherAssembleQuestionKnowledgeItem implements Serializable {
    public String mSceneType;
    public String mKnowledgeId;
    public String mKnowledgeName;
    public boolean isSelected;
}
