/*
 * Has the same two fields and toString layout as ContentType but is a distinct type, so the two
 * are not interchangeable.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class ContentTypesItem{

	@SerializedName("name")
	private String name;

	@SerializedName("nid")
	private int nid;

	public String getName(){
		return name;
	}

	public int getNid(){
		return nid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	@Override
	public String toString(){
		// A missing nid key prints as '0' and a missing name prints as 'null'.
		return 
			"ContentTypesItem{" + 
			"nid = '" + nid + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
