/*
 * Mutable holder for one answer sheet's metadata, plus two public lists: answer values and
 * correctness flags. toIntArray and toBooleanArray copy these lists into primitive arrays.
 */
package com.galvevio.master.repository.model;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheet {
	private int pageNo;
	private String title;
	private String studentId;
	private int answerCount;
	private String examName;
	private String imageUrl;
	private long timestamp;
	private String barcode;
	private String subject;
	private boolean submitted;
	/**
	 * Public and mutable, so callers can change the lists directly as well as through the getters,
	 * which return these same list objects.
	 */
	public List<Integer> answers = new ArrayList<>();
	public List<Boolean> correctFlags = new ArrayList<>();
	/**
	 * Starts at 0 and changes only through setCurrentIndex.
	 */
	private int currentIndex = 0;
	
	/**
	 * pageNo can be set but has no getter in this class.
	 */
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	public String getStudentId() {
		return studentId;
	}
	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}
	public int getAnswerCount() {
		return answerCount;
	}
	public void setAnswerCount(int answerCount) {
		this.answerCount = answerCount;
	}
	public String getExamName() {
		return examName;
	}
	public void setExamName(String examName) {
		this.examName = examName;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public List<Boolean> getCorrectFlags() {
		return correctFlags;
	}
	/**
	 * Keeps the given list object itself; a null list makes toBooleanArray throw.
	 */
	public void setCorrectFlags(List<Boolean> correctFlags) {
		this.correctFlags = correctFlags;
	}
	/**
	 * Unboxes each flag in order. An empty list gives an empty array, and a null element throws
	 * NullPointerException. Example: [true, false] becomes {true, false}.
	 */
	public boolean[] toBooleanArray() {
		int length = this.correctFlags.size();
		boolean[] result = new boolean[length];
		for(int i = 0; i < length; i++){
			result[i] = this.correctFlags.get(i);
		}
		return result;
	}
	public List<Integer> getAnswers() {
		return answers;
	}
	/**
	 * Same copy for the answers: [3, 1] becomes {3, 1}, and a null element fails to unbox.
	 */
	public int[] toIntArray() {
		int length = this.answers.size();
		int[] result = new int[length];
		for(int i = 0; i < length; i++){
			result[i] = this.answers.get(i);
		}
		return result;
	}
	/**
	 * Keeps the given list object itself; a null list makes toIntArray throw.
	 */
	public void setAnswers(List<Integer> answers) {
		this.answers = answers;
	}
	public int getCurrentIndex() {
		return currentIndex;
	}
	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}
	public boolean isSubmitted() {
		return submitted;
	}
	public void setSubmitted(boolean submitted) {
		this.submitted = submitted;
	}
}
