/*
 * Callbacks a class-info view implements for setup, loading and error display, ranking image and
 * join state.
 */
package com.sybelio.teacher.personal.clazzmanage.bridge;

public interface ITeacherClazzInfo {

    void initData();

    void setErrorViewLoading();

    void showErrorView(boolean isClazz, String message);

    void setRankingStatusImage(int rankingStatus);

    void changeJoinStatus(boolean notJoin);

}
