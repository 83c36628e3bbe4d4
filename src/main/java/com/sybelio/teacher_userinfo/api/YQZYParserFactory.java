/*
 * Maps request types to response-data classes and builds or parses those classes by reflection.
 * newInstanceResponseData calls a class's no-arg constructor, and parseBodyByType calls its public
 * static parseRawData(String). Unmapped types, such as the account-freeze ones, give null instead
 * of an exception, and so does any reflection failure.
 */
package com.sybelio.teacher_userinfo.api;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoApiResponseData;
import com.sybelio.library.teacher_base_library.userinfo.YQZYApiResponseData;

import java.util.HashMap;

public class YQZYParserFactory {
    /**
     * Filled only by the static block below; a type absent here gets null from both lookups.
     */
    static private HashMap<YQZYReqType, Class<?>> parserClassMap = new HashMap<YQZYReqType, Class<?>>();
    static {
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_JUNIOR_TEACHER_CLASS_LIST,
                TeacherClassListApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REQUEST_FLASH_DATA,
                TeacherFlashDataApiResponseData.class);

        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_CODE,
                YQZYApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN, TeacherInfoApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_GET_VOICE_CODE, YQZYApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_POST_CHECK_PHONE_CODE, YQZYApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_REGISTER_USER,
                RegisterApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_BY_CODE, TeacherInfoApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_LOGIN_GET_CODE, YQZYApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD,
                PasswardMotifyResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_RESET_PWD_CODE,
                YQZYApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_REQUEST_POST_TEACHER_FORGET_PASSWORD_CHECK_CODE,
                YQZYApiResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_POST_LOGIN_TOKEN_VERIFY,
                TeacherLoginTokenVerifyResponseData.class);
        parserClassMap.put(YQZYReqType.TEACHER_API_POST_REGISTER_BY_MOBILE_TOKEN,
                TeacherInfoApiResponseData.class);
    }

    /**
     * Rejects null with a NullPointerException. Otherwise the switch has only a default, so every
     * type returns null and YQZYApiRequest falls back to its default parser.
     */
    static public YQZYApiDataParser<?> getParserByType(YQZYReqType type) {
        if (type == null) {
            throw new NullPointerException("getParserByType : Request type can not be null");
        }
        switch (type) {
            default:
                break;
        }
        return null;
    }

    static public YQZYApiResponseData newInstanceResponseData(YQZYReqType type) {
        Class<?> parserClass = parserClassMap.get(type);
        YQZYApiResponseData rsp = null;
        if (parserClass != null) {
            try {
                // Needs an accessible no-arg constructor; a failed call, or a class that is not a
                // YQZYApiResponseData, is caught and gives null.
                rsp = (YQZYApiResponseData) parserClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return rsp;
    }

    static public YQZYApiResponseData parseBodyByType(YQZYReqType type, String body) {
        Class<?> parserClass = parserClassMap.get(type);
        if (parserClass != null) {
            try {
                // Invoked with a null receiver, so parseRawData must be static. getMethod also
                // finds a public one inherited from a superclass, so a class that declares none is
                // parsed by its parent's method.
                return (YQZYApiResponseData) parserClass.getMethod("parseRawData", String.class)
                        .invoke(null, body);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
