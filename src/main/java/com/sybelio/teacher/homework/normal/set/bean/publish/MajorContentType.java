/*
 * Binds a JSON object with keys name and nid through Gson. A missing nid stays 0, and toString
 * prints nid before name.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class MajorContentType{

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

	public void setName(String name){
		this.name = name;
	}

	public void setNid(int nid){
		this.nid = nid;
	}

	@Override
 	public String toString(){
		return 
			"MajorContentType{" + 
			"nid = '" + nid + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
