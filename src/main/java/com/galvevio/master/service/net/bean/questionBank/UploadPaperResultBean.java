/*
 * Holds a reply whose "data" object describes one uploaded file by name, type and size, along with
 * a task id.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class UploadPaperResultBean extends ResultBean
{

  @SerializedName("data")
  public UploadPaper data;

  public static class UploadPaper
  {
    @SerializedName("fileName")
    public String fileName;
    /**
     * A long, so sizes beyond the int range parse without overflow.
     */
    @SerializedName("fileSize")
    public long fileSize;
    @SerializedName("fileType")
    public String fileType;
    @SerializedName("taskId")
    public String taskId;
  }

}
