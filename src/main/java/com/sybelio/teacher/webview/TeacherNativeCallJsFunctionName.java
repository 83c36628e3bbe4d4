/*
 * Holds the named JavaScript entry points that native code calls in the teacher web pages. Each
 * entry pairs a function name with a second string such as window, vox.task, window.document or
 * juniorHomework.tasks. The upper-case fields reuse instances declared earlier, so an alias and
 * its source are the same object. All fields are static and non-final, so reassigning a source
 * field later does not change an alias already bound during class initialisation.
 */
package com.sybelio.teacher.webview;

import com.sybelio.library.framgent.BaseNativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsFunctionName;

public class TeacherNativeCallJsFunctionName extends BaseNativeCallJsFunctionName {
	public static NativeCallJsFunctionName questionDetailCall = new NativeCallJsFunctionName("loadQuestionDetail", "window");// 作业详情
	public static NativeCallJsFunctionName questionSummaryCall = new NativeCallJsFunctionName("loadQuestionSummary", "window");// 作业汇总
	public static NativeCallJsFunctionName questionStudentResultCall = new NativeCallJsFunctionName("loadQuestionStudentResult", "window");// 作业学生作答详情
	public static NativeCallJsFunctionName practiceSummaryCall = new NativeCallJsFunctionName("loadPracticeSummary", "window");	// 语音作业汇总
	public static NativeCallJsFunctionName practiceStudentResultCall = new NativeCallJsFunctionName("loadPracticeStudentResult", "window");	//语音作业分学生结果
	public static NativeCallJsFunctionName practiceStudentListenCall = new NativeCallJsFunctionName("loadPracticeStudentListen", "window");//语音作业听一听
	/**
	 * Audio progress load and play share the vox.task path with the refresh and pause calls that
	 * follow.
	 */
	public static NativeCallJsFunctionName audioProgressLoadCall = new NativeCallJsFunctionName("loadAudioProgress", "vox.task");// 加载进度条JS
	public static NativeCallJsFunctionName audioProgressPlayCall = new NativeCallJsFunctionName("playAudioProgress", "vox.task");// 播放进度JS
	public static NativeCallJsFunctionName refreshDataCall = new NativeCallJsFunctionName("refreshData", "vox.task");//返回刷新当前页面
	public static NativeCallJsFunctionName pauseHtmlCall = new NativeCallJsFunctionName("pauseHTML", "vox.task");// 暂停播放
	public static NativeCallJsFunctionName photoUploadCallbackCall = new NativeCallJsFunctionName("uploadPhotoCallback","vox.task");
	public static NativeCallJsFunctionName questionsLoadCall = new NativeCallJsFunctionName("loadQuestions","window");
	public static NativeCallJsFunctionName viewQuestionCall = new NativeCallJsFunctionName("viewQuestion","window");
	public static NativeCallJsFunctionName refreshCartCall = new NativeCallJsFunctionName("refreshCart","window");
	public static NativeCallJsFunctionName previewCall = new NativeCallJsFunctionName("preview","window");
	/**
	 * Built from the same function name and path as photoUploadCallbackCall, but as a separate
	 * instance.
	 */
	public static NativeCallJsFunctionName photoUploadCallbackAltCall = new NativeCallJsFunctionName("uploadPhotoCallback","vox.task");
	public static NativeCallJsFunctionName voiceUploadCallbackCall = new NativeCallJsFunctionName("uploadVoiceCallback","vox.task");
	/**
	 * One of the two entries under window.document, the other being dispatchEventCall.
	 */
	public static NativeCallJsFunctionName fileCloudUploadCallbackCall = new NativeCallJsFunctionName("uploadFileCloudCallback","window.document");
	public static NativeCallJsFunctionName assignConsolidateCall = new NativeCallJsFunctionName("assignConsolidate","window");// 布置巩固作业
	public static NativeCallJsFunctionName knowledgeGraspDetailCall = new NativeCallJsFunctionName("knowledgeGraspDetail","window");
	public static NativeCallJsFunctionName knowledgeDiagnoseCall = new NativeCallJsFunctionName("knowledgeDiagnose","window");
	public static NativeCallJsFunctionName difficultSentenceQuestionsCall = new NativeCallJsFunctionName("loadDifficultSentenceQuestions","window");//加载难句试题
	public static NativeCallJsFunctionName topBarInfoCallbackCall = new NativeCallJsFunctionName("setTopBarInfoCallBack","vox.task");// 获取顶部栏信息
	/**
	 * The only entry under juniorHomework.tasks; its function name, init, is generic, so the path
	 * is what sets it apart.
	 */
	public static NativeCallJsFunctionName homeworkInitCall = new NativeCallJsFunctionName("init","juniorHomework.tasks");
	public static NativeCallJsFunctionName dispatchEventCall = new NativeCallJsFunctionName("dispatchEvent","window.document");//前台下发事件
	public static NativeCallJsFunctionName wordSentencePromotionTrainingCall = new NativeCallJsFunctionName("loadwordSentencePromotionTraining","window");
	public static NativeCallJsFunctionName scoreCompleteCall = new NativeCallJsFunctionName("onScoreComplete","vox.task");
	public static NativeCallJsFunctionName recordCompleteCall = new NativeCallJsFunctionName("onRecordComplete","vox.task");
	public static NativeCallJsFunctionName playbackCompleteCall = new NativeCallJsFunctionName("onPlaybackComplete","vox.task");
	public static NativeCallJsFunctionName datetimeCallbackCall = new NativeCallJsFunctionName("datetimeCallback","vox.task");
	public static NativeCallJsFunctionName vacationIndexReloadCall = new NativeCallJsFunctionName("reloadVacationIndex", "vox.task"); // 刷新假期选择页面
	public static NativeCallJsFunctionName webViewTabIndexReloadCall = new NativeCallJsFunctionName("reloadWebViewTabIndex", "vox.task"); // 刷新webview当前信息
	public static NativeCallJsFunctionName chooseChapterRefreshCall = new NativeCallJsFunctionName("refreshChooseChapter", "vox.task"); // 刷新选择章节页面
	public static NativeCallJsFunctionName confirmReleasePageCall = new NativeCallJsFunctionName("enterConfirmReleasePage", "vox.task");
	public static NativeCallJsFunctionName albumImageCallbackCall = new NativeCallJsFunctionName("setImageToAlbumCallBack", "vox.task");

