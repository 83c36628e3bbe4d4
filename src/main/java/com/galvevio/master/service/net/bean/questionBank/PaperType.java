/*
 * Gives a label's id and title parsed from JSON, plus a local flag for selection.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 试卷分类
 */
public class PaperType implements Serializable
{

  @SerializedName("labelId")
  public int labelId;
  @SerializedName("labelTitle")
  public String labelTitle;
  /**
   * Has no annotation, so Gson matches a key "isSelect" if sent and otherwise leaves it false.
   */
  public boolean isSelect;

}
