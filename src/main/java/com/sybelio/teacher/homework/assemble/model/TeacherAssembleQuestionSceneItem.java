/*
 * Holds one question scene's type, name and selection flag.
 */
package com.sybelio.teacher.homework.assemble.model;

import java.io.Serializable;

public class TeacherAssembleQuestionSceneItem implements Serializable {
    public String mSceneType;
    public String mSceneName;
    public boolean isSelected;
}
