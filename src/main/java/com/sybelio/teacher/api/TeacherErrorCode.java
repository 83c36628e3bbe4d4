/*
 * Holds a shared integer error code constant for teacher API handling.
 */
package com.sybelio.teacher.api;

public class TeacherErrorCode {

    public static final int ERROR_CODE = -30001;
}
