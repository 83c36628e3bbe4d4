package com.sybelio.library_common_middle.utils;

/**
 * The middle-school screens' name for the base library's file helpers (copyFile,
 * urlAllParamsSplit, ...), which it inherits.
 */
public class MiddleFileUtils extends com.sybelio.library.teacher_base_library.util.MiddleFileUtils {
}
