/*
 * Lazily created singleton holding the share title, content, URL and offline-homework subject
 * list, with built-in defaults until a server reply replaces them. Both requestShareInfo overloads
 * send the same "share_clazz_config" request asking for offline_homework_subjects. On a
 * TeacherGetShareInfoApiResponseData result they overwrite all four fields, and the overload
 * taking a listener also reports success or error. Errors show a toast and leave the fields
 * unchanged. clearShareInfo drops the static instance, so the next getInstance starts again from
 * the defaults.
 */
package com.sybelio.teacher.share;

import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.api.TeacherGetShareInfoApiParameter;
import com.sybelio.teacher.api.TeacherGetShareInfoApiResponseData;
import com.sybelio.teacher.api.base.ILoadDataListener;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.api.base.YQZYReqType;

import java.util.ArrayList;
import java.util.List;

public class ShareInfoConstant {

	public static ShareInfoConstant instance;
	private String mShareTitle = "同学们，来一起练习吧！";
	private String mShareContent = "我发布了网上练习，更轻松更有趣，快加入班级做练习吧。";
	private String mShareUrl = "https://www.homework-portal.example/view/mobile/teacher/share_junior";
	//离线作业学科
	private List<SubjectItem> mSubjectItemList = new ArrayList<>();
	
	private ShareInfoConstant() {

	}

	/**
	 * The instance is created on first use and reused until clearShareInfo resets the static
	 * field.
	 */
	public static ShareInfoConstant getInstance() {
		if (null == instance) {
			instance = new ShareInfoConstant();
		}
		return instance;
	}

	public void clearShareInfo(){
		// Only the static reference is cleared; callers still holding the old object keep reading
		// its values.
		instance = null;
	}
	
	public String getmShareContent() {
		return mShareContent;
	}

	public String getmShareTitle() {
		return mShareTitle;
	}

	public String getmShareUrl() {
		return mShareUrl;
	}

	/**
	 * Returns the held list itself, so callers see the same object the singleton stores.
	 */
	public List<SubjectItem> getmSubjectItemList() {
		return mSubjectItemList;
	}

	public void requestShareInfo(){
		TeacherGetShareInfoApiParameter teacherGetShareInfoApiParameter = new TeacherGetShareInfoApiParameter("share_clazz_config");
		teacherGetShareInfoApiParameter.addParameter("offline_homework_subjects");
		TeacherRequestFactory.request(teacherGetShareInfoApiParameter, new TeacherApiListener() {
			@Override
			public void onApiError(int errorCode, String errorMessage) {
				TeacherToast.getCustomToast(errorMessage);
			}

			// Raw network responses are ignored; only the parsed ApiResponseData callback updates
			// the fields.
			@Override
			public void onApiCompleted(NetworkResponse response) {

			}

			@Override
			public void onApiCompleted(ApiResponseData result) {
				// A result of any other type is ignored, leaving the defaults or earlier values in
				// place.
				if (result instanceof TeacherGetShareInfoApiResponseData) {
					TeacherGetShareInfoApiResponseData path = (TeacherGetShareInfoApiResponseData) result;
					if (path != null) {
						mShareTitle = path.getmShareInfoItem().mShareInfo.mTitle;
						mShareContent = path.getmShareInfoItem().mShareInfo.mContent;
						mShareUrl = path.getmShareInfoItem().mShareInfo.mUrl;
						// The list reference is replaced, not refilled, so lists fetched earlier
						// through the getter keep their old contents.
						mSubjectItemList = path.getmShareInfoItem().offline_homework_subjects;
					}
				}
			}
		});
	}

	public void setmSubjectItemList(List<SubjectItem> subjectItemList) {
		this.mSubjectItemList = subjectItemList;
	}

	/**
	 * Same request as the overload above; loadDataListener may be null, in which case only the
	 * fields and the toast are affected.
	 */
	public void requestShareInfo(final ILoadDataListener loadDataListener){
		TeacherGetShareInfoApiParameter teacherGetShareInfoApiParameter = new TeacherGetShareInfoApiParameter("share_clazz_config");
		teacherGetShareInfoApiParameter.addParameter("offline_homework_subjects");
		TeacherRequestFactory.request(teacherGetShareInfoApiParameter, new TeacherApiListener() {
			@Override
			public void onApiError(int errorCode, String errorMessage) {
				TeacherToast.getCustomToast(errorMessage);
				if (loadDataListener != null) {
					// The error is reported under the share-info request type so one listener can
					// tell its requests apart.
					loadDataListener.error(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SHARE_INFO,errorCode, errorMessage);
				}

			}

			@Override
			public void onApiCompleted(NetworkResponse response) {

			}

			@Override
			public void onApiCompleted(ApiResponseData result) {
				if (result instanceof TeacherGetShareInfoApiResponseData) {
					TeacherGetShareInfoApiResponseData path = (TeacherGetShareInfoApiResponseData) result;
					if (path != null) {
						mShareTitle = path.getmShareInfoItem().mShareInfo.mTitle;
						mShareContent = path.getmShareInfoItem().mShareInfo.mContent;
						mShareUrl = path.getmShareInfoItem().mShareInfo.mUrl;
						mSubjectItemList = path.getmShareInfoItem().offline_homework_subjects;
						if (loadDataListener != null) {
							// Success is reported only after all four fields are updated; a result
							// of an unexpected type triggers neither success nor error.
							loadDataListener.success(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_GET_SHARE_INFO);
						}
					}
				}
			}
		});
	}

}
