/*
 * Holds a reply whose "data" object gives a task's id, label and title as strings, and Gson sets
 * each public field from its annotated key.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class GetSubmitPaperTaskResultBean extends ResultBean
{
  @SerializedName("data")
  public PaperTask data;

  public static class PaperTask
  {
    @SerializedName("label")
    public String label;
    @SerializedName("taskId")
    public String taskId;
    @SerializedName("title")
    public String title;
  }

}
