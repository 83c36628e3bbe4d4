/*
 * Stores a name with an integer nid, which Gson reads from the name and nid keys.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class ContentType{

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
		// nid prints before name, so nid 2 shows as ContentType{nid = '2',name = ...}.
		return 
			"ContentType{" + 
			"nid = '" + nid + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
