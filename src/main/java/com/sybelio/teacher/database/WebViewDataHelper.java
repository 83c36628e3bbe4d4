/*
 * Caches H5 page data as JSON text keyed by id in the h5_data table of the shared database. Ids
 * can share a category prefix followed by an underscore, and clearDatabyCatagory removes such a
 * group in one delete.
 */
package com.sybelio.teacher.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 缓存H5网页数据
 *
 */

public class WebViewDataHelper {
	/**
	 * Returned by queryH5Data when the query throws; a missing row gives an empty string instead.
	 */
	public static final String nullString="null";
	private static class CacheHelperProvider {
		static final WebViewDataHelper instance = new WebViewDataHelper(
				TeacherOpenHelper.version);
	}
	
	
	public static boolean clearDatabase() {
		return clearDatabase(TeacherOpenHelper.getInstance(TeacherOpenHelper.version).getWritableDatabase());
	}
	
	public static WebViewDataHelper getInstance(int vsersion) {
		switch (vsersion) {
			case 1:
				return CacheHelperProvider.instance;
			default:
				return null;
		}
	}
	
	public static final String columnId = "data_id";
	public static final String columnJson = "data_json";
	
	
	private final static String idWhereClause = columnId + "=?";
	private final static String idLikePrefix = columnId + " like ";
	private final static String[] jsonColumns = new String[]{columnJson};
	
	private final SQLiteDatabase database;
	
	
	/**
	 * Deletes rows whose id starts with id plus an underscore: id "home_1" becomes pattern
	 * "home\_1\_%", which matches "home_1_a" but not "homeX1_a". Returns true even when nothing
	 * matched, false only on an exception.
	 */
	public boolean clearDatabyCatagory(String id) {
		int count = -1;
		try {
			count = database.delete(TeacherOpenHelper.tableH5Data,
					idLikePrefix + "? escape '\\'", new String[]{escapeLike(id) + "\\_%"});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count != -1;
	}
	
	public boolean insertOrReplace(String id,String json) {
		ContentValues conversation = new ContentValues();
		conversation.put(columnId,id);
		conversation.put(columnJson,json);
		long cursor = -1;
		try {
			cursor = database.insertWithOnConflict(TeacherOpenHelper.tableH5Data,
					null, conversation,
					SQLiteDatabase.CONFLICT_REPLACE);
			return cursor != -1;
		} catch (Error e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursor != -1;
	}
	
	public String queryH5Data(String id) {
		String h5json = nullString;
		Cursor cursor = null;
		try {
			cursor = database.query(TeacherOpenHelper.tableH5Data, jsonColumns,
					idWhereClause, new String[]{id}, null, null, null, null);
			// Exactly one row must match; otherwise the result is the empty string.
			if (cursor != null && cursor.moveToFirst() && cursor.isLast()) {
				h5json = cursor.getString(cursor.getColumnIndex(columnJson));
			} else {
				h5json = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return h5json;
	}
	
	/**
	 * True unless the delete throws, even when no row had this id.
	 */
	public boolean removeDatabyId(String id) {
		int count = -1;
		try {
			count = database.delete(TeacherOpenHelper.tableH5Data,
					idWhereClause, new String[]{id});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count != -1;
	}
	
	/**
	 * Backslashes are escaped first, so the escapes added for % and _ are not doubled.
	 */
	private static String escapeLike(String s) {
		return s.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
	}
	
	private WebViewDataHelper(int version) {
		this.database = TeacherOpenHelper.getInstance(version).getWritableDatabase();
	}
	
	public static boolean clearDatabase(SQLiteDatabase database) {
		try {
			database.delete(TeacherOpenHelper.tableH5Data, null,
					null);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
}
