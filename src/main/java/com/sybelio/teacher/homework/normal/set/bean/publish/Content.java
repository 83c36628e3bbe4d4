/*
 * Holds one body of content: its main text, a description, an analysis text and a list of
 * SubContentsItem children, so parts can nest beneath a top-level text. Gson builds the child list
 * from the subContents key.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content{

	@SerializedName("analysis")
	private String analysis;

	/**
	 * This is null when the key is absent, so callers that iterate it need a null check, while an
	 * empty JSON array gives an empty list.
	 */
	@SerializedName("subContents")
	private List<SubContentsItem> subContents;

	@SerializedName("contentDesc")
	private String contentDesc;

	@SerializedName("content")
	private String content;

	public String getAnalysis(){
		return analysis;
	}

	public String getContent(){
		return content;
	}

	public String getContentDesc(){
		return contentDesc;
	}

	public List<SubContentsItem> getSubContents(){
		return subContents;
	}

	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}

	public void setSubContents(List<SubContentsItem> subContents) {
		this.subContents = subContents;
	}

	@Override
	public String toString(){
		// subContents is printed first, out of declaration order, with each child's toString
		// inside the list brackets.
		return 
			"Content{" + 
			"subContents = '" + subContents + '\'' + 
			",contentDesc = '" + contentDesc + '\'' + 
			",analysis = '" + analysis + '\'' + 
			",content = '" + content + '\'' + 
			"}";
		}
}
