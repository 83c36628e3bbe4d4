/*
 * Names the recording states and the numeric error codes reported by recording and by the scoring
 * engine. Each constant's meaning is given only by its trailing note, since the names just repeat
 * the number.
 */
package com.sybelio.middle.student.dubbing.config;

public class AudioRecordConstants {

    public final static int RECORD_STATE_1 = 1;//1（初始录音）
    public final static int RECORD_STATE_2 = 2;//2（重录音）

    /**
     * Codes for local recording faults are negative, while the 30xxx scoring and permission codes
     * are positive, so the sign alone does not separate every group: -1001, -1003 and -3004 sit
     * among the engine codes.
     */
    public final static int RECORD_ERROR_101 = -101;//-101录音异常(初始录音)

    public final static int RECORD_ERROR_103 = -103;//-103录音异常(重录音)
    public final static int RECORD_ERROR_104 = -104;//-104录音异常(初始录音)
    public final static int RECORD_ERROR_105 = -105;//-105录音异常(初始录音)
    public final static int RECORD_ERROR_201 = -201;//-201录音异常(停止录音)

    public final static int RECORD_ERROR_30900 = 30900;//录音不支持，请确认是否有录音权限并重启应用

    /**
     * 评分错误回调
     */
    public final static int RECORD_ERROR_30401 = 30401;//评分引擎参数错误
    public final static int RECORD_ERROR_30402 = 30402;//评分引擎引擎启动失败
    public final static int RECORD_ERROR_30403 = 30403;//评分引擎异常或者bug
    public final static int RECORD_ERROR_1001 = -1001;//评测start已启动
    public final static int RECORD_ERROR_1003 = -1003;//评测cancel启动
    public final static int RECORD_ERROR_3004 = -3004;//评测must必须在start之后调用

    /**
     * 评分网络错误回调
     */
    public final static int RECORD_ERROR_30100 = 30100;//评测错误回调

    /**
     * The 301xx codes cover service, timeout and audio-length results, and the 303xx codes the
     * engine's audio input.
     */
    public final static int RECORD_ERROR_30101 = 30101;//当前的评测引擎服务忙，请稍候再试

    public final static int RECORD_ERROR_30102 = 30102;//评测超时

    public final static int RECORD_ERROR_30103 = 30103;//录音时间短

    public final static int RECORD_ERROR_30104 = 30104;//音频长度超过允许的范围

    public final static int RECORD_ERROR_30107 = 30107;//被测音频中长时间的停顿过多

    public final static int RECORD_ERROR_30301 = 30301;//评测引擎获取音频超时，建议重启应用

    public final static int RECORD_ERROR_30302 = 30302;//评测引擎获取音频数据错误，建议重启应用

    public final static int RECORD_ERROR_30303 = 30303;//评测引擎获取IO数据错误，建议重启应用
}
