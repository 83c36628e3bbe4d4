/*
 * Exposes what a selection screen needs, including book, class, subject and term, preview and
 * homework URLs, a selection count and unit progress. requestData reports its progress through an
 * IModelRequestInterface listener.
 */
package com.sybelio.teacher.homework.normal.set.model;

import com.sybelio.teacher.bean.TeacherHomeworkUnitProgressBean;

import java.util.List;

public interface ISelectArrayModel {

    String getArrayContent();

    String getUnitProgressUrl();

    String getUnitProgressTitle();

    String getBookImgUrl();

    String getBookName();

    String getDomain();

    String getHomeworkUrl();

    String getPreViewUrl();

    String getClazzIds();

    String getSubject();

    int getSelectCnt();

    int getTerm();

    int getClazzLevel();

    String getBookId();

    String getClazzIdAndGroupId();

    /**
     * Returns a plain Object, so callers must cast it to the concrete type.
     */
    Object getHomeworkDoList();

    void requestData(IModelRequestInterface listener);

    List<TeacherHomeworkUnitProgressBean> getUnitProgressList();
}
