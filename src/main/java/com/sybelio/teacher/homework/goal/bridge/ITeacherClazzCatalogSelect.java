package com.sybelio.teacher.homework.goal.bridge;

import android.widget.BaseAdapter;

import com.sybelio.library.teacher_base_library.view.CustomErrorView;

/**
 * Implemented by the host Activity itself: both presenters cast their Context to this interface.
 */
public interface ITeacherClazzCatalogSelect {
    /**
     * 显示错误页面
     *
     * @param state       页面状态
     * @param errorDetail 错误提示信息
     * @param errorCode   错误图片资源，-1 表示无
     */
    void showErrorView(CustomErrorView.ErrorViewState state, String errorDetail, int errorCode);

    void showDialog(String message);

    void setCatalogAdapter(BaseAdapter adapter);
}
