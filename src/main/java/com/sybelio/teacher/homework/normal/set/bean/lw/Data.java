/*
 * Stores two ints that Gson fills from grade_type and training_type, with plain getters and
 * setters. It has the same shape as the bean in the last package but is a separate type.
 */
package com.sybelio.teacher.homework.normal.set.bean.lw;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("grade_type")
	private int gradeType;

	@SerializedName("training_type")
	private int trainingType;

	public int getGradeType(){
		return gradeType;
	}

	public int getTrainingType(){
		return trainingType;
	}

	public void setGradeType(int gradeType) {
		this.gradeType = gradeType;
	}

	public void setTrainingType(int trainingType) {
		this.trainingType = trainingType;
	}

	@Override
	public String toString(){
		// Labels reuse the JSON key names, so the values 2 and 5 print as Data{grade_type =
		// '2',training_type = '5'}.
		return 
			"Data{" + 
			"grade_type = '" + gradeType + '\'' + 
			",training_type = '" + trainingType + '\'' + 
			"}";
		}
}
