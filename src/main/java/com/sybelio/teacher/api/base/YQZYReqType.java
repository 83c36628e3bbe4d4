/*
 * Maps each teacher-app request type to the relative server path its request is sent to. The enum
 * constants act only as keys. String constants hold the paths, and a static block fills one
 * private HashMap from constant to path when the class is initialised. getPathByReqType reads that
 * map and returns null for any type that was never put. Several types point at identical text, so
 * the mapping is many-to-one. Some public paths never enter the map and are read by name, so
 * adding a request usually takes a constant, a path string and a put.
 */
package com.sybelio.teacher.api.base;

import java.util.HashMap;

/**
 * The constants carry no fields and no constructor, so a type's path lives only in sHashMap and
 * not on the constant. Declaration order fixes ordinal(): inserting a constant shifts the ordinal
 * of every constant below it. The map is keyed by the constant itself, so getPathByReqType is
 * unaffected by such a shift.
 */
public enum YQZYReqType {
	/**
	 * SIMPLE_URL receives no put in the static block, so getPathByReqType(SIMPLE_URL) returns
	 * null.
	 */
	SIMPLE_URL, 
	/**
	 * Like SIMPLE_URL, this type has no entry in sHashMap, and a lookup for it yields null.
	 */
	TEACHER_API_DEFAULT, // 使用默认项！
	
	/**
	 * The static block pairs this type with TEACHER_PATH_POST_JUNIOR_TEACHER_AVATAR_UPDATE, whose
	 * name differs from this one. To change its endpoint, search for the put that uses this
	 * constant rather than for a path with a matching name.
	 */
	TEACHER_API_REQUEST_POST_ADJUST_AVATAR_UPDATE,
	/**
	 * This type is keyed to the v1 bind-mobile code path. The v2 string
	 * TEACHER_PATH_POST_BIND_MOBILE_VERIFYCODE is never put into the map, so this type cannot
	 * resolve to it.
	 */
	TEACHER_API_REQUEST_POST_BINDMOBILE_VERTIFYCODE_GET, 
	/**
	 * This type resolves to TEACHER_PATH_POST_JUNIOR_TEACHER_MOBILE_CHANGE,
	 * /v1/teacher/user/mobile/change.vpage.
	 */
	TEACHER_API_REQUEST_POST_BINDMOBILE_MOBILE_CHANGE,
	/**
	 * The path text here equals TEACHER_PATH_POST_REST_PWD_CODE. This type and
	 * TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE therefore reach the same endpoint through
	 * two separate constants, and editing one constant leaves the other type where it was.
	 */
	TEACHER_API_REQUEST_POST_FORGET_PWD_VERIFY_CODE,
	/**
	 * This type maps to /v1/user/password/update.vpage, the same text
	 * TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD gets through TEACHER_PATH_POST_REST_PWD.
	 */
	TEACHER_API_REQUEST_POST_PASSWORD_UPDATE, 
	/**
	 * This type resolves to TEACHER_PATH_POST_JUNIOR_TEACHER_SHIPPING_ADDRESS_UPDATE, under
	 * /v1/teacher/shippingaddress.
	 */
	TEACHER_API_REQUEST_POST_SHIPPING_ADDRESS_UPDATE, 
	/**
	 * This type is paired with TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_ADD_TEACHER,
	 * /v1/teacher/clazz/teacher/add.vpage.
	 */
	TEACHER_API_REQUEST_POST_CLAZZ_ADD_TEACHER,
	/**
	 * The message list and the new-message count that follows both resolve to paths under
	 * /v1/appmessage.
	 */
	TEACHER_API_REQUEST_POST_MESSAGE_LIST,
	TEACHER_API_REQUEST_POST_NEW_MESSAGE_NUM,
	/**
	 * This type resolves to zx/mteacher/assign/objectiveConfigList, the same text
	 * JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST gets, so the two types share one endpoint.
	 */
	TEACHER_API_REQUEST_POST_OBJECTTIVE_CONFIG_LIST,
	/**
	 * This type maps to zx/mteacher/assign/filters through TEACHER_PATH_POST_ASSIGN_FILTERS.
	 */
	TEACHER_API_REQUEST_POST_ASSIGN_FILTER,
	/**
	 * This type resolves to zx/mteacher/assign/save, which has no leading slash.
	 * TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK gets /zx/mteacher/assign/save, so the two strings
	 * differ only by that first character.
	 */
	TEACHER_API_REQUEST_POST_ASSIGN_HOMEWORK,
	/**
	 * The static block pairs this type with TEACHER_PATH_POST_JUNIOR_SAVE_HOMEWORK, whose text
	 * starts with a slash.
	 */
	TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK,
	/**
	 * This type is keyed to finalReviewDurationSave. COMMIT_HOMEWORK_GROUP_INFO reads the matching
	 * finalReviewDurationList path.
	 */
	TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK,
	/**
	 * This type resolves to /v1/teacher/new/homework/maxic.api. That path sits in the primary .api
	 * family, even though this name has no PRIMARY prefix.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_SETHOME_MAXIC, 
	
	/**********与寒假作业共享数据******************************/
	/** 寒假开始，设置各年级寒假假期*/
	TEACHER_API_POST_WINTER_VACATION,
	/** 保存老师布置的各个年级的寒假假期*/
	TEACHER_API_POST_WINTER_VACATION_SAVE,
	/** 获取寒假作业学生端数据*/
	TEACHER_API_POST_WINTER_VACATION_STUDENTS_STATUS,
	/** 寒假作业分享数据接口/zx/mteacher/assign/homeWorkShareData*/
	TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA,
	/** 寒假作业分享数据接口/zx/mteacher/assign/shareHomeWorkData*/
	TEACHER_API_POST_ASSIGN_SHAREHOMEWORKDATA,
	/** 第三方登录接口*/
	TEACHER_REQUEST_THREE_PARTY_LOGIN,
	/*****************************************************/
	
	API_REQ_POST_GROUP_USER_PWD,
	/**
	 * Together with API_REQ_POST_GROUP_USER_PWD above and the three types below, this group of
	 * five maps to private path constants. getPathByReqType is therefore the only way code outside
	 * this enum can reach those paths.
	 */
	API_REQ_POST_GROUP_USER_LIST,
	API_REQ_POST_PARENT_MAIN_LIST,
	API_REQ_POST_GROUP_HM_PRAISE,
	API_REQ_GROUP_REMIND_INFO,
	/******************************************************/
	TEACHER_API_REQUEST_POST_LOGIN, 
	TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, 
	TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD, 
	/**
	 * This type maps to TEACHER_PATH_POST_FORGET_PWD_CHECK_CODE, a teacher-specific check under
	 * /v1/teacher/user. The code request itself uses the /v1/user path.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE,
	TEACHER_API_REQUEST_POST_TEACHER_CHECK_PHONE_AVAILABLE,
	/**
	 * Registration code and code check are two separate types and two separate paths. The first is
	 * under /v1/user/register and the second under /v1/teacher/user/register.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE, 
	TEACHER_API_REQUEST_POST_TEACHER_CHECK_REGISTER_CODE,
	TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER,
	TEACHER_API_REQUEST_POST_TEACHER_GET_SHARE_INFO,
	/**
	 * This type resolves to /client/loadwelcomeimg.api, outside the /v1 tree, through
	 * TEACHER_PATH_POST_REQUEST_FLASH_DATA.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA,
	TEACHER_API_REQUEST_POST_TEACHER_INFO,
	/**
	 * The path for this type is /zx/mteacher/homework/index, with a leading slash. Many other
	 * zx/mteacher paths here are written without one.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_INDEX, 
	/**
	 * This type is keyed to /v1/region/children/get.vpage, which is not under the teacher branch.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_GET_REGION_LIST,
	/**
	 * This type resolves to the school-by-region path, get_by_region_ktwelve.vpage, under
	 * /v1/teacher/user/school.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_LIST,
	/**
	 * The short school-list type maps to /v1/teacher/simschools.vpage, a path separate from the
	 * one for the full school list.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_SIM_LIST,
	/**
	 * The static block pairs this type with TEACHER_PATH_POST_GET_REGISTER_COMPLETE_INFO, whose
	 * name carries an extra GET.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_REGISTER_COMPLETE_INFO,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK_PROGRESS,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK_PROGRESS,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_LIST, 
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_PROFILE, 
	/**
	 * The static block puts this key twice, both times with
	 * TEACHER_PATH_POST_JUNIOR_TEACHER_NAME_MOTIFY, and HashMap keeps the later value.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_NAME_MOTIFY, 
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST,
	/**
	 * This type resolves to /v1/teacher/school/clazz/list.vpage. That path is distinct from the
	 * plain class list used by TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CLASS_LIST,
	/**
	 * This type maps to /v2/teacher/findclazzinfo.vpage, one of the few v2 paths in the map.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CREATE_CLAZZES,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_DETAIL, 
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_NAME_UPDATE, 
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_TRANSFER_TEACHER_LIST,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_TRANSFER,
	/**
	 * This type is keyed to /v2/teacher/clazz/detail.vpage through
	 * TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_DETAIL.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_DETAIL,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_ADDED_TEACHER_LIST,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_PWD_RESET,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELE_STUDENT,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_ADD_TEACHER_LIST,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_STUDENT,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_PROBLEM,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK,
	/**
	 * This type resolves to /teacher/photo/delete, with no version segment. It sits beside the
	 * homework delete type, whose path is /zx/mteacher/homework/delete.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER,
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_ADJUST,
	/**
	 * The free-join type and TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_ADJUST map to sibling
	 * paths under /v1/teacher/clazz.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_FREE_JOIN,
	/**
	 * This type resolves to /zx/mteacher/homework/adjust through
	 * TEACHER_PATH_POST_ADJUST_HOMEWORK_INFO.
	 */
	TEACHER_API_REQUEST_POST_ADJUST_HOMEWORK_INFO,
	TEACHER_API_REQUEST_POST_HOMEWORK_STUDENT_REPORT,
	/**
	 * This type is paired with TEACHER_PAHT_POST_HOMEWORK_GIVE_INTEGRAL, spelled PAHT. Search for
	 * that spelling when tracing it.
	 */
	TEACHER_API_REQUEST_POST_HOMEWORK_GIVE_INTEGRAL,
	TEACHER_API_REQUEST_POST_HOMEWORK_CORRECTION_INFO,
	TEACHER_API_REQUEST_POST_HOMEWORK_CONFIGS,
	TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_COMMENT,
	/**
	 * The submit-correction type uses TEACHER_PAHT_POST_HOMEWORK_SUBMIT_CORRECTION, spelled PAHT,
	 * which resolves to /zx/mteacher/correction/submit.
	 */
	TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_CORRECTION,
	TEACHER_API_REQUEST_POST_APPLICATION_DEAL,
	TEACHER_API_REQUEST_POST_HOMEWORK_UNBADGE,
	TEACHER_API_REQUEST_POST_HOMEWORK_HWINTEGRAL,
	/**
	 * The primary report types from here down to HOMEWORKCHECK all resolve to .api files under
	 * /v1/teacher/new/report.
	 */
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKLIST,
	TEACHER_API_REQUEST_POST_PRIMARY_HOMEWORKDELETE,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_TEACHERCLAZZLIST,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKFINISHINFO,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_UNCHECKEDHOMEWORKLIST,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKWRITECOMMENT,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_BATCHCORRECTQUESTION,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_BATCHSENDINTEGRAL,
	/**
	 * The put for this type uses TEACHER_PATH_POST_PRIMARY_REPORT_HOEMWORKADJUST, written
	 * HOEMWORK, so a name search for HOMEWORKADJUST finds only the enum side.
	 */
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKADJUST,
	TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKCHECK,
	/**
	 * This type resolves to /zx/mteacher/homework/condition. The MIDDLE_ variant below maps to a
	 * path without the zx segment.
	 */
	JUNIOR_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION, 
	/**
	 * This type is keyed to /mteacher/homework/getExamHomeworkConfigs, which has no zx prefix.
	 */
	MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION, 
	/**
	 * This type resolves to /mteacher/homework/getExamHomeworkList, in the same zx-less folder as
	 * the condition path above.
	 */
	MIDDLE_TEACHER_API_REQUEST_POST_EXAM_HOMEWORK_LIST, 
	/**
	 * Login by code takes two types: one fetches the code from /v1/user/login, and the next posts
	 * it to /v1/teacher/user/login_by_code.vpage.
	 */
	TEACHER_API_REQUEST_POST_LOGIN_GET_CODE,
	TEACHER_API_REQUEST_POST_LOGIN_BY_CODE,
	/** 拨打手机进行验证*/
	TEACHER_API_REQUEST_POST_GET_VOICE_CODE,
	
	
	/**
	 * The junior assign types map to relative paths under zx/mteacher/assign, with no leading
	 * slash.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_INDEX,
	TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES,
	TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_SUBNODESTREE,
	TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_CLASSICBOOKS,
	TEACHER_API_REQUEST_POST_JUNIOR_GOAL_CLAZZCATALOG,
	TEACHER_API_REQUEST_POST_JUNIOR_GOAL_SUMMARY,
	TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTS,
	/**
	 * This type resolves to zx/mteacher/goal/setTeachingObject. The endpoint comes from the path
	 * string, whatever the DEACTIVE in the name suggests.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_GOAL_OBJECT_DEACTIVE,
	TEACHER_API_REQUEST_POST_JUNIOR_GOAL_AWARDINTEGRAL,
	/**
	 * This type is keyed to zx/mteacher/goal/knowledgePointMap, the last member of the relative
	 * zx/mteacher/goal family.
	 */
	TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP, 
	
	/**
	 * The four settings types from here on map to relative v1 paths without a leading slash.
	 */
	TEACHER_API_REQUEST_POST_UPDATE_DUTY,
	TEACHER_API_REQUEST_POST_UPDATE_BIRTHDAY, 
	TEACHER_API_REQUEST_POST_UPDATE_USERINFO,
	TEACHER_API_REQUEST_POST_SET_SHOW_RANK,
	
	/**删除作业自定义评价标签 */
	JUNIOR_TEACHER_API_REQUEST_POST_DELETE_COMMIT,
	/**
	 * The primary delete-comment type maps to /v1/teacher/new/report/removehomeworkcomment.api.
	 * JUNIOR_TEACHER_API_REQUEST_POST_DELETE_COMMIT, by contrast, uses
	 * zx/mteacher/homework/deleteCommentOption.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_DELETE_COMMIT,

	/**学期内复习接口 */
	PRIMARY_TEACHER_API_TERM_VIEW_TYPELIST,
	/**
	 * This type resolves to /v1/teacher/termreview/content.api, the companion of the typelist path
	 * above.
	 */
	PRIMARY_TEACHER_API_TERM_VIEW_CONTENT,
	/**班级接口*/
	MIDDLE_TEACHER_API_TERM_VIEW_CLAZZLIST,
	/**
	 * The put for this type uses MIDDLE_TEACHER_PATH_POST_TERN_VIEW_FIRST_LEVEL, written TERN,
	 * which resolves to zx/mteacher/assign/reviewFirstLevel.
	 */
	MIDDLE_TEACHER_API_TERM_VIEW_FIRST_LEVEL,
	/**
	 * This type is paired with MIDDLE_TEACHER_PATH_POST_TERM_VIEW_SUBNODES, that is
	 * reviewSubNodesTree, so the enum and constant names differ.
	 */
	MIDDLE_TEACHER_API_TERM_VIEW_SUBVIEW,
	MIDDLE_TEACHER_API_TERM_VIEW_CART,
	MIDDLE_TEACHER_API_TERM_VIEW_MISSEDWEAK,
	/**
	 * This type maps to zx/mteacher/assign/selectedQuestionList through
	 * MIDDLE_TEACHER_PATH_POST_TERM_GET_CART_DETAIL.
	 */
	MIDDLE_TEACHER_API_TERM_VIEW_GET_CART_DETAIL,
	/**
	 * This type resolves to classWrongPackageList via MIDDLE_TEACHER_PATH_POST_TERM_CLAZZWRONG.
	 */
	MIDDLE_TEACHER_API_TERM_VIEW_CLAZZ_ERROR,
	/**
	 * This type is keyed to nationalWrongPackage via MIDDLE_TEACHER_PATH_POST_TERM_NATIONWRONG.
	 */
	MIDDLE_TEACHER_API_TERM_VIEW_NATION_ERROR,
	
