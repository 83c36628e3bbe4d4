/*
 * A name and value pair read from the block_name and block_value keys. It can be built empty or
 * with both values.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

public class NewCartDetail {

	@SerializedName("block_name") public String mBlockName;
	@SerializedName("block_value") public String mBlockValue;
	
	public NewCartDetail(String name, String value){
		this.mBlockName = name;
		this.mBlockValue = value;
	}
	
	public NewCartDetail(){
		
	}
}
