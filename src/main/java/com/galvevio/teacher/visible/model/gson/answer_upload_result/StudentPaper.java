/*
 * Empty type: Gson ignores all keys when filling it from JSON.
 */
package com.galvevio.teacher.visible.model.gson.answer_upload_result;

public class StudentPaper {
}