	/**寒假接口 */
	TEACHER_API_REQUEST_POST_VACATION_INDEX,
	/**开始寒假作业 */
	TEACHER_API_REQUEST_POST_VACATION_BOOKPLAN_INFO,
	/**布置作业 */
	TEACHER_API_REQUEST_POST_VACATION_ASSIGN,
	/**
	 * Like the vacation types above, this one resolves to a relative path under
	 * zx/mteacher/vacation.
	 */
	TEACHER_API_REQUEST_POST_VACATION_DAYPLAN_ELEMENTS,
	/**
	 * The delete and report types are put near the end of the static block, not next to the other
	 * vacation puts.
	 */
	TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_DELETE,
	TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_REPORT,
	TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_STUDENT_REPORT,
	
	/** 新首页 */
	TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX,
	/**
	 * This type resolves to v2/teacher/task/list.vpage, with no leading slash. The first-page type
	 * above uses zx/mteacher/index/getAdList.
	 */
	TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST,
	

	/**
	 * Three primary homework types map to .api paths under /v1/teacher/new/homework; intelligence
	 * adds a further /question segment.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_UNITPROGRESS,
	PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE,
	PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_TYPELIST,
	/**
	 * This type resolves to /zx/mteacher/assign/durationList. COMMIT_HOMEWORK_GROUP_INFO instead
	 * uses the relative finalReviewDurationList.
	 */
	MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO,
	/**
	 * This type is keyed to /zx/mteacher/assign/noneScenePackage through
	 * MIDDLE_TEACHER_PATH_POST_SETHOMEWORK_NEW_INTELLIGENCE.
	 */
	MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE,
	
	
	/**
	 * The three primary goal types map to .api paths under /v1/teacher/goal.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_GOAL_CLAZZLIST,
	PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SUMMARY,
	PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SAVE_TEACHING_OBJECT,
	
	/**
	 * This type resolves to batchcheck.vpage inside /v1/teacher/new/report. Its neighbours in that
	 * folder end in .api.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_BATCH_CHECK,
	
	/**
	 * The newexam types map to .api paths under /v1/teacher/newexam, and the two report lists add
	 * a /report segment.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_PAPERLIST,
	PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_ASSIGN,
	PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_REPORT_CLAZZLIST,
	PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_REPORT_EXAMLIST,
	PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_DELETE,
	
	/**
	 * This type resolves to /v1/teacher/schoollevels.vpage through
	 * TEACHER_PATH_REQUEST_POST_SCHOOLLEVELS.
	 */
	TEACHER_API_REQUEST_POST_SCHOOLLEVELS,
	/**
	 * The week report and objective list types map to /v1/teacher/week/report/list.api and
	 * /v1/teacher/new/homework/objective/list.api.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_WEEK_REPORT_LIST,
	PRIMARY_TEACHER_API_REQUEST_POST_OBJECT_LIST,
	
	/**
	 * The smart-class types all resolve to .vpage paths under /v1/teacher/smartclazz.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_SMART_CLASS_DETAIL,
	PRIMARY_TEACHER_API_REQUEST_POST_SMART_EXCHANGE_INTEGRAL,
	PRIMARY_TEACHER_API_REQUEST_POST_SMART_REWARD_INTEGRAL,
	
	/** 学生完成度*/
	TEACHER_API_REQUEST_HOMEWORK_FETCH_TYPE_STUDENT,
	/** 学生未批改信息*/
	TEACHER_API_REQUEST_HOMEWORK_FETCH_UN_CORRECT_STUDENT, 
	/** 批量催批改*/
	TEACHER_API_REQUEST_HOMEWORK_URGE_CORRECT_STUDENT, 
	/**
	 * This type and TEACHER_API_REQUEST_HOMEWORK_FETCH_UN_CORRECT_STUDENT fetch different lists:
	 * fetchunfinishstudent.api against fetchuncorrectstudent.api.
	 */
	TEACHER_API_REQUEST_HOMEWORK_FETCH_UN_FINISHED_STUDENT,
	/**
	 * This type maps to the same urgenewhomework.api text as
	 * TEACHER_API_REQUEST_HOMEWORK_URGE_CORRECT_STUDENT. Both urge types therefore reach one
	 * endpoint through two separate constants.
	 */
	TEACHER_API_REQUEST_HOMEWORK_UN_FINISHED_STUDENT, 
	/** 题目完成度信息*/
	TEACHER_API_REQUEST_HOMEWORK_FETCH_TYPE_QUESTIONS,
	
	/** 复制作业*/
	PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_COPY_CLAZZLIST,
	/**
	 * This type resolves to /v1/teacher/new/homework/copy.api, and the class-list type above adds
	 * /clazzlist.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_COPY,
	/**
	 * This type is keyed to writecommentaddintegral.api under /v1/teacher/new/report.
	 * TEACHER_API_REQUEST_POST_VACATION_COMMENT_COMMIT uses a file of the same name under
	 * /v1/teacher/vacation.
	 */
	PRIMARY_TEACHER_API_REQUEST_POST_SET_COMMENT_INTEGRAL,
	
	/**
	 * This type resolves to /client/client-upgrade-image.vpage, outside the versioned tree.
	 */
	TEACHER_API_REQUEST_CLIENT_UPGRADE_IMAGE,
	
	// 模考大赛
	API_REQ_NEW_CLAZZ_LIST,
	API_REQ_NEW_EXAM_LIST,
	
	/**
	 * The types suffixed 2 map to /mteacher/exam paths, without version or zx prefix, and are
	 * distinct from the un-suffixed pair.
	 */
	API_REQ_NEW_CLAZZ_LIST2,
	API_REQ_NEW_EXAM_LIST2,
	/**
	 * This type resolves to /mteacher/exam/del through PATH_POST_NEW_MOCK_DEL.
	 */
	API_REQ_NEW_EXAM_MOCK_DEL,
	
	/**
	 * The five report-detail types from here on map to .api files under
	 * /v1/teacher/newexam/report.
	 */
	API_REQ_NEW_ATTENDANCE_LIST,
	API_REQ_NEW_STUDENT_LIST,
	API_REQ_NEW_CLAZZ_QUESTION_LIST,
	API_REQ_NEW_PERSON_QUESTION_LIST,
	API_REQ_NEW_STATISTICS_LIST,
    /** 学期内复习挑题班级列表 **/
    TEACHER_API_REQUEST_TERM_VIEW_CLAZZLIST,
    /** 学期内复习布置-教材列表 **/
    TEACHER_API_REQUEST_POST_TERMREVIEW_BOOKLIST,
    /** 学期内复习布置-智能选题接口 **/
    TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_ASSIGN,
    /** 学期内复习报告-班级列表 **/
    TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_CLAZZLIST,
    /** 学期内复习报告-阶段列表 **/
    TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_STAGELIST,
    /** 学期内复习报告-删除  **/
    TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_DELTE,
    /** 学期内复习-预览  **/
    TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_PREVIEW,
    
  	/**
  	 * This type resolves to /v1/teacher/new/homework/objective/content.api.
  	 */
  	PRIMARY_TEACHER_API_REQUEST_POST_OBJECTIVE_CONTENT,
  	/**
  	 * The dubbing types map to albumlist.api and search.api under
  	 * /v1/teacher/new/homework/dubbing.
  	 */
  	PRIMARY_TEACHER_API_REQUEST_POST_DUBBING_ALBUMLIST,
  	PRIMARY_TEACHER_API_REQUEST_POST_DUBBING_SEARCH,
  	
  	/**
  	 * Both share types resolve to .vpage paths under /v1/teacher/vacation/report.
  	 */
  	TEACHER_API_REQUEST_POST_VACATION_SHARE_JZT,
  	TEACHER_API_REQUEST_POST_VACATION_SHARE_QQ,
  	
  	/**
  	 * The comment templates and comment commit types map to .api paths under /v1/teacher/vacation.
  	 */
  	TEACHER_API_REQUEST_POST_VACATION_COMMENT_TEMPLATES,
  	TEACHER_API_REQUEST_POST_VACATION_COMMENT_COMMIT,
  	
  	/**
  	 * All five picture-book types resolve to .api paths under
  	 * /v1/teacher/new/homework/picturebookplus.
  	 */
  	TEACHER_API_REQUEST_POST_PICTUREBOOK_SERIES,
  	TEACHER_API_REQUEST_POST_PICTUREBOOK_TOPICS,
  	TEACHER_API_REQUEST_POST_PICTUREBOOK_SEARCH,

  	TEACHER_API_REQUEST_POST_PICTUREBOOK_SEARCH_RECOMMEND,
  	TEACHER_API_REQUEST_POST_PICTUREBOOK_HISTORY,
  	
    /** 初中接口 **/
    /** 指定查询条件 **/
    JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST,
    /** 批量添加作业包 **/
    JUNIOR_TEACHER_API_REQUEST_POST_ADD_WORD,
    /** 获取具体作业包 **/
    JUNIOR_TEACHER_API_REQUEST_POST_SELECT_CONTENT,
    
    /**
     * This type resolves to /v1/teacher/new/homework/index/content.api.
     */
    PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_INDEX_CONTENT,
    /**
     * The path for this type is a private constant, so outside this enum it is reachable only
     * through getPathByReqType.
     */
    TEACHER_API_REQUEST_POST_JXT_CLAZZ_LIST,
    /** 作业动态 */
    TEACHER_API_REQ_HOMEWORK_DYNAMIC,
    /** 初中作业点赞添加小铅笔接口 */
    TEACHER_API_REQUEST_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS,
    /** 初中作业东西奖励接口 */
    JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_COMMENT_REWARD,
    /** 初中作业东西奖励接口 */
    JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_WINTER,
    /**
     * This type maps to /v1/teacher/nearschools.api.
     */
    TEACHER_API_POST_GET_NEAR_SCHOOLS,
    /**
     * This type is paired with SHOW_STUDENT_MOBILE_URL, not a TEACHER_PATH_ constant, so search by
     * that name.
     */
    SHOW_STUDENT_MOBILE_API,
    /**
     * This type resolves to the relative zx/mteacher/assign/finalReviewDurationList through
     * PATH_POST_COMMIT_HOMEWORK_GROUP_INFO.
     */
    COMMIT_HOMEWORK_GROUP_INFO,
    /**
     * This type is keyed to dictationTopicView. The student-view type next to it shares its path
     * text with TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA.
     */
    TEACHER_API_HOMEWORK_DICTATION_TOPICVIEW,
    TEACHER_API_HOMEWORK_DICTATION_STUDENTVIEW,
    /**
     * The seven team types map to /zx/mteacher/team paths with a leading slash. The class group
     * list type maps to the relative zx/mteacher/team/teamList.
     */
    MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST,
    MTEACHER_TEAM_CREATETEAM,
    MTEACHER_TEAM_STUDENTLIST,
    MTEACHER_TEAM_ADDSTUDENT,
    MTEACHER_TEAM_DELETESTUDENT,
    MTEACHER_TEAM_EDIT,
    MTEACHER_TEAM_DELETETEAM,
    /**
     * The put for this type uses TEACHER_PATH__POST_GET_CLASS_GROUP_LIST, which has a double
     * underscore.
     */
    TEACHER_API_POST_GET_CLASS_GROUP_LIST,
    /**
     * This type resolves to zx/mteacher/homework/dictationViewByTitle, not to dictationTopicView.
     */
    TEACHER_API_POST_WORD_DICTATION_BY_SUBJECT_DATA,
    TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA,
    /**
     * This type maps to zx/mteacher/homework/getClazzScoreDetailed.
     */
    TEACHER_API_POST_EXAM_SCORE_DETAIL,
    /**
     * The two urge types here resolve to zx/mteacher/homework/urge and urgeStudentList. These are
     * separate from the /v1 urgenewhomework.api path.
     */
    TEACHER_API_POST_HOMEWORK_URGE_NEW_DATA,
    TEACHER_API_POST_HOMEWORK_URGE_STUDENT_LIST_NEW_DATA,
    TEACHER_API_POST_HOMEWORK_SCORE_RANK_LIST,
    /**
     * This type is keyed to zx/mteacher/homework/returnDo.
     */
    TEACHER_API_POST_AGAIN_ANSWER_COMMIT,
    /**
     * The index types from here down to the red-dot cancel type all resolve to relative paths
     * under zx/mteacher/index.
     */
    TEACHER_API_POST_INDEX_FUNCAREA,
    TEACHER_API_POST_INDEX_TASKAREA,
    TEACHER_API_POST_INDEX_SELECTEDTOPICS,
    /**
     * This type maps to /homework/getActivity, which has no version or zx segment.
     */
    TEACHER_API_POST_HOME_LIST,
    TEACHER_API_POST_INDEX_USER_CENTER,
    TEACHER_API_POST_INDEX_RED_DOT_LIST,
    TEACHER_API_POST_INDEX_RED_DOT_CANCEL,
    /**
     * This type resolves to zx/mteacher/homework/getRecommendLink.
     */
    TEACHER_API_POST_GET_RECOMMEND_LINK,
    /**
     * This type maps to /v2/teacher/changeschoolwithoutclazz.vpage.
     */
    TEACHER_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS,
    /**
     * This type resolves to /teacher/assign/gradeList, in the unversioned /teacher tree.
     */
    TEACHER_API_GET_GRADE_LIST,
    /**
     * This type is keyed to /zx/mteacher/assign/expandingExercises through
     * TEACHER_PATH_POST_EXPENDING_EXERCISE.
     */
    TEACHER_EXPENDING_EXERCISE,
    /**
     * The banner, function-area and personal types map to relative paths under
     * zx/mteacher/CommonSubject.
     */
    TEACHER_PAPER_EXAM_BANNER,
    TEACHER_PAPER_EXAM_FUN_AREA,
    TEACHER_O2O_PERSONAL,
    /**
     * This type resolves to /v1/user/deleteteacher.vpage through TEACHER_PATH_API_POST_DELETE.
     */
    TEACHER_DELETE,
    /**
     * The static block has no put for this type, so getPathByReqType returns null for it.
     */
    TEACHER_API_NEW_GAP_LINE,
       
