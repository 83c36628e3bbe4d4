/*
 * Tags an item with a knowledge point: a string id, an int tagId, an int main and a loosely typed
 * list of feature ids, all read by Gson with no checks.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KnowledgePoints2018Item{

	/**
	 * Each element is whatever Gson makes of the JSON value, so numbers become Double.
	 */
	@SerializedName("featureIds")
	private List<Object> featureIds;

	/**
	 * Held as an int, so a JSON boolean here fails to parse, and an absent key reads as 0.
	 */
	@SerializedName("main")
	private int main;

	@SerializedName("id")
	private String id;

	@SerializedName("tagId")
	private int tagId;

	public List<Object> getFeatureIds(){
		return featureIds;
	}

	public String getId(){
		return id;
	}

	public int getMain(){
		return main;
	}

	public int getTagId(){
		return tagId;
	}

	public void setFeatureIds(List<Object> featureIds) {
		this.featureIds = featureIds;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMain(int main) {
		this.main = main;
	}

	public void setTagId(int tagId) {
		this.tagId = tagId;
	}

	@Override
	public String toString(){
		// tagId prints first, ahead of its declaration position.
		return 
			"KnowledgePoints2018Item{" + 
			"tagId = '" + tagId + '\'' + 
			",featureIds = '" + featureIds + '\'' + 
			",main = '" + main + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
