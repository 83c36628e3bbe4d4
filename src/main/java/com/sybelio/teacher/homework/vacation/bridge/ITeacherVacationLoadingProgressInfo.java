/*
 * Callback for loading progress: a loading flag with a percent, and a long value.
 */
package com.sybelio.teacher.homework.vacation.bridge;

public interface ITeacherVacationLoadingProgressInfo {

    public void refreshProgressView(boolean refreshLoading, int percent);

    public void refreshView(long currentValue);
}
