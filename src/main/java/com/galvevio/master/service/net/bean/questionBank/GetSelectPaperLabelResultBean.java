/*
 * Holds a reply whose "data" object wraps a "labels" array of PaperType entries, so callers read
 * data.labels after checking both for null.
 */
package com.galvevio.master.service.net.bean.questionBank;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetSelectPaperLabelResultBean extends ResultBean
{

  @SerializedName("data")
  public Label data;

  public static class Label
  {
    @SerializedName("labels")
    public List<PaperType> labels;
  }

}
