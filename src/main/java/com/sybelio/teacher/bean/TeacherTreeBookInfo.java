/*
 * Describes one tree node: the tree-node annotations mark which field is the node id, the parent
 * id, the label, the attached object, the chapter flag and the tip icon.
 */
package com.sybelio.teacher.bean;

import com.sybelio.teacher.module.treenode.TreeNodeId;
import com.sybelio.teacher.module.treenode.TreeNodeIsChapter;
import com.sybelio.teacher.module.treenode.TreeNodeLabel;
import com.sybelio.teacher.module.treenode.TreeNodeObj;
import com.sybelio.teacher.module.treenode.TreeNodePid;
import com.sybelio.teacher.module.treenode.TreeNodeTip;

public class TeacherTreeBookInfo {

	@TreeNodeId
	public String id;

	@TreeNodePid
	public String pId;

	@TreeNodeLabel
	public String label;

	@TreeNodeObj
	public Object obj;

	@TreeNodeIsChapter
	public int contents;

	@TreeNodeTip
	public int icon;

	public TeacherTreeBookInfo() {
	}

	/**
	 * Sets all six fields in parameter order.
	 */
	public TeacherTreeBookInfo(String id, String pId, String label, Object obj, int contents, int icon) {
		this.id = id;
		this.pId = pId;
		this.label = label;
		this.obj = obj;
		this.contents = contents;
		this.icon = icon;
	}

}
