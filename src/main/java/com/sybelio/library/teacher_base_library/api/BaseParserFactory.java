/*
 * Maps each BaseReqType to its response class, which it uses both to create an empty response and
 * to parse a body through the class's static parseRawData(String), found by reflection. Types
 * without an entry get null from both methods.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.library.teacher_base_library.zxing.api.TeacherQRLoginResponseData;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BaseParserFactory {
    /**
     * These entries decide which types get typed parsing. A class added here needs a public
     * no-argument constructor and a public static parseRawData(String); otherwise the calls below
     * catch the failure and return null.
     */
    private static final HashMap<BaseReqType, Class<?>> responseDataClassMap = new HashMap<BaseReqType, Class<?>>();
    static {
        responseDataClassMap.put(BaseReqType.DECODE_AMBUSH, DecodeAmbushApiResponseData.class);
        responseDataClassMap.put(BaseReqType.TEACHER_API_POST_PC_QR_SCAN_LOGIN, TeacherQRLoginResponseData.class);
    }

    public static BaseApiDataParser<?> getParserByType(BaseReqType type) {
        if (type == null) {
            throw new NullPointerException("getParserByType : Request type can not be null");
        }
        BaseApiDataParser<?> dataParser = null;
        // Every case leaves dataParser null, so callers get null and build a default
        // BaseApiDataParser instead.
        switch (type) {
            case DECODE_AMBUSH:
                break;
            case TEACHER_API_POST_PC_QR_SCAN_LOGIN:
                break;
            default:
                break;
        }
        return dataParser;
    }

    public static BaseApiResponseData newInstanceResponseData(BaseReqType type) {
        Class<?> responseDataClass = responseDataClassMap.get(type);
        if (responseDataClass != null) {
            try {
                return (BaseApiResponseData) responseDataClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static BaseApiResponseData parseBodyByType(BaseReqType type, String rawData) {
        Class<?> responseDataClass = responseDataClassMap.get(type);
        if (responseDataClass != null) {
            try {
                // 调用响应数据类的静态方法 parseRawData(String)
                Method m = responseDataClass.getMethod("parseRawData", String.class);
                // The method is static, so null is passed as the target. Any exception it throws,
                // or a return value that cannot be cast to BaseApiResponseData, is caught and
                // yields null.
                return (BaseApiResponseData) m.invoke(null, rawData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
