/*
 * Gson response wrapper whose "data" array becomes a list of PaperBean; the list is null, not
 * empty, when the key is missing.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaperListResultBean extends ResultBean
{
	@SerializedName("data")
	private List<PaperBean> paperBeanList;

	public List<PaperBean> getPaperBeanList()
	{
		return paperBeanList;
	}

	public void setPaperBeanList(List<PaperBean> paperBeanList)
	{
		this.paperBeanList = paperBeanList;
	}
}
