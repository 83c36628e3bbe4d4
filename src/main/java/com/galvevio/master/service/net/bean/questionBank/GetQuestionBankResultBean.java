/*
 * Holds a reply whose "data" array Gson turns into PersonalQuestion records; it is null when the
 * key is missing.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetQuestionBankResultBean extends ResultBean
{

  @SerializedName("data")
  public List<PersonalQuestion> data;

}
