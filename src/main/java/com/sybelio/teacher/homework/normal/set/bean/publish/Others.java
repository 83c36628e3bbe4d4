/*
 * Wraps a single string that Gson reads from the snake_case key writing_style. With no such key it
 * stays null, and toString prints that key name.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class Others{

	@SerializedName("writing_style")
	private String writingStyle;

	public String getWritingStyle(){
		return writingStyle;
	}

	public void setWritingStyle(String writingStyle){
		this.writingStyle = writingStyle;
	}

	@Override
 	public String toString(){
		return 
			"Others{" + 
			"writing_style = '" + writingStyle + '\'' + 
			"}";
		}
}
