/*
 * Event name constants for client behavior reporting. They cover player exposure and selection,
 * first-level module and ad clicks, and math homework, test and teacher-guidance card exposures
 * and clicks. They also cover exercise and self-study events, event duration, wrong-question
 * subject clicks, popups, feedback, messages, sign-in, photo capture and upload, and mid-semester
 * downloads. Each value is a compile-time String constant, so it is copied into every class that
 * uses it, and a changed value only reaches those classes once they are recompiled.
 */
package com.sybelio.middle.student.dubbing.core.config;

public class ReportAction {
    //walkman客户端上报
    public static final String walkmanExpo = "onlineEnStudent_walkman_Expo";

    /**
     * The walkman events share the onlineEnStudent_walkman_ prefix and differ only in the last
     * segment: Expo, play, audioselect, bookselect and elsebutton.
     */
    public static final String walkmanPlay = "onlineEnStudent_walkman_play";

    public static final String walkmanAudioSelect = "onlineEnStudent_walkman_audioselect";

    public static final String walkmanBookSelect = "onlineEnStudent_walkman_bookselect";

    /**
     * Names in this class are underscore-separated segments, for example
     * onlineMathStudent_ToDo_StartHomework. mathRepeatWrongExpo and reportRepeatWrongExpo carry
     * the same comment but differ in the IntelliSense versus Report segment, so they are distinct
     * event names.
     */
    public static final String walkmanElseButton = "onlineEnStudent_walkman_elsebutton";

    // 进入每个一级模块
    public static final String clickModule = "onlineStudent_clickModule";
    // 点击广告
    public static final String clickAdvert = "onlineStudent_clickAdvert";
    // 开始作业
    public static final String mathStartHomework = "onlineMathStudent_ToDo_StartHomework";
    // 开始测评
    public static final String mathStartTest = "onlineMathStudent_DoHomework_StartTest";
    // 老师指导卡片曝光
    public static final String mathGuidanceExpo = "onlineMathStudent_TeacherGuidance_GuidanceExpo";
    // 重做错题型曝光
    public static final String mathRepeatWrongExpo = "onlineMathStudent_IntelliSense_RepeatWrongExpo";
    // 老师指导卡片点击
    public static final String mathGuidanceClick = "onlineMathStudent_TeacherGuidance_GuidanceClick";
    // 重做错题型点击
    public static final String mathRepeatWrong = "onlineMathStudent_IntelliSense_RepeatWrong";
    // 帮助反馈
    public static final String mathHelpFeedback = "onlineMathStudent_TeacherGuidance_HelpFeedback";
    // 练习曝光更多
    public static final String exerciseExpoMore = "onlineStudent_exercise_expoMore";
    // 练习点击更多
    public static final String exerciseClickMore = "onlineStudent_exercise_clickMore";
    // 点击练习
    public static final String exerciseClickExercise = "onlineStudent_exercise_clickExercise";
    // 老师指导单独自学功能点击
    public static final String selfStudyFunctionClick = "onlineMathStudent_TeacherGuidanceSelfStudy_functionClick";
    // 老师指导单独自学功能曝光
    public static final String selfStudyFunctionExpo = "onlineMathStudent_TeacherGuidanceSelfStudy_functionExpo";
    // 重做错题型曝光
    public static final String reportRepeatWrongExpo = "onlineMathStudent_Report_RepeatWrongExpo";
    // 重做错题型点击
    public static final String reportRepeatWrongClick = "onlineMathStudent_Report_RepeatWrongclick";
    // 自学提升练习
    public static final String improveSelfStudyPractice = "onlineMathStudent_improveSelfStudy_practice";
    // APP事件时长
    public static final String appEventDuration = "APP_event_duration";
    // 错题本科目点击
    public static final String wrongQuestionSubjectClick = "o2oStu_WrongQuestion_subjectClick";
    // 弹窗
    public static final String studentPopupWindow = "Student_PopupWindow";
    // 英语反馈页面点击
    public static final String engFeedbackClick = "onlineEngStudent_Feedback_clickFeedback";
    // 消息点击
    public static final String messageClick = "onlineStudent_message_Click";
    // 签到
    public static final String signIn = "onlineStuden_SignIn";
    //拍照功能点击
    public static final String photographClickFunction = "onlineEnStu_Photograph_clickFunction";
    //拍照上传点击
    public static final String photographClickUpload = "onlineEnStu_Photograph_clickUpload";
    //期中下载
    public static final String midsemesterDownload = "onlineEnStudent_midsemester_download";
}
