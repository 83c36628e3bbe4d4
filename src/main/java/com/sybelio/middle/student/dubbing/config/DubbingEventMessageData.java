/*
 * Numeric ids for event messages, with each id's meaning given only by its trailing note. 87001
 * stands apart, while the recording and playback events share the 88xxx range with gaps between
 * numbers.
 */
package com.sybelio.middle.student.dubbing.config;

public class DubbingEventMessageData {
    public static final int EVENT_87001 = 87001;//刷新小说城列表名称接口

    public static final int EVENT_88001 = 88001;//开始录音，停用平衡器

    public static final int EVENT_88002 = 88002;//结束录音，启用平衡器

    public static final int EVENT_88003 = 88003;//无限重登录成功

    public static final int EVENT_88006 = 88006;//播放预览视频暂停原声

    public static final int EVENT_88008 = 88008;//播放中切换cp后台解析

    public static final int EVENT_88009 = 88009;//cp添加Fragment不播放原声

    public static final int EVENT_88011 = 88011;//录音界面播放原声，解决耳机末尾零爆破音问题

    public static final int EVENT_88014 = 88014;//重新配音原音关闭

    public static final int EVENT_88015 = 88015;//录音界面重试

    public static final int EVENT_88088 = 88088;//重新配音兵重新进入

    public static final int EVENT_88089 = 88089;//刷新待配音的数量

}
