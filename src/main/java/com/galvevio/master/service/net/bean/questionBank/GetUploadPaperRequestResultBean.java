/*
 * Holds a reply whose "data" object carries one integer count.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class GetUploadPaperRequestResultBean extends ResultBean
{

  @SerializedName("data")
  public UploadPaperRequest data;

  public static class UploadPaperRequest
  {
    /**
     * Gson leaves this at 0 when "processCount" is absent, the same as a sent zero.
     */
    @SerializedName("processCount")
    public int processCount;
  }

}
