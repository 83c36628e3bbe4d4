/*
 * Has no fields, so Gson reads any JSON object into it as empty.
 */
package com.galvevio.teacher.visible.model.gson.answer_upload_result;

public class PaperGroupInfo {
}
