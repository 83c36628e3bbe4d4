/*
 * Names the request types and maps each one to the path appended to the configured host;
 * getPathByReqType looks that path up in a static map.
 */
package com.sybelio.library.teacher_base_library.api;

import java.util.HashMap;

public enum BaseReqType {
    DECODE_AMBUSH,
    
    TEACHER_API_POST_PC_QR_SCAN_LOGIN;

    public static final String DECODE_AMBUSH_API = "zx/shareCode/analysis";

    public static final String TEACHER_PATH_POST_PC_QR_SCAN_LOGIN = "/v1/user/qrcodelogin.vpage";

    private static final HashMap<BaseReqType, String> sHashMap = new HashMap<BaseReqType, String>();

    static {
        sHashMap.put(DECODE_AMBUSH, DECODE_AMBUSH_API);

        sHashMap.put(TEACHER_API_POST_PC_QR_SCAN_LOGIN, TEACHER_PATH_POST_PC_QR_SCAN_LOGIN);
    }

    /**
     * Returns null for a type with no entry, and also for a null type, since a HashMap lookup
     * accepts a null key.
     */
    public static String getPathByReqType(BaseReqType type) {
        String result = sHashMap.get(type);
        if (result != null) {
            return result;
        }
        return null;
    }
}
