/*
 * Shared string constants: four keys that name the fields of share content, four share platform
 * identifiers, and the Android package names of two messaging apps.
 */
package com.sybelio.middle.student.dubbing.core.config;

public class BaseConstant {

    public final static String shareTitleKey = "key_title";

    public final static String shareContentKey = "key_content";

    public final static String shareIconKey = "key_share_icon";

    public final static String shareUrlKey = "key_share_url";

    public final static String platformWeixinFeed = "weixinfeed";

    public final static String platformQz = "qzone";

    public final static String platformQq = "qq";

    public final static String platformWeixin = "weixin";

    /**
     * These literals are compile-time constants, so each using class keeps its own copy until it
     * is recompiled.
     */
    public final static String wechatPackageName = "com.tencent.mm";

    public final static String qqPackageName = "com.tencent.mobileqq";



}
