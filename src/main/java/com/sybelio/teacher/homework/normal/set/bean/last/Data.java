/*
 * Holds two integer codes that Gson reads from the JSON keys grade_type and training_type. A key
 * missing from the JSON leaves its field at 0.
 */
package com.sybelio.teacher.homework.normal.set.bean.last;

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
		// Each value is wrapped in single quotes, so grade 3 and training 1 print as
		// Data{grade_type = '3',training_type = '1'}.
		return 
			"Data{" + 
			"grade_type = '" + gradeType + '\'' + 
			",training_type = '" + trainingType + '\'' + 
			"}";
		}
}
