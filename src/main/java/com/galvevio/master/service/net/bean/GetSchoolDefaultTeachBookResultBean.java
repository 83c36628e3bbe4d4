/*
 * Gson result model whose data key maps to a single TeachBookBean, left null when the response
 * omits it.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

public class GetSchoolDefaultTeachBookResultBean extends ResultBean
{
  @SerializedName("data")
  private TeachBookBean data;

  public TeachBookBean getData()
  {
    return this.data;
  }

  public void setData(TeachBookBean data)
  {
    this.data = data;
  }
}
