/*
 * Navigation state for an in-app web page that turns numbered messages from the page into moves to
 * other states, router jumps, statistics records and storage writes. Most handleMessage cases read
 * a JSON string from the incoming container, parse it with a nested bean or JSONObject, copy
 * fields into a pooled Cargo keyed by integers, call the StateManager and then release the Cargo.
 * The current URL lives in loadUrl; entry and some messages set it, and reloadPage and the
 * network-error message reuse it. The nested beans route fromJson and some accessors through the
 * SafeAspectJ around advice, whose closures call the static parseJson, read and write helpers.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.galvevio.base.bean.JsOpenImageViewerBean;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.module.main.bean.ContextBean;
import com.galvevio.master.module.main.bean.CorrectGroupAnswerQuestionsJsonBean;
import com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean;
import com.galvevio.master.module.main.bean.WebViewGoHomeTabBean;
import com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean;
import com.galvevio.master.module.main.bean.WebViewOpenWindowBean;
import com.galvevio.master.service.net.SszThrowable;
import com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.statistics.StatisticsBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.TimeUtil;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.util.OnlineServiceUtil;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.ContextProvider;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateCommonWeb extends DefaultState {

	/**
	 * The state this one was entered from; isFromSummerPaperList checks it to decide how a paper
	 * deletion returns.
	 */
	private State previousState;
	private static State sInstance;

	protected StateCommonWeb() {
	}

	/**
	 * Returns a fresh instance on every call, so each opened page keeps its own loadUrl and
	 * previous state.
	 */
	public static State getInstance() {
		return new StateCommonWeb();
	}

	/**
	 * URL of the page on show. It starts empty, is set from key 21 on entry and by messages 5501
	 * and 2004, and reloadPage sends it again.
	 */
	private String        loadUrl = "";
	private static final String TAG     = "StateCommonWeb";

	/**
	 * Records the source state, then sends commands 39 and 40 to the receiver, passing the entry
	 * containers only with 40; loadUrl changes only when key 21 is present, otherwise the earlier
	 * value stays.
	 */
	@Override public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer argIn, IContainer argOut) {
		previousState = from;
		proxy.receiveCommand(39, null, null);
		proxy.receiveCommand(40, argIn, argOut);
		if (argIn != null && argIn.contains(21)) {
			loadUrl = (String) argIn.get(21);
		}
	}

	/**
	 * Every case is consumed except default and a 2008 payload that fails to parse; the final
	 * return asks the superclass only for those two, because the || short-circuits once isDone is
	 * true.
	 */
	@Override public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int message, IContainer argIn, IContainer argOut) {
		// 用来标记 handleMessage 是否有消耗消息，默认消耗所有消息
		boolean isDone = true;
		switch (message) {
			case -6:
				// -6 opens the image viewer from the JSON under key 1. A parse error is printed
				// and ignored, and a bean without an image array does nothing.
				if (argIn != null && argIn.contains(1)) {
					String logDetail = (String) argIn.get(1);

					if (!TextUtils.isEmpty(logDetail)) {
						try {
							JsOpenImageViewerBean jsOpenImageViewerBean = CustomGson.getsInstance().fromJson(logDetail, JsOpenImageViewerBean.class);

							if (jsOpenImageViewerBean != null && jsOpenImageViewerBean.getImages() != null) {
								// Arrays.asList wraps the array as a fixed-size list backed by it;
								// the start index goes under key -13 beside the list under -12.
								List imageUrlList = Arrays.asList(jsOpenImageViewerBean.getImages());

								Cargo arg = Cargo.obtain();
								arg.put(-12, imageUrlList);
								arg.put(-13, jsOpenImageViewerBean.getStartIndex());
								stateManager.goForward(StateImageViewer.getInstance(), arg, null);
								arg.release();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				break;
			case 40:
				// When the receiver does not consume command 43, the state leaves by going back;
				// the back-key path ends with the same fallback.
				if (!proxy.receiveCommand(43, null, null)) {
					stateManager.goBack(null, null);
				}
				break;
			case 52:
				((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
				break;
			case 413: {
				// 登录过期，退出登录
				Cargo arg = Cargo.obtain();
				// The message is shown through command -2 before the stored user data is cleared,
				// the user service logs out and command 4 is sent, in that order.
				arg.put(-1, "用户登录过期，请重新登录");
				proxy.receiveCommand(-2, arg, null);
				arg.release();
				UserInfoManager.cleanData();
				((IUserService) ServiceCenterManager.getService("user_module")).logout();
				proxy.receiveCommand(4, null, null);
				break;
			}
			case 441: {
				// 图片上传作答批改页
				String json = (String) argIn.get(68);
				// 441 and 2007 fill the same keys 30, 157 and 22 for StateCheckOpenAnswer, but
				// here the group and team ids are turned into strings with String.valueOf, while
				// 2007 passes them as returned.
				CorrectStudentAnswerQuestionsJsonBean bean = CorrectStudentAnswerQuestionsJsonBean.fromJson(json);
				if (bean != null) {
					Cargo arg = Cargo.obtain();
					arg.put(30, String.valueOf(bean.getGroupId()));
					arg.put(157, String.valueOf(bean.getTeamId()));
					arg.put(22, bean.getPaperId());
					stateManager.goForward(StateCheckOpenAnswer.getInstance(), arg, null);
					arg.release();
				}
				break;
			}
			case 448: {
				// 图片上传的批改页
				String json = (String) argIn.get(68);
				// An empty payload stops before parsing; a parsed bean goes whole to
				// StateSolutionProcessMark under key 206, and a null result does nothing.
				if (TextUtils.isEmpty(json)) {
					break;
				}
				ReadAnswerPictureJsonBean readAnswerPictureJsonBean = ReadAnswerPictureJsonBean.fromJson(json);
				if (readAnswerPictureJsonBean != null) {
					Cargo arg = Cargo.obtain();
					arg.put(206, readAnswerPictureJsonBean);
					stateManager.goForward(StateSolutionProcessMark.getInstance(), arg, null);
					arg.release();
				}
				break;
			}
			case 474: {
				String json_ = (String) argIn.get(68);
				ArrangePaperJsonBean arrangePaperJsonBean = ArrangePaperJsonBean.fromJson(json_);
				if (arrangePaperJsonBean != null) {
					Cargo arg = Cargo.obtain();
					arg.put(22, arrangePaperJsonBean.getPaperId());
					arg.put(72, arrangePaperJsonBean.getIsNewPaper());
					// Both branches pass the same Cargo with paper id and raw status; only a
					// status of exactly 1 also passes true as the fourth goForward argument.
					if (arrangePaperJsonBean.isNewPaper()) {
						stateManager.goForward(StateClassSelect.getInstance(), arg, null, true);
					} else {
						stateManager.goForward(StateClassSelect.getInstance(), arg, null);
					}
					arg.release();
				}
				break;
			}
			case 485:
				try {
					String json = (String) argIn.get(1);
					// If parsing throws or yields null, the exception is printed and no record is
					// sent. String.valueOf turns a null url or page into the text "null", and
					// params is added only when present.
					RecordApiError apiError = CustomGson.getsInstance().fromJson(json, RecordApiError.class);

					StatisticsBean statisticsBean = new StatisticsBean();
					statisticsBean.put("e_c", "error");
					statisticsBean.put("e_a", "ne_web_api");
					statisticsBean.put("e_n", String.valueOf(apiError.getEN()));
					statisticsBean.put("url", String.valueOf(apiError.getUrl()));
					statisticsBean.put("timespan", String.valueOf(apiError.getTimespan()));
					if (apiError.getParams() != null) {
						statisticsBean.put("params", String.valueOf(apiError.getParams()));
					}
					statisticsBean.put("page", String.valueOf(apiError.getPg()));
					SszStatisticsManager.getsInstance().netErrorStatistic(statisticsBean);

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 5501:
				if (argIn != null) {
					// Replaces loadUrl with key 21 whenever argIn is non-null, then reports the
					// load; the reporting call takes the url, then category, name, action and
					// label in that order.
					loadUrl = (String) argIn.get(21);
					String webEventAction = (String) argIn.get(280);
					String webEventCategory = (String) argIn.get(282);
					String webEventName = (String) argIn.get(279);
					String webEventLabel = (String) argIn.get(281);
					SszStatisticsManager.getsInstance().webViewLoad(loadUrl, webEventCategory, webEventName, webEventAction, webEventLabel);
				}
				break;
			case 8500:
				// Relays 8500 through the proxy field kept by the state rather than the proxy
				// parameter of this call.
				this.proxy.receiveCommand(8500, null, null);
				break;
			case 203:
				// 回到首页的布置 tab
				((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
				// The main state's arrange refresh flag is set before goToMainTab returns to it
				// with the tab name paper.
				goToMainTab("paper", stateManager, proxy);
				break;
			case 204: {
				String json_ = (String) argIn.get(68);
				// 如果是从暑假作业列表页面进入，则删除之后要返回暑假作业列表页面
				handleDeletePaper(json_);
				break;
			}
			case 2020: {
				String json_ = (String) argIn.get(68);
				// 2020, 2010, 2011 and 2021 do nothing while the state is inactive; a malformed
				// payload throws JSONException before any Cargo is obtained.
				if (isActive()) {
					try {
						JSONObject jsonObject = new JSONObject(json_);
						Cargo arg = Cargo.obtain();
						if (jsonObject.has("page_id") && !jsonObject.isNull("page_id")) {
							arg.put(22, jsonObject.optString("page_id"));
						}
						if (jsonObject.has("group_id") && !jsonObject.isNull("group_id")) {
							arg.put(30, jsonObject.optString("group_id"));
						}
						// team_id must also be non-empty, so a payload with team_id "" sets at
						// most keys 22 and 30.
						if (jsonObject.has("team_id") && !jsonObject.isNull("team_id") &&
								!TextUtils.isEmpty(jsonObject.optString("team_id"))) {
							arg.put(157, jsonObject.optString("team_id"));
						}
						this.stateManager.goForward(StateClassSimpleReport.getInstance(), arg, null);
						arg.release();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			}
			case 2021: {
				String json_ = (String) argIn.get(68);
				if (isActive()) {
					try {
						JSONObject jsonObject = new JSONObject(json_);
						// optString gives an empty string for any missing key, so every router
						// extra is a non-null String.
						YQRouter.getIntance().build("upload_paper_picture")
								.withString("paperId", jsonObject.optString("paperId"))
								.withString("groupId", jsonObject.optString("groupId"))
								.withString("reportType", jsonObject.optString("reportType"))
								.withString("teamInfo", jsonObject.optString("teamInfo"))
								.navigation(ContextBean.getInstance().getActivity());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			}
			case 2000: {
				//扫码批改
				String json_ = (String) argIn.get(68);
				// An empty payload or a null bean stops here; otherwise the class check runs
				// asynchronously, and its subscriber finishes the scan flow.
				if (TextUtils.isEmpty(json_)) {
					break;
				}
				ScanAnswerSheetJsonBean scanAnswerSheetJsonBean = ScanAnswerSheetJsonBean.fromJson(json_);
				if (scanAnswerSheetJsonBean == null) {
					break;
				}
				checkClassesThenScan(scanAnswerSheetJsonBean);
				break;
			}
			case 2001: {
				String json_ = (String) argIn.get(68);
				View view = (View) argIn.get(188);
				// The View under key 188 is forwarded unchanged with the share fields; nothing
				// happens when the bean cannot be built.
				ShareWebPageBean jsonBean = ShareWebPageBean.fromJson(json_);
				if (jsonBean != null) {
					Cargo arg = Cargo.obtain();
					arg.put(219, ShareManager.ShareContentType.URL);
					arg.put(147, jsonBean.getTitle());
					arg.put(145, jsonBean.getDetail());
					arg.put(146, jsonBean.getUrl());
					arg.put(234, jsonBean.getThumImgUrl());
					arg.put(188, view);
					this.stateManager.goForward(StateShare.getsInstance(), arg, null);
					arg.release();
				}
				break;
			}
			case 2002: {
				String json = (String) argIn.get(68);
				BuildingQuestionChangedBean buildingQuestionChangedBean = BuildingQuestionChangedBean.fromJson(json);
				if (buildingQuestionChangedBean == null) {
					break;
				}
				// The handler reads count straight from the field, so a payload without count
				// stores the int default 0.
				StorageService.getsInstance().saveSelectedQuestionsNum(buildingQuestionChangedBean.count);
				break;
			}
			case 2003: {
				String json = (String) argIn.get(68);
				ArrangeHolidayInfo arrangeHolidayInfo = ArrangeHolidayInfo.fromJson(json);
				if (arrangeHolidayInfo == null) {
					break;
				}
				Cargo arg = Cargo.obtain();
				// The whole parsed holiday bean goes to StateArrangeHolidayPaper under key 246,
				// and a null parse result navigates nowhere.
				arg.put(246, arrangeHolidayInfo);
				this.stateManager.goForward(StateArrangeHolidayPaper.getInstance(), arg, null);
				arg.release();
				break;
			}
			case 2004: {
				if (argIn != null) {
					// Unlike forwardEnter, this case does not check key 21 first; only a null
					// argIn keeps the previous URL. The network error is then reported for that
					// URL with false as the second argument.
					loadUrl = (String) argIn.get(21);
				}
				SszThrowable throwable = new SszThrowable();
				throwable.setUrl(loadUrl);
				handleNetworkError(throwable, false);
				break;
			}
			case 2005:
				// argIn is handed to StateShare as is, without a new Cargo.
				stateManager.goForward(StateShare.getsInstance(), argIn, null);
				break;
			case 2006: {
				// 图片上传作答详情页
				String json = (String) argIn.get(68);
				WebViewGroupAnswerSituationBean bean = WebViewGroupAnswerSituationBean.fromJson(json);
				if (bean != null) {
					// Only a report type exactly equal to anonymous picks the simple detail state;
					// any other value, null included, picks the full one, with the bean under key
					// 260 in both.
					if (TextUtils.equals("anonymous", bean.getReportType())) {
						Cargo arg = Cargo.obtain();
						arg.put(260, bean);
						this.stateManager.goForward(StateSimpleCheckUploadAnswerDetail.getInstance(), arg, null);
						arg.release();
					} else {
						Cargo arg = Cargo.obtain();
						arg.put(260, bean);
						this.stateManager.goForward(StateCheckUploadAnswerDetail.getInstance(), arg, null);
						arg.release();
					}
				}
				break;
			}
			case 2007: {
				// 报告布置的批改页
				String json = (String) argIn.get(68);
				CorrectGroupAnswerQuestionsJsonBean bean = CorrectGroupAnswerQuestionsJsonBean.fromJson(json);
				if (bean != null) {
					Cargo arg = Cargo.obtain();
					arg.put(30, bean.getGroupId());
					arg.put(157, bean.getTeamId());
					arg.put(22, bean.getPaperId());
					stateManager.goForward(StateCheckOpenAnswer.getInstance(), arg, null);
					arg.release();
				}
				break;
			}
			case 2008: {
				// web页 弹窗 点击事件
				String json = (String) argIn.get(68);
				WebViewOpenWindowBean webViewOpenWindowBean = WebViewOpenWindowBean.fromJson(json);
				if (webViewOpenWindowBean != null) {
					// The flags are checked in this order and the first true one wins; a parsed
					// bean with no flag set is still consumed without any action.
					if (webViewOpenWindowBean.isDemoLevelReport()) {
						openDemoLevelReport();
					} else if (webViewOpenWindowBean.isDemoNormalReport()) {
						openDemoNormalReport();
					} else if (webViewOpenWindowBean.isDemoGroupDetail()) {
						openDemoGroupClass();
					} else if (webViewOpenWindowBean.isTeachersDayBlessing()) {
						// 教师节祝福
						Cargo arg = Cargo.obtain();
						// The same JSON string is parsed a second time, as a blessing bean for the
						// share state.
						arg.put(137, GetTeacherGroupsBlessingBean.fromJson(json));
						this.stateManager.goForward(StateShareBlessing.getInstance(), arg, null);
						arg.release();
					} else if (webViewOpenWindowBean.isCustomerService()) {
						String url = MiddleTeacherConfig.wwwHost + OnlineServiceUtil.CUSTOMER_SERVICE_PATH;

						try {
							// Android's org.json tokenizer accepts = between a key and its value
							// and also unquoted strings, so this yields
							// {"questionType":"question_other"}, whose fields are appended to the
							// customer service URL as parameters.
							JSONObject json1 = new JSONObject("{questionType=question_other}");
							url = ToolUtil.appendParamsToUrlFromJson(url, json1.toString());

							YQRouter.getIntance().build("yq_web").withString("load_url", url)
									.withBoolean("isNoNetHook", true)
									.navigation(ContextBean.getInstance().getActivity());

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} else {
					isDone = false;
				}
				break;
			}
			case 2009: {
				String json = (String) argIn.get(68);
				WebViewGoHomeTabBean goHomeTabBean = WebViewGoHomeTabBean.fromJson(json);
				if (goHomeTabBean != null) {
					// A null bean leaves the message consumed with nothing done.
					goToMainTab(goHomeTabBean.getTabName(), stateManager, proxy);
				}
				break;
			}
			case 2010: {
				String json_ = (String) argIn.get(68);
				if (isActive()) {
					try {
						JSONObject jsonObject = new JSONObject(json_);
						Cargo arg = Cargo.obtain();
						if (jsonObject.has("group_name") && !jsonObject.isNull("group_name")) {
							arg.put(48, jsonObject.optString("group_name"));
						}
						if (jsonObject.has("page_id") && !jsonObject.isNull("page_id")) {
							arg.put(22, jsonObject.optString("page_id"));
						}
						if (jsonObject.has("group_id") && !jsonObject.isNull("group_id")) {
							arg.put(30, jsonObject.optString("group_id"));
						}
						if (jsonObject.has("team_id") && !jsonObject.isNull("team_id") &&
								!TextUtils.isEmpty(jsonObject.optString("team_id"))) {
							arg.put(157, jsonObject.optString("team_id"));
						}
						if (jsonObject.has("create_time") && !jsonObject.isNull("create_time")) {
							// create_time is reformatted with TimeUtil.getYYYY_MM_DD before it is
							// stored under key 38; the other keys follow the presence-and-non-null
							// rule of 2020.
							arg.put(38, TimeUtil.getYYYY_MM_DD(jsonObject.optString("create_time")));
						}
						this.stateManager.goForward(StateClassTestReport.getInstance(), arg, null);
						arg.release();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			}
			case 2011: {
				String json_ = (String) argIn.get(68);
				if (isActive()) {
					try {
						JSONObject jsonObject = new JSONObject(json_);
						Cargo arg = Cargo.obtain();

						// A missing page_id_list still stores an empty list under key 34;
						// ["a","b"] becomes a list of two strings, and each entry goes through
						// optString.
						JSONArray jsonArray = jsonObject.optJSONArray("page_id_list");
						List<String> paperIdList = new ArrayList<>(3);
						if (null != jsonArray) {
							for (int i = 0; i < jsonArray.length(); i++) {
								paperIdList.add(jsonArray.optString(i));
							}
						}
						arg.put(34, paperIdList);

						if (jsonObject.has("paper_id") && !jsonObject.isNull("paper_id")) {
							arg.put(22, jsonObject.optString("paper_id"));
						}
						if (jsonObject.has("group_id") && !jsonObject.isNull("group_id")) {
							arg.put(30, jsonObject.optString("group_id"));
						}
						if (jsonObject.has("page_name") && !jsonObject.isNull("page_name")) {
							arg.put(42, jsonObject.optString("page_name"));
						}
						if (jsonObject.has("tab_name") && !jsonObject.isNull("tab_name")) {
							arg.put(179, jsonObject.optString("tab_name"));
						}
						this.stateManager.goForward(StateExerciseReport.getInstance(), arg, null);
						arg.release();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			}
			case 2012: {
				// 暑假作业列表
				String json_ = (String) argIn.get(68);
				try {
					JSONObject jsonObject = new JSONObject(json_);
					Cargo arg = Cargo.obtain();
					if (jsonObject.has("paper_id") && !jsonObject.isNull("paper_id")) {
						// opt keeps the raw JSON type, so a numeric paper_id reaches the Cargo as
						// a Number and not a String, unlike the optString cases above.
						arg.put(22, jsonObject.opt("paper_id"));
					}
					if (jsonObject.has("page_title") && !jsonObject.isNull("page_title")) {
						arg.put(70, jsonObject.opt("page_title"));
					}
					// The paper list is stored only when page_data exists. If it exists but is not
					// an array, an empty list is stored, entries that are not objects are skipped,
					// and each kept bean copies only the title and paper_id present.
					if (jsonObject.has("page_data")) {
						JSONArray jsonArray = jsonObject.optJSONArray("page_data");

						List<GetPaperBean> paperBeans = new ArrayList<>(3);
						if (null != jsonArray) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject_ = jsonArray.optJSONObject(i);
								if (jsonObject_ != null) {
									GetPaperBean paperBean = new GetPaperBean();
									if (jsonObject_.has("title") && !jsonObject_.isNull("title")) {
										paperBean.setTitle(jsonObject_.optString("title"));
									}
									if (jsonObject_.has("paper_id") && !jsonObject_.isNull("paper_id")) {
										paperBean.setPaper_id(jsonObject_.optString("paper_id"));
									}
									paperBeans.add(paperBean);
								}
							}
						}

						arg.put(28, paperBeans);
					}
					// Unlike 2010, 2011, 2020 and 2021, this case and 2013 navigate even while the
					// state is inactive.
					stateManager.goForward(StateSummerPaperList.getInstance(), arg, null);
					arg.release();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			case 2013: {
				String json_ = (String) argIn.get(68);
				try {
					JSONObject jsonObject = new JSONObject(json_);
					Cargo arg = Cargo.obtain();
					if (jsonObject.has("paper_name") && !jsonObject.isNull("paper_name")) {
						arg.put(42, jsonObject.opt("paper_name"));
					}
					if (jsonObject.has("paper_id") && !jsonObject.isNull("paper_id")) {
						arg.put(22, jsonObject.opt("paper_id"));
					}
					if (jsonObject.has("group_id") && !jsonObject.isNull("group_id")) {
						arg.put(30, jsonObject.opt("group_id"));
					}
					if (jsonObject.has("group_name") && !jsonObject.isNull("group_name")) {
						arg.put(48, jsonObject.opt("group_name"));
					}

					// The list is built as in 2012, but it is read from the pager_data key and
					// goes to StateSummerJobReport.
					if (jsonObject.has("pager_data")) {
						JSONArray jsonArray = jsonObject.optJSONArray("pager_data");

						List<GetPaperBean> paperBeans = new ArrayList<>(3);
						if (null != jsonArray) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject_ = jsonArray.optJSONObject(i);
								if (jsonObject_ != null) {
									GetPaperBean paperBean = new GetPaperBean();
									if (jsonObject_.has("title") && !jsonObject_.isNull("title")) {
										paperBean.setTitle(jsonObject_.optString("title"));
									}
									if (jsonObject_.has("paper_id") && !jsonObject_.isNull("paper_id")) {
										paperBean.setPaper_id(jsonObject_.optString("paper_id"));
									}
									paperBeans.add(paperBean);
								}
							}
						}

						arg.put(28, paperBeans);
					}
					stateManager.goForward(StateSummerJobReport.getInstance(), arg, null);
					arg.release();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			case 2014:
				if (argIn != null && argIn.contains(68)) {
					String json_ = (String) argIn.get(68);
					if (!TextUtils.isEmpty(json_)) {
						try {
							// optString gives an empty string when uri is missing, and that string
							// is still passed to the router with the application context.
							String uri = new JSONObject(json_).optString("uri");
							YQRouter.getIntance().build(uri).navigation(ContextProvider.getApplicationContext());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				break;
			default:
				isDone = false;
		}
		return isDone || super.handleMessage(proxy, stateManager, message, argIn, argOut);
	}

	/**
	 * 扫码前问老师是否有班级，没班级提示去添加班级
	 */
	private void checkClassesThenScan(ScanAnswerSheetJsonBean bean) {
		// The check subscribes on the io scheduler and delivers on the Android main thread, where
		// the subscriber touches state and UI; addSubscription registers it with the state.
		addSubscription(PersonManager.getInstance().checkHaveClasses()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new StateCommonWeb$1(this, bean)), true);
	}

	/** 弹出添加班级教程窗 */
	final void showAddClassGuide() {
		// Package-private so the scan subscriber, a separate class, can call it; nothing opens
		// while the state is inactive.
		if (isActive()) {
			stateManager.goForward(StateDialogGuideAddClass.getInstance(), null, null);
		}
	}

	/**
	 * 打开示例班级的班级管理页
	 */
	private void openDemoGroupClass() {
		if (isActive()) {
			Cargo arg = Cargo.obtain();
			// The three demo openers do nothing while inactive, pass fixed ids and names under the
			// keys the real report messages use, and release the Cargo after goForward.
			arg.put(30, "-1");
			arg.put(48, "示例班级");
			stateManager.goForward(StateClassManagement.getInstance(), arg, null);
			arg.release();
		}
	}

	/**
	 * 打开示例班级的测试报告页
	 */
	private void openDemoNormalReport() {
		if (isActive()) {
			Cargo arg = Cargo.obtain();
			arg.put(48, "示例班级");
			arg.put(22, "-1");
			arg.put(30, "-1");
			arg.put(52, "111111");
			stateManager.goForward(StateClassTestReport.getInstance(), arg, null);
			arg.release();
		}
	}

	/**
	 * 打开示例练习报告页
	 */
	private void openDemoLevelReport() {
		if (isActive()) {
			Cargo selectArg = Cargo.obtain();
			// Key 34 receives three fixed page ids and key 179 a tab name, the same layout that
			// message 2011 builds from the page's JSON.
			List<String> list = new ArrayList<>(3);
			list.add("-3");
			list.add("-4");
			list.add("-5");
			selectArg.put(22, "-2");
			selectArg.put(34, list);
			selectArg.put(30, "-1");
			selectArg.put(42, "等式的性质_跟进练习");
			selectArg.put(179, "简单");
			stateManager.goForward(StateExerciseReport.getInstance(), selectArg, null);
			selectArg.release();
		}
	}

	/**
	 * 重新加载当前的 url
	 */
	@Override
	protected void reloadPage() {
		// The base reload runs first; then the stored URL is sent again under key 21 with command
		// 40, the same command forwardEnter sends.
		super.reloadPage();
		if (isActive()) {
			Cargo cargoArg = Cargo.obtain();
			cargoArg.put(21, loadUrl);
			proxy.receiveCommand(40, cargoArg, null);
			cargoArg.release();
		}
	}

	public String getLoadUrl() {
		return loadUrl;
	}

	/**
	 * 发送试卷 id 和标题
	 */
	private void sendPaperTitle(String paperId, String title) {
		// Paper id goes under 22 and title under 70 with command 42; a scan result that arrives
		// after the state goes inactive is dropped.
		if (isActive()) {
			Cargo arg = Cargo.obtain();
			arg.put(22, paperId);
			arg.put(70, title);
			proxy.receiveCommand(42, arg, null);
			arg.release();
		}
	}

	/**
	 * Static bridge, because sendPaperTitle is private and the scan subscriber is a separate class
	 * that cannot call it.
	 */
	static void callSendPaperTitle(StateCommonWeb web, String paperId, String title) {
		web.sendPaperTitle(paperId, title);
	}

	@Override public void backEnter(ICommandReceiver proxy, StateManager stateManager, State to, IContainer argIn, IContainer argOut) {

	}

	@Override public void pop(ICommandReceiver proxy, StateManager stateManager, State from, IContainer argIn, IContainer argOut) {
		// Command 41 is sent when this state is popped; backEnter and exit do nothing.
		proxy.receiveCommand(41, null, null);
	}

	@Override public void exit(ICommandReceiver proxy, StateManager stateManager, State next, IContainer argIn, IContainer argOut) {
	}

	@Override public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {
		// Only the release of the back key is handled: command -1 goes first, then 43, and the
		// state goes back only if neither is consumed, with the event counted as handled either
		// way; other keys and back presses go to the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if(!proxy.receiveCommand(-1, null, null)) {
				if (!proxy.receiveCommand(43, null, null)) {
					stateManager.goBack(null, null);
				}
			}
			return true;
		}
		return super.dispatchKeyEvent(proxy, stateManager, event);
	}

	/** 是否从暑假作业列表中进入 */
	private boolean isFromSummerPaperList() {
		// True only when forwardEnter recorded StateSummerPaperList as the source; a null
		// previousState gives false.
		return previousState instanceof StateSummerPaperList;
	}

	/** 删除试卷后返回上一页，从暑假作业列表进入时带回被删除的试卷 id */
	private void handleDeletePaper(String json) {
		DeletePaperJsonBean deletePaperJsonBean = DeletePaperJsonBean.fromJson(json);
		// A null bean means no back navigation happens at all.
		if (deletePaperJsonBean == null) {
			return;
		}
		if (isFromSummerPaperList()) {
			Cargo cargo = Cargo.obtain();
			cargo.put(182, deletePaperJsonBean.getPaperId());
			stateManager.goBack(cargo, null);
			cargo.release();
		} else {
			((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
			stateManager.goBack(null, null);
		}
	}

	/**
	 * Does nothing while inactive; otherwise it goes back with StateMain as the target first and
	 * then sends command 203 with the tab name under key 179, so messages 203 and 2009 share this
	 * path.
	 */
	private void goToMainTab(String tab, StateManager stateManager, ICommandReceiver proxy) {
		if (isActive()) {
			stateManager.goBack(StateMain.getInstance(), null, null);
			Cargo cargo = Cargo.obtain();
			cargo.put(179, tab);
			proxy.receiveCommand(203, cargo, null);
			cargo.release();
		}
	}

	/**
	 * Payload of message 2000; the scan subscriber reads its paper id and title, and title starts
	 * as an empty string.
	 */
	public static class ScanAnswerSheetJsonBean {
		private static JoinPoint.StaticPart fromJsonJp = null;

		@SerializedName("paper_id")
		String paperId;

		@SerializedName("title")
		String title = "";

		static {
			// Run in the static initializer, so fromJson has a static part for Factory.makeJP from
			// its first call.
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", ScanAnswerSheetJsonBean.class);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$ScanAnswerSheetJsonBean", "java.lang.String",
							"json", "", "com.galvevio.master.module.main.state.StateCommonWeb$ScanAnswerSheetJsonBean"), 961);
		}

		/**
		 * Builds a join point for this call and lets the SafeAspectJ advice run a closure that
		 * calls parseJson; the result is cast back to this type, and any Throwable is rethrown
		 * unchanged.
		 */
		public static ScanAnswerSheetJsonBean fromJson(String json) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, json);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				// The closure reads state[0] as the JSON string and state[1] as the join point, so
				// this array must keep that order.
				Object[] args = {json, point};
				return (ScanAnswerSheetJsonBean) aspect.aroundJoinPoint(new StateCommonWeb$ScanAnswerSheetJsonBean$AjcClosure1(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public String getPaperId() {
			return paperId;
		}

		public String getTitle() {
			return title;
		}

		/**
		 * Does the parsing that fromJson reaches through the closure; a direct call skips the
		 * advice.
		 */
		static final ScanAnswerSheetJsonBean parseJson(String json, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(json, ScanAnswerSheetJsonBean.class);
		}

		/**
		 * The same unchecked rethrow as in the scan subscriber; each nested bean keeps its own
		 * copy.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Payload of message 204; handleDeletePaper reads only the paper id.
	 */
	public static class DeletePaperJsonBean {
		private static JoinPoint.StaticPart fromJsonJp = null;

		@SerializedName("paper_id")
		private String paperId;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", DeletePaperJsonBean.class);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$DeletePaperJsonBean", "java.lang.String",
							"json", "", "com.galvevio.master.module.main.state.StateCommonWeb$DeletePaperJsonBean"), 838);
		}

		/**
		 * Same advice routing as ScanAnswerSheetJsonBean.fromJson, with this class's closure.
		 */
		public static DeletePaperJsonBean fromJson(String json) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, json);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {json, point};
				return (DeletePaperJsonBean) aspect.aroundJoinPoint(new StateCommonWeb$DeletePaperJsonBean$AjcClosure1(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public String getPaperId() {
			return paperId;
		}

		public void setPaperId(String paperId) {
			this.paperId = paperId;
		}

		static final DeletePaperJsonBean parseJson(String json, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(json, DeletePaperJsonBean.class);
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Payload of message 474, holding the paper id and a numeric new-paper status.
	 */
	public static class ArrangePaperJsonBean {
		private static JoinPoint.StaticPart fromJsonJp = null;

		@SerializedName("paper_id")
		private String paperId;

		@SerializedName("is_new_paper")
		private int newPaperStatus;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", ArrangePaperJsonBean.class);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$ArrangePaperJsonBean", "java.lang.String",
							"json", "", "com.galvevio.master.module.main.state.StateCommonWeb$ArrangePaperJsonBean"), 875);
		}

		/**
		 * Same advice routing as ScanAnswerSheetJsonBean.fromJson, with this class's closure.
		 */
		public static ArrangePaperJsonBean fromJson(String json) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, json);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {json, point};
				return (ArrangePaperJsonBean) aspect.aroundJoinPoint(new StateCommonWeb$ArrangePaperJsonBean$AjcClosure1(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public String getPaperId() {
			return paperId;
		}

		public void setPaperId(String paperId) {
			this.paperId = paperId;
		}

		public int getIsNewPaper() {
			return newPaperStatus;
		}

		public void setIsNewPaper(int isNewPaper) {
			this.newPaperStatus = isNewPaper;
		}

		/**
		 * Only a status of exactly 1 counts as new; 0, 2 or an unset field, which holds the int
		 * default 0, give false.
		 */
		public boolean isNewPaper() {
			return newPaperStatus == 1;
		}

		static final ArrangePaperJsonBean parseJson(String json, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(json, ArrangePaperJsonBean.class);
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Payload of message 448 that goes whole to StateSolutionProcessMark; question id access goes
	 * through the advice, the other accessors do not.
	 */
	public static class ReadAnswerPictureJsonBean {
		private static JoinPoint.StaticPart getQuestionIdJp = null;
		private static JoinPoint.StaticPart setQuestionIdJp = null;
		private static JoinPoint.StaticPart fromJsonJp = null;

		@SerializedName("id")
		private int id;

		@SerializedName("paper_id")
		private String paper_id;

		@SerializedName("question_id")
		private String question_id;

		@SerializedName("student_id")
		private String student_id;

		@SerializedName("is_redo")
		private boolean is_redo;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", ReadAnswerPictureJsonBean.class);
			getQuestionIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getQuestion_id",
							"com.galvevio.master.module.main.state.StateCommonWeb$ReadAnswerPictureJsonBean", "", "", "",
							"java.lang.String"), 897);
			setQuestionIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setQuestion_id",
							"com.galvevio.master.module.main.state.StateCommonWeb$ReadAnswerPictureJsonBean", "java.lang.String",
							"question_id", "", "void"), 901);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$ReadAnswerPictureJsonBean", "java.lang.String",
							"json", "", "com.galvevio.master.module.main.state.StateCommonWeb$ReadAnswerPictureJsonBean"), 937);
		}

		/**
		 * Same advice routing as the other fromJson methods, using closure 5 of this class.
		 */
		public static ReadAnswerPictureJsonBean fromJson(String json) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, json);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {json, point};
				return (ReadAnswerPictureJsonBean) aspect.aroundJoinPoint(new StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure5(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getPaper_id() {
			return paper_id;
		}

		public void setPaper_id(String paper_id) {
			this.paper_id = paper_id;
		}

		/**
		 * Reads through the advice: the closure calls readQuestionId, which returns the field, and
		 * any Throwable is rethrown unchanged.
		 */
		public String getQuestion_id() {
			try {
				JoinPoint point = Factory.makeJP(getQuestionIdJp, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, point};
				return (String) aspect.aroundJoinPoint(new StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure1(args)
						.linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Unlike the getter, this setter declares throws Throwable, so exceptions from the advice
		 * reach the caller directly.
		 */
		public void setQuestion_id(String question_id) throws Throwable {
			JoinPoint point = Factory.makeJP(setQuestionIdJp, this, this, question_id);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, question_id, point};
			aspect.aroundJoinPoint(new StateCommonWeb$ReadAnswerPictureJsonBean$AjcClosure3(args)
					.linkClosureAndJoinPoint(69648));
		}

		public String getStudent_id() {
			return student_id;
		}

		public void setStudent_id(String student_id) {
			this.student_id = student_id;
		}

		public boolean getIs_redo() {
			return is_redo;
		}

		public void setIs_redo(boolean is_redo) {
			this.is_redo = is_redo;
		}

		/**
		 * Direct field read reached through the getter's closure; a direct call bypasses the
		 * advice.
		 */
		static final String readQuestionId(ReadAnswerPictureJsonBean bean, JoinPoint point) {
			return bean.question_id;
		}

		/**
		 * Direct field write reached through the setter's closure.
		 */
		static final void writeQuestionId(ReadAnswerPictureJsonBean bean, String question_id, JoinPoint point) {
			bean.question_id = question_id;
		}

		static final ReadAnswerPictureJsonBean parseJson(String json, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(json, ReadAnswerPictureJsonBean.class);
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Payload of message 485, parsed from key 1 and copied into a statistics record.
	 */
	static class RecordApiError {
		@SerializedName("e_a")
		private String EA;

		@SerializedName("e_n")
		private int EN;

		@SerializedName("url")
		private String url;

		@SerializedName("timespan")
		private int timespan;

		@SerializedName("params")
		private Object params;

		@SerializedName("pg")
		private String pg;

		public String getEA() {
			return EA;
		}

		public int getEN() {
			return EN;
		}

		public Object getParams() {
			return params;
		}

		public String getPg() {
			return pg;
		}

		public int getTimespan() {
			return timespan;
		}

		public String getUrl() {
			return url;
		}

		public void setEA(String EA) {
			this.EA = EA;
		}

		public void setEN(int EN) {
			this.EN = EN;
		}

		public void setParams(Object params) {
			this.params = params;
		}

		public void setPg(String pg) {
			this.pg = pg;
		}

		public void setTimespan(int timespan) {
			this.timespan = timespan;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		/**
		 * Typed shape with a single access_token field; RecordApiError itself keeps params as a
		 * plain Object.
		 */
		public static class ParamsBean {
			@SerializedName("access_token")
			private String accessToken;

			public String getAccessToken() {
				return accessToken;
			}

			public void setAccessToken(String accessToken) {
				this.accessToken = accessToken;
			}
		}
	}

	/**
	 * Payload of message 2002; the handler reads count straight from the field.
	 */
	static class BuildingQuestionChangedBean {
		private static JoinPoint.StaticPart fromJsonJp = null;

		@SerializedName("count")
		private int count;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", BuildingQuestionChangedBean.class);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$BuildingQuestionChangedBean",
							"java.lang.String", "json", "",
							"com.galvevio.master.module.main.state.StateCommonWeb$BuildingQuestionChangedBean"), 1084);
		}

		/**
		 * Same advice routing as ScanAnswerSheetJsonBean.fromJson, with this class's closure.
		 */
		public static BuildingQuestionChangedBean fromJson(String json) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, json);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {json, point};
				return (BuildingQuestionChangedBean) aspect.aroundJoinPoint(new StateCommonWeb$BuildingQuestionChangedBean$AjcClosure1(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static final BuildingQuestionChangedBean parseJson(String json, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(json, BuildingQuestionChangedBean.class);
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Payload of message 2001, whose title, detail, url and thumbnail url are copied into the
	 * share Cargo.
	 */
	static class ShareWebPageBean {
		private static JoinPoint.StaticPart fromJsonJp = null;

		@SerializedName("title")
		private String title;

		@SerializedName("detail")
		private String detail;

		@SerializedName("url")
		private String url;

		@SerializedName("thumImgUrl")
		private String thumImgUrl;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", ShareWebPageBean.class);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$ShareWebPageBean", "java.lang.String", "json",
							"", "com.galvevio.master.module.main.state.StateCommonWeb$ShareWebPageBean"), 1074);
		}

		/**
		 * Same advice routing as ScanAnswerSheetJsonBean.fromJson, with this class's closure.
		 */
		public static ShareWebPageBean fromJson(String json) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, json);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {json, point};
				return (ShareWebPageBean) aspect.aroundJoinPoint(new StateCommonWeb$ShareWebPageBean$AjcClosure1(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public String getDetail() {
			return detail;
		}

		public String getThumImgUrl() {
			return thumImgUrl;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		public void setDetail(String detail) {
			this.detail = detail;
		}

		public void setThumImgUrl(String thumImgUrl) {
			this.thumImgUrl = thumImgUrl;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		static final ShareWebPageBean parseJson(String json, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(json, ShareWebPageBean.class);
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/** 假日作业bean，paperIds是用","分隔的字符串 */
	public static class ArrangeHolidayInfo {
		/**
		 * Static parts for the three advised methods, filled once by initJoinPoints from the
		 * static block.
		 */
		private static JoinPoint.StaticPart getNeedUploadJp = null;
		private static JoinPoint.StaticPart setNeedUploadJp = null;
		private static JoinPoint.StaticPart fromJsonJp = null;

		static {
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("StateCommonWeb.java", ArrangeHolidayInfo.class);
			getNeedUploadJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getNeedUploadPicQuestionIdsMap",
							"com.galvevio.master.module.main.state.StateCommonWeb$ArrangeHolidayInfo", "", "", "",
							"java.lang.String"), 1007);
			setNeedUploadJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setNeedUploadPicQuestionIdsMap",
							"com.galvevio.master.module.main.state.StateCommonWeb$ArrangeHolidayInfo", "java.lang.String",
							"needUploadPicQuestionIdsMap", "", "void"), 1011);
			fromJsonJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "fromJson",
							"com.galvevio.master.module.main.state.StateCommonWeb$ArrangeHolidayInfo", "java.lang.String", "json",
							"", "com.galvevio.master.module.main.state.StateCommonWeb$ArrangeHolidayInfo"), 1023);
		}

		/**
		 * Payload parser for message 2003; it uses the same advice routing as the other fromJson
		 * methods, with closure 5 of this class.
		 */
		public static ArrangeHolidayInfo fromJson(String jsonStr) {
			try {
				JoinPoint point = Factory.makeJP(fromJsonJp, null, null, jsonStr);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {jsonStr, point};
				return (ArrangeHolidayInfo) aspect.aroundJoinPoint(new StateCommonWeb$ArrangeHolidayInfo$AjcClosure5(args)
						.linkClosureAndJoinPoint(65536));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@SerializedName("arrange_holiday_paper")
		private String arrangeHolidayPaper;
		@SerializedName("paper_ids")
		private String paperIds;
		@SerializedName("suit_type")
		private int suitType;
		@SerializedName(value="need_upload_pic_question_ids_map")
		private String needUploadPicQuestionIdsMap;
		@SerializedName("e")
		private List<String> paperList = new ArrayList<>();

		public String getArrangeHolidayPaper() {
			return arrangeHolidayPaper;
		}

		public String getPaperIds() {
			return paperIds;
		}

		/**
		 * Clears and refills the same list on every call, so a list returned earlier changes too.
		 * For example "11,12" gives [11, 12]; "11,12," also gives two items because split drops
		 * trailing empty strings; ",11" gives an empty first item; a null or empty paperIds gives
		 * an empty list.
		 */
		public List<String> getPaperList() {
			paperList.clear();
			if(!TextUtils.isEmpty(paperIds)) {
				String[] paperIdArr = paperIds.split(",");
				if (paperIdArr != null) {
					for(int i = 0; i < paperIdArr.length; i++) {
						paperList.add(paperIdArr[i]);
					}
				}
			}
			return paperList;
		}

		public int getSuitType() {
			return suitType;
		}

		/**
		 * Reads the field through the advice; the closure calls readNeedUploadPicQuestionIdsMap.
		 */
		public String getNeedUploadPicQuestionIdsMap() {
			try {
				JoinPoint point = Factory.makeJP(getNeedUploadJp, this, this);
				SafeAspectJ aspect = SafeAspectJ.aspectOf();
				Object[] args = {this, point};
				return (String) aspect.aroundJoinPoint(new StateCommonWeb$ArrangeHolidayInfo$AjcClosure1(args)
						.linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public void setArrangeHolidayPaper(String arrangeHolidayPaper) {
			this.arrangeHolidayPaper = arrangeHolidayPaper;
		}

		public void setPaperIds(String paperIds) {
			this.paperIds = paperIds;
		}

		public void setSuitType(int suitType) {
			this.suitType = suitType;
		}

		/**
		 * Declares throws Throwable, so exceptions from the advice reach the caller directly
		 * instead of going through rethrow.
		 */
		public void setNeedUploadPicQuestionIdsMap(String needUploadPicQuestionIdsMap) throws Throwable {
			JoinPoint point = Factory.makeJP(setNeedUploadJp, this, this, needUploadPicQuestionIdsMap);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, needUploadPicQuestionIdsMap, point};
			aspect.aroundJoinPoint(new StateCommonWeb$ArrangeHolidayInfo$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		}

		/**
		 * Direct read and write helpers reached from the accessor closures; calling them directly
		 * bypasses the advice.
		 */
		static final String readNeedUploadPicQuestionIdsMap(ArrangeHolidayInfo info, JoinPoint point) {
			return info.needUploadPicQuestionIdsMap;
		}

		static final void writeNeedUploadPicQuestionIdsMap(ArrangeHolidayInfo info, String needUploadPicQuestionIdsMap, JoinPoint point) {
			info.needUploadPicQuestionIdsMap = needUploadPicQuestionIdsMap;
		}

		/**
		 * Does the parsing that fromJson reaches through its closure.
		 */
		static final ArrangeHolidayInfo parseJson(String jsonStr, JoinPoint point) {
			return CustomGson.getsInstance().fromJson(jsonStr, ArrangeHolidayInfo.class);
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
