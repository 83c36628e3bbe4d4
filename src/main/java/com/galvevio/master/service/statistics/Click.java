/*
 * Defines the event names for click tracking, plus static helpers that send one click event. Each
 * helper builds a StatisticsBean with e_c and e_a both set to "click" and e_n set to the action.
 * It adds e_v and chapter only when they are non-empty, and puts the bean into a Cargo under key
 * 224. An IObserver mediator receives message 471, while an ICommandReceiver receives command 578.
 * The shorter overloads pass null for the missing arguments, and the cargo is released as soon as
 * the handler call returns.
 */
package com.galvevio.master.service.statistics;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;

/**
 * 点击/事件/行为
 */
public class Click {

    /**
     * This class tag and the action tag below hold the same text, so every click event carries
     * "click" in both e_c and e_a.
     */
    private static final String CLICK_CLASS_TAG = "click";
    private static final String CLICK_ACTION_TAG = "click";

    /**
     * The *_LOWER constants and ONE to FIVE hold the same digit strings. ONE_LOWER and ONE, for
     * example, are both "1" and compare equal.
     */
    public static final String TWO_LOWER = "2";
    public static final String ONE_LOWER = "1";
    public static final String THREE_LOWER = "3";
    public static final String FOUR_LOWER = "4";
    //公用埋点-------------------------------------
    public static final String O_BANNER = "o_banner";
    public static final String O_POPUP = "o_popup";
    public static final String O_SPLASH_SCREEN = "o_splash_screen";

    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String THREE = "3";
    public static final String FOUR = "4";
    public static final String FIVE = "5";


    //-----------------------------------HomeWork-----------------------------------

    public static final String A_DEFAULT = "a_default"; //默认
    /**
     * Like the other names here, this is sent as e_n. The server side matches the exact text, so
     * renaming a value splits its history.
     */
    public static final String A_HOLIDAY_RANK = "a_holiday_rank"; //点击查看暑期生排行榜

    //-----------------------考试-----------------------


    public static final String MOCK_SIGN = "mock_sign"; //  点击报名


    /**
     * The exam section also holds MOCK_SIGN just above, so a mock-exam click and a sign-up click
     * arrive as separate names.
     */
    public static final String A_MOCK = "a_mock"; //模考点击


    //新增埋点----------------------------------------------

    public static final String A_SCAN = "a_scan"; //点击扫一扫
    /**
     * A_SCAN_CHECK and A_SCAN_SCANNER extend the A_SCAN prefix, so each scan entry point gets its
     * own event name.
     */
    public static final String A_SCAN_CHECK = "a_scan_check";
    public static final String A_SCAN_SCANNER = "a_scan_scanner";

    //-----------------------来源-----------------------

    public static final String A_SOURCE = "a_source"; //主页任务入口
    public static final String A_DIRECT = "a_direct"; //主页直接发布-直接发布点击

    public static final String A_CHOOSE = "a_choose"; // 自由选-自由选点击

    public static final String A_HOLIDAY_DETAIL = "a_holiday_detail"; //点击进入暑期生学习详情

    public static final String A_REPORT = "a_report"; // 查看报告-查看报告点击

    public static final String M_RECOMMEND = "m_recommend" ; //推荐有奖

    public static final String A_HOLIDAY_RANK_ENCOURAGE = "a_holiday_rank_encourage"; //点击暑期生排行榜勤奋榜鼓励

    //------------报告-----------------
    //一级埋点
    public static final String REPORT_SCORE = "report_score"; //查看成绩-点击进入查看成绩
    public static final String REPORT_EXERCISE = "report_exercise"; // 查看练习-点击进入查看练习
    public static final String REPORT_WEAK = "report_weak"; // 薄弱知识点-点击进入薄弱知识点
    public static final String REPORT_CORRECT = "report_correct" ; // 订正本-点击查看订正本
    //二级埋点
    //成绩
    //全部学生
    public static final String REPORT_SCORE_DETAIL = "report_score_detail" ; //进入成绩单查看
    /**
     * The encourage action on the all-student score view. REPORT_SCORE_SINGLE_ENCOURAGE below
     * covers the same action on a single student.
     */
    public static final String REPORT_SCORE_ENCOURAGE = "report_score_encourage";
    // 上周进步榜
    // 点击鼓励
    public static final String C_LAST_WEEK_PROCESS_RANK = "c_last_week_process_rank"; //点击进入上周进步榜
    public static final String C_PROCESS_RANK_ENCOURAGE = "c_process_rank_encourage"; //点击上周进步榜鼓励
    // 上周勤奋榜
    public static final String C_LAST_WEEK_DIALIGENT_RANK = "c_last_week_dialigent_rank"; //点击进入上次勤奋榜
    public static final String C_DIALIGENT_RANK_ENCOURAGE = "c_dialigent_rank_encourage"; //点击勤奋榜鼓励
    // 学生列表排序
    public static final String C_STUDENT_DETAIL_NAME_SORT = "c_student_detail_name_sort";
    public static final String C_STUDENT_ARRANGE_SORT = "c_student_arrange_sort";
    public static final String C_STUDENT_DETAIL_SELF_QUES_SORT = "c_student_detail_self_ques_sort";
    public static final String C_STUDENT_DETAIL_MASTERY_SORT = "c_student_detail_mastery_sort";
    //单独一个学生
    public static final String REPORT_SCORE_SINGLE = "report_score_single" ; //点击进入单独一位学生成绩查看
    public static final String REPORT_SCORE_SINGLE_ENCOURAGE = "report_score_single_encourage";
    public static final String REPORT_SCORE_SINGLE_MESSAGE = "report_score_single_message" ; //点击展开学生级别查看成绩页面的发消息页面
    public static final String REPORT_SCORE_SINGLE_CHECK = "report_score_single_check"; //点击面批面改

