/*
 * Fixed Chinese strings for analytics tracking, referenced by letter, so the names carry no
 * meaning and the string itself is the description.
 */
package com.sybelio.middle.student.dubbing.config;

public interface DubbingSensorConstants {

    //神策埋点常量
    String SENSOR_LABEL_A = "继续提交";
    /**
     * Labels B to N name failures in the preview, answering, scoring, merging and
     * result-submission steps, while A, above, is the continue-submit label.
     */
    String SENSOR_LABEL_B = "预览视频加载失败";
    String SENSOR_LABEL_C = "预览视频video数据为空";
    String SENSOR_LABEL_D = "预览存储空间不足";
    String SENSOR_LABEL_E = "答题存储空间不足";
    String SENSOR_LABEL_F = "答题音频加载失败";
    String SENSOR_LABEL_G = "答题软解码失败";
    String SENSOR_LABEL_H = "答题硬解码失败";
    String SENSOR_LABEL_I = "答题打分超时";
    String SENSOR_LABEL_J = "答题打分失败";
    String SENSOR_LABEL_K = "答题合成失败";
    String SENSOR_LABEL_L = "结果提交音频失败";
    String SENSOR_LABEL_M = "结果提交作业失败";
    String SENSOR_LABEL_N = "列表配音合成失败";

    /**
     * The TEXT strings name buttons such as go-to-dubbing, record, re-record, playback and share,
     * and U to Y name the list, preview, answering, result and trial answering pages.
     */
    String SENSOR_TEXT_A = "去配音";
    String SENSOR_TEXT_B = "继续";
    String SENSOR_TEXT_C = "开始配音";
    String SENSOR_TEXT_D = "继续配音";
    String SENSOR_TEXT_E = "预览配音";
    String SENSOR_TEXT_F = "提交";
    String SENSOR_TEXT_G = "查看或分享配音";
    String SENSOR_TEXT_H = "预览播放";
    String SENSOR_TEXT_I = "预览全屏播放";
    String SENSOR_TEXT_J = "播放原声";
    String SENSOR_TEXT_K = "录音";
    String SENSOR_TEXT_L = "重录";
    String SENSOR_TEXT_M = "回放";
    String SENSOR_TEXT_N = "卡片点击";
    String SENSOR_TEXT_O = "下一句";
    String SENSOR_TEXT_P = "重配";
    String SENSOR_TEXT_Q = "打分规则";
    String SENSOR_TEXT_R = "作品播放";
    String SENSOR_TEXT_S = "作品全屏播放";
    String SENSOR_TEXT_T = "分享配音作品";
    String SENSOR_TEXT_U = "列表页";
    String SENSOR_TEXT_V = "预览页";
    String SENSOR_TEXT_W = "答题页";
    String SENSOR_TEXT_X = "结果页";
    String SENSOR_TEXT_Y = "体验答题页";
    String SENSOR_TEXT_Z = "取消预览";
    
}
