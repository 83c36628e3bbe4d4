/*
 * Pairs an answer string with a nested ListenFile object, and Gson fills both from the answer and
 * listenFile keys.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class AnswersItem{

	@SerializedName("listenFile")
	private ListenFile listenFile;

	@SerializedName("answer")
	private String answer;

	public String getAnswer(){
		return answer;
	}

	public ListenFile getListenFile(){
		return listenFile;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setListenFile(ListenFile listenFile) {
		this.listenFile = listenFile;
	}

	@Override
	public String toString(){
		// listenFile is rendered with ListenFile's own toString, so that object's fields appear
		// nested inside quotes here.
		return 
			"AnswersItem{" + 
			"listenFile = '" + listenFile + '\'' + 
			",answer = '" + answer + '\'' + 
			"}";
		}
}
