/*
 * Marker annotation with no elements. Without @Retention it stays in class files but is invisible
 * to runtime reflection.
 */
package com.sybelio.library.teacher_base_library.manager;

public @interface QVMProtect {
}
