/*
 * Holds a reply whose "data" object carries one task id string; Gson sets both public fields
 * directly.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class GetDeletePaperResultBean extends ResultBean
{

  @SerializedName("data")
  public DeletePaper data;

  public static class DeletePaper
  {
    @SerializedName("taskId")
    public String taskId;
  }

}
