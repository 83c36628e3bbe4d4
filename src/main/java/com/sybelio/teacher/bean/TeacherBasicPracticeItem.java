/*
 * Describes one practice set as Gson maps it: top-level fields, then a list of ContentItem
 * sections, each with an ActionType and a list of ContentTypeItem tags. The three nested classes
 * are non-static inner classes, so creating one with new needs an enclosing
 * TeacherBasicPracticeItem.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherBasicPracticeItem implements Serializable {

	/**
	 * Has no SerializedName, so under Gson's default naming it is filled only from a bookId key.
	 */
	public String bookId;

	@SerializedName("custom_name")
	public String custom_name;

	@SerializedName("deleted_at")
	public String deleted_at;

	@SerializedName("description")
	public String description;

	/**
	 * Typed as Object, so Gson builds whatever the JSON holds: a map, a list, a string, a number
	 * as Double, a boolean or null.
	 */
	@SerializedName("knowledge_points_list")
	public Object knowledge_points_list;

	@SerializedName("name")
	public String name;

	@SerializedName("objective_id")
	public String objective_id;

	@SerializedName("related_catalogs")
	public Object related_catalogs;

	@SerializedName("single")
	public int single;

	@SerializedName("type")
	public String type;

	@SerializedName("used")
	public boolean used;

	@SerializedName("_id")
	public String _id;

	@SerializedName("contents")
	public ArrayList<ContentItem> contents;

	public class ContentItem implements Serializable {

		@SerializedName("section_name")
		public String section_name;

		@SerializedName("related_catalog_id")
		public String related_catalog_id;

		@SerializedName("action_type")
		public ActionType action_type;

		@SerializedName("id")
		public String id;

		@SerializedName("question_size")
		public int question_size;

		@SerializedName("group_type")
		public int group_type;

		@SerializedName("select_num")
		public int select_num;

		@SerializedName("content_types")
		public ArrayList<ContentTypeItem> content_types;

		/**
		 * The JSON key is preview; the field initializer gives an empty list only when a
		 * constructor runs.
		 */
		@SerializedName("preview")
		public List<String> preview_urls = new ArrayList<>();

	}

	public class ActionType implements Serializable {

		@SerializedName("functionname")
		public String functionname;

		/**
		 * A raw Map, so Gson reads the values as generic objects, with numbers coming back as
		 * Double.
		 */
		@SerializedName("params")
		public Map params;

		@SerializedName("h5url")
		public String h5url;

	}

	public class ContentTypeItem implements Serializable {

		/**
		 * Filled from the icon_url key, even though the field is named url.
		 */
		@SerializedName("icon_url")
		public String url;

		@SerializedName("nid")
		public int nid;

		@SerializedName("id")
		public int id;

		@SerializedName("name")
		public String name;

		@SerializedName("kp_type")
		public int kp_type;

		@SerializedName("deleted_true")
		public boolean deleted_true;


	}
}
