/*
 * Gives one question bank entry, with paper and task ids, title, label, question count, task
 * status and creation time, each read from its annotated key. As it is Serializable, a whole entry
 * can be written with Java serialization.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalQuestion implements Serializable
{

  @SerializedName("create_time")
  public String createTime;
  @SerializedName("isRepetitive")
  public int isRepetitive;
  @SerializedName("paperId")
  public String paperId;
  @SerializedName("paperLabel")
  public int paperLabel;
  @SerializedName("question_count")
  public int questionCount;
  @SerializedName("taskId")
  public String taskId;
  @SerializedName("taskStatus")
  public int taskStatus;
  @SerializedName("teacherId")
  public String teacherId;
  @SerializedName("title")
  public String title;

}
