/*
 * Contract through which a caller drives a word selection view: it supplies the word list, titles,
 * limit text, an empty-state message and the states of the button and the panel, with loading
 * handled through ILoadingView.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

import com.sybelio.teacher.bean.TeacherWordBean;
import com.sybelio.teacher.homework.mock.ILoadingView;

import java.util.List;

public interface ISelectContentView extends ILoadingView {

    void setLimitLine(String limitLine);

    /**
     * 设置资源列表
     *
     * @param beans
     */
    void setWords(List<TeacherWordBean> beans);

    /**
     * 设置页面title
     *
     * @param title
     */
    void setTitle(String title);

    void setWordTitle(String title);

    /**
     * One call sets both the visibility of the right title and its text.
     */
    void setRightTitleIsVisb(boolean isVisible, String title);

    /**
     * 设置没有数据的时候显示内容
     *
     * @param message
     */
    void setNoDataView(String message);

    /**
     * 设置底部按钮是否可用
     *
     * @param isEnable
     */
    void setClickBtnEnable(boolean isEnable);

    /**
     * 是否显示选择的单词
     *
     * @param isVisb
     */
    void setSelectWordView(boolean isVisb);

    /**
     * Takes an int rather than a boolean, unlike the other visibility setters here.
     */
    void setTypeTitleVisible(int visable);
}
