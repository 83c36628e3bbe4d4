/*
 * Places a book in a course: series, book and unit ids as strings, plus an int class level and
 * term type, mapped by Gson from snake_case JSON keys.
 */
package com.sybelio.teacher.homework.normal.set.bean.publish;

import com.google.gson.annotations.SerializedName;

public class BooksNewItem{

	/**
	 * Ints stay 0 when the key is missing, so a real 0 cannot be told apart from an absent class
	 * level or term type.
	 */
	@SerializedName("class_level")
	private int classLevel;

	@SerializedName("book_id")
	private String bookId;

	@SerializedName("unit_id")
	private String unitId;

	@SerializedName("term_type")
	private int termType;

	/**
	 * The three ids are kept as text and are never parsed here.
	 */
	@SerializedName("series_id")
	private String seriesId;

	public String getBookId(){
		return bookId;
	}

	public int getClassLevel(){
		return classLevel;
	}

	public String getSeriesId(){
		return seriesId;
	}

	public int getTermType(){
		return termType;
	}

	public String getUnitId(){
		return unitId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public void setClassLevel(int classLevel) {
		this.classLevel = classLevel;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public void setTermType(int termType) {
		this.termType = termType;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	@Override
	public String toString(){
		// Labels reuse the JSON key names, so the output can be matched field by field against the
		// raw response.
		return 
			"BooksNewItem{" + 
			"class_level = '" + classLevel + '\'' + 
			",book_id = '" + bookId + '\'' + 
			",unit_id = '" + unitId + '\'' + 
			",term_type = '" + termType + '\'' + 
			",series_id = '" + seriesId + '\'' + 
			"}";
		}
}
