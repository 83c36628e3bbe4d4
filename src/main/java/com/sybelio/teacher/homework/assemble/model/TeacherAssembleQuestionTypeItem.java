/*
 * Holds one content type, its selection flag and its owning scene type.
 */
package com.sybelio.teacher.homework.assemble.model;

import java.io.Serializable;

/**
 * 智能组卷，选择内容类型：类型列表
 */
public class TeacherAssembleQuestionTypeItem implements Serializable{
    public String mSceneType;
    public String mTypeName;
    public String mTypeId;
    public boolean isSelected;
}