    /**获取单元同步的书 */
   	TEACHER_TEXTBOOK_CHAPTERS,
   	TEACHER_PRE_CLASS_PREVIEW,
   	TEACHER_VOCABULARY_VOCABLIST,//词汇接口
   	TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO,
   	TEACHER_VOCABULARY_ADDVOCABQUESTIONS,
	/**课后做习题结果反馈 **/
	TEACHER_REVIEW_AFTER, 
	/**课后做习题结果反馈 **/
	TEACHER_HEIGHT_WRONG, 
	/**
	 * This type resolves to /mTeacher/assign/asyncPractice, written with that capital T.
	 */
	TEACHER_API_POST_TEXTBOOKS_SYNC_PART1,
	/**发布作业提示 **/
	TEACHER_HEIGHT_WRONG_PROMPT,
	/**巩固作业 **/
	TEACHER_UNIT_COILING,
	/*同步选书的父书id子书id*/
	TEACHER_SYN_SELECT_BOOK,
	/**
	 * This type maps to /v1/cart/flush, through a path constant named JUNIOR_TEACHER_DEL_ALL.
	 */
	TEACHER_API_REQUEST_POST_DEL_ALL,
	/**
	 * This type resolves to /v1/client_cart_info, which has no further segment after v1.
	 */
	TEACHER_API_REQUEST_POST_CART_INFO,
	/**
	 * This type maps to v1/assign/listenSpeakConfig, with no leading slash. The two listen-speak
	 * list types below start with /v1/assign.
	 */
	TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG,
	/**
	 * This type resolves to /v1/client/getArea.
	 */
	TEACHER_API_POST_GET_AREA,
	TEACHER_API_LISTEN_SPEAK_PAPER_LIST,//听说接口
	TEACHER_API_LISTEN_SPEAK_SPECIAL_LIST,//专项接口
	/**
	 * The three review types are paired with constants ending in _URL, not TEACHER_PATH_, all
	 * under /v1/review.
	 */
	REVIEW_CONFIG_API,
	QUESTION_TYPE_LIST_API,
	REVIEW_PAPER_LIST_API,
	/**
	 * This type maps to /v1/review/wordsUnitTree, and the knowledge-point type below maps to
	 * /v1/review/knowledgePointList.
	 */
	TEACHER_API_WORDS_UNIT_TREE,//科目内容
	TEACHER_API_KNOWLEDGE_POINT_LIST,//科目查询
	/**
	 * This type resolves to /extra/errorCorrection through TEACHER_PATH_POST_JUNIOR_FEEDBACK.
	 */
	TEACHER_API_REQUEST_POST_FEEDBACK,//教师反馈--接口
	/**
	 * This type maps to /v1/dictation/loadUITree via TEACHER_PATH_POST_DICTATION_LOAD_UITREE.
	 */
	TEACHER_API_POST_DICTATION_LOADUITREE,
	/**
	 * This type resolves to /api/app_api/app_config/app_list, the only path here under /api.
	 */
	TEACHER_API_POST_PAPER_EXAMINATION, 
	/** 单元同步--试卷单元复习*/
	TEACHER_API_POST_WORD_ON_PAPER_TYPE_LIST,
	/**
	 * This type is keyed to TEACHER_PATH_API_POST_WORDON_PAPER_CONTENTLIST, whose name splits the
	 * words differently from the type's.
	 */
	TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST,
	/**
	 * The add and remove question types map to /v1/cart paths. Removing by name uses
	 * removeAccordingToType.
	 */
	TEACHER_API_POST_ADD_QUESTIONS,
	TEACHER_API_POST_REMOVE_QUESTIONS,
	TEACHER_API_POST_REMOVE_QUESTIONS_BY_NAME,
	/**
	 * This type resolves to /v1/client/getGuide.
	 */
	TEACHER_API_POST_GET_GUIDE,
	/**
	 * This type maps to /Mteacher/Assign/redoConfig through TEACHER_PATH_GET_PAPER_REQUEST.
	 */
	TEACHER_API_GET_PAPER_REQUEST,
	
	/** 课本内作业*/
	TEACHER_API_POST_BOOK_LIST,
	/**
	 * The book types map to paths under the unversioned /teacher/assign tree, except
	 * TEACHER_API_POST_PLAN_INFO, which uses /teacher/plan.
	 */
	TEACHER_API_POST_GETCLASSASSIGNINFOBYBOOK,
	TEACHER_API_POST_SAVE,
	TEACHER_API_POST_GETUPDATEOPTIONS,
	TEACHER_API_POST_UPDATE,
	TEACHER_API_POST_PLAN_INFO,
	/**
	 * This type resolves to /teacher/assign/delete, even though the name mentions a plan.
	 */
	TEACHER_API_POST_DELETE_PLAN,
	/** 个性化成长*/
	TEACHER_API_POST_CLAZZ_PLAN_SUMMARY,
	/**
	 * The summary and urge types map to /teacher/plan paths. The sample status and reward types
	 * map to /teacher/reward.
	 */
	TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY,
	TEACHER_API_POST_SAMPLE_STUDENT_PLAN_STATUS,
	TEACHER_API_POST_REWARD_GIVE_INTEGRAL,
	TEACHER_API_POST_REWARD_GIVE_GOOD,
	TEACHER_API_POST_PLAN_URGE,
	/**
	 * The semicolon closes the constant list. Everything after it is a static member that the
	 * constants themselves never reference.
	 */
	;

    /**
     * 发布通知
     */
    public static final String TEACHER_PATH_PUBLISH_NOTIFICATION_URL = "/view/mobile/parent/homework_notify";

	// ///////////////////////////////////////////////////////////////////////////////
    public static final String TEACHER_PATH_POST_JUNIOR_ASSIGN_INDEX = "zx/mteacher/assign/index";
    /** 获取一级树的内容 */
    public static final String TEACHER_PATH_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES = "zx/mteacher/assign/firstLevelNodes";
    /** 初中寒假  开始作业的第一步*/
    public static final String TEACHER_PATH_POST_VACATION_INDEX = "zx/mteacher/vacation/index";
    /**
     * This constant is put under TEACHER_API_REQUEST_POST_VACATION_BOOKPLAN_INFO. Like every
     * zx/mteacher/vacation path, it is relative with no leading slash.
     */
    public static final String TEACHER_PATH_POST_VACATION_BOOKPLAN_INFO = "zx/mteacher/vacation/bookPlanInfo";
    /** 初中寒假接口 布置作业 */
    public static final String TEACHER_PATH_POST_VACATION_ASSIGN = "zx/mteacher/vacation/assign";
    /** 初中寒假接口 */
    public static final String TEACHER_PATH_POST_VACATION_DAYPLAN_ELEMENTS = "zx/mteacher/vacation/dayPlanElements";
    /** 学生完成度*/
    public static final String TEACHER_PATH_POST_VACATION_HOMEWORK_STUDENT_REPORT = "zx/mteacher/vacation/studentReport";
    /**
     * The static block pairs this constant with TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_DELETE.
     */
    public static final String TEACHER_PATH_POST_VACATION_HOMEWORK_DELETE = "zx/mteacher/vacation/delete";
    /** 新首页接口*/
    public static final String TEACHER_PATH_POST_FIRST_PAGE_INDEX = "zx/mteacher/index/getAdList";
    /** 新首页任务接口*/
    public static final String TEACHER_PATH_POST_TEACHER_TASK_LIST = "v2/teacher/task/list.vpage";
    /** 年级目标 */
    public static final String TEACHER_PATH_POST_JUNIOR_GOAL_CLAZZCATALOG = "zx/mteacher/goal/clazzCatalog";
    /** 年级目标 */
    public static final String TEACHER_PATH_POST_JUNIOR_GOAL_SUMMARY = "zx/mteacher/goal/goalSummary";
    /** 知识点分析接口  */
    public static final String TEACHER_PATH_POST_JUNIOR_GOAL_KNOWLEDGEPOINTS = "zx/mteacher/goal/knowledgePoints";
    /**
     * This constant is put under TEACHER_API_REQUEST_POST_JUNIOR_GOAL_AWARDINTEGRAL.
     */
    public static final String TEACHER_PATH_POST_JUNIOR_GOAL_AWARDINTEGRAL = "zx/mteacher/goal/awardIntegral";
    /**
     * This constant is stored under TEACHER_API_REQUEST_POST_JUNIOR_GOAL_OBJECT_DEACTIVE. That
     * makes setTeachingObject the endpoint for that type.
     */
    public static final String TEACHER_PATH_POST_JUNIOR_GOAL_OBJECT_DEACTIVE = "zx/mteacher/goal/setTeachingObject";
    public static final String TEACHER_PATH_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP = "zx/mteacher/goal/knowledgePointMap";
    /** 巩固作业 */
    public static final String MIDDLE_TEACHER_PATH_POST_TERN_VIEW_FIRST_LEVEL = "zx/mteacher/assign/reviewFirstLevel";
    /** 巩固作业 */
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_VIEW_CART = "zx/mteacher/assign/cart";
    /**
     * This constant is put under MIDDLE_TEACHER_API_TERM_VIEW_CLAZZLIST.
     */
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_VIEW_CLAZZLIST = "zx/mteacher/assign/clazzList";
    /**
     * This constant is stored under MIDDLE_TEACHER_API_TERM_VIEW_SUBVIEW.
     */
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_VIEW_SUBNODES = "zx/mteacher/assign/reviewSubNodesTree";
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_VIEW_MISSEDWEAK = "zx/mteacher/assign/missedWeakPackage";
    /**
     * The GET_CART_DETAIL type reads this constant from the map, so the cart detail request posts
     * to selectedQuestionList.
     */
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_GET_CART_DETAIL = "zx/mteacher/assign/selectedQuestionList";
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_CLAZZWRONG = "zx/mteacher/assign/classWrongPackageList";
    public static final String MIDDLE_TEACHER_PATH_POST_TERM_NATIONWRONG = "zx/mteacher/assign/nationalWrongPackage";
    /** 寒假作业详情 */
    public static final String TEACHER_PATH_POST_VACATION_HOMEWORK_REPORT = "zx/mteacher/vacation/report";
    /** 删除作业自定义评价标签 */
    public static final String JUNIOR_TEACHER_PAHT_POST_DELETE_COMMIT = "zx/mteacher/homework/deleteCommentOption";
    /** 寒假 */
    public static final String JUNIOR_TEACHER_PATH_REQUEST_POST_JUNIOR_COMMENT_WINTER = "/zx/mteacher/appVacation/CommentReward";
    /**
     * This constant is put under JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_COMMENT_REWARD. Its text
     * begins with a slash, unlike the zx/mteacher/homework paths after it.
     */
    public static final String JUNIOR_TEACHER_PATH_REQUEST_POST_JUNIOR_COMMENT_REWARD = "/zx/mteacher/homework/commentreward";
    public static final String TEACHER_PATH_API_POST_HOMEWORK_SCORE_RANK_LIST = "zx/mteacher/homework/scoreRankList";
    /**
     * This holds the same text as TEACHER_PATH_POST_HOMEWORK_DICTATION_STUDENTVIEW.
     * TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA and
     * TEACHER_API_HOMEWORK_DICTATION_STUDENTVIEW therefore reach one endpoint, and editing one
     * constant leaves the other type unchanged.
     */
    public static final String TEACHER_PATH_POST_API_POST_WORD_DICTATION_BY_STUDENT_LIST = "zx/mteacher/homework/dictationStudentView";
    /**
     * This constant is put under TEACHER_API_POST_WORD_DICTATION_BY_SUBJECT_DATA.
     */
    public static final String TEACHER_PATH_POST_API_POST_WORD_DICTATION_BY_SUBJECT_LIST = "zx/mteacher/homework/dictationViewByTitle";
    public static final String TEACHER_PATH_POST_HOMEWORK_DICTATION_STUDENTVIEW = "zx/mteacher/homework/dictationStudentView";
    /**
     * This constant is stored under TEACHER_API_HOMEWORK_DICTATION_TOPICVIEW.
     */
    public static final String TEACHER_PATH_POST_HOMEWORK_DICTATION_TOPICVIEW = "zx/mteacher/homework/dictationTopicView";
    public static final String TEACHER_PATH_POST_API_POST_EXAM_SCORE_DETAIL = "zx/mteacher/homework/getClazzScoreDetailed";
    public static final String TEACHER_PATH_POST_API_POST_HOMEWORK_URGE_NEW = "zx/mteacher/homework/urge";
    public static final String TEACHER_PATH_POST_API_POST_HOMEWORK_URGE_STUDENT_LIST_NEW = "zx/mteacher/homework/urgeStudentList";
    /**
     * This constant is put under TEACHER_API_POST_AGAIN_ANSWER_COMMIT.
     */
    public static final String TEACHER_PATH_API_POST_AGAIN_ANSWER_COMMIT = "zx/mteacher/homework/returnDo";
    /**
     * This constant is stored under COMMIT_HOMEWORK_GROUP_INFO. The durationList constant for
     * MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO is a separate string.
     */
    public static final String PATH_POST_COMMIT_HOMEWORK_GROUP_INFO = "zx/mteacher/assign/finalReviewDurationList";
    
    
    /**__________________________________初高中都是一个接口的__________________ */
    public static final String PATH_MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST="/zx/mteacher/team/leftClazzStudentList";
    /**
     * These team paths, down to edit, each start with a slash and are put under the MTEACHER_TEAM_
     * type of the same suffix.
     */
    public static final String PATH_MTEACHER_TEAM_CREATETEAM="/zx/mteacher/team/createTeam";
    public static final String PATH_MTEACHER_TEAM_STUDENTLIST="/zx/mteacher/team/studentList";
    public static final String PATH_MTEACHER_TEAM_ADDSTUDENT="/zx/mteacher/team/addStudent";
    public static final String PATH_MTEACHER_TEAM_DELETESTUDENT="/zx/mteacher/team/deleteStudent";
    public static final String PATH_MTEACHER_TEAM_DELETETEAM="/zx/mteacher/team/deleteTeam";
    public static final String PATH_MTEACHER_TEAM_EDIT="/zx/mteacher/team/edit";
    /**  班级分组列表接口*/
    public static final String TEACHER_PATH__POST_GET_CLASS_GROUP_LIST = "zx/mteacher/team/teamList";
    /** 指定查询条件 */
    public static final String JUNIOR_TEACHER_PATH_POST_ASSIGN_OBJECTIVE_CONFIG_LIST = "zx/mteacher/assign/objectiveConfigList";
    /** 批量添加作业包 */
    public static final String JUNIOR_TEACHER_PATH_POST_ADD_WORDS = "/zx/mteacher/assign/addCartBlockRows";
    /** 获取具体作业包 */
    public static final String JUNIOR_TEACHER_PATH_POST_SELECT_CONTENT = "/zx/mteacher/assign/objectiveConfigQuestions";
    /**
     * This constant is put under JUNIOR_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION.
     */
    public static final String JUNIOR_TEACHER_PATH_POST_HOMEWORK_CONDITION = "/zx/mteacher/homework/condition";
    /** 获取课本列表 */
    public static final String TEACHER_PATH_POST_JUNIOR_ASSIGN_CLASSICBOOKS = "zx/mteacher/assign/classicBooks";
    /**
     * This constant is stored under TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_DETAIL.
     */
    public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_DETAIL = "/v2/teacher/clazz/detail.vpage";
    /**
     * This constant is put under MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO.
     */
    public static final String MIDDLE_TEACHER_PATH_POST_SETHOMEWORK_GROUP_INFO = "/zx/mteacher/assign/durationList";
    /**
     * The .vpage suffix of this batch-check path differs from the .api suffix on the report paths
     * below it. The string is used exactly as written.
     */
    public static final String PRIMARY_TEACHER_PATH_POST_BATCH_CHECK = "/v1/teacher/new/report/batchcheck.vpage";
    /**
     * This constant is stored under TEACHER_API_REQUEST_POST_SCHOOLLEVELS.
     */
    public static final String TEACHER_PATH_REQUEST_POST_SCHOOLLEVELS = "/v1/teacher/schoollevels.vpage";
    /**
     * The three SETHOMEWORK_NEW constants are put under the
     * PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_UNITPROGRESS, INTELLIGENCE and TYPELIST types.
     */
    public static final String PRIMARY_TEACHER_PATH_POST_SETHOMEWORK_NEW_UNIT_PROGRESS = "/v1/teacher/new/homework/unitprogress.api";
    public static final String PRIMARY_TEACHER_PATH_POST_SETHOMEWORK_NEW_INTELLIGENCE = "/v1/teacher/new/homework/intelligence/question.api";
    public static final String PRIMARY_TEACHER_PATH_POST_SETHOMEWORK_NEW_TYPELIST = "/v1/teacher/new/homework/typelist.api";
    /** 中学 新增*/
    public static final String MIDDLE_TEACHER_PATH_POST_SETHOMEWORK_NEW_INTELLIGENCE = "/zx/mteacher/assign/noneScenePackage";
    
    // ------------------------幼升小家长端接口------------------------
    private static final String PATH_POST_GROUP_USER_PWD = "v1/user/jxt/user_easemob.vpage";
    /**
     * The private group paths that start here can be read only inside this enum. Callers reach
     * them by passing the matching API_REQ_ type to getPathByReqType.
     */
    private static final String PATH_POST_GROUP_USER_LIST = "v1/user/jxt/easemob_user_list.vpage";
    private static final String PATH_POST_PARENT_MAIN_LIS = "v1/teacher/jxt/index.vpage";
    private static final String PATH_POST_GROUP_HM_PRAISE = "v1/teacher/jxt/vote.vpage";

