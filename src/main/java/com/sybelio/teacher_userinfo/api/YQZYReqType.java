/*
 * Lists every request type and maps each one to its server path. Declaration order matters:
 * YQZYApiRequest compares a type against TEACHER_API_NEW_GAP_LINE to pick the host, so where a
 * constant is added changes where it is sent. getPathByReqType reads the static map filled below.
 * Types left out of that map, namely the three account-freeze types and TEACHER_API_NEW_GAP_LINE,
 * get a null path.
 */
package com.sybelio.teacher_userinfo.api;

import java.util.HashMap;

public enum YQZYReqType {
    // 中学老师班级列表
    TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST, 
    // 教师端快屏数据
    TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA, 
    // 新注册获取验证码
    TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE, 
    // 老师登陆
    TEACHER_API_REQUEST_POST_LOGIN,
    /**
     * This type and the next two are among those that YQZYApiRequest sends without session_key.
     */
    TEACHER_API_REQUEST_POST_LOGIN_BY_CODE,
    TEACHER_API_REQUEST_POST_LOGIN_GET_CODE,
    TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE,
    // 重置密码获取验证码
    TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE,
    // 重置密码
    TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD,
    // 获取语音验证码
    TEACHER_API_REQUEST_POST_GET_VOICE_CODE,
    // 验证验证码是否正确
    TEACHER_API_REQUEST_POST_POST_CHECK_PHONE_CODE,
    // 教师注册提交
    TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER,

    // jpush相关登陆接口
    TEACHER_API_POST_LOGIN_TOKEN_VERIFY,
    /**
     * Unlike the login types, this one gets session_key added whenever a session is stored.
     */
    TEACHER_API_POST_REGISTER_BY_MOBILE_TOKEN,
    // 账号冻结
    TEACHER_API_REQUEST_POST_ACCOUNT_FREEZE_VERIFY_CODE,
    /**
     * The account-freeze types have no path here and no response class in YQZYParserFactory.
     */
    TEACHER_API_REQUEST_POST_ACCOUNT_FREEZE_IDENTIFY_CODE,
    TEACHER_API_REQUEST_POST_ACCOUNT_FREEZE,

    /**
     * Marker compared by position in YQZYApiRequest.getBaseReqUri; types declared after it use
     * zyDomain. It has no path of its own.
     */
    TEACHER_API_NEW_GAP_LINE;

    // 获取中学老师班级
    public static final String TEACHER_PATH_POST_JUNIOR_TEACHER_CLASS_LIST = "/v1/teacher/clazz/list.vpage";
    // 获取快屏数据
    public static final String TEACHER_PATH_POST_REQUEST_FLASH_DATA = "/client/loadwelcomeimg.api";
    // 获取注册码
    public static final String TEACHER_PATH_POST_REGISTER_CODE = "/v1/user/register/verifycode/get.vpage";
    // 获取语音验证码
    public static final String TEACHER_PATH_POST_GET_VOICE_CODE = "/v1/user/register/verifyvoicecode/get.vpage";
    // 验证注册码
    public static final String TEACHER_PATH_POST_CHECK_PHONE_CODE = "/v1/teacher/user/register/phone_code/check.vpage";
    //忘记密码 验证验证码
    public static final String TEACHER_PATH_POST_FORGET_PWD_CHECK_CODE = "/v1/teacher/user/forgotpassword/phone_code/check.vpage";
    // 提交注册
    public static final String TEACHER_PATH_POST_REGISTER_USER = "/v1/teacher/user/register.vpage";
    // 老师登陆
    public static final String TEACHER_PATH_POST_LOGIN = "/v1/teacher/user/login.vpage";
    // 验证码登陆--获取验证码
    public static final String TEACHER_PATH_POST_LOGIN_GET_CODE = "/v1/user/login/verifycode/get.vpage";
    // 验证码登陆-验证码
    public static final String TEACHER_PATH_POST_LOGIN_BY_CODE = "/v1/teacher/user/login_by_code.vpage";
    // 获取修改密钥
    public static final String TEACHER_PATH_POST_REST_PWD_CODE = "/v1/user/forgotpassword/verifycode/get.vpage";
    // 根据密钥重置密码
    public static final String TEACHER_PATH_POST_REST_BY_PWD = "/v1/teacher/user/password/rest_by_code.vpage";
    // 修改密码
    public static final String TEACHER_PATH_POST_REST_PWD = "/v1/user/password/update.vpage";

    // jpush相关登陆接口
    public static final String TEACHER_PATH_POST_LOGIN_TOKEN_VERIFY = "/v2/teacher/jpush/logintokenverify.vpage";
    public static final String TEACHER_PATH_POST_REGISTER_BY_MOBILE_TOKEN = "/v2/teacher/user/regbymobiletoken.vpage";

    /**
     * Enum static fields and blocks run only after all constants exist, so the constants can be
     * used as keys here.
     */
    private static HashMap<YQZYReqType, String> sHashMap = new HashMap<YQZYReqType, String>();

    static {
        sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA,
                TEACHER_PATH_POST_REQUEST_FLASH_DATA);
        sHashMap.put(TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST,
                TEACHER_PATH_POST_JUNIOR_TEACHER_CLASS_LIST);
        sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE,
                TEACHER_PATH_POST_REGISTER_CODE);

        sHashMap.put(TEACHER_API_REQUEST_POST_GET_VOICE_CODE, TEACHER_PATH_POST_GET_VOICE_CODE);
        sHashMap.put(TEACHER_API_REQUEST_POST_POST_CHECK_PHONE_CODE, TEACHER_PATH_POST_CHECK_PHONE_CODE);
        sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER,
                TEACHER_PATH_POST_REGISTER_USER);
        sHashMap.put(TEACHER_API_REQUEST_POST_LOGIN, TEACHER_PATH_POST_LOGIN);
        sHashMap.put(TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, TEACHER_PATH_POST_LOGIN_GET_CODE);
        sHashMap.put(TEACHER_API_REQUEST_POST_LOGIN_BY_CODE, TEACHER_PATH_POST_LOGIN_BY_CODE);
        sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE,
                TEACHER_PATH_POST_REST_PWD_CODE);
        sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE,
                TEACHER_PATH_POST_FORGET_PWD_CHECK_CODE);
        sHashMap.put(TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD, TEACHER_PATH_POST_REST_PWD);

        sHashMap.put(TEACHER_API_POST_LOGIN_TOKEN_VERIFY, TEACHER_PATH_POST_LOGIN_TOKEN_VERIFY);
        sHashMap.put(TEACHER_API_POST_REGISTER_BY_MOBILE_TOKEN, TEACHER_PATH_POST_REGISTER_BY_MOBILE_TOKEN);
    }

    /**
     * HashMap.get accepts null, so a null or unmapped type returns null without throwing.
     */
    public static String getPathByReqType(YQZYReqType type) {
        String path = sHashMap.get(type);
        if (path != null) {
            return path;
        } else {
            return null;
        }
    }
}
