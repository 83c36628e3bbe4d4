/*
 * Holds fixed string constants for this app on top of the shared teacher configuration it extends;
 * each is a compile-time constant, so code that references one gets its value copied in at build
 * time.
 */
package com.sybelio.teacher;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;

/**
 * 配置类
 * <p>
 */
@QVMProtect
public final class Config extends MiddleTeacherConfig {

    // APP 名称
    public static final String APP_NAME = "17JuniorTea";
    // app code name
    public static final String APP_CODE_NAME = "17JuniorTea";
    // 应用升级接口路径
    public static final String UPGRADE_API_PATH = "client/app3/upgrade.api";
    public static final String APP_IDENTIFIER = "app_17juniortea_android";
    public static final String VACATION_FIRST_CHANNEL = "middle_vacation_first";
    public static final String APP_KEY = "sa5f880ee0";
}
