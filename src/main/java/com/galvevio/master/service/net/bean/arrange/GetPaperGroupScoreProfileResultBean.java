/*
 * Response wrapper that adds a PaperGroupStudentScoreRankBean read by Gson from the data key to
 * ResultBean; its getter and setter expose it under another name.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

public class GetPaperGroupScoreProfileResultBean extends ResultBean {

	@SerializedName("data")
	private PaperGroupStudentScoreRankBean data;


	public PaperGroupStudentScoreRankBean getPaperGroupScoreProfileBean() {
		return data;
	}

	public void setPaperGroupScoreProfileBean(PaperGroupStudentScoreRankBean paperGroupScoreProfileBean) {
		data = paperGroupScoreProfileBean;
	}
}
