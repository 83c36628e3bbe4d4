/*
 * One callback through which a dialog asks its host to finish the activity.
 */
package com.sybelio.teacher.homework.normal.set.bridge;

public interface ICartDialog {

    void finishActivity();
}