	// The names the common web view calls them by (TRIGGER_EVENT and CALLBACK_EVENT come from the base)
	public static NativeCallJsFunctionName TOP_BAR_CALLBACK = topBarInfoCallbackCall;
	/**
	 * Resolves to datetimeCallback on vox.task, just as TOP_BAR_CALLBACK above resolves to
	 * setTopBarInfoCallBack.
	 */
	public static NativeCallJsFunctionName TIME_PICKER_RESULT = datetimeCallbackCall;
	/**
	 * Binds photoUploadCallbackCall, not photoUploadCallbackAltCall, so a reference comparison
	 * against this alias matches only the first.
	 */
	public static NativeCallJsFunctionName UPLOAD_PHOTO = photoUploadCallbackCall;
	public static NativeCallJsFunctionName UPLOAD_VOICE = voiceUploadCallbackCall;
	/**
	 * Calls refreshData, not refreshCart or reloadWebViewTabIndex.
	 */
	public static NativeCallJsFunctionName REFRESH_PAGE = refreshDataCall;
	/**
	 * Alias names don't echo the page function names: this one calls reloadVacationIndex, and
	 * DICTATION_CHOOSE_CLAZZ_TYPE calls reloadWebViewTabIndex.
	 */
	public static NativeCallJsFunctionName CHOOSE_CLAZZ_TYPE = vacationIndexReloadCall;
	public static NativeCallJsFunctionName DICTATION_CHOOSE_CLAZZ_TYPE = webViewTabIndexReloadCall;
	/**
	 * Calls refreshChooseChapter, while PAGE_EVENT below calls enterConfirmReleasePage, both on
	 * vox.task.
	 */
	public static NativeCallJsFunctionName PAGE_DATA = chooseChapterRefreshCall;
	public static NativeCallJsFunctionName PAGE_EVENT = confirmReleasePageCall;
	/**
	 * Calls loadDifficultSentenceQuestions on window, the only alias here outside vox.task.
	 */
	public static NativeCallJsFunctionName SEND_INFO = difficultSentenceQuestionsCall;

}
