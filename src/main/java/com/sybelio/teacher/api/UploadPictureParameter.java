/*
 * Builds a multipart upload of answer pictures for one homework question and student. All setters
 * must run before buildParameter, because it reads the sizes of both lists.
 */
package com.sybelio.teacher.api;

import com.sybelio.download.UploadResourceParams;
import com.sybelio.network.api.UploadApiParameter;

import java.util.List;

import org.json.JSONArray;

public class UploadPictureParameter implements UploadApiParameter {

	private String homeworkId;
	private String practiceType;
	private String questionId;
	private String studentId;

	private List<String> pictureIds;
	private List<String> fileNames;

	@Override
	public UploadResourceParams buildParameter() {
		UploadResourceParams params = new UploadResourceParams();

		// The four text fields are added as set, without an empty check.
		params.addStringPair("homework_id", homeworkId);
		params.addStringPair("practice_type", practiceType);
		params.addStringPair("question_id", questionId);
		params.addStringPair("student_id", studentId);

		// The picture ids go as one string field holding a JSON array; for example, ids a and b
		// give ["a","b"].
		JSONArray jsonArray = new JSONArray();
		int i = 0;
		int size = pictureIds.size();
		for (; i < size; i++) {

			jsonArray.put(pictureIds.get(i));
		}
		params.addStringPair("picture_ids", jsonArray.toString());

		int j = 0;
		int size1 = fileNames.size();
		for (; j < size1; j++) {

			// Each file gets an indexed key: two names give files[0] and files[1], in list order.
			params.addFilePair(String.format("files[%d]", j), fileNames.get(j));
		}
		return params;
	}

	public List<String> getmFileNames() {
		return fileNames;
	}

	public String getmHomeworkId() {
		return homeworkId;
	}

	public List<String> getmPictureIds() {
		return pictureIds;
	}

	public String getmPracticeType() {
		return practiceType;
	}

	public String getmQuestionId() {
		return questionId;
	}

	public String getmStudentId() {
		return studentId;
	}

	public void setmFileNames(List<String> fileNames) {
		this.fileNames = fileNames;
	}

	public void setmHomeworkId(String homeworkId) {
		this.homeworkId = homeworkId;
	}

	public void setmPictureIds(List<String> pictureIds) {
		this.pictureIds = pictureIds;
	}

	public void setmPracticeType(String practiceType) {
		this.practiceType = practiceType;
	}

	public void setmQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setmStudentId(String studentId) {
		this.studentId = studentId;
	}

}
