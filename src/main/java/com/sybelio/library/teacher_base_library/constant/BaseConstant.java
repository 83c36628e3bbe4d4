/*
 * Holds shared constants for the teacher library: a process-wide debug flag, a key string, and app
 * deep links. Most page links come in test, staging and production variants of the same target, so
 * callers pick one by environment; the education-cloud portal and the settings page have only one
 * link each. Every link except settingUrl wraps a percent-encoded web address as the url query
 * parameter of a middleteacher scheme link on the yq_web path, so the inner address's own query
 * stays inside that single parameter.
 */
package com.sybelio.library.teacher_base_library.constant;

/**
 * Used purely as a static holder: every member is static, so callers reach each one as
 * BaseConstant.name without creating an instance.
 */
public class BaseConstant {

    /**
     * Non-final and static, so this is one shared switch that any code can change at runtime; it
     * starts as false and a change affects every later reader in the process.
     */
    public static boolean debugEnabled = false;

    /**
     * The value is just the key's own name in snake case, so code that stores and code that reads
     * under this key should both use this constant rather than a retyped literal to stay in step.
     */
    public static final String keyFromVisitor = "key_from_visitor";

    // test
    //直播列表
    public static final String liveTelecastListTestUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.test.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Fjunior%2Flivetelecast%2Flive_telecast_list.vpage%3Fusenewcore%3Dwk";

    //staging
    //直播列表
    public static final String liveTelecastListStagingUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.staging.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Fjunior%2Flivetelecast%2Flive_telecast_list.vpage%3Fusenewcore%3Dwk";

    //www
    //直播列表
    public static final String liveTelecastListUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Fjunior%2Flivetelecast%2Flive_telecast_list.vpage%3Fusenewcore%3Dwk";


    /*教育云平台*/
    public static final String eduyunPortalUrl = "middleteacher://platform.edu-platform.example/yq_web?url=http%3A%2F%2Fykt.eduyun.cn%2F%3Fusenewcore%3Dui%26build_params%3Dfalse";

    /*护眼防控*/
    //test
    public static final String eyeStrategysTestUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.test.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Factivity%2Feyestrategys";
    //staging
    public static final String eyeStrategysStagingUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.staging.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Factivity%2Feyestrategys";
    //www
    public static final String eyeStrategysUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Factivity%2Feyestrategys";


    // ======================== 版权相关声明 ========================

    /**
     * test
     */
    public static final String copyrightTestUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fstatic.test.edu-platform.example%2Fmteacher%2Factive%2Fcopyright.html";
    /**
     * staging
     */
    public static final String copyrightStagingUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fstatic.staging.edu-platform.example%2Fmteacher%2Factive%2Fcopyright.html";

    /**
     * online
     */
    public static final String copyrightUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fstatic.edu-platform.example%2Fmteacher%2Factive%2Fcopyright.html";


    // 帮助与反馈

    // test
    public static final String helpListTestUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.test.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Fhelp%2Flist%3Ftype%3Djunior";

    // staging
    public static final String helpListStagingUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.staging.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Fhelp%2Flist%3Ftype%3Djunior";

    // www
    public static final String helpListUrl = "middleteacher://platform.edu-platform.example/yq_web?url=https%3A%2F%2Fwww.edu-platform.example%2Fview%2Fmobile%2Fteacher%2Fhelp%2Flist%3Ftype%3Djunior";

    //设置页url
    public static final String settingUrl = "middleteacher://platform.edu-platform.example/setting";


}
