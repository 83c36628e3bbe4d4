/*
 * Holds one homework paper sent by the server and builds it from an org.json object through
 * parsePaperJson. That method fills the scalar fields, parses nested student papers, groups and
 * child papers with their own parse methods, and hands share_paper, team and time_info to the
 * shared CustomGson instance. Child papers are GetPaperBean objects parsed by the same method, so
 * a paper forms a tree through paperBeanList. The list fields start empty and parsePaperJson only
 * appends to them, so a bean should be parsed once. findGetPaperIdByLevel picks a paper id out of
 * a list by level.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPaperBean {

	private static final String ARRANGE_TYPE       = "arrange_type";
	private static final String CREATE_TIME        = "create_time";
	private static final String SORT_TIME          = "sort_time";
	private static final String ID                 = "id";
	private static final String PAPER_ID           = "paper_id";
	private static final String TITLE              = "title";
	private static final String SCORE              = "score";
	private static final String TYPE               = "type";
	private static final String USER_ID            = "user_id";
	private static final String IS_PRINT           = "is_print";
	private static final String IS_PUBLISH_BOOK    = "is_publish_book";
	private static final String STATUS             = "status";
	private static final String PAPERS             = "papers";
	private static final String GROUP              = "group";
	private static final String PARENT_ID          = "parent_id";
	private static final String LEVEL              = "level";
	private static final String PAPER_INFO         = "paper_info";
	private static final String STUDENT_PAPERS     = "student_papers";
	private static final String PAPER_COUNT        = "paper_count";
	private static final String SHOWING_TIME       = "showing_time";
	private static final String TITLE_PREFIX       = "title_prefix";
	private static final String CAN_ARRANGE        = "can_arrange";
	private static final String CAN_SCAN           = "can_scan";
	private static final String LIGHT_NUMBER       = "light_number";
	private static final String IS_SHOW_SUMMER_RANK = "is_show_summer_rank";
	private static final String SHARE_PAPER        = "share_paper";
	private static final String CAN_ARRANGE_TEAMS  = "can_arrange_teams";
	private static final String TIME_INFO          = "time_info";
	private static final String TEAM               = "team";

	/**
	 * Values of type. Within this class only PAPER_TYPE_3 and PAPER_TYPE_4 are tested, in
	 * parsePaperJson, to decide whether group is also read as a single group.
	 */
	public static final int PAPER_TYPE_1 = 1;
	public static final int PAPER_TYPE_2 = 2;
	public static final int PAPER_TYPE_3 = 3;
	public static final int PAPER_TYPE_4 = 4;
	public static final int PAPER_TYPE_9 = 9;

	/**
	 * Values arrange_type may carry; parsePaperJson stores the number as sent and does not check
	 * it against these.
	 */
	public static final int ARRANGE_TYPE_0 = 0;
	public static final int ARRANGE_TYPE_1 = 1;
	public static final int ARRANGE_TYPE_2 = 2;
	public static final int ARRANGE_TYPE_3 = 3;

	//01 1 可以扫描
	public static final int STATE_CAN_SCAN     = 1;

	//00 0 默认
	//01 1 一级
	//10 2 二级
	//11 3 三级
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;

	/**
	 * Not read by parsePaperJson, so it stays false unless setDemo changes it.
	 */
	@SerializedName("demo")
	private boolean demo = false;

	/**
	 * Read with optLong, so a missing or non-numeric id becomes 0.
	 */
	@SerializedName("id")
	private long id;

	@SerializedName("can_scan")
	private int can_scan;

	@SerializedName("arrange_type")
	private int arrange_type;

	@SerializedName("create_time")
	private String create_time;

	/**
	 * After parsing, a missing string key leaves the empty string from optString, not null; before
	 * any parse the string fields are null.
	 */
	@SerializedName("paper_id")
	private String paper_id;
	
	@SerializedName("title")
	private String title;
	
	/**
	 * Missing int keys read as 0 through optInt, so an absent type never matches any PAPER_TYPE_
	 * constant.
	 */
	@SerializedName("score")
	private int score;
	
	@SerializedName("type")
	private int type;
	
	@SerializedName("user_id")
	private String user_id;
	
	@SerializedName("sort_time")
	private String sort_time;
	
	@SerializedName("is_print")
	private int is_print;
	
	/**
	 * Kept as the raw int; isPublisBook reports true only for exactly 1.
	 */
	@SerializedName("is_publish_book")
	private int is_publish_book;
	
	@SerializedName("status")
	private int status;
	
	@SerializedName("homework_form")
	private String homeworkForm;
	
	@SerializedName("parent_id")
	private String parent_id;//所属父母卷
	
	/**
	 * Matched exactly by findGetPaperIdByLevel.
	 */
	@SerializedName("level")
	private int level;//卷子级别

	@SerializedName("paper_count")
	private int paper_count;//卷子子卷总数

	@SerializedName("showing_time")
	private String showingTime;

	@SerializedName("title_prefix")
	private String titlePrefix;//标题前缀

	/**
	 * Like can_arrange_teams and is_publish_book, read as an int and turned into a boolean by an
	 * is- accessor that treats only 1 as true. can_scan, is_print and is_show_summer_rank are
	 * instead exposed as raw ints.
	 */
	@SerializedName("can_arrange")
	private int can_arrange;

	@SerializedName("can_arrange_teams")
	private int can_arrange_teams;

	@SerializedName("light_number")
	private int light_number;

	@SerializedName("is_show_summer_rank")
	private int is_show_summer_rank;

	/**
	 * Stays null unless share_paper is present and non-empty; optString returns an object value as
	 * its JSON text, which Gson then maps.
	 */
	@SerializedName("share_paper")
	private SharePaperBean sharePaperBean;

	/**
	 * time_info and team stay null unless the key holds a JSON object; a string value there gives
	 * null from optJSONObject and is ignored.
	 */
	@SerializedName("time_info")
	private TimeInfoBean mTimeInfo;

	@SerializedName("team")
	private ArrangeVocationJobTeam mTeam;

	/**
	 * 卷子详情
	 */
	@SerializedName("paperInfoBean")
	private GetPaperInfoBean paperInfoBean;

	//
	// 学生作业详情
	//
	@SerializedName("studentPaperBeanList")
	private List<GetStudentPaperBean> studentPaperBeanList = new ArrayList<GetStudentPaperBean>();
	
	/**
	 * 作业分组信息，仅类型 3、4 时解析
	 */
	@SerializedName("getPaperGroupBean")
	private GetPaperGroupBean getPaperGroupBean;

	/**
	 * 按分组 id 解析的分组信息列表
	 */
	@SerializedName("paperGroupBeanList")
	private List<GetPaperGroupBean> paperGroupBeanList = new ArrayList<GetPaperGroupBean>();
	
	/**
	 * 子卷相关信息
	 */
	@SerializedName("paperBeanList")
	private List<GetPaperBean> paperBeanList = new ArrayList<GetPaperBean>();

	public int getArrange_type() {
		return arrange_type;
	}

	public int getCan_scan(){
		return can_scan;
	}

	public String getCreate_time(){
		return create_time;
	}

	public GetPaperGroupBean getGetPaperGroupBean() {
		return getPaperGroupBean;
	}

	public String getHomeworkForm() {
		return homeworkForm;
	}

	public long getId() {
		return id;
	}

	public int getIs_print() {
		return is_print;
	}

	public int getIs_show_summer_rank(){
		return is_show_summer_rank;
	}

	public int getLevel() {
		return level;
	}

	public int getLight_number(){
		return light_number;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller show up in this bean.
	 */
	public List<GetPaperBean> getPaperBeanList() {
		return paperBeanList;
	}

	public List<GetPaperGroupBean> getPaperGroupBeanList() {
		return paperGroupBeanList;
	}

	public GetPaperInfoBean getPaperInfoBean() {
		return paperInfoBean;
	}

	public int getPaper_count() {
		return paper_count;
	}

	public String getPaper_id() {
		return paper_id;
	}

	public String getParent_id() {
		return parent_id;
	}

	public int getScore() {
		return score;
	}

	public SharePaperBean getSharePaperBean() {
		return sharePaperBean;
	}

	public String getShowingTime() {
		return showingTime;
	}

	public String getSort_time() {
		return sort_time;
	}

	public int getStatus() {
		return status;
	}

	public List<GetStudentPaperBean> getStudentPaperBeanList() {
		return studentPaperBeanList;
	}

	public ArrangeVocationJobTeam getTeam() {
		return mTeam;
	}

	public TimeInfoBean getTimeInfo(){
		return mTimeInfo;
	}

	public String getTitle() {
		return title;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public int getType() {
		return type;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * Any value other than 1 gives false, including 2 or a missing key read as 0.
	 */
	public boolean isCanArrange() {
		return can_arrange == 1;
	}

	public boolean isCanArrangeTeams() {
		return can_arrange_teams == 1;
	}

	public boolean isDemo() {
		return demo;
	}

	public boolean isPublisBook() {
		return is_publish_book == 1;
	}

	/**
	 * Returns false only for a null argument, leaving the bean unchanged; otherwise it returns
	 * true. Nested lists are appended to, not cleared, so parsing twice into one bean duplicates
	 * student papers, groups and child papers. Errors from nested parsers, Gson or a non-numeric
	 * group key are thrown rather than turned into false, and fields set before the error keep
	 * their new values.
	 */
	public boolean parsePaperJson(JSONObject paperJSONObject) throws Throwable {
		if (paperJSONObject == null) {
			return false;
		}
		// Scalar fields are overwritten on every call, with opt- defaults when a key is missing: 0
		// for numbers and the empty string for strings.
		this.id = paperJSONObject.optLong(ID);
		this.paper_id = paperJSONObject.optString(PAPER_ID);
		this.title = paperJSONObject.optString(TITLE);
		this.score = paperJSONObject.optInt(SCORE);
		this.type = paperJSONObject.optInt(TYPE);
		this.user_id = paperJSONObject.optString(USER_ID);
		this.arrange_type = paperJSONObject.optInt(ARRANGE_TYPE);
		this.can_scan = paperJSONObject.optInt(CAN_SCAN);
		this.create_time = paperJSONObject.optString(CREATE_TIME);
		this.sort_time = paperJSONObject.optString(SORT_TIME);
		this.is_print = paperJSONObject.optInt(IS_PRINT);
		this.is_publish_book = paperJSONObject.optInt(IS_PUBLISH_BOOK);
		this.status = paperJSONObject.optInt(STATUS);
		this.homeworkForm = paperJSONObject.optString("homework_form");
		this.parent_id = paperJSONObject.optString(PARENT_ID);
		this.level = paperJSONObject.optInt(LEVEL);
		this.paper_count = paperJSONObject.optInt(PAPER_COUNT);
		this.showingTime = paperJSONObject.optString(SHOWING_TIME);
		this.titlePrefix = paperJSONObject.optString(TITLE_PREFIX);
		this.can_arrange = paperJSONObject.optInt(CAN_ARRANGE);
		this.can_arrange_teams = paperJSONObject.optInt(CAN_ARRANGE_TEAMS);
		this.light_number = paperJSONObject.optInt(LIGHT_NUMBER);
		this.is_show_summer_rank = paperJSONObject.optInt(IS_SHOW_SUMMER_RANK);
		String sharePaperString = paperJSONObject.optString(SHARE_PAPER);
		// An absent or empty share_paper leaves sharePaperBean at its previous value rather than
		// clearing it.
		if (!TextUtils.isEmpty(sharePaperString)) {
			this.sharePaperBean = CustomGson.getsInstance().fromJson(sharePaperString, SharePaperBean.class);
		}

		// Each array item goes into a fresh GetStudentPaperBean and is kept only when
		// parseStudentPaperJson returns true.
		JSONArray studentPaperBeanListArray = paperJSONObject.optJSONArray(STUDENT_PAPERS);
		if (studentPaperBeanListArray != null) {
			for (int i = 0; i < studentPaperBeanListArray.length(); ++i) {
				GetStudentPaperBean getStudentPaperBean = new GetStudentPaperBean();
				if (getStudentPaperBean.parseStudentPaperJson(studentPaperBeanListArray.optJSONObject(i))) {
					this.studentPaperBeanList.add(getStudentPaperBean);
				}
			}
		}
		// Types 3 and 4 take group as one group object. If group is missing or not an object,
		// optJSONObject gives null, parsePaperGroupJson returns false, and getPaperGroupBean keeps
		// its previous value.
		if (this.type == PAPER_TYPE_3 || this.type == PAPER_TYPE_4) {
			JSONObject paperGroupObject = paperJSONObject.optJSONObject(GROUP);
			GetPaperGroupBean paperGroupBean = new GetPaperGroupBean();
			if (paperGroupBean.parsePaperGroupJson(paperGroupObject)) {
				this.getPaperGroupBean = paperGroupBean;
			}
		}
		// "group" may also be a map keyed by group id
		JSONObject paperGroupsObject = paperJSONObject.optJSONObject(GROUP);
		// Runs for every type, including 3 and 4 whose group was just read as one object, so that
		// object's keys are walked as well. A key whose value is not an object gives null, which
		// parsePaperGroupJson rejects, so the entry is skipped. Example: {"12":{"group_name":"A"}}
		// yields one entry with group_id 12.
		if (paperGroupsObject != null) {
			Iterator keys = paperGroupsObject.keys();
			while (keys.hasNext()) {
				String key = keys.next().toString();
				JSONObject paperGroupObjectValue = paperGroupsObject.optJSONObject(key);
				GetPaperGroupBean paperGroupBean = new GetPaperGroupBean();
				if (paperGroupBean.parsePaperGroupJson(paperGroupObjectValue)) {
					// Runs after parsing, so the map key replaces any group_id inside the value. A
					// key that is not a decimal long makes Long.parseLong throw
					// NumberFormatException out of parsePaperJson.
					paperGroupBean.setGroup_id(Long.parseLong(key));
					this.paperGroupBeanList.add(paperGroupBean);
				}
			}
		}
		JSONArray jsonArray = paperJSONObject.optJSONArray(PAPERS);
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); ++i) {
				GetPaperBean getPaperBeanTmp = new GetPaperBean();
				// Child papers go through this same method, so they can carry their own papers,
				// groups and students to any depth. Items that are not objects give null, parse
				// returns false, and they are dropped.
				if (getPaperBeanTmp.parsePaperJson(jsonArray.optJSONObject(i))) {
					this.paperBeanList.add(getPaperBeanTmp);
				}
			}
		}
		// paperInfoBean is assigned before parsing and kept whatever parsePaperInfoJson does with
		// the object.
		JSONObject detailObject = paperJSONObject.optJSONObject(PAPER_INFO);
		if (detailObject != null) {
			this.paperInfoBean = new GetPaperInfoBean();
			this.paperInfoBean.parsePaperInfoJson(detailObject);
		}
		JSONObject teamObject = paperJSONObject.optJSONObject(TEAM);
		if(teamObject != null){
			// Gson reads the object's JSON text, so the field mapping follows
			// ArrangeVocationJobTeam's own annotations.
			this.mTeam = CustomGson.getsInstance().fromJson(teamObject.toString(), ArrangeVocationJobTeam.class);
		}
		JSONObject timeInfoObj = paperJSONObject.optJSONObject(TIME_INFO);
		if(timeInfoObj != null){
			this.mTimeInfo = CustomGson.getsInstance().fromJson(timeInfoObj.toString(), TimeInfoBean.class);
		}
		// Reached for every non-null input; problems come out as exceptions, not as false.
		return true;
	}

	public void setArrange_type(int arrange_type) {
		this.arrange_type = arrange_type;
	}

	public void setCan_scan(int can_scan){
		this.can_scan = can_scan;
	}

	public void setCreate_time(String time){
		create_time = time;
	}

	public void setDemo(boolean demo) {
		this.demo = demo;
	}

	public void setGetPaperGroupBean(GetPaperGroupBean getPaperGroupBean) {
		this.getPaperGroupBean = getPaperGroupBean;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIs_print(int is_print) {
		this.is_print = is_print;
	}

	public void setIs_show_summer_rank(int is_show_summer_rank) {
		this.is_show_summer_rank = is_show_summer_rank;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setLight_number (int light_number){
		this.light_number = light_number;
	}

	/**
	 * parsePaperJson appends to the list set here, so it must be non-null and modifiable before a
	 * later parse whose input has papers.
	 */
	public void setPaperBeanList(List<GetPaperBean> paperBeanList) {
		this.paperBeanList = paperBeanList;
	}

	/**
	 * Same rule as setPaperBeanList: parsePaperJson appends group map entries to this list.
	 */
	public void setPaperGroupBeanList(List<GetPaperGroupBean> paperGroupBeanList) {
		this.paperGroupBeanList = paperGroupBeanList;
	}

	public void setPaperInfoBean(GetPaperInfoBean paperInfoBean) {
		this.paperInfoBean = paperInfoBean;
	}

	public void setPaper_count(int paper_count) {
		this.paper_count = paper_count;
	}

	public void setPaper_id(String paper_id) {
		this.paper_id = paper_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setSharePaperBean(SharePaperBean sharePaperBean) {
		this.sharePaperBean = sharePaperBean;
	}

	public void setShowingTime(String showingTime) {
		this.showingTime = showingTime;
	}

	public void setSort_time(String sort_time) {
		this.sort_time = sort_time;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Same rule as setPaperBeanList: parsePaperJson appends parsed student papers to this list.
	 */
	public void setStudentPaperBeanList(List<GetStudentPaperBean> studentPaperBeanList) {
		this.studentPaperBeanList = studentPaperBeanList;
	}

	public void setTeam(ArrangeVocationJobTeam team){
		this.mTeam = team;
	}

	public void setTimeInfo(TimeInfoBean bean){
		this.mTimeInfo = bean;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitlePrefix(String titlePrefix) {
		this.titlePrefix = titlePrefix;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * Returns the paper_id of the first bean whose level equals level, scanning in list order, or
	 * the empty string for a null list or no match. Example: levels [2, 1, 1] with level 1 give
	 * the second bean's paper_id. A null element in the list throws NullPointerException.
	 */
	public static String findGetPaperIdByLevel(List<GetPaperBean> getPaperBeans, int level) {
		if (getPaperBeans == null) {
			return "";
		}
		for(GetPaperBean bean:getPaperBeans){
			if(bean.getLevel() == level){
				return bean.getPaper_id();
			}
		}
		return "";
	}
}