    /**
     * This path is private as well and is put under API_REQ_GROUP_REMIND_INFO.
     */
    private static final String PATH_POST_GROUP_REMIND_INFO = "v1/user/jxt/createEaseMobGroup.vpage";
    /**
     * This constant is public, unlike the private group above, and is put under
     * PRIMARY_TEACHER_API_REQUEST_POST_DELETE_COMMIT.
     */
    public static final String PRIMARY_TEACHER_PAHT_POST_DELETE_COMMIT = "v1/teacher/new/report/removehomeworkcomment.api";


    // ///////////////////////////////////////////////////////////////////////
    public static final String TEACHER_PATH_API_POST_GET_RECOMMEND_LINK = "zx/mteacher/homework/getRecommendLink";
    /**
     * The spelling PAHT is part of this constant's name. The put for
     * TEACHER_API_REQUEST_POST_HOMEWORK_GIVE_INTEGRAL uses it as written.
     */
    public static final String TEACHER_PAHT_POST_HOMEWORK_GIVE_INTEGRAL = "/zx/mteacher/homework/giveIntegral";

    /********************************************************************/
	public static final String TEACHER_PATH_POST_TEACHER_INFO = "";
	/** 课本内作业制定 */
	public static final String TEACHER_PATH_POST_OBJECTIVECONFIG_LIST = "zx/mteacher/assign/objectiveConfigList";
	/** 课本内作业制定 **/
	public static final String TEACHER_PATH_POST_ASSIGN_FILTERS = "zx/mteacher/assign/filters";
	/** 与寒假作业共享数据接口*/
	public static final String TEACHER_PATH_POST_ASSIGN_HOMEWORKSHAREDATA = "zx/mteacher/assign/homeWorkShareData";
	
	/**
	 * This constant is put under TEACHER_API_REQUEST_POST_ASSIGN_HOMEWORK. It is the slash-less
	 * twin of TEACHER_PATH_POST_JUNIOR_SAVE_HOMEWORK.
	 */
	public static final String TEACHER_PATH_POST_ASSIGN_HOMEWORK = "zx/mteacher/assign/save"; // 课本同步布置作业
	/** 与寒假作业共享数据接口*/
	public static final String TEACHER_PATH_POST_TASSIGN_SHAREHOMEWORKDATA = "zx/mteacher/assign/shareHomeWorkData";
	/**
	 * This constant is stored under TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK.
	 */
	public static final String TEACHER_PATH_POST_JUNIOR_SAVE_HOMEWORK = "/zx/mteacher/assign/save";
	/**
	 * This constant is put under TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK.
	 */
	public static final String TEACHER_PATH_POST_JUNIOR_NEW_SAVE_HOMEWORK = "/zx/mteacher/assign/finalReviewDurationSave";
	/**
	 * The three appVacation constants here are put under the TEACHER_API_POST_WINTER_VACATION
	 * types.
	 */
	public static final String TEACHER_PATH_POST_WINTER_VACATION = "/zx/mteacher/appVacation/prepare";
	public static final String TEACHER_PATH_POST_WINTER_VACATION_SAVE = "/zx/mteacher/appVacation/save";
	public static final String TEACHER_PATH_POST_WINTER_VACATION_STUDENTS_STATUS = "/zx/mteacher/appVacation/StudentsStatus";
	
	// ---------------------------登录相关---------------------
	/** 登录 **/
	public static final String TEACHER_PATH_POST_LOGIN = "/v1/teacher/user/login.vpage";
    /** 第三方登录接口*/
    public static final String TEACHER_PATH_THREE_PARTY="/v1/teacher/user/appSessionKeyLogin.vpage";
	/** 重设密码验证码 */
	public static final String TEACHER_PATH_POST_REST_PWD_CODE = "/v1/user/forgotpassword/verifycode/get.vpage";
	/** 重设密码 */
	public static final String TEACHER_PATH_POST_REST_PWD = "/v1/user/password/update.vpage";
	/** 校验忘记密码验证码 */
	public static final String TEACHER_PATH_POST_FORGET_PWD_CHECK_CODE = "/v1/teacher/user/forgotpassword/phone_code/check.vpage";
	/** 检查手机号是否可用 */
	public static final String TEACHER_PATH_POST_CHECK_PHONE_AVAILABLE = "/v1/teacher/user/phone_number/check.vpage";
	/** 注册验证码 */
	public static final String TEACHER_PATH_POST_REGISTER_CODE = "/v1/user/register/verifycode/get.vpage";
	/** 校验注册验证码 */
	public static final String TEACHER_PATH_POST_CHECK_REGISTER_CODE = "/v1/teacher/user/register/phone_code/check.vpage";
	/** 注册用户 */
	public static final String TEACHER_PATH_POST_REGISTER_USER = "/v1/teacher/user/register.vpage";
	/** 获取闪屏数据 **/
	public static final String TEACHER_PATH_POST_REQUEST_FLASH_DATA = "/client/loadwelcomeimg.api";
	/** 获取分享信息 **/
	public static final String TEACHER_PATH_POST_GET_SHARE_INFO = "/v1/teacher/config/common.vpage";
	/** 完善注册信息 **/
	public static final String TEACHER_PATH_POST_GET_REGISTER_COMPLETE_INFO = "/v1/teacher/user/profile/complete.vpage";

	/** 地区列表 **/
	public static final String TEACHER_PATH_POST_GET_REGION_LIST = "/v1/region/children/get.vpage";
	/** 学校列表展现 **/
	public static final String TEACHER_PATH_POST_GET_SCHOOL_LIST = "/v1/teacher/user/school/get_by_region_ktwelve.vpage";
	/** 简化学校名字列表展现 **/
	public static final String TEACHER_PATH_POST_GET_SCHOOL_SIM_LIST = "/v1/teacher/simschools.vpage";

	/** 通知首页 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_INDEX = "/zx/mteacher/homework/index";
	/** 查看布置作业 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_LIST = "/zx/mteacher/homework/list";
	/** 查看作业报告-学生报告 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_STUDENT = "/zx/mteacher/homework/detail";
	/** 查看作业报告-题目报告 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_PROBLEM = "/zx/mteacher/homework/report";
	/** 删除作业 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_DELETE_HOMEWORK = "/zx/mteacher/homework/delete";
	/** 纸质作业删除 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER = "/teacher/photo/delete";
	/**
	 * This constant is stored under TEACHER_API_REQUEST_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS.
	 */
	public static final String TEACHER_PATH_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS = "/zx/mteacher/homework/detailConfigs";

	/** 复核作业列表 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK = "zx/mteacher/assign/books"; 
	/** 复核作业课本进度 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK_PROGRESS = "zx/mteacher/assign/updateBookProgress";
	/** 复核作业练习册列表 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_WORKBOOK = "zx/mteacher/assign/workbooks";
	/** 复核作业练习册进度 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_WORKBOOK_PROGRESS = "zx/mteacher/assign/updateWorkbookProgress";
	/**
	 * This constant and the four after it are never put into sHashMap. Code reaches them through
	 * the constants directly, and no request type resolves to them.
	 */
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK_CHAPTER = "zx//mteacher/assign/bookCatalog";
	/**
	 * The text of this constant equals TEACHER_PATH_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES, which is
	 * the one the map uses for TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES.
	 */
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK_MAIN = "zx/mteacher/assign/firstLevelNodes";
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK_TEACHING = "zx/mteacher/assign/teachingObjectiveList";
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_WORKBOOK_CHAPTER = "zx/mteacher/assign/workbookCatalog";
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SET_WORKBOOK_MAIN = "zx/mteacher/assign/workbookIndex";
	/** 调整作业 **/
	public static final String TEACHER_PATH_POST_ADJUST_HOMEWORK_INFO = "/zx/mteacher/homework/adjust";
	/** 选择自由组班 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_FREE_JOIN = "/v1/teacher/clazz/free_join.vpage";
	/** 学生完成度 */
	public static final String TEACHER_PATH_POST_HOMEWORK_STUDENT_REPORT = "/zx/mteacher/homework/studentReport";

	// --------------------------设置页面---------------------------
	/** 姓名修改 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_NAME_MOTIFY = "/v1/teacher/name/update.vpage";
	/** 班级列表 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLASS_LIST = "/v1/teacher/clazz/list.vpage";

	/** 班级老师列表 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_ADDED_TEACHER_LIST = "/v1/teacher/clazz/teacher/list.vpage";
	/** 可添加的老师列表 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_ADD_TEACHER_LIST = "/v1/teacher/clazz/add/teacher/list.vpage";
	/** 添加班级老师 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_ADD_TEACHER = "/v1/teacher/clazz/teacher/add.vpage";

	/** 班级组列表-去掉班级列表,用学校的 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SCHOOL_CLASS_LIST = "/v1/teacher/school/clazz/list.vpage";
	/** 班级组列表-去掉班级列表,用学校的 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SCHOOL_CREATE_CLAZZES = "/v2/teacher/findclazzinfo.vpage";
	/** 转移老师的列表 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_TRANSFER_TEACHER_LIST = "/v1/teacher/clazz/transfer/teacher/list.vpage";
	/** 自由组班调整 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_ADJUST = "/v1/teacher/clazz/adjust.vpage";
	/** 转移班级功能 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_TRANSFER = "/v1/teacher/clazz/transfer.vpage";
	/** 学生姓名重设 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_STUDENT_NAME_UPDATE = "/v1/teacher/clazz/student/name/update.vpage";
	/** 学生姓名详情 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_STUDENT_DETAIL = "/v1/teacher/clazz/student/detail.vpage";
	/** 重设学生密码 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_STUDENT_PWD_RESET = "/v1/teacher/clazz/student/password/reset.vpage";
	/** 删除学生 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_DELE_STUDENT = "/v1/teacher/clazz/student/remove.vpage";
	/** 清空作业车 */
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_DEL_ALL = "/v1/cart/flush";
	/** 修改收货地址 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_SHIPPING_ADDRESS_UPDATE = "/v1/teacher/shippingaddress/update.vpage";
	/** 修改登录密码 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_PASSWORD_UPDATE = "/v1/user/password/update.vpage";
	/** 忘记登录密码获取验证码 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_FORGET_PWD_VERIFY_CODE = "/v1/user/forgotpassword/verifycode/get.vpage";
	/** 修改绑定手机号获取验证码 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_BINDMOBILE_VERTIFYCODE_GET = "/v1/user/bindmobile/verifycode/get.vpage";
	/**
	 * No put uses this v2 path. The bind-mobile code type resolves to the v1 constant just above.
	 */
	public static final String TEACHER_PATH_POST_BIND_MOBILE_VERIFYCODE = "v2/user/teacher/bindmobile/verifycode/get.vpage";
	/** 修改绑定手机号测试验证码 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_MOBILE_CHANGE = "/v1/teacher/user/mobile/change.vpage";
	/** 修改头像 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_AVATAR_UPDATE = "/v1/teacher/avatar/update.vpage";
	/** 老师的详细信息 **/
	public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_PROFILE = "/v1/teacher/user/profile.vpage";
	/** 问题反馈 **/
	public static final String TEACHER_PATH_POST_JUNIOR_FEEDBACK = "/extra/errorCorrection";

    /** 本周  **/
    public static final String PRIMARY_TEACHER_PATH_POST_WEEK_REPORT_LIST = "/v1/teacher/week/report/list.api";
    /**
     * This constant is put under PRIMARY_TEACHER_API_REQUEST_POST_OBJECT_LIST.
     */
    public static final String PRIMARY_TEACHER_PATH_POST_OBJECT_LIST = "/v1/teacher/new/homework/objective/list.api";

    /** 智能班级  **/
    public static final String PRIMARY_TEACHER_PATH_REQUEST_POST_SMART_CLASS_DETAIL = "/v1/teacher/smartclazz/clazz_detail.vpage";
    /**
     * Both smart-class integral constants are put under the
     * PRIMARY_TEACHER_API_REQUEST_POST_SMART_ types of the same suffix.
     */
    public static final String PRIMARY_TEACHER_PATH_REQUEST_POST_SMART_EXCHANGE_INTEGRAL = "/v1/teacher/smartclazz/exchange_integral.vpage";
    public static final String PRIMARY_TEACHER_PATH_REQUEST_POST_SMART_REWARD_INTEGRAL = "/v1/teacher/smartclazz/reward_integral.vpage";
	// /////////////////////////////////////////////////////////////////////////////
	// 设置界面是用户数据的修改
	public static final String TEACHER_PATH_POST_UPDATE_DUTY = "v1/teacher/duty/update.vpage";
	/**
	 * These settings paths are relative, with no leading slash, and are put under the
	 * TEACHER_API_REQUEST_POST_UPDATE_ types and TEACHER_API_REQUEST_POST_SET_SHOW_RANK.
	 */
	public static final String TEACHER_PATH_POST_UPDATE_BIRTHDAY = "v1/user/birthday/update.vpage";
	public static final String TEACHER_PATH_POST_UPDATE_USERINFO = "v1/user/update.vpage";
	public static final String TEACHER_PATH_POST_SET_SHOW_RANK = "v1/teacher/clazz/set_show_rank.vpage";

	// 设置作业最大时长
	public static final String TEACHER_PATH_POST_SETHOME_MAXIC = "/v1/teacher/new/homework/maxic.api";

	// ///////////////////////////////////////////////////////////////////////////////
	public static final String MIDDLE_TEACHER_PATH_POST_HOMEWORK_CONDITION = "/mteacher/homework/getExamHomeworkConfigs";
	/**
	 * This constant is put under TEACHER_API_GET_PAPER_REQUEST, and the capital letters in it are
	 * kept as written.
	 */
	public static final String TEACHER_PATH_GET_PAPER_REQUEST = "/Mteacher/Assign/redoConfig";
	/** 中高考接口 */
	public static final String MIDDLE_TEACHER_PATH_POST_EXAM_HOMEWORK_LIST = "/mteacher/homework/getExamHomeworkList";

	/** 获取登录验证码 */
	public static final String TEACHER_PATH_POST_LOGIN_GET_CODE = "/v1/user/login/verifycode/get.vpage";
	/** 根据验证的进行登录 */
	public static final String TEACHER_PATH_POST_LOGIN_BY_CODE = "/v1/teacher/user/login_by_code.vpage";
	/** 语音验证 */
	public static final String TEACHER_PATH_POST_GET_VOICE_CODE = "/v1/user/register/verifyvoicecode/get.vpage";

	/** 获取子树的内容 */
	public static final String TEACHER_PATH_POST_JUNIOR_ASSIGN_SUBNODESTREE = "zx/mteacher/assign/subNodesTree";
	/**
	 * This path is private, so outside code reaches it only by looking up
	 * TEACHER_API_REQUEST_POST_JXT_CLAZZ_LIST.
	 */
	private static final String TEACHER_PATH_POST_JXT_CLAZZ_LIST = "/v1/teacher/jxt/clazz_list.vpage";

	/******************************************************/
	// 课本内作业新接口获取年级目标考情的接口
	public static final String PRIMARY_TEACHER_PATH_POST_GOAL_CLAZZLIST = "/v1/teacher/goal/clazzlist.api";
	/**
	 * This constant is stored under PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SUMMARY.
	 */
	public static final String PRIMARY_TEACHER_PATH_POST_GOAL_SUMMARY = "/v1/teacher/goal/summary.api";
	/**
	 * This constant is put under PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SAVE_TEACHING_OBJECT.
	 */
	public static final String PRIMARY_TEACHER_PATH_POST_GOAL_SAVE_TEACHING_OBJECT = "/v1/teacher/goal/saveteachingobjective.api";
	
	
	/*********************************************************************************/

	public static final String PRIMARY_TEACHER_PATH_POST_NEWEXAM_PAPERLIST = "/v1/teacher/newexam/paperlist.api";
	/**
	 * Each newexam constant here is put under the PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_ type
	 * of the same suffix.
	 */
	public static final String PRIMARY_TEACHER_PATH_POST_NEWEXAM_ASSIGN = "/v1/teacher/newexam/assign.api";
	public static final String PRIMARY_TEACHER_PATH_POST_NEWEXAM_REPORT_CLAZZLIST = "/v1/teacher/newexam/report/clazzlist.api";
	public static final String PRIMARY_TEACHER_PATH_POST_NEWEXAM_REPORT_EXAMLIST = "/v1/teacher/newexam/report/examlist.api";
	public static final String PRIMARY_TEACHER_PATH_POST_NEWEXAM_DELETE = "/v1/teacher/newexam/delete.api";

