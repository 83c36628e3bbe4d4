/*
 * Declares no fields; Gson drops every key of a matching object.
 */
package com.galvevio.teacher.visible.model.gson.answer_upload_result;

public class Student {
}
