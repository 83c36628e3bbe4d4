/*
 * Drives the class-level homework detail screen. It reads the homework's id, name, class, close
 * time and student counts from a JSON string saved under "params", fills the view's titles and
 * tabs, and then fetches the per-problem check result. That request replaces the close time and
 * counts with server values, which the two judge methods read to decide whether the comment or
 * share action may go ahead. Two more requests send an urge reminder and fetch the names of the
 * urged students. Each callback that touches the view first checks that the view is not null.
 */
package com.sybelio.teacher.homework.normal.check.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.presenter.SimpleBasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherCheckResultByProblemApiParameter;
import com.sybelio.teacher.api.TeacherCheckResultByProblemApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeNewApiResponseData;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiParameter;
import com.sybelio.teacher.api.homework_urge.TeacherHomeworkUrgeStudentListNewApiResponseData;
import com.sybelio.teacher.bean.TeacherCheckResultByProblemInfo;
import com.sybelio.teacher.bean.TeacherHomeworkUrgeStudentListNewEntity;
import com.sybelio.teacher.homework.normal.check.contract.TeacherHomeworkClassDetailContract;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class TeacherHomeworkClassDetailPresenter extends SimpleBasePresenter<TeacherHomeworkClassDetailContract.View> implements TeacherHomeworkClassDetailContract.Presenter{
	/**
	 * Tab titles from the class_detail_tab string array, handed to the view in initData.
	 */
	private List<String> tabNames;
	//作业关闭时间
	private long closeTime;
	//做作业学生人数
	private int studentCount;
	//作业完成学生人数
	private int finishedCount;
	private String homeworkId;
	private String homeworkName;
	private String className;
	/**
	 * When true, the view hides the close-time row.
	 */
	private boolean keyInspectionReportType;
	/**
	 * Result of the last loadQuestionType response; null until the first successful load, and set
	 * back to null when a response carries no info.
	 */
	private TeacherCheckResultByProblemInfo checkResultInfo;

	public TeacherHomeworkClassDetailPresenter(Context context) {
		super(context);
	}

	/**
	 * Exposes the cached result to the view; callers must handle null before the first load
	 * finishes.
	 */
	@Override
	public TeacherCheckResultByProblemInfo getmCheckResultByProblemInfo() {
		return checkResultInfo;
	}

	@Override
	public String getmHomeworkId() {
		return homeworkId;
	}

	/**
	 * Does nothing when savedInstanceState is null, so callers must pass a bundle holding the
	 * "params" JSON string.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		if(savedInstanceState!=null){
			String jsonStr = savedInstanceState.getString("params");
			// A missing or malformed JSON string is only printed; fields parsed before the failure
			// keep their values and the rest stay at their defaults.
			try {
				JSONObject jsonObject = new JSONObject(jsonStr);
				homeworkId = jsonObject.optString("id");
				homeworkName = jsonObject.optString("name");
				className = jsonObject.optString("clazz_name");
				closeTime = jsonObject.optLong("close_time");
				studentCount = jsonObject.optInt("student_count");
				finishedCount = jsonObject.optInt("finished_count");
				keyInspectionReportType = jsonObject.optBoolean("key_inspection_report_type");
			}catch (Exception e){
				e.printStackTrace();
			}
			if(!Utils.isStringEmpty(homeworkName)){
				view.setTitle(homeworkName);
			}
			if(!Utils.isStringEmpty(className)){
				view.setSubTitle(className);
			}
			if(keyInspectionReportType){
				view.setCloseTimeLayoutVisb(View.GONE);
			}
			if(tabNames==null){
				tabNames= new ArrayList<>();
			}else{
				tabNames.clear();
			}
			tabNames = Arrays.asList(context.getResources().getStringArray(R.array.class_detail_tab));
			view.setTabInfoView(tabNames);
			// Without an id there is nothing to request, so the tabs are shown but the statistics
			// event and the load are skipped.
			if(Utils.isStringEmpty(homeworkId)){
				return;
			}
			//日志打点
			TeacherStatisticsManager.onEvent("homework_detail",
					"page_homework_detail");
			loadQuestionType();
		}
	}

	/**
	 * Only checks counts when a close time is set; with closeTime 0 every click is allowed.
	 * Example: closeTime set, 30 students, 0 finished gives a toast and false, while 1 finished
	 * gives true.
	 */
	@Override
	public boolean judgeCommentClick(){
		if(closeTime != 0){
			if(studentCount == 0){
				TeacherToast.getCustomToast("该班级无学生，暂时无法查看！");
				return false;
			}else if(finishedCount < 1){
				//无学生完成
				TeacherToast.getCustomToast("暂无学生完成");
				return false;
			}
		}
		return true;
	}

	/**
	 * The rule depends on whether today is before the close time: before it, the whole class must
	 * finish; on or after it, one finisher is enough. Example: 30 students and 12 finished gives
	 * false before closing and true after.
	 */
	@Override
	public boolean judgeSharedClick() {
		if(closeTime != 0){
			if(studentCount == 0){
				TeacherToast.getCustomToast("该班级无学生，暂时无法查看！");
				return false;
			}
			//关闭时间为非0判断时间
			String today = DateUtil.getStringToday(DateUtil.g);
			long closeDate = DateUtil.convertTolong(today, DateUtil.g);
			if(closeDate < closeTime){
				//未关闭时需全班完成
				if(finishedCount < studentCount){
					TeacherToast.getCustomToast("练习未结束，暂时无法查看");
					return false;
				}
			}else{
				//无学生完成
				if(finishedCount  < 1){
					TeacherToast.getCustomToast("还没有学生完成，暂时无法查看");
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * Shows loading, requests the per-problem result for homeworkId, and on success stores it and
	 * asks the view to rebuild its header and problem data.
	 */
	@Override
	public void loadQuestionType() {
		view.showLoading();
		TeacherCheckResultByProblemApiParameter homeworkApiParameter = new TeacherCheckResultByProblemApiParameter(homeworkId);
		TeacherRequestFactory.request(homeworkApiParameter, new TeacherApiListener() {
			@Override
			public void onApiCompleted(ApiResponseData resultData) {
				if (resultData != null && view != null) {
					view.loadSuccess();
					// The cast expects this request to answer with its matching response type; any
					// other type would throw ClassCastException.
					TeacherCheckResultByProblemApiResponseData checkResultResponseData = (TeacherCheckResultByProblemApiResponseData) resultData;
					checkResultInfo = checkResultResponseData.getHomeworkDetailByProblemInfo();
					if(checkResultInfo == null){//返回数据为空
						view.loadError("数据异常");
						return;
					}

					// The right-side title appears only when the result carries an experience_url.
					if(!Utils.isStringEmpty(checkResultInfo.experience_url)){
						view.setRightTitle("分制说明");
					}
					//作业截止时间
					if(checkResultInfo.homework != null){
						// Server values replace those parsed in initData, so later judge calls use
						// fresh counts; if homework is null the old values stay.
						closeTime = checkResultInfo.homework.close_time;
						//班级总人数
						studentCount = checkResultInfo.homework.student_count;
						//已完成人数
						finishedCount = checkResultInfo.homework.finished_count;
					}
					// These calls come after checkResultInfo is stored, so a view reading it
					// through getmCheckResultByProblemInfo sees the new result.
					view.setHeadView();
					view.setProblemInfoData();
					view.showReviewHint(checkResultInfo.noticeBoard);
				}
			}

			@Override
			public void onApiError(int errorStatus, String errorMsg) {
				if (view == null) {
					return;
				}
				// The code and message are joined without a separator, e.g. 500 and "busy" give
				// "500busy".
				view.loadError(errorStatus + errorMsg);
				TeacherToast.getCustomToast(errorMsg);
			}

			@Override
			public void onApiCompleted(NetworkResponse response) {}
		});
	}

	/**
	 * Sends the urge reminder for homeworkId. Only a result of "success" refreshes the notice
	 * count, shows the sent toast and posts events 1025 then 1021; any other result shows the
	 * failure toast.
	 */
	@Override
	public void requestHomeworkUrgeNew() {
		TeacherHomeworkUrgeNewApiParameter apiParameter = new TeacherHomeworkUrgeNewApiParameter(homeworkId);
		TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
			@Override public void onApiCompleted(ApiResponseData resultData) {
				if (resultData != null && view != null) {
					TeacherHomeworkUrgeNewApiResponseData urgeResponseData = (TeacherHomeworkUrgeNewApiResponseData)resultData;
					if(Utils.isStringEquals("success",urgeResponseData.getTeacherHomeworkUrgeNewEntity().getResult())){
						//刷新通知数量
						view.refreshNotice();
						TeacherToast.getCustomToast("提醒通知已发送");
						//消息发送
						EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1025));
						EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1021));
					}else{
						TeacherToast.getCustomToast("提醒通知发送失败");
					}
				}
			}

			@Override public void onApiError(int errorStatus, String errorMsg) {
				if(view == null){
					return;
				}
				TeacherToast.getCustomToast(errorMsg);
			}

			@Override public void onApiCompleted(NetworkResponse response) {

			}
		});
	}

	//新接口获取督促的学生名单
	@Override
	public void requestHomeworkUrgeStudentListData(){
		// Fetches the students who were urged and hands their names to the view as one string.
		TeacherHomeworkUrgeStudentListNewApiParameter apiParameter = new TeacherHomeworkUrgeStudentListNewApiParameter(homeworkId);

		TeacherRequestFactory.request(apiParameter, new TeacherApiListener() {
			@Override public void onApiCompleted(ApiResponseData resultData) {
				if (resultData != null && view != null) {
					//新督促后学生列表请求
					TeacherHomeworkUrgeStudentListNewApiResponseData newStudentListResponseData = (TeacherHomeworkUrgeStudentListNewApiResponseData)resultData;
					TeacherHomeworkUrgeStudentListNewEntity studentListEntity = newStudentListResponseData.getTeacherHomeworkUrgeStudentListNewEntity();
					if(Utils.isStringEquals("success",studentListEntity.getResult())){
						//获取督促后的学生名单
						List<TeacherHomeworkUrgeStudentListNewEntity.ListBean> studentListBeans = studentListEntity.getList();
						// An empty or null list falls through to the failure toast, the same as a
						// result other than "success".
						if(studentListBeans != null && studentListBeans.size() > 0){
							// Names are joined with "、", so A, B, C give "A、B、C"; a single name is
							// used as is, which matches what the loop would produce.
							StringBuffer sb = new StringBuffer();
							if(studentListBeans.size() == 1){
								sb.append(studentListBeans.get(0).getReal_name());
							}else{

								for(int i = 0; i < studentListBeans.size(); i++){
									if(i == 0){
										sb.append(studentListBeans.get(0).getReal_name());
									}else {
										sb.append("、" + studentListBeans.get(i).getReal_name());
									}
								}
							}
							view.refreshUrgeStudentListView(sb.toString());
							return;
						}
					}
					TeacherToast.getCustomToast("获取学生列表失败");
				}
			}
			// Network errors only show the server message; the view is left unchanged.
			@Override public void onApiError(int errorStatus, String errorMsg) {
				if(view == null){
					return;
				}
				TeacherToast.getCustomToast(errorMsg);
			}
			@Override public void onApiCompleted(NetworkResponse response) {
			}
		});
	}
}