	// 模考大赛
	/** 获取报告数据 */
	public static final String PATH_POST_NEW_EXAM_LIST = "/v1/teacher/newexam/report/newexamlist.api";
	/** 模考大赛报告班级列表 */
	public static final String PATH_POST_NEW_CLAZZ_LIST = "/v1/teacher/newexam/report/newclazzlist.api";
	/**
	 * The three /mteacher/exam constants are put under API_REQ_NEW_CLAZZ_LIST2,
	 * API_REQ_NEW_EXAM_LIST2 and API_REQ_NEW_EXAM_MOCK_DEL.
	 */
	public static final String PATH_POST_NEW_CLAZZ_LIST2 = "/mteacher/exam/clazzlist";
	public static final String PATH_POST_NEW_EXAM_LIST2 = "/mteacher/exam/index";
	public static final String PATH_POST_NEW_MOCK_DEL = "/mteacher/exam/del";

	/** 作业动态 */
	public static final String PATH_POST__HOMEWORK_DYNAMIC = "/v2/teacher/group_message/list.vpage";
	

    /** 学期内复习挑题班级列表  */
    public static final String TEACHER_PATH_POST_TERM_VIEW_CLAZZLIST = "/v1/teacher/termreview/clazzlist.api";
    /** 学期内复习-教材列表  */
    public static final String TEACHER_PATH_POST_TERMVIEW_BOOKLIST = "/v1/teacher/termreview/booklist.api";
    /** 学期内复习-布置-智能选题接口  */
    public static final String TEACHER_PATH_POST_TERMREVIEW_BASIC_ASSIGN = "/v1/teacher/termreview/basicreview/assign.api";
    /** 学期内复习-报告 班级列表 */
    public static final String TEACHER_PATH_POST_TERMREVIEW_BASIC_REPORT_CLAZZLIST = "/v1/teacher/basicreview/report/clazzlist.api";
    /** 学期内复习-报告 阶段列表 */
    public static final String TEACHER_PATH_POST_TERMREVIEW_BASIC_REPORT_STAGELIST = "/v1/teacher/basicreview/report/stagelist.api";
    /** 学期内复习-报告-删除  **/
    public static final String TEACHER_PATH_POST_TERMREVIEW_BASIC_REPORT_DELTE = "/v1/teacher/basicreview/report/delete.api";
    /** 学期内复习-预览  **/
    public static final String TEACHER_PATH_POST_TERMREVIEW_BASIC_PREVIEW = "/v1/teacher/termreview/basicreview/preview.api";
    /**
     * This constant is stored under PRIMARY_TEACHER_API_TERM_VIEW_TYPELIST.
     */
    public static final String PRIMARY_TEACHER_PATH_POST_TERM_VIEW_TYPELIST = "/v1/teacher/termreview/typelist.api";
    public static final String PRIMARY_TEACHER_PATH_POST_TERM_VIEW_CONTENT = "/v1/teacher/termreview/content.api";

    //趣配音相关接口
	/** 获取专辑列表接口 */
	public static final String PRIMARY_TEACHER_PATH_POST_DUBBING_ALBUMLIST = "/v1/teacher/new/homework/dubbing/albumlist.api";
	/** 查询配音列表数据接口 */
	public static final String PRIMARY_TEACHER_PATH_POST_DUBBING_SEARCH = "/v1/teacher/new/homework/dubbing/search.api";
	/**
	 * This constant is put under PRIMARY_TEACHER_API_REQUEST_POST_OBJECTIVE_CONTENT.
	 */
	public static final String PRIMARY_TEACHER_PATH_POST_OBJECTIVE_CONTENT = "/v1/teacher/new/homework/objective/content.api";
	
	/**
	 * Each of these report constants is stored under the API_REQ_NEW_ type of the matching name.
	 */
	public static final String PATH_POST_NEW_ATTENDANCE_LIST = "/v1/teacher/newexam/report/newattendance.api";
	public static final String PATH_POST_NEW_STUDENT_LIST = "/v1/teacher/newexam/report/newstudents.api";
	public static final String PATH_POST_NEW_CLAZZ_QUESTION_LIST = "/v1/teacher/newexam/report/newclazzquestions.api";
	public static final String PATH_POST_NEW_PERSON_QUESTION_LIST = "/v1/teacher/newexam/report/personalquestions.api";
	public static final String PATH_POST_NEW_STATISTICS_LIST = "/v1/teacher/newexam/report/newstatistics.api";
	
	/**
	 * This constant is put under TEACHER_API_REQUEST_POST_VACATION_SHARE_JZT.
	 */
	public static final String TEACHER_PATH_POST_VACATION_SHARE_JZT = "/v1/teacher/vacation/report/sharejztmsg.vpage";
	/**
	 * This constant is stored under TEACHER_API_REQUEST_POST_VACATION_SHARE_QQ. Its file name
	 * shares no word with that type name.
	 */
	public static final String TEACHER_PATH_POST_VACATION_SHARE_QQ = "/v1/teacher/vacation/report/shareweixin.vpage";
	/**点评模板*/
	public static final String TEACHER_PATH_POST_VACATION_COMMENT_TEMPLATES = "/v1/teacher/vacation/loadcommenttemplates.api";
	/**
	 * This constant is put under TEACHER_API_REQUEST_POST_VACATION_COMMENT_COMMIT.
	 */
	public static final String TEACHER_PATH_POST_VACATION_COMMENT_COMMIT = "/v1/teacher/vacation/writecommentaddintegral.api";
	/**趣味绘本*/
	public static final String TEACHER_PATH_POST_PICTUREBOOK_SERIES = "/v1/teacher/new/homework/picturebookplus/serieslist.api";//系列
	public static final String TEACHER_PATH_POST_PICTUREBOOK_TOPICS = "/v1/teacher/new/homework/picturebookplus/topiclist.api";//主题
	public static final String TEACHER_PATH_POST_PICTUREBOOK_SEARCH = "/v1/teacher/new/homework/picturebookplus/search.api";//搜索

	public static final String TEACHER_PATH_POST_PICTUREBOOK_SEARCH_RECOMMEND = "/v1/teacher/new/homework/picturebookplus/recommendsearchwords.api";//绘本搜索时的推荐词列表
	public static final String TEACHER_PATH_POST_PICTUREBOOK_HISTORY = "/v1/teacher/new/homework/picturebookplus/history.api";//绘本搜索历史记录列表
	/**作业内容*/
	public static final String PRIMARY_TEACHER_PATH_POST_HOMEWORK_INDEX_CONTENT = "/v1/teacher/new/homework/index/content.api";
	/** 学习轨迹 获取词汇*/
	public static final String TEACHER_PATH_POST_VOCABULARY_VOCABLIST = "/v1/assign/vocabList";
	/**
	 * The vocabulary constants are put under TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO and
	 * TEACHER_VOCABULARY_ADDVOCABQUESTIONS. TEACHER_PATH_POST_REVIEW_AFTER is stored under
	 * TEACHER_REVIEW_AFTER.
	 */
	public static final String TEACHER_PATH_POST_VOCABULARY_LOADVOCABQUESTIONSUMINFO = "/v1/assign/loadVocabQuestionSumInfo";
	public static final String TEACHER_PATH_POST_VOCABULARY_ADDVOCABQUESTIONS = "/v1/cart/addVocabQuestions";
	public static final String TEACHER_PATH_POST_REVIEW_AFTER = "/v1/assign/reviewAfterClassQuestionsTypes";

	/** 学习轨迹第一步 */
	public static final String TEACHER_PATH_API_POST_TEXTBOOKS_SYNC_PART1 = "/mTeacher/assign/asyncPractice";
	/**
	 * The correction view, configs, comment and correction submit constants here are put under the
	 * TEACHER_API_REQUEST_POST_HOMEWORK_ types of similar names.
	 */
	public static final String TEACHER_PATH_POST_HOMEWORK_CORRECTION_INFO = "/zx/mteacher/correction/view";
	public static final String TEACHER_PATH_POST_HOMEWORK_CONFIGS = "/zx/mteacher/homework/configs";
	public static final String TEACHER_PATH_POST_HOMEWORK_SUBMIT_COMMENT = "/zx/mteacher/homework/submitComment";
	/**
	 * The spelling PAHT in this name must match the put for
	 * TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_CORRECTION.
	 */
	public static final String TEACHER_PAHT_POST_HOMEWORK_SUBMIT_CORRECTION = "/zx/mteacher/correction/submit";
	public static final String TEACHER_PATH_POST_HOMEWORK_UNBADGE = "/zx/mteacher/homework/unbadge";
	public static final String TEACHER_PATH_POST_HOMEWORK_HWINTEGRAL = "/zx/mteacher/homework/hwintegral";
	/**
	 * Both appmessage constants are put under TEACHER_API_REQUEST_POST_MESSAGE_LIST and
	 * TEACHER_API_REQUEST_POST_NEW_MESSAGE_NUM.
	 */
	public static final String TEACHER_PATH_POST_MESSAGE_LIST = "/v1/appmessage/loaduserMessage.vpage";
	public static final String TEACHER_PATH_POST_NEW_MESSAGE_NUM = "/v1/appmessage/loadusernewmessage.vpage";
	public static final String TEACHER_PATH_POST_APPLICATION_DEAL = "/v1/teacher/clazz/application/deal.vpage";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKLIST = "/v1/teacher/new/report/homeworklist.api";
	public static final String TEACHER_PATH_POST_PRIMARY_HOMEWORKDELETE = "/v1/teacher/new/report/homeworkdelete.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_TEACHERCLAZZLIST = "/v1/teacher/new/report/teacherclazzlist.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKFINISHINFO = "/v1/teacher/new/report/homeworkfinishinfo.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_UNCHECKEDHOMEWORKLIST = "/v1/teacher/new/report/uncheckedhomeworklist.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKWRITECOMMENT = "/v1/teacher/new/report/homeworkwritecomment.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_BATCHCORRECTQUESTION = "/v1/teacher/new/report/batchcorrectquestion.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_BATCHSENDINTEGRAL = "/v1/teacher/new/report/batchsendintegral.api";
	/**
	 * The put for TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKADJUST uses this constant,
	 * spelled HOEMWORKADJUST.
	 */
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_HOEMWORKADJUST = "/v1/teacher/new/report/homeworkadjust.api";
	public static final String TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKCHECK = "/v1/teacher/new/report/homeworkcheck.api";
	public static final String TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_TYPE_STUDENT = "/v1/teacher/new/report/fetchtypestudent.api";
	public static final String TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_UN_CORRECT_STUDENT = "/v1/teacher/new/report/fetchuncorrectstudent.api";
	/**
	 * This text equals TEACHER_PATH_REQUEST_POST_HOMEWORK_UN_FINISHED_STUDENT, so both urge types
	 * reach one endpoint.
	 */
	public static final String TEACHER_PATH_REQUEST_POST_HOMEWORK_URGE_CORRECT_STUDENT = "/v1/teacher/new/report/urgenewhomework.api";
	public static final String TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_UN_FINISHED_STUDENT = "/v1/teacher/new/report/fetchunfinishstudent.api";
	public static final String TEACHER_PATH_REQUEST_POST_HOMEWORK_UN_FINISHED_STUDENT = "/v1/teacher/new/report/urgenewhomework.api";
	/**
	 * This constant ends in QUESTION. It is put under the type ending in QUESTIONS,
	 * TEACHER_API_REQUEST_HOMEWORK_FETCH_TYPE_QUESTIONS.
	 */
	public static final String TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_TYPE_QUESTION = "/v1/teacher/new/report/fetchtypequestion.api";
	public static final String PRIMARY_TEACHER_PATH_REQUEST_POST_HOMEWORK_COPY_CLAZZLIST = "/v1/teacher/new/homework/copy/clazzlist.api";
	public static final String PRIMARY_TEACHER_PATH_REQUEST_POST_HOMEWORK_COPY = "/v1/teacher/new/homework/copy.api";
	public static final String PRIMARY_TEACHER_PATH_REQUEST_POST_SET_COMMENT_INTEGRAL = "/v1/teacher/new/report/writecommentaddintegral.api";
	/**
	 * This constant is put under TEACHER_API_REQUEST_CLIENT_UPGRADE_IMAGE, which drops POST from
	 * the name.
	 */
	public static final String TEACHER_PATH_REQUEST_POST_CLIENT_UPGRADE_IMAGE = "/client/client-upgrade-image.vpage";
	/**
	 * Neither upload constant is put into sHashMap, and the two hold identical text. Code reads
	 * whichever name it uses.
	 */
	public static final String TEACHER_PATH_UPLOAD_FILE_URL = "v1/user/file/upload.vpage";
	public static final String TEACHER_PATH_UPLOAD_FILE_URL_JXT = "v1/user/file/upload.vpage";
	/** 获取-单元巩固二级 */
	public static final String TEACHER_PATH_POST_UNIT_COILING = "/v1/assign/loadPaperList";
	/**
	 * The preview, chapter and book-tree constants are put under TEACHER_PRE_CLASS_PREVIEW,
	 * TEACHER_TEXTBOOK_CHAPTERS and TEACHER_SYN_SELECT_BOOK.
	 */
	public static final String TEACHER_PATH_POST_PRE_CLASS_PREVIEW = "/v1/assign/syncClassPracticeEntrances";
	public static final String TEACHER_PATH_POST_TEXTBOOK_CHAPTERS = "/v1/assign/loadUlTree";
	public static final String TEACHER_PATH_POST_SYN_SELECT_BOOK = "/v1/assign/loadBookTree";
	//课后做题结果反馈
	public static final String TEACHER_PATH_POST_HEIGHT_WRONG = "/v1/assign/lessonWrongStatistics";
	/**
	 * This constant is stored under TEACHER_HEIGHT_WRONG_PROMPT, and the one above is stored under
	 * TEACHER_HEIGHT_WRONG.
	 */
	public static final String TEACHER_PATH_POST_HEIGHT_WRONG_PROMPT = "/v1/assign/getLessonWrongPrompt";
	public static final String TEACHER_PATH_POST_EXPENDING_EXERCISE = "/zx/mteacher/assign/expandingExercises"; //巩固作业
	/**
	 * This constant is put under TEACHER_API_REQUEST_POST_CART_INFO.
	 */
	public static final String TEACHER_PATH_POST_CART_INFO = "/v1/client_cart_info";
	/**
	 * This constant is stored under TEACHER_API_POST_GET_AREA.
	 */
	public static final String TEACHER_PATH_POST_GET_AREA = "/v1/client/getArea";
	//听说
	public static final String TEACHER_PATH_POST_LISTEN_SPEAK_CONFIG = "v1/assign/listenSpeakConfig";//获取布置作业听说弹窗配置信息-听说配置接口
	/**
	 * The listen-speak list constants are put under TEACHER_API_LISTEN_SPEAK_PAPER_LIST and
	 * TEACHER_API_LISTEN_SPEAK_SPECIAL_LIST, both types without POST.
	 */
	public static final String TEACHER_PATH_POST_LISTEN_SPEAK_PAPER_LIST = "/v1/assign/listenSpeakPaperList";//听说接口
	public static final String TEACHER_PATH_POST_LISTEN_SPEAK_SPECIAL_LIST = "/v1/assign/listenSpeakSpecialList";//听说专项
	//复习
	public static final String REVIEW_CONFIG_URL = "/v1/review/config";//复习配置接口
	/**
	 * These review constants are stored under QUESTION_TYPE_LIST_API and REVIEW_PAPER_LIST_API.
	 */
	public static final String QUESTION_TYPE_LIST_URL = "/v1/review/questionTypesList";//复习配置对应题目类型
	public static final String REVIEW_PAPER_LIST_URL = "/v1/review/paperList";//复习配置对应的试卷列表
	//单词，知识点
	public static final String TEACHER_PATH_POST_WORDS_UNIT_TREE = "/v1/review/wordsUnitTree";//单词等科目特点加载试卷
	public static final String TEACHER_PATH_POST_KNOWLEDGE_POINT_LIST = "/v1/review/knowledgePointList";//科目材料内容加载
	
