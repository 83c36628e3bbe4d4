/*
 * Parses a filter reply into three lists: knowledge point types from "display_knowledge_points",
 * content types from "content_types" and difficulties from "difficulties". Gson maps each array
 * element to its node class, keeping array order. The lists are built locally and stored only
 * after all three parse, so a failure partway leaves every list at its initial empty value, with
 * error code 2002.
 */
package com.sybelio.teacher.api;

import com.sybelio.teacher.api.base.YQZYApiResponseData;
import com.sybelio.teacher.bean.TeacherContentTypeNode;
import com.sybelio.teacher.bean.TeacherKnowTypeNode;
import com.sybelio.teacher.bean.TeacherQuestionDifficultyNode;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TeacherAssignFilterApiResponseData extends YQZYApiResponseData {
	/**
	 * These start as empty lists, so the getters return an empty list rather than null when
	 * parsing fails.
	 */
	private List<TeacherKnowTypeNode> knowTypeNodes = new ArrayList<TeacherKnowTypeNode>();
	private List<TeacherContentTypeNode> contentTypeNodes = new ArrayList<TeacherContentTypeNode>();
	private List<TeacherQuestionDifficultyNode> difficultyNodes = new ArrayList<TeacherQuestionDifficultyNode>();

	public static TeacherAssignFilterApiResponseData parseRawData(String rawData) {
		// Input that Utils.isStrValid rejects returns null instead of an error-coded object, so
		// callers must null-check before reading the error code.
		if (!Utils.isStrValid(rawData)) {
			return null;
		}
		TeacherAssignFilterApiResponseData responseData = new TeacherAssignFilterApiResponseData();
		try {
			JSONObject jsonObject = new JSONObject(rawData);
			List<TeacherKnowTypeNode> knowList = new ArrayList<TeacherKnowTypeNode>();
			
			// optJSONArray gives null when the key is missing or is not an array, which just
			// leaves that list empty; a reply of "{}" yields three empty lists and error code 0.
			JSONArray knowJSONArray = jsonObject.optJSONArray("display_knowledge_points");
			if(knowJSONArray != null){
				for(int i = 0; i < knowJSONArray.length(); i ++){
					// optString hands each element to Gson as JSON text; an element that Gson
					// cannot map throws, and control jumps to the catch.
					TeacherKnowTypeNode node = GsonUtils.getGsson().fromJson(knowJSONArray.optString(i), TeacherKnowTypeNode.class);
					knowList.add(node);
				}
			}
			
			List<TeacherContentTypeNode> contentList = new ArrayList<TeacherContentTypeNode>();
			JSONArray contentJSONArray = jsonObject.optJSONArray("content_types");
			if(contentJSONArray != null){
				for(int i = 0; i < contentJSONArray.length(); i ++){
					TeacherContentTypeNode node = GsonUtils.getGsson().fromJson(contentJSONArray.optString(i), TeacherContentTypeNode.class);
					contentList.add(node);
				}
			}
			
			List<TeacherQuestionDifficultyNode> difficultList = new ArrayList<TeacherQuestionDifficultyNode>();
			JSONArray difficultJSONArray = jsonObject.optJSONArray("difficulties");
			if(difficultJSONArray != null){
				for(int i = 0; i < difficultJSONArray.length(); i ++){
					TeacherQuestionDifficultyNode node = GsonUtils.getGsson().fromJson(difficultJSONArray.optString(i), TeacherQuestionDifficultyNode.class);
					difficultList.add(node);
				}
			}
			
			// Setting all three lists together after every loop finishes means they either all
			// come from this reply or all stay empty.
			responseData.setDifficultyNodes(difficultList);
			responseData.setContentTypeNodes(contentList);
			responseData.setKnowTypeNodes(knowList);
 
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(2002);
		}
		return responseData;
	}

	public List<TeacherContentTypeNode> getContentTypeNodes() {
		return contentTypeNodes;
	}

	public List<TeacherQuestionDifficultyNode> getDifficultyNodes() {
		return difficultyNodes;
	}

	public List<TeacherKnowTypeNode> getKnowTypeNodes() {
		return knowTypeNodes;
	}

	public void setContentTypeNodes(List<TeacherContentTypeNode> contentTypeNodes) {
		this.contentTypeNodes = contentTypeNodes;
	}

	public void setDifficultyNodes(List<TeacherQuestionDifficultyNode> difficultyNodes) {
		this.difficultyNodes = difficultyNodes;
	}

	public void setKnowTypeNodes(List<TeacherKnowTypeNode> knowTypeNodes) {
		this.knowTypeNodes = knowTypeNodes;
	}

}
