/*
 * Holds one group's homework statistics and team data, read from an org.json object by
 * parsePaperGroupJson. Scalar values come from opt- calls with their defaults, while team_infos,
 * other_team_info and time_info are passed as JSON text to the shared CustomGson instance.
 * GetPaperBean creates these beans and calls parsePaperGroupJson. For groups given as a map, it
 * then overwrites group_id with the map key through setGroup_id.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.galvevio.master.manager.CustomGson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPaperGroupBean {

	private static final String GROUP_ID                = "group_id";
	private static final String GROUP_NAME              = "group_name";
	private static final String GRADE                   = "grade";
	private static final String FULL_NAME               = "full_name";
	private static final String TOTAL                   = "total";
	private static final String FINISH                  = "finish";
	private static final String CHECKING                = "checking";
	private static final String MAX                     = "max";
	private static final String MIN                     = "min";
	private static final String AVG                     = "avg";
	private static final String ID                      = "id";
	private static final String NAME                    = "name";
	private static final String SHENSUAN_CODE           = "shensuan_code";
	private static final String REPORT_HAS_CORRECTING_STUDENT_ANSWER  = "report_has_correcting_student_answer";
	private static final String SHOW_TEAMS              = "show_teams";
	private static final String OTHER_TEAM_INFO         = "other_team_info";
	private static final String TEAM_INFOS              = "team_infos";
	private static final String TIME_INFO              = "time_info";

	/**
	 * Taken from group_id in the JSON, but replaced by the map key when GetPaperBean reads group
	 * as a map.
	 */
	private long group_id;

	private String group_name;

	private int grade;

	private String full_name;

	private int total;

	private int finish;

	private int checking;

	private int max;

	private int min;

	/**
	 * Defaults to 0.0 when avg is missing or not a number, through the explicit fallback of
	 * optDouble.
	 */
	private double avg;

	private long id;

	private String name;

	private String shensuan_code;

	/**
	 * Stored as ints; isHasCorrectingAnswer and isShowTeams report true only for exactly 1.
	 */
	private int report_has_correcting_student_answer;

	private int show_teams;

	@SerializedName("other_team_info")
	private TeamBean other_team_info;

	/**
	 * Null unless team_infos is a JSON array. other_team_info and timeInfoBean likewise stay null
	 * unless their keys hold objects.
	 */
	@SerializedName("team_infos")
	private List<TeamBean> team_infos;

	@SerializedName("time_info")
	private TimeInfoBean timeInfoBean;

	public double getAvg() {
		return avg;
	}

	public int getChecking() {
		return checking;
	}

	public int getFinish() {
		return finish;
	}

	public String getFull_name() {
		return full_name;
	}

	public int getGrade() {
		return grade;
	}

	public long getGroup_id() {
		return group_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	public long getId() {
		return id;
	}

	public int getMax() {
		return max;
	}

	public int getMin() {
		return min;
	}

	public String getName() {
		return name;
	}

	public TeamBean getOther_team_info() {
		return other_team_info;
	}

	public String getShensuan_code() {
		return shensuan_code;
	}

	public List<TeamBean> getTeam_infos() {
		return team_infos;
	}

	public TimeInfoBean getTimeInfoBean() {
		return timeInfoBean;
	}

	public int getTotal() {
		return total;
	}

	public boolean isHasCorrectingAnswer() {
		return report_has_correcting_student_answer == 1;
	}

	public boolean isShowTeams() {
		return show_teams == 1;
	}

	/**
	 * Returns false only for null, changing nothing then; otherwise it returns true. Scalar fields
	 * are overwritten every time, with opt- defaults when keys are missing (0, 0.0 or the empty
	 * string). The three nested values keep their previous contents if their keys are absent. Gson
	 * errors are thrown to the caller.
	 */
	public boolean parsePaperGroupJson(JSONObject paperGroupJSONObject) throws Throwable {
		if (paperGroupJSONObject == null) {
			return false;
		}
		this.group_id = paperGroupJSONObject.optLong(GROUP_ID);
		this.group_name = paperGroupJSONObject.optString(GROUP_NAME);
		this.grade = paperGroupJSONObject.optInt(GRADE);
		this.full_name = paperGroupJSONObject.optString(FULL_NAME);
		this.total = paperGroupJSONObject.optInt(TOTAL);
		this.finish = paperGroupJSONObject.optInt(FINISH);
		this.checking = paperGroupJSONObject.optInt(CHECKING);
		this.max = paperGroupJSONObject.optInt(MAX);
		this.min = paperGroupJSONObject.optInt(MIN);
		this.avg = paperGroupJSONObject.optDouble(AVG, 0.0);
		this.id = paperGroupJSONObject.optLong(ID);
		this.name = paperGroupJSONObject.optString(NAME);
		this.shensuan_code = paperGroupJSONObject.optString(SHENSUAN_CODE);
		this.report_has_correcting_student_answer = paperGroupJSONObject.optInt(REPORT_HAS_CORRECTING_STUDENT_ANSWER);
		this.show_teams = paperGroupJSONObject.optInt(SHOW_TEAMS);
		JSONArray jsonArrayTeamInfos = paperGroupJSONObject.optJSONArray(TEAM_INFOS);
		if (jsonArrayTeamInfos != null) {
			// The anonymous TypeToken keeps the List<TeamBean> element type, which a plain
			// List.class would lose to erasure, so Gson builds TeamBean items.
			this.team_infos = CustomGson.getsInstance().fromJson(jsonArrayTeamInfos.toString(), new TypeToken<List<TeamBean>>() {
			}.getType());
		}

		JSONObject jsonObjectTeamInfo = paperGroupJSONObject.optJSONObject(OTHER_TEAM_INFO);
		if (jsonObjectTeamInfo != null) {
			this.other_team_info = CustomGson.getsInstance().fromJson(jsonObjectTeamInfo.toString(), TeamBean.class);
		}

		JSONObject jsonObject = paperGroupJSONObject.optJSONObject(TIME_INFO);
		if (jsonObject != null) {
			this.timeInfoBean = CustomGson.getsInstance().fromJson(jsonObject.toString(), TimeInfoBean.class);
		}

		return true;
	}

	public void setAvg(double avg) {
		this.avg = avg;
	}

	public void setChecking(int checking) {
		this.checking = checking;
	}

	public void setFinish(int finish) {
		this.finish = finish;
	}

	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	/**
	 * Called by GetPaperBean after parsing to set the id from the group map key.
	 */
	public void setGroup_id(long group_id) {
		this.group_id = group_id;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOther_team_info(TeamBean other_team_info) {
		this.other_team_info = other_team_info;
	}

	public void setShensuan_code(String shensuan_code) {
		this.shensuan_code = shensuan_code;
	}

	public void setTeam_infos(List<TeamBean> team_infos) {
		this.team_infos = team_infos;
	}

	public void setTimeInfoBean(TimeInfoBean timeInfoBean){
		this.timeInfoBean = timeInfoBean;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