	//展示家长作业手机号
	public static final String SHOW_STUDENT_MOBILE_URL="/v1/teacher/showStudentMobile.vpage";
	
    /**
     * This constant is put under TEACHER_API_POST_DICTATION_LOADUITREE.
     */
    public static final String TEACHER_PATH_POST_DICTATION_LOAD_UITREE = "/v1/dictation/loadUITree";
	/**
	 * This constant is stored under TEACHER_API_POST_HOME_LIST.
	 */
	public static final String TEACHER_PATH_API_POST_HOME_LIST = "/homework/getActivity";
    /**
     * This constant is put under TEACHER_API_POST_PAPER_EXAMINATION.
     */
    public static final String TEACHER_PATH_PAPER_EXAMINATION = "/api/app_api/app_config/app_list";
    /** 单元同步-试卷*/
    public static final String TEACHER_PATH_API_POST_WORD_ON_PAPER_TYPE_LIST = "/v1/dictation/wordOnPaperTypeList";
    /**
     * This constant is stored under TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST.
     */
    public static final String TEACHER_PATH_API_POST_WORDON_PAPER_CONTENTLIST = "/v1/dictation/wordOnPaperContentList";//单元同步--试卷单元复习
    /**
     * The three cart constants here are put under TEACHER_API_POST_ADD_QUESTIONS,
     * TEACHER_API_POST_REMOVE_QUESTIONS and TEACHER_API_POST_REMOVE_QUESTIONS_BY_NAME.
     */
    public static final String TEACHER_PATH_API_POST_ADD_QUESTIONS = "/v1/cart/add_questions";//加入作业
    public static final String TEACHER_PATH_API_POST_REMOVE_QUESTIONS = "/v1/cart/remove_questions";//移出作业
    public static final String TEACHER_PATH_API_POST_REMOVE_QUESTIONS_BY_NAME = "/v1/cart/removeAccordingToType";//移出作业
	/**
	 * The /teacher/assign constants from here on are put under the TEACHER_API_POST_ type with the
	 * matching suffix.
	 */
	public static final String TEACHER_PATH_API_POST_BOOK_LIST = "/teacher/assign/bookList";//课本内作业
	public static final String TEACHER_PATH_API_POST_GETCLASSASSIGNINFOBYBOOK = "/teacher/assign/getClassAssignInfoByBook";
	public static final String TEACHER_PATH_API_POST_SAVE = "/teacher/assign/save";
    public static final String TEACHER_PATH_API_POST_GETUPDATEOPTIONS = "/teacher/assign/getUpdateOptions";
    public static final String TEACHER_PATH_API_POST_UPDATE = "/teacher/assign/update";
    /**
     * This constant is stored under TEACHER_API_POST_PLAN_INFO.
     */
    public static final String TEACHER_PATH_API_POST_PLAN_INFO = "/teacher/plan/getPlanInfo";
    /**
     * This constant is put under TEACHER_API_POST_DELETE_PLAN, which makes /teacher/assign/delete
     * that type's endpoint.
     */
    public static final String TEACHER_PATH_API_POST_DELETE_PLAN = "/teacher/assign/delete";
    /**
     * The plan and reward constants down to the urge path are each put under the TEACHER_API_POST_
     * type with the matching suffix.
     */
    public static final String TEACHER_PATH_API_POST_CLAZZ_PLAN_SUMMARY = "/teacher/plan/clazzPlanSummary";
    public static final String TEACHER_PATH_API_POST_CLAZZ_STUDENT_SUMMARY="/teacher/plan/clazzStudentsSummary";
    public static final String TEACHER_PATH_API_POST_SAMPLE_STUDENT_PLAN_STATUS = "/teacher/reward/getSampleStudentPlanStatus";
    public static final String TEACHER_PATH_API_POST_REWARD_GIVE_INTEGRAL = "/teacher/reward/giveIntegral";
    public static final String TEACHER_PATH_API_POST_REWARD_GIVE_GOOD ="/teacher/reward/giveGood";
	public static final String TEACHER_PATH_API_POST_PLAN_URGE ="/teacher/plan/urge";
    /**
     * This constant is stored under TEACHER_API_POST_GET_GUIDE.
     */
    public static final String TEACHER_PATH_API_POST_GET_GUIDE="/v1/client/getGuide";
    /** 获取附近学校*/
    public static final String TEACHER_PATH_POST_GET_NEAR_SCHOOLS = "/v1/teacher/nearschools.api";
	/**
	 * The three CommonSubject constants are put under TEACHER_PAPER_EXAM_BANNER,
	 * TEACHER_PAPER_EXAM_FUN_AREA and TEACHER_O2O_PERSONAL.
	 */
	public static final String TEACHER_PATH_API_POST_PAPER_EXAM_BANNER= "zx/mteacher/CommonSubject/listBanner";
    public static final String TEACHER_PATH_API_POST_PAPER_EXAM_FUN_AREA="zx/mteacher/CommonSubject/funcArea";
    public static final String TEACHER_PATH_API_POST_O2O_PERSONAL = "zx/mteacher/CommonSubject/userCenter";

    /**
     * This constant is put under TEACHER_DELETE.
     */
    public static final String TEACHER_PATH_API_POST_DELETE = "/v1/user/deleteteacher.vpage";
    

	/** 获取所有年级的列表接口 */
	public static final String TEACHER_PATH_API_GET_GRADE_LIST = "/teacher/assign/gradeList";
	/**
	 * This constant is stored under TEACHER_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS.
	 */
	public static final String TEACHER_PATH_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS = "/v2/teacher/changeschoolwithoutclazz.vpage";
    /**
     * The index constants here are put under TEACHER_API_POST_INDEX_FUNCAREA and
     * TEACHER_API_POST_INDEX_TASKAREA.
     */
    public static final String TEACHER_PATH_API_POST_INDEX_FUNCAREA = "zx/mteacher/index/funcArea";
    public static final String TEACHER_PATH_API_POST_INDEX_TASKAREA = "zx/mteacher/index/taskArea";
    /**首页精选接口*/
    public static final String TEACHER_PATH_API_POST_INDEX_SELECTEDTOPICS = "zx/mteacher/index/selectedTopics";
	/**
	 * The user-centre and red-dot constants are put under the TEACHER_API_POST_INDEX_ types of the
	 * same suffix.
	 */
	public static final String TEACHER_PATH_API_POST_INDEX_USER_CENTER = "zx/mteacher/index/userCenter";
	public static final String TEACHER_PATH_API_POST_INDEX_RED_DOT_LIST = "zx/mteacher/index/redDotList";
    public static final String TEACHER_PATH_API_POST_INDEX_RED_DOT_CANCEL = "zx/mteacher/index/cancelRedDot";
	