    //练习


    //全部学生
    public static final String REPORT_EXERCISE_SINGLE = "report_exercise_single" ; //进入单个学生的模考流程

    //薄弱知识点
    //全部学生
    public static final String REPORT_WEAK_ARRANGE = "report_weak_arrange"; //进入班级+未掌握枚举形式

    //订正本
    public static final String REPORT_SMALL_TEACHER = "report_small_teacher"; //请小何老师帮忙介绍订正本

    public static final String REPORT_SMALL_TEACHER_INTRODUCTION = "report_small_teacher_introduction"; //展开 改变弹窗

    public static final String REPORT_SMALL_TEACHER_CHECK = "report_small_teacher_check"; //立即查看

    public static final String REPORT_SMALL_TEACHER_CORRECT_DETAIL = "report_small_teacher_correct_detail";   //查看订正本详情

    public static final String REPORT_SMALL_TEACHER_CONFIRM_SELECT = "report_small_teacher_confirm_select"; //确定选择的班级

    //----------默认开启--------------------------------

    //布置作业默认
    public static final String A_ARRANGE = "a_arrange"; // 立即布置上传自己班级该模块布置作业点击
    public static final String CLASS_FINAL = "class_final"; // 直接发布-发布点击
    public static final String SIGN_CLASS = "sign_class"; // 直接发布-点击报名练习点击
    //布置作业一级默认埋点
    public static final String M_DEFAULT = "m_default"; // 首页默认点击
    public static final String S_DEFAULT = "s_default"; //报告默认点击
    public static final String C_DEFAULT = "c_default"; // 班级默认点击

    //-----------------------------------班级-----------------------------------
    //班级二级默认埋点
    public static final String C_CLASS = "c_class"; // 班级默认点击
    //班级主页
    public static final String C_CLASS_DELETE = "c_class_delete"; // 点击删除自己班级（可以记录班级Id）
    public static final String C_CLASS_RENAME = "c_class_rename"; // 点击重命名班级该班级创建者（可以记录班级Id）
    public static final String C_CLASS_INVITE = "c_class_invite"; // 点击邀请自己班级邀请（可以记录班级Id）
    public static final String C_CLASS_ARRANGE = "c_class_arrange"; // 点击立即布置自己班级立即布置（可以记录班级Id）
    public static final String C_CLASS_RANK = "c_class_rank"; // 点击鼓励自己班级鼓励（可以记录班级Id）
    public static final String C_CLASS_RANK_DETAIL = "c_class_rank_detail"; // 该模块查看排行榜-排行榜点击（可以记录班级Id）
    public static final String C_CLASS_RANK_DETAIL_SINGLE = "c_class_rank_detail_single"; // 排行榜产看具体的一位同学-点击进入排行榜查看具体学生（可以记录班级Id）
    public static final String C_CLASS_RANK_DETAIL_ENCOURAGE = "c_class_rank_detail_encourage"; // 排行榜单个同学-鼓励点击（可以记录班级Id）
    public static final String C_CLASS_REPORT = "c_class_report"; // 点击班级学习报告自己班级点击（可以记录班级Id）
    public static final String C_CLASS_REPORT_ARRANGE = "c_class_report_arrange"; // 点击统计自己班级立即布置统计中逃点击（可以记录班级Id）
    public static final String C_CLASS_REPORT_ABILITY = "c_class_report_ability"; // 点击能力雷达图自己班级普通模考能力点击（可以记录班级Id）

    //班级列表
    public static final String C_CLASS_LIST = "c_class_list"; // 点击 自己班级 班级列表（可以记录班级Id）
    public static final String C_CLASS_LIST_EDIT = "c_class_list_edit"; // 点击 自己班级 进入编辑班级（可以记录班级Id）
    public static final String C_CLASS_LIST_GROUP = "c_class_list_group"; // 点击 自己班级 进入班级分组管理页面（可以记录班级Id）


