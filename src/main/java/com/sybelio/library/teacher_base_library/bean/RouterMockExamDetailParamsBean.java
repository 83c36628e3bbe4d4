/*
 * Gson model mapping four key_-prefixed JSON keys onto string fields for class name, class id,
 * subject and exam id.
 */
package com.sybelio.library.teacher_base_library.bean;

import com.google.gson.annotations.SerializedName;

public class RouterMockExamDetailParamsBean {
   @SerializedName("key_clazz_name")
   public String clazzName;
   @SerializedName("key_clazz_id")
   public String clazzId;
   @SerializedName("key_subject")
   public String subject;
   @SerializedName("key_exam_id")
   public String examId;
}
