/*
 * Extends CommonConstantData with a title key string and a 9999 code for unknown types.
 */
package com.sybelio.teacher_userinfo.constant;

import com.sybelio.library.teacher_base_library.config.CommonConstantData;

public class UserConstantData extends CommonConstantData{
    public static final String SHOW_TITLE_KEY = "key_show_title";
    public static final int UNKNOWN_CODE = 9999; //未知类型

}
