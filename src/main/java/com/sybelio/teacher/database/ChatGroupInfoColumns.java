/*
 * Column names for the group chat info table, shared by the table definition and the data helper.
 */
package com.sybelio.teacher.database;

public class ChatGroupInfoColumns {
	public static final String columnId = "group_info_id";
	public static final String columnNick = "group_info_nick";
	public static final String columnAvaUrl = "group_info_ava_url";
	public static final String columnJson = "group_info_json";
}