    //一级埋点
    public static final String C_CREATE = "c_create"; // 点击 他人 创建班级
    public static final String C_CREATE_CONFIRM = "c_create_confirm"; // 确定 他人 创建班级
    public static final String C_INVITE = "c_invite"; // 点击 他人 加入班级按钮（可以记录班级Id）
    public static final String C_INVITE_WAY = "c_invite_way"; // 发送 他人 邀请码（可以记录班级Id）

    public static final String M_FEEDBACK = "m_feedback" ; //意见反馈

    public static final String M_LOGOUT = "m_logout" ; //退出登录

    public static final String M_EYE_PROTECTION_MODE = "m_eye_protection_mode" ; //护眼模式

    public static final String M_PROFILE = "m_profile";
    public static final String M_PROFILE_NAME = "m_profile_name"; //我的 姓名
    public static final String M_PROFILE_PHONE = "m_profile_phone"; //我的 手机号
    public static final String M_PROFILE_SCHOOL = "m_profile_school" ; //我的 学校
    public static final String M_PROFILE_BOOK = "m_profile_book" ;  //我的 教材


    public static final String M_CORRECT = "m_correct" ; //我的 答案卡纠错

    public static final String M_NOTIFICATION = "m_notification" ; //消息中心-点击

    public static final String M_INSTRUCTION = "m_instruction" ; //使用说明-点击

    /**
     * Sends only the action name, with neither a value nor a chapter.
     */
    public static void statisticMessage(IObserver mediator, String eventAction) {
        statisticMessage(mediator, eventAction, null, null);
    }

    public static void statisticMessage(IObserver mediator, String eventAction, String eventValue) {
        statisticMessage(mediator, eventAction, eventValue, null);
    }

    /**
     * Returns without building anything when the mediator is null or the action is empty. For
     * example, statisticMessage(m, A_SCAN, "", null) sends e_c=click, e_a=click and e_n=a_scan,
     * with no e_v and no chapter key.
     */
    public static void statisticMessage(IObserver mediator, String eventAction, String eventValue, String chapter) {
        if (mediator == null) {
            return;
        }
        if (TextUtils.isEmpty(eventAction)) {
            return;
        }

        // The bean is obtained only after both guards pass, so an early return never leaves one
        // half-filled.
        StatisticsBean bean = StatisticsBean.obtain();
        bean.put("e_c", CLICK_CLASS_TAG);
        bean.put("e_a", CLICK_ACTION_TAG);
        bean.put("e_n", eventAction);
        if (!TextUtils.isEmpty(eventValue)) {
            bean.put("e_v", eventValue);
        }
        if (!TextUtils.isEmpty(chapter)) {
            bean.put("chapter", chapter);
        }

        Cargo cargo = Cargo.obtain();
        // The bean travels inside the cargo under key 224, which is also the key used by the Page
        // helpers.
        cargo.put(224, bean);

        mediator.handleMessage(471, cargo, null);

        // The release comes after handleMessage returns, so the handler should not keep a
        // reference to the cargo.
        cargo.release();

    }

    public static void statisticMessage(ICommandReceiver receiver, String eventAction) {
        statisticMessage(receiver, eventAction, null, null);
    }

    public static void statisticMessage(ICommandReceiver receiver, String eventAction, String eventValue) {
        statisticMessage(receiver, eventAction, eventValue, null);
    }

    /**
     * Does the same as the mediator version, but hands the cargo to a command receiver. Its guards
     * and optional fields are identical.
     */
    public static void statisticMessage(ICommandReceiver receiver, String eventAction, String eventValue, String chapter) {
        if (receiver == null) {
            return;
        }
        if (TextUtils.isEmpty(eventAction)) {
            return;
        }

        StatisticsBean bean = StatisticsBean.obtain();
        bean.put("e_c", CLICK_CLASS_TAG);
        bean.put("e_a", CLICK_ACTION_TAG);
        bean.put("e_n", eventAction);
        if (!TextUtils.isEmpty(eventValue)) {
            bean.put("e_v", eventValue);
        }
        if (!TextUtils.isEmpty(chapter)) {
            bean.put("chapter", chapter);
        }

        Cargo cargo = Cargo.obtain();
        cargo.put(224, bean);

        // This path uses command 578. The mediator path above and both paths in Page use 471, so
        // moving a caller between overloads changes which command the receiver sees.
        receiver.receiveCommand(578, cargo, null);

        cargo.release();

    }

    /**
     * Sends a click event named "check_net" with the given value, so the same guards apply. A null
     * mediator sends nothing, and an empty value gives an event without e_v.
     */
    public static void statisticNetLog(IObserver mediator, String eventValue) {
        statisticMessage(mediator, "check_net", eventValue);
    }
}
