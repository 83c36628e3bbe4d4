package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * A practice type to set homework with, made from a TeacherHomeworkTypeItemBean node: its name,
 * icon and tip, and what it opens (action as JSON, the function, parameters and H5 url).
 */
public class TeacherHomeworkDoListItemBean implements Serializable {

	public String _id;

	public String name;

	public String iconUrl;

	public int typeId;

	public String type;

	public boolean showNew;

	public String tip;

	public String action;

	public String functionname;

	public Map parms;

	public String h5url;

	public String invokeType;
}
