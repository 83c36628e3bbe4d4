/*
 * Declares an empty type with no fields, so Gson reads nothing into it.
 */
package com.galvevio.teacher.visible.model.gson.scan_detail_of_class;

public class Student {
}