	/**
	 * This map holds one path per type. It is private, and it is written only by the static block
	 * below, so after class initialisation nothing changes it. Several keys hold equal strings, so
	 * the map cannot be turned around to find a type from a path.
	 */
	private static final HashMap<YQZYReqType, String> sHashMap;
	static{
		// Filling the map in a static block is required. An enum constructor may not touch a
		// non-constant static field, and this block runs after every constant exists. The path
		// strings are compile-time constants, so the puts read their text wherever those constants
		// are declared.
		sHashMap = new HashMap<YQZYReqType, String>();
		// 幼升小家长端
		sHashMap.put(API_REQ_POST_GROUP_USER_PWD, PATH_POST_GROUP_USER_PWD);
		sHashMap.put(API_REQ_POST_GROUP_USER_LIST, PATH_POST_GROUP_USER_LIST);
		sHashMap.put(API_REQ_POST_PARENT_MAIN_LIST, PATH_POST_PARENT_MAIN_LIS);
		sHashMap.put(API_REQ_POST_GROUP_HM_PRAISE, PATH_POST_GROUP_HM_PRAISE);
		sHashMap.put(API_REQ_GROUP_REMIND_INFO, PATH_POST_GROUP_REMIND_INFO);
		
		// This type is put with TEACHER_PATH_POST_TEACHER_INFO.
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_INFO, TEACHER_PATH_POST_TEACHER_INFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_LOGIN, TEACHER_PATH_POST_LOGIN);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE, TEACHER_PATH_POST_REST_PWD_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD, TEACHER_PATH_POST_REST_PWD);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE, TEACHER_PATH_POST_FORGET_PWD_CHECK_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_CHECK_PHONE_AVAILABLE, TEACHER_PATH_POST_CHECK_PHONE_AVAILABLE);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE, TEACHER_PATH_POST_REGISTER_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_CHECK_REGISTER_CODE, TEACHER_PATH_POST_CHECK_REGISTER_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_GET_SHARE_INFO, TEACHER_PATH_POST_GET_SHARE_INFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA, TEACHER_PATH_POST_REQUEST_FLASH_DATA);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER, TEACHER_PATH_POST_REGISTER_USER);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_INDEX, TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_INDEX);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_LIST, TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_NAME_MOTIFY, TEACHER_PATH_POST_JUNIOR_TEACHER_NAME_MOTIFY);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_GET_REGION_LIST, TEACHER_PATH_POST_GET_REGION_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_LIST, TEACHER_PATH_POST_GET_SCHOOL_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_GET_SCHOOL_SIM_LIST, TEACHER_PATH_POST_GET_SCHOOL_SIM_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REGISTER_COMPLETE_INFO, TEACHER_PATH_POST_GET_REGISTER_COMPLETE_INFO);
		// This key was already put above with the same constant. HashMap.put replaces the value,
		// so the entry is unchanged.
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_NAME_MOTIFY, TEACHER_PATH_POST_JUNIOR_TEACHER_NAME_MOTIFY);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST, TEACHER_PATH_POST_JUNIOR_TEACHER_CLASS_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CLASS_LIST, TEACHER_PATH_POST_JUNIOR_TEACHER_SCHOOL_CLASS_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SCHOOL_CREATE_CLAZZES, TEACHER_PATH_POST_JUNIOR_TEACHER_SCHOOL_CREATE_CLAZZES);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_DETAIL, TEACHER_PATH_POST_JUNIOR_TEACHER_STUDENT_DETAIL);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_NAME_UPDATE, TEACHER_PATH_POST_JUNIOR_TEACHER_STUDENT_NAME_UPDATE);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_TRANSFER_TEACHER_LIST, TEACHER_PATH_POST_JUNIOR_TEACHER_TRANSFER_TEACHER_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_TRANSFER, TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_TRANSFER);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_OBJECTTIVE_CONFIG_LIST, TEACHER_PATH_POST_OBJECTIVECONFIG_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_ASSIGN_FILTER, TEACHER_PATH_POST_ASSIGN_FILTERS);
		
		// This put and the CONFIRM one below bind two types to save paths that differ only by a
		// leading slash.
		sHashMap.put(TEACHER_API_REQUEST_POST_ASSIGN_HOMEWORK, TEACHER_PATH_POST_ASSIGN_HOMEWORK);
		sHashMap.put(TEACHER_API_REQUEST_POST_NEW_CONFIRM_HOMEWORK, TEACHER_PATH_POST_JUNIOR_NEW_SAVE_HOMEWORK);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_DETAIL, TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_DETAIL);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_ADDED_TEACHER_LIST, TEACHER_PATH_POST_JUNIOR_TEACHER_ADDED_TEACHER_LIST);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_STUDENT_PWD_RESET, TEACHER_PATH_POST_JUNIOR_TEACHER_STUDENT_PWD_RESET);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELE_STUDENT, TEACHER_PATH_POST_JUNIOR_TEACHER_DELE_STUDENT);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_PROFILE, TEACHER_PATH_POST_JUNIOR_TEACHER_PROFILE);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_ADD_TEACHER_LIST, TEACHER_PATH_POST_JUNIOR_TEACHER_ADD_TEACHER_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_STUDENT, TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_STUDENT);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_PROBLEM, TEACHER_PATH_POST_JUNIOR_TEACHER_HOMEWORK_DETAIL_BY_PROBLEM);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK, TEACHER_PATH_POST_JUNIOR_TEACHER_DELETE_HOMEWORK);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER, TEACHER_PATH_POST_JUNIOR_TEACHER_DELETE_HOMEWORK_FOR_PAPER);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_FREE_JOIN, TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_FREE_JOIN);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK, TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_BOOK_PROGRESS, TEACHER_PATH_POST_JUNIOR_TEACHER_SET_BOOK_PROGRESS);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK, TEACHER_PATH_POST_JUNIOR_TEACHER_SET_WORKBOOK);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_SET_WORKBOOK_PROGRESS, TEACHER_PATH_POST_JUNIOR_TEACHER_SET_WORKBOOK_PROGRESS);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_ADJUST_HOMEWORK_INFO, TEACHER_PATH_POST_ADJUST_HOMEWORK_INFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLAZZ_ADJUST, TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_ADJUST);
		// This type is put after the adjust types, away from the NEW_CONFIRM put. Order among
		// different keys does not change the result.
		sHashMap.put(TEACHER_API_REQUEST_POST_CONFIRM_HOMEWORK, TEACHER_PATH_POST_JUNIOR_SAVE_HOMEWORK);
		
		// 获取作业反馈界面信息
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_STUDENT_REPORT, TEACHER_PATH_POST_HOMEWORK_STUDENT_REPORT);
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_GIVE_INTEGRAL, TEACHER_PAHT_POST_HOMEWORK_GIVE_INTEGRAL);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_ADJUST_AVATAR_UPDATE, TEACHER_PATH_POST_JUNIOR_TEACHER_AVATAR_UPDATE);
		sHashMap.put(TEACHER_API_REQUEST_POST_BINDMOBILE_VERTIFYCODE_GET, TEACHER_PATH_POST_JUNIOR_TEACHER_BINDMOBILE_VERTIFYCODE_GET);
		sHashMap.put(TEACHER_API_REQUEST_POST_BINDMOBILE_MOBILE_CHANGE, TEACHER_PATH_POST_JUNIOR_TEACHER_MOBILE_CHANGE);
		sHashMap.put(TEACHER_API_REQUEST_POST_FORGET_PWD_VERIFY_CODE, TEACHER_PATH_POST_JUNIOR_TEACHER_FORGET_PWD_VERIFY_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_PASSWORD_UPDATE, TEACHER_PATH_POST_JUNIOR_TEACHER_PASSWORD_UPDATE);
		sHashMap.put(TEACHER_API_REQUEST_POST_SHIPPING_ADDRESS_UPDATE, TEACHER_PATH_POST_JUNIOR_TEACHER_SHIPPING_ADDRESS_UPDATE);
		
		// The DEL_ALL type gets the cart flush path here.
		sHashMap.put(TEACHER_API_REQUEST_POST_DEL_ALL, TEACHER_PATH_POST_JUNIOR_TEACHER_DEL_ALL);
		sHashMap.put(TEACHER_API_REQUEST_POST_CLAZZ_ADD_TEACHER, TEACHER_PATH_POST_JUNIOR_TEACHER_CLAZZ_ADD_TEACHER);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_CORRECTION_INFO, TEACHER_PATH_POST_HOMEWORK_CORRECTION_INFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_CONFIGS, TEACHER_PATH_POST_HOMEWORK_CONFIGS);
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_COMMENT, TEACHER_PATH_POST_HOMEWORK_SUBMIT_COMMENT);
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_SUBMIT_CORRECTION, TEACHER_PAHT_POST_HOMEWORK_SUBMIT_CORRECTION);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_MESSAGE_LIST, TEACHER_PATH_POST_MESSAGE_LIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_APPLICATION_DEAL, TEACHER_PATH_POST_APPLICATION_DEAL);
		sHashMap.put(TEACHER_API_REQUEST_POST_NEW_MESSAGE_NUM, TEACHER_PATH_POST_NEW_MESSAGE_NUM);
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_UNBADGE, TEACHER_PATH_POST_HOMEWORK_UNBADGE);
		sHashMap.put(TEACHER_API_REQUEST_POST_HOMEWORK_HWINTEGRAL, TEACHER_PATH_POST_HOMEWORK_HWINTEGRAL);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKLIST, TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKLIST);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_HOMEWORKDELETE, TEACHER_PATH_POST_PRIMARY_HOMEWORKDELETE);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_TEACHERCLAZZLIST, TEACHER_PATH_POST_PRIMARY_REPORT_TEACHERCLAZZLIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKFINISHINFO, TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKFINISHINFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_UNCHECKEDHOMEWORKLIST, TEACHER_PATH_POST_PRIMARY_REPORT_UNCHECKEDHOMEWORKLIST);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKWRITECOMMENT, TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKWRITECOMMENT);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_BATCHCORRECTQUESTION, TEACHER_PATH_POST_PRIMARY_REPORT_BATCHCORRECTQUESTION);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_BATCHSENDINTEGRAL, TEACHER_PATH_POST_PRIMARY_REPORT_BATCHSENDINTEGRAL);
		// The constant used here is spelled HOEMWORKADJUST, not HOMEWORKADJUST.
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKADJUST, TEACHER_PATH_POST_PRIMARY_REPORT_HOEMWORKADJUST);
		sHashMap.put(TEACHER_API_REQUEST_POST_PRIMARY_REPORT_HOMEWORKCHECK, TEACHER_PATH_POST_PRIMARY_REPORT_HOMEWORKCHECK);
		
		// 设置作业最大时长
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_SETHOME_MAXIC, TEACHER_PATH_POST_SETHOME_MAXIC);
		
		sHashMap.put(JUNIOR_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION, JUNIOR_TEACHER_PATH_POST_HOMEWORK_CONDITION);
		
		sHashMap.put(MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_CONDITION, MIDDLE_TEACHER_PATH_POST_HOMEWORK_CONDITION);
		sHashMap.put(MIDDLE_TEACHER_API_REQUEST_POST_EXAM_HOMEWORK_LIST, MIDDLE_TEACHER_PATH_POST_EXAM_HOMEWORK_LIST);
		
		// 登录相关
		sHashMap.put(TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, TEACHER_PATH_POST_LOGIN_GET_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_LOGIN_BY_CODE, TEACHER_PATH_POST_LOGIN_BY_CODE);
		sHashMap.put(TEACHER_API_REQUEST_POST_GET_VOICE_CODE, TEACHER_PATH_POST_GET_VOICE_CODE);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_INDEX, TEACHER_PATH_POST_JUNIOR_ASSIGN_INDEX);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES, TEACHER_PATH_POST_JUNIOR_ASSIGN_FIRSTLEVELNODES);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_SUBNODESTREE, TEACHER_PATH_POST_JUNIOR_ASSIGN_SUBNODESTREE);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_ASSIGN_CLASSICBOOKS, TEACHER_PATH_POST_JUNIOR_ASSIGN_CLASSICBOOKS);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_GOAL_CLAZZCATALOG, TEACHER_PATH_POST_JUNIOR_GOAL_CLAZZCATALOG);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_GOAL_SUMMARY, TEACHER_PATH_POST_JUNIOR_GOAL_SUMMARY);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTS, TEACHER_PATH_POST_JUNIOR_GOAL_KNOWLEDGEPOINTS);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_GOAL_AWARDINTEGRAL, TEACHER_PATH_POST_JUNIOR_GOAL_AWARDINTEGRAL);
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_GOAL_OBJECT_DEACTIVE, TEACHER_PATH_POST_JUNIOR_GOAL_OBJECT_DEACTIVE);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP, TEACHER_PATH_POST_JUNIOR_GOAL_KNOWLEDGEPOINTMAP);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_UPDATE_DUTY, TEACHER_PATH_POST_UPDATE_DUTY);
		sHashMap.put(TEACHER_API_REQUEST_POST_UPDATE_BIRTHDAY, TEACHER_PATH_POST_UPDATE_BIRTHDAY);
		sHashMap.put(TEACHER_API_REQUEST_POST_UPDATE_USERINFO, TEACHER_PATH_POST_UPDATE_USERINFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_SET_SHOW_RANK, TEACHER_PATH_POST_SET_SHOW_RANK);
		
		// The primary and junior delete-comment types get different paths, under
		// /v1/teacher/new/report and under zx/mteacher/homework.
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_DELETE_COMMIT, PRIMARY_TEACHER_PAHT_POST_DELETE_COMMIT);
		sHashMap.put(JUNIOR_TEACHER_API_REQUEST_POST_DELETE_COMMIT, JUNIOR_TEACHER_PAHT_POST_DELETE_COMMIT);
		
		sHashMap.put(PRIMARY_TEACHER_API_TERM_VIEW_TYPELIST, PRIMARY_TEACHER_PATH_POST_TERM_VIEW_TYPELIST);
		sHashMap.put(PRIMARY_TEACHER_API_TERM_VIEW_CONTENT, PRIMARY_TEACHER_PATH_POST_TERM_VIEW_CONTENT);
		
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_CLAZZLIST, MIDDLE_TEACHER_PATH_POST_TERM_VIEW_CLAZZLIST);
		// The path for FIRST_LEVEL comes from the constant spelled TERN.
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_FIRST_LEVEL, MIDDLE_TEACHER_PATH_POST_TERN_VIEW_FIRST_LEVEL);
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_SUBVIEW, MIDDLE_TEACHER_PATH_POST_TERM_VIEW_SUBNODES);
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_CART, MIDDLE_TEACHER_PATH_POST_TERM_VIEW_CART);
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_MISSEDWEAK, MIDDLE_TEACHER_PATH_POST_TERM_VIEW_MISSEDWEAK);
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_GET_CART_DETAIL, MIDDLE_TEACHER_PATH_POST_TERM_GET_CART_DETAIL);
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_CLAZZ_ERROR, MIDDLE_TEACHER_PATH_POST_TERM_CLAZZWRONG);
		sHashMap.put(MIDDLE_TEACHER_API_TERM_VIEW_NATION_ERROR, MIDDLE_TEACHER_PATH_POST_TERM_NATIONWRONG);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_INDEX, TEACHER_PATH_POST_VACATION_INDEX);
		sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_BOOKPLAN_INFO, TEACHER_PATH_POST_VACATION_BOOKPLAN_INFO);
		sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_ASSIGN, TEACHER_PATH_POST_VACATION_ASSIGN);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_DAYPLAN_ELEMENTS, TEACHER_PATH_POST_VACATION_DAYPLAN_ELEMENTS);
		sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_STUDENT_REPORT, TEACHER_PATH_POST_VACATION_HOMEWORK_STUDENT_REPORT);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_FIRST_PAGE_INDEX, TEACHER_PATH_POST_FIRST_PAGE_INDEX);
		sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_TASK_LIST, TEACHER_PATH_POST_TEACHER_TASK_LIST);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_UNITPROGRESS, PRIMARY_TEACHER_PATH_POST_SETHOMEWORK_NEW_UNIT_PROGRESS);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE, PRIMARY_TEACHER_PATH_POST_SETHOMEWORK_NEW_INTELLIGENCE);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_TYPELIST, PRIMARY_TEACHER_PATH_POST_SETHOMEWORK_NEW_TYPELIST);
		
		sHashMap.put(MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_GROUP_INFO, MIDDLE_TEACHER_PATH_POST_SETHOMEWORK_GROUP_INFO);
		sHashMap.put(MIDDLE_TEACHER_API_REQUEST_POST_HOMEWORK_INTELLIGENCE, MIDDLE_TEACHER_PATH_POST_SETHOMEWORK_NEW_INTELLIGENCE);
		
		sHashMap.put(TEACHER_API_POST_WINTER_VACATION, TEACHER_PATH_POST_WINTER_VACATION);
		sHashMap.put(TEACHER_API_POST_WINTER_VACATION_SAVE, TEACHER_PATH_POST_WINTER_VACATION_SAVE);
		sHashMap.put(TEACHER_API_POST_WINTER_VACATION_STUDENTS_STATUS, TEACHER_PATH_POST_WINTER_VACATION_STUDENTS_STATUS);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_GOAL_CLAZZLIST, PRIMARY_TEACHER_PATH_POST_GOAL_CLAZZLIST);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SUMMARY, PRIMARY_TEACHER_PATH_POST_GOAL_SUMMARY);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_GOAL_SAVE_TEACHING_OBJECT, PRIMARY_TEACHER_PATH_POST_GOAL_SAVE_TEACHING_OBJECT);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_BATCH_CHECK, PRIMARY_TEACHER_PATH_POST_BATCH_CHECK);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_PAPERLIST, PRIMARY_TEACHER_PATH_POST_NEWEXAM_PAPERLIST);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_ASSIGN, PRIMARY_TEACHER_PATH_POST_NEWEXAM_ASSIGN);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_REPORT_CLAZZLIST, PRIMARY_TEACHER_PATH_POST_NEWEXAM_REPORT_CLAZZLIST);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_REPORT_EXAMLIST, PRIMARY_TEACHER_PATH_POST_NEWEXAM_REPORT_EXAMLIST);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_NEWEXAM_DELETE, PRIMARY_TEACHER_PATH_POST_NEWEXAM_DELETE);
		
		sHashMap.put(TEACHER_API_REQUEST_POST_SCHOOLLEVELS, TEACHER_PATH_REQUEST_POST_SCHOOLLEVELS);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_WEEK_REPORT_LIST, PRIMARY_TEACHER_PATH_POST_WEEK_REPORT_LIST);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_OBJECT_LIST, PRIMARY_TEACHER_PATH_POST_OBJECT_LIST);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_SMART_CLASS_DETAIL, PRIMARY_TEACHER_PATH_REQUEST_POST_SMART_CLASS_DETAIL);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_SMART_EXCHANGE_INTEGRAL, PRIMARY_TEACHER_PATH_REQUEST_POST_SMART_EXCHANGE_INTEGRAL);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_SMART_REWARD_INTEGRAL, PRIMARY_TEACHER_PATH_REQUEST_POST_SMART_REWARD_INTEGRAL);
		
		sHashMap.put(TEACHER_API_REQUEST_HOMEWORK_FETCH_TYPE_STUDENT, TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_TYPE_STUDENT);
		sHashMap.put(TEACHER_API_REQUEST_HOMEWORK_FETCH_UN_CORRECT_STUDENT, TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_UN_CORRECT_STUDENT);
		// This put and the UN_FINISHED put two lines below store equal strings under two keys.
		sHashMap.put(TEACHER_API_REQUEST_HOMEWORK_URGE_CORRECT_STUDENT, TEACHER_PATH_REQUEST_POST_HOMEWORK_URGE_CORRECT_STUDENT);
		sHashMap.put(TEACHER_API_REQUEST_HOMEWORK_FETCH_UN_FINISHED_STUDENT, TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_UN_FINISHED_STUDENT);
		sHashMap.put(TEACHER_API_REQUEST_HOMEWORK_UN_FINISHED_STUDENT, TEACHER_PATH_REQUEST_POST_HOMEWORK_UN_FINISHED_STUDENT);
		sHashMap.put(TEACHER_API_REQUEST_HOMEWORK_FETCH_TYPE_QUESTIONS, TEACHER_PATH_REQUEST_POST_HOMEWORK_FETCH_TYPE_QUESTION);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_COPY_CLAZZLIST, PRIMARY_TEACHER_PATH_REQUEST_POST_HOMEWORK_COPY_CLAZZLIST);
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_COPY, PRIMARY_TEACHER_PATH_REQUEST_POST_HOMEWORK_COPY);
		
		sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_SET_COMMENT_INTEGRAL, PRIMARY_TEACHER_PATH_REQUEST_POST_SET_COMMENT_INTEGRAL);
		
		sHashMap.put(TEACHER_API_REQUEST_CLIENT_UPGRADE_IMAGE, TEACHER_PATH_REQUEST_POST_CLIENT_UPGRADE_IMAGE);

		// The mock-exam puts cover the un-suffixed pair, the pair suffixed 2 with the delete type,
		// and the five report-detail types.
		sHashMap.put(API_REQ_NEW_CLAZZ_LIST, PATH_POST_NEW_CLAZZ_LIST);
		sHashMap.put(API_REQ_NEW_EXAM_LIST, PATH_POST_NEW_EXAM_LIST);
		
		sHashMap.put(API_REQ_NEW_CLAZZ_LIST2, PATH_POST_NEW_CLAZZ_LIST2);
		sHashMap.put(API_REQ_NEW_EXAM_LIST2, PATH_POST_NEW_EXAM_LIST2);
		sHashMap.put(API_REQ_NEW_EXAM_MOCK_DEL, PATH_POST_NEW_MOCK_DEL);
		sHashMap.put(API_REQ_NEW_ATTENDANCE_LIST, PATH_POST_NEW_ATTENDANCE_LIST);
		sHashMap.put(API_REQ_NEW_STUDENT_LIST, PATH_POST_NEW_STUDENT_LIST);
		sHashMap.put(API_REQ_NEW_CLAZZ_QUESTION_LIST, PATH_POST_NEW_CLAZZ_QUESTION_LIST);
		sHashMap.put(API_REQ_NEW_PERSON_QUESTION_LIST, PATH_POST_NEW_PERSON_QUESTION_LIST);
		sHashMap.put(API_REQ_NEW_STATISTICS_LIST, PATH_POST_NEW_STATISTICS_LIST);
		
        sHashMap.put(TEACHER_API_REQUEST_TERM_VIEW_CLAZZLIST, TEACHER_PATH_POST_TERM_VIEW_CLAZZLIST);
        sHashMap.put(TEACHER_API_REQUEST_POST_TERMREVIEW_BOOKLIST, TEACHER_PATH_POST_TERMVIEW_BOOKLIST);
        sHashMap.put(TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_ASSIGN, TEACHER_PATH_POST_TERMREVIEW_BASIC_ASSIGN);
        sHashMap.put(TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_CLAZZLIST, TEACHER_PATH_POST_TERMREVIEW_BASIC_REPORT_CLAZZLIST);
        sHashMap.put(TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_STAGELIST, TEACHER_PATH_POST_TERMREVIEW_BASIC_REPORT_STAGELIST);
        sHashMap.put(TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_REPORT_DELTE, TEACHER_PATH_POST_TERMREVIEW_BASIC_REPORT_DELTE);
        sHashMap.put(TEACHER_API_REQUEST_POST_TERMREVIEW_BASIC_PREVIEW, TEACHER_PATH_POST_TERMREVIEW_BASIC_PREVIEW);
        
        sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_OBJECTIVE_CONTENT, PRIMARY_TEACHER_PATH_POST_OBJECTIVE_CONTENT);
        
        sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_DUBBING_ALBUMLIST, PRIMARY_TEACHER_PATH_POST_DUBBING_ALBUMLIST);
        sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_DUBBING_SEARCH, PRIMARY_TEACHER_PATH_POST_DUBBING_SEARCH);

        sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_SHARE_JZT, TEACHER_PATH_POST_VACATION_SHARE_JZT);
        sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_SHARE_QQ, TEACHER_PATH_POST_VACATION_SHARE_QQ);
        
        sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_COMMENT_TEMPLATES, TEACHER_PATH_POST_VACATION_COMMENT_TEMPLATES);
        sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_COMMENT_COMMIT, TEACHER_PATH_POST_VACATION_COMMENT_COMMIT);
        
        sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_DELETE, TEACHER_PATH_POST_VACATION_HOMEWORK_DELETE);
        sHashMap.put(TEACHER_API_REQUEST_POST_VACATION_HOMEWORK_REPORT, TEACHER_PATH_POST_VACATION_HOMEWORK_REPORT);
        
        sHashMap.put(TEACHER_API_REQUEST_POST_PICTUREBOOK_SERIES, TEACHER_PATH_POST_PICTUREBOOK_SERIES);
        sHashMap.put(TEACHER_API_REQUEST_POST_PICTUREBOOK_TOPICS, TEACHER_PATH_POST_PICTUREBOOK_TOPICS);
        sHashMap.put(TEACHER_API_REQUEST_POST_PICTUREBOOK_SEARCH, TEACHER_PATH_POST_PICTUREBOOK_SEARCH);

        sHashMap.put(TEACHER_API_REQUEST_POST_PICTUREBOOK_SEARCH_RECOMMEND, TEACHER_PATH_POST_PICTUREBOOK_SEARCH_RECOMMEND);
        sHashMap.put(TEACHER_API_REQUEST_POST_PICTUREBOOK_HISTORY, TEACHER_PATH_POST_PICTUREBOOK_HISTORY);


	//初中接口
        sHashMap.put(JUNIOR_TEACHER_API_ASSIGN_OBJECTIVE_CONFIG_LIST, JUNIOR_TEACHER_PATH_POST_ASSIGN_OBJECTIVE_CONFIG_LIST);
        sHashMap.put(JUNIOR_TEACHER_API_REQUEST_POST_SELECT_CONTENT, JUNIOR_TEACHER_PATH_POST_SELECT_CONTENT);
        sHashMap.put(JUNIOR_TEACHER_API_REQUEST_POST_ADD_WORD, JUNIOR_TEACHER_PATH_POST_ADD_WORDS);

        sHashMap.put(PRIMARY_TEACHER_API_REQUEST_POST_HOMEWORK_INDEX_CONTENT, PRIMARY_TEACHER_PATH_POST_HOMEWORK_INDEX_CONTENT);

        // This put is how the private JXT class-list path becomes reachable from outside, through
        // getPathByReqType.
        sHashMap.put(TEACHER_API_REQUEST_POST_JXT_CLAZZ_LIST, TEACHER_PATH_POST_JXT_CLAZZ_LIST);
        sHashMap.put(TEACHER_API_REQ_HOMEWORK_DYNAMIC, PATH_POST__HOMEWORK_DYNAMIC);


        sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS, TEACHER_PATH_POST_JUNIOR_HOMEWORK_DETAIL_CONFIGS);

        sHashMap.put(JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_COMMENT_REWARD, JUNIOR_TEACHER_PATH_REQUEST_POST_JUNIOR_COMMENT_REWARD);

        // The winter type gets the appVacation CommentReward path, not the homework commentreward
        // path put just above.
        sHashMap.put(JUNIOR_TEACHER_API_REQUEST_POST_JUNIOR_WINTER, JUNIOR_TEACHER_PATH_REQUEST_POST_JUNIOR_COMMENT_WINTER);
        
        sHashMap.put(TEACHER_TEXTBOOK_CHAPTERS, TEACHER_PATH_POST_TEXTBOOK_CHAPTERS);
        sHashMap.put(TEACHER_PRE_CLASS_PREVIEW, TEACHER_PATH_POST_PRE_CLASS_PREVIEW);
        sHashMap.put(TEACHER_VOCABULARY_VOCABLIST, TEACHER_PATH_POST_VOCABULARY_VOCABLIST);
        sHashMap.put(TEACHER_VOCABULARY_LOADVOCABQUESTIONSUMINFO, TEACHER_PATH_POST_VOCABULARY_LOADVOCABQUESTIONSUMINFO);
        sHashMap.put(TEACHER_VOCABULARY_ADDVOCABQUESTIONS, TEACHER_PATH_POST_VOCABULARY_ADDVOCABQUESTIONS);
        sHashMap.put(TEACHER_REVIEW_AFTER, TEACHER_PATH_POST_REVIEW_AFTER);
        sHashMap.put(TEACHER_HEIGHT_WRONG, TEACHER_PATH_POST_HEIGHT_WRONG);
        sHashMap.put(TEACHER_HEIGHT_WRONG_PROMPT, TEACHER_PATH_POST_HEIGHT_WRONG_PROMPT);
        sHashMap.put(TEACHER_EXPENDING_EXERCISE, TEACHER_PATH_POST_EXPENDING_EXERCISE);
        sHashMap.put(TEACHER_API_POST_TEXTBOOKS_SYNC_PART1, TEACHER_PATH_API_POST_TEXTBOOKS_SYNC_PART1);
        sHashMap.put(TEACHER_UNIT_COILING, TEACHER_PATH_POST_UNIT_COILING);
        sHashMap.put(TEACHER_SYN_SELECT_BOOK, TEACHER_PATH_POST_SYN_SELECT_BOOK);
        sHashMap.put(TEACHER_API_REQUEST_POST_CART_INFO, TEACHER_PATH_POST_CART_INFO);
        sHashMap.put(TEACHER_API_REQUEST_POST_LISTEN_SPEAK_CONFIG, TEACHER_PATH_POST_LISTEN_SPEAK_CONFIG);
        sHashMap.put(TEACHER_API_POST_GET_AREA, TEACHER_PATH_POST_GET_AREA);
        sHashMap.put(TEACHER_API_LISTEN_SPEAK_PAPER_LIST, TEACHER_PATH_POST_LISTEN_SPEAK_PAPER_LIST);
        sHashMap.put(TEACHER_API_LISTEN_SPEAK_SPECIAL_LIST, TEACHER_PATH_POST_LISTEN_SPEAK_SPECIAL_LIST);
        sHashMap.put(TEACHER_API_WORDS_UNIT_TREE, TEACHER_PATH_POST_WORDS_UNIT_TREE);
        sHashMap.put(TEACHER_API_KNOWLEDGE_POINT_LIST, TEACHER_PATH_POST_KNOWLEDGE_POINT_LIST);
        sHashMap.put(TEACHER_API_POST_GET_NEAR_SCHOOLS, TEACHER_PATH_POST_GET_NEAR_SCHOOLS);
        // The review types use their _URL constants here.
        sHashMap.put(REVIEW_CONFIG_API, REVIEW_CONFIG_URL);
        sHashMap.put(QUESTION_TYPE_LIST_API, QUESTION_TYPE_LIST_URL);
        sHashMap.put(REVIEW_PAPER_LIST_API,REVIEW_PAPER_LIST_URL);
        sHashMap.put(TEACHER_API_REQUEST_POST_FEEDBACK, TEACHER_PATH_POST_JUNIOR_FEEDBACK);
        sHashMap.put(SHOW_STUDENT_MOBILE_API, SHOW_STUDENT_MOBILE_URL);
        sHashMap.put(COMMIT_HOMEWORK_GROUP_INFO, PATH_POST_COMMIT_HOMEWORK_GROUP_INFO);
        // 第三方登录接口
        sHashMap.put(TEACHER_REQUEST_THREE_PARTY_LOGIN,TEACHER_PATH_THREE_PARTY);
        // 新寒假接口
        sHashMap.put(TEACHER_API_POST_ASSIGN_HOMEWORKSHAREDATA, TEACHER_PATH_POST_ASSIGN_HOMEWORKSHAREDATA);
        sHashMap.put(TEACHER_API_POST_ASSIGN_SHAREHOMEWORKDATA, TEACHER_PATH_POST_TASSIGN_SHAREHOMEWORKDATA);
        sHashMap.put(TEACHER_API_POST_DICTATION_LOADUITREE, TEACHER_PATH_POST_DICTATION_LOAD_UITREE);
        sHashMap.put(TEACHER_API_POST_PAPER_EXAMINATION, TEACHER_PATH_PAPER_EXAMINATION);
        sHashMap.put(TEACHER_API_POST_EXAM_SCORE_DETAIL, TEACHER_PATH_POST_API_POST_EXAM_SCORE_DETAIL);
        // The topic-view put and the student-view put below bind the dictation types. The
        // student-view text equals the one put for
        // TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA.
        sHashMap.put(TEACHER_API_HOMEWORK_DICTATION_TOPICVIEW, TEACHER_PATH_POST_HOMEWORK_DICTATION_TOPICVIEW);
        sHashMap.put(TEACHER_API_HOMEWORK_DICTATION_STUDENTVIEW, TEACHER_PATH_POST_HOMEWORK_DICTATION_STUDENTVIEW);
        sHashMap.put(MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST, PATH_MTEACHER_TEAM_LEFTCLAZZSTUDENTLIST);
        sHashMap.put(MTEACHER_TEAM_CREATETEAM, PATH_MTEACHER_TEAM_CREATETEAM);
        sHashMap.put(MTEACHER_TEAM_STUDENTLIST, PATH_MTEACHER_TEAM_STUDENTLIST);
        sHashMap.put(MTEACHER_TEAM_ADDSTUDENT, PATH_MTEACHER_TEAM_ADDSTUDENT);
        sHashMap.put(MTEACHER_TEAM_DELETESTUDENT, PATH_MTEACHER_TEAM_DELETESTUDENT);
        sHashMap.put(MTEACHER_TEAM_DELETETEAM, PATH_MTEACHER_TEAM_DELETETEAM);
        sHashMap.put(MTEACHER_TEAM_EDIT, PATH_MTEACHER_TEAM_EDIT);
        // The put uses the constant spelled with a double underscore.
        sHashMap.put(TEACHER_API_POST_GET_CLASS_GROUP_LIST, TEACHER_PATH__POST_GET_CLASS_GROUP_LIST);
        sHashMap.put(TEACHER_API_POST_WORD_DICTATION_BY_SUBJECT_DATA, TEACHER_PATH_POST_API_POST_WORD_DICTATION_BY_SUBJECT_LIST);
        sHashMap.put(TEACHER_API_POST_WORD_DICTATION_BY_STUDENT_DATA, TEACHER_PATH_POST_API_POST_WORD_DICTATION_BY_STUDENT_LIST);
        sHashMap.put(TEACHER_API_POST_HOMEWORK_URGE_NEW_DATA, TEACHER_PATH_POST_API_POST_HOMEWORK_URGE_NEW);
        sHashMap.put(TEACHER_API_POST_HOMEWORK_URGE_STUDENT_LIST_NEW_DATA, TEACHER_PATH_POST_API_POST_HOMEWORK_URGE_STUDENT_LIST_NEW);
        sHashMap.put(TEACHER_API_POST_HOMEWORK_SCORE_RANK_LIST, TEACHER_PATH_API_POST_HOMEWORK_SCORE_RANK_LIST);
        sHashMap.put(TEACHER_API_POST_AGAIN_ANSWER_COMMIT, TEACHER_PATH_API_POST_AGAIN_ANSWER_COMMIT);
        sHashMap.put(TEACHER_API_POST_CLAZZ_PLAN_SUMMARY,         TEACHER_PATH_API_POST_CLAZZ_PLAN_SUMMARY);
        sHashMap.put(TEACHER_API_POST_CLAZZ_STUDENT_SUMMARY,         TEACHER_PATH_API_POST_CLAZZ_STUDENT_SUMMARY);
        sHashMap.put(TEACHER_API_POST_SAMPLE_STUDENT_PLAN_STATUS,         TEACHER_PATH_API_POST_SAMPLE_STUDENT_PLAN_STATUS);
        sHashMap.put(TEACHER_API_POST_REWARD_GIVE_INTEGRAL,         TEACHER_PATH_API_POST_REWARD_GIVE_INTEGRAL);
        sHashMap.put(TEACHER_API_POST_REWARD_GIVE_GOOD,         TEACHER_PATH_API_POST_REWARD_GIVE_GOOD);
        sHashMap.put(TEACHER_API_POST_PLAN_URGE,         TEACHER_PATH_API_POST_PLAN_URGE);
        // The mixed-case redoConfig path goes into the map unchanged.
        sHashMap.put(TEACHER_API_GET_PAPER_REQUEST, TEACHER_PATH_GET_PAPER_REQUEST);
        sHashMap.put(TEACHER_API_POST_BOOK_LIST, TEACHER_PATH_API_POST_BOOK_LIST);
        sHashMap.put(TEACHER_API_POST_GETCLASSASSIGNINFOBYBOOK, TEACHER_PATH_API_POST_GETCLASSASSIGNINFOBYBOOK);
        sHashMap.put(TEACHER_API_POST_SAVE, TEACHER_PATH_API_POST_SAVE);
        sHashMap.put(TEACHER_API_POST_GETUPDATEOPTIONS, TEACHER_PATH_API_POST_GETUPDATEOPTIONS);
        sHashMap.put(TEACHER_API_POST_UPDATE, TEACHER_PATH_API_POST_UPDATE);
        sHashMap.put(TEACHER_API_POST_PLAN_INFO, TEACHER_PATH_API_POST_PLAN_INFO);
        sHashMap.put(TEACHER_API_POST_DELETE_PLAN, TEACHER_PATH_API_POST_DELETE_PLAN);
        sHashMap.put(TEACHER_API_POST_WORD_ON_PAPER_TYPE_LIST, TEACHER_PATH_API_POST_WORD_ON_PAPER_TYPE_LIST);
        sHashMap.put(TEACHER_API_POST_WORD_ONPAPER_CONTENT_LIST, TEACHER_PATH_API_POST_WORDON_PAPER_CONTENTLIST);
        sHashMap.put(TEACHER_API_POST_ADD_QUESTIONS, TEACHER_PATH_API_POST_ADD_QUESTIONS);
        sHashMap.put(TEACHER_API_POST_REMOVE_QUESTIONS, TEACHER_PATH_API_POST_REMOVE_QUESTIONS);
        sHashMap.put(TEACHER_API_POST_REMOVE_QUESTIONS_BY_NAME, TEACHER_PATH_API_POST_REMOVE_QUESTIONS_BY_NAME);
        sHashMap.put(TEACHER_API_POST_INDEX_FUNCAREA, TEACHER_PATH_API_POST_INDEX_FUNCAREA);
        sHashMap.put(TEACHER_API_POST_INDEX_TASKAREA, TEACHER_PATH_API_POST_INDEX_TASKAREA);
        sHashMap.put(TEACHER_API_POST_INDEX_SELECTEDTOPICS, TEACHER_PATH_API_POST_INDEX_SELECTEDTOPICS);
        sHashMap.put(TEACHER_API_POST_HOME_LIST, TEACHER_PATH_API_POST_HOME_LIST);
        sHashMap.put(TEACHER_API_POST_GET_GUIDE, TEACHER_PATH_API_POST_GET_GUIDE);
        sHashMap.put(TEACHER_API_POST_INDEX_USER_CENTER, TEACHER_PATH_API_POST_INDEX_USER_CENTER);
        sHashMap.put(TEACHER_API_POST_INDEX_RED_DOT_LIST, TEACHER_PATH_API_POST_INDEX_RED_DOT_LIST);
        sHashMap.put(TEACHER_API_POST_INDEX_RED_DOT_CANCEL, TEACHER_PATH_API_POST_INDEX_RED_DOT_CANCEL);
        sHashMap.put(TEACHER_API_POST_GET_RECOMMEND_LINK, TEACHER_PATH_API_POST_GET_RECOMMEND_LINK);
        sHashMap.put(TEACHER_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS, TEACHER_PATH_API_POST_CHANGE_SCHOOL_WITHOUT_CLASS);
        sHashMap.put(TEACHER_API_GET_GRADE_LIST, TEACHER_PATH_API_GET_GRADE_LIST);
        sHashMap.put(TEACHER_PAPER_EXAM_BANNER, TEACHER_PATH_API_POST_PAPER_EXAM_BANNER);
        sHashMap.put(TEACHER_PAPER_EXAM_FUN_AREA, TEACHER_PATH_API_POST_PAPER_EXAM_FUN_AREA);
        sHashMap.put(TEACHER_O2O_PERSONAL, TEACHER_PATH_API_POST_O2O_PERSONAL);
        // This is the last put. Anything declared in the enum but not put by now resolves to null.
        sHashMap.put(TEACHER_DELETE, TEACHER_PATH_API_POST_DELETE);
	}


	/**
	 * Looks up the path for one request type in the table the static block filled. For example,
	 * getPathByReqType(TEACHER_API_REQUEST_POST_LOGIN) returns /v1/teacher/user/login.vpage, and
	 * getPathByReqType(SIMPLE_URL) returns null.
	 */
	public static String getPathByReqType(YQZYReqType type) {
		// A null type also returns null, because HashMap.get(null) looks up the null key and none
		// was stored.
		String path = sHashMap.get(type);
		// Both branches return exactly what get produced, so the result is the stored path or
		// null, and callers must handle null.
		if(path != null){
			return path;
		}
		return null;
	}
}
