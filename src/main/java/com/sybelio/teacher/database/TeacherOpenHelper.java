/*
 * Owns the single SQLite file teacher.db and creates its event notification, my info, H5 data and
 * group user tables. Every data helper reaches it through getInstance, which returns one lazily
 * built instance and ignores its argument. Tables are created with CREATE TABLE IF NOT EXISTS, so
 * onUpgrade can rerun onCreate, and onDowngrade can empty the tables and rerun it without dropping
 * them.
 */
package com.sybelio.teacher.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

public class TeacherOpenHelper  extends SQLiteOpenHelper {
	public static final int version = 1;
	private static final String databaseName = "teacher.db";
	public static final String tableEventNotification="event_notification";
	public static final String tableMyInfo="my_info";//我的中心
	public static final String tableH5Data = "h5_data";
	public static final String tableJuniorHomeworkInfo = "junior_homework_info";
	public static final String tableGroupListUser = "group_list_user";

    private static final int schemaVersion = 1;
    /**
     * 300 × 1024 × 1024 = 314,572,800 bytes, within int range; applied as the database size limit
     * in onCreate.
     */
    private static final int maxDatabaseSize = 300*1024*1024;//300M
    
    //判断事件通知表存不存在
	private final static String createEventNotificationSql = "CREATE TABLE IF NOT EXISTS " + tableEventNotification
            + " (" + EventNotificationColumns.columnId + " VARCHAR(64) PRIMARY KEY NOT NULL,"
			+ EventNotificationColumns.columnStatus + " VARCHAR(64) NOT NULL);";

	//我的信息表
	private final static String createMyInfoSql="CREATE TABLE IF NOT EXISTS "
			+ tableMyInfo+" ("
			+ MyInfoDataHelper.columnId +" VARCHAR(64) PRIMARY KEY NOT NULL,"
			+MyInfoDataHelper.columnJson + " VARCHAR(64) NOT NULL);";

	//缓存h5数据表
	private final static String createH5DataSql="CREATE TABLE IF NOT EXISTS "
			+ tableH5Data+" ("
			+ WebViewDataHelper.columnId +" VARCHAR(64) PRIMARY KEY NOT NULL,"
			+WebViewDataHelper.columnJson + " VARCHAR(64) NOT NULL);";
	//群聊用户信息的表 头像、昵称、json
	private final static String createGroupListUserSql="CREATE TABLE IF NOT EXISTS "
			+ tableGroupListUser +" ("
			+ ChatGroupInfoColumns.columnId + " VARCHAR(64) PRIMARY KEY NOT NULL,"
			+ChatGroupInfoColumns.columnNick + " VARCHAR(64) ,"
			+ChatGroupInfoColumns.columnAvaUrl + " VARCHAR(64) ,"
			+ChatGroupInfoColumns.columnJson +" VARCHAR(64) "+ ");";

    private static class CacheHelperProvider {
    	static final TeacherOpenHelper instance = new TeacherOpenHelper(
                databaseName);
    }
    
    public static void clearAllDatabase() {
    	TeacherOpenHelper openHelper = CacheHelperProvider.instance;
    	if (openHelper != null) {
    		SQLiteDatabase database = openHelper.getWritableDatabase();
    		
    		clearTables(database);
    	}
    }

    /**
     * Each helper catches its own exception, so one failed delete does not stop the later ones.
     */
    private static void clearTables(SQLiteDatabase database) {
    	EventNotificationDataHelper.clearDatabase(database);
    	MyInfoDataHelper.clearDatabase(database);
    	WebViewDataHelper.clearDatabase(database);
		ChatGroupInfoDataHelper.clearDatabase(database);
    }
    
    public static TeacherOpenHelper getInstance(int vsersion) {
        return CacheHelperProvider.instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    	// The limit is applied when the database file is first created.
    	db.setMaximumSize(maxDatabaseSize);
		db.execSQL(createEventNotificationSql);
		db.execSQL(createMyInfoSql);
		db.execSQL(createH5DataSql);
		db.execSQL(createGroupListUserSql);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	YrLogger.e("db", "oldVersion" + oldVersion + "newVersion" + newVersion);
		clearTables(db);
		onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Adds only missing tables; existing tables and rows are left as they are.
		onCreate(db);
    }

    /**
     * Private so the holder's instance is the only one; it is bound to the application context.
     */
    private TeacherOpenHelper(String name) {
        super(ContextProvider.getApplicationContext(), name, null, version);
    }
}
