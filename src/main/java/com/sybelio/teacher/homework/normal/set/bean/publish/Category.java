/*
 * Holds eleven properties of one paper or package as Gson reads them from snake_case JSON keys:
 * names and type codes as strings, and numeric ids, a question total and a tag as ints. The class
 * only stores and returns what was set and does no validation, so a missing int key reads as 0 and
 * a missing string key reads as null. Callers read values through the getters and may overwrite
 * any field through the setters.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class Category{

	@SerializedName("package_content_type")
	private String packageContentType;

	/**
	 * Kept as one String despite the plural name, so any list it encodes stays in whatever text
	 * form the server sends.
	 */
	@SerializedName("paper_types")
	private String paperTypes;

	/**
	 * A count held as an int, which stays 0 when the key is absent.
	 */
	@SerializedName("paper_question_total")
	private int paperQuestionTotal;

	/**
	 * grade_id, region_id and term_id are ints while paper_id is a String, so the two kinds of id
	 * cannot be swapped without conversion.
	 */
	@SerializedName("grade_id")
	private int gradeId;

	@SerializedName("region_id")
	private int regionId;

	@SerializedName("name")
	private String name;

	@SerializedName("term_id")
	private int termId;

	@SerializedName("algo_type")
	private String algoType;

	@SerializedName("type")
	private String type;

	@SerializedName("paper_id")
	private String paperId;

	@SerializedName("paper_tag")
	private int paperTag;

	public String getAlgoType(){
		return algoType;
	}

	public int getGradeId(){
		return gradeId;
	}

	public String getName(){
		return name;
	}

	public String getPackageContentType(){
		return packageContentType;
	}

	public String getPaperId(){
		return paperId;
	}

	public int getPaperQuestionTotal(){
		return paperQuestionTotal;
	}

	public int getPaperTag(){
		return paperTag;
	}

	public String getPaperTypes(){
		return paperTypes;
	}

	public int getRegionId(){
		return regionId;
	}

	public int getTermId(){
		return termId;
	}

	public String getType(){
		return type;
	}

	public void setAlgoType(String algoType) {
		this.algoType = algoType;
	}

	public void setGradeId(int gradeId) {
		this.gradeId = gradeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPackageContentType(String packageContentType) {
		this.packageContentType = packageContentType;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public void setPaperQuestionTotal(int paperQuestionTotal) {
		this.paperQuestionTotal = paperQuestionTotal;
	}

	public void setPaperTag(int paperTag) {
		this.paperTag = paperTag;
	}

	public void setPaperTypes(String paperTypes) {
		this.paperTypes = paperTypes;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public void setTermId(int termId) {
		this.termId = termId;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString(){
		// Fields print in declaration order, each in quotes, with labels matching the JSON keys; a
		// paper with 20 questions shows paper_question_total = '20'.
		return 
			"Category{" + 
			"package_content_type = '" + packageContentType + '\'' + 
			",paper_types = '" + paperTypes + '\'' + 
			",paper_question_total = '" + paperQuestionTotal + '\'' + 
			",grade_id = '" + gradeId + '\'' + 
			",region_id = '" + regionId + '\'' + 
			",name = '" + name + '\'' + 
			",term_id = '" + termId + '\'' + 
			",algo_type = '" + algoType + '\'' + 
			",type = '" + type + '\'' + 
			",paper_id = '" + paperId + '\'' + 
			",paper_tag = '" + paperTag + '\'' + 
			"}";
		}
}
