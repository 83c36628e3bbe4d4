/*
 * Runs one speech-recognition session on the NativeNui engine, feeding it microphone audio from an
 * AudioRecord and turning its events into calls on an AliSpeechRunner.Callback. init() creates the
 * recorder and initializes the engine with JSON built from SessionData, and start() opens a
 * dialog. The engine then calls back to open, read and close the recorder and to report partial,
 * final or error results. Each of successfully, failed and timeout fires the callback and then
 * drops it, so a session reports at most one end. Result text is pulled out of the engine's JSON
 * by parseResult.
 */
package com.sybelio.teacher.webview.recognizer;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.sybelio.manager.DeviceInfoManager;

public class AliSpeechRecogizer implements INativeNuiCallback {
    private static final String TAG = "AliSpeechRecogizer";

    /**
     * The recorder buffer in init is four of these frames, 2560 bytes.
     */
    static final int FRAME_BYTES = 640; //40ms音频
    public static final int SAMPLE_RATE = 16000;
    /**
     * One engine per recognizer; the runner builds a new recognizer for each init call, and
     * release() frees this engine.
     */
    private NativeNui nui = new NativeNui();
    private AudioRecord recorder;
    private AliSpeechRunner.Callback callback;

    /**
     * Raw JSON of the latest partial or final result. It is parsed only when handed to the
     * callback, and a timeout reports it as the best text so far.
     */
    private String lastResult = "";

    private SessionData session;
    private Context context;

    public AliSpeechRecogizer(Context context, SessionData sessionData, AliSpeechRunner.Callback callback) {
        this.context = context;
        this.session = sessionData;
        this.callback = callback;
    }

    /**
     * Always yields the JSON of an empty object, so startDialog gets no extra dialog options.
     */
    private String buildDialogParams() {
        String dialogParams = "";
        try {
            JSONObject paramsObj = new JSONObject();
            dialogParams = paramsObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return dialogParams;
    }

    /**
     * Engine settings are the session credentials, the SDK model path as workspace, the device id,
     * the gateway address, and sample_rate 16000 to match SAMPLE_RATE and the recorder. On a
     * JSONException the empty string is returned and passed to initialize as is.
     */
    private String buildInitParams() {
        String initParams = "";
        try {
            String saveDir = CommonUtils.getModelPath(context);
            JSONObject paramsObj = new JSONObject();
            paramsObj.put("app_key", session.appKey);
            paramsObj.put("token", session.token);
            paramsObj.put("workspace", saveDir);
            paramsObj.put("device_id", DeviceInfoManager.getDeviceInfo().getDeviceId());
            paramsObj.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            paramsObj.put("sample_rate", "16000");
            paramsObj.put("format", "opus");
            paramsObj.put("service_mode", "4");
            initParams = paramsObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return initParams;
    }

    /**
     * Produces {"nls_config":{"enable_intermediate_result":true},"service_type":0}. Intermediate
     * results arrive as EVENT_ASR_PARTIAL_RESULT, which onNuiEventCallback forwards through
     * onProgress.
     */
    private String buildNlsConfig() {
        String nlsConfig = "";
        try {
            JSONObject parameters = new JSONObject();
            parameters.put("enable_intermediate_result", true);
            JSONObject nlsObject = new JSONObject();
            nlsObject.put("nls_config", parameters);
            nlsObject.put("service_type", 0);
            nlsConfig = nlsObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nlsConfig;
    }

    /*
    错误码解释
     */
    public static String getMsgWithErrorCode(int errorCode, String error_message) {
        // The message always starts with the code. For example, 144003 gives "错误码:144003" followed
        // by the token text, and an unlisted code gets the default text. error_message is read
        // only for 240005.
        String msg = "错误码:" + errorCode;
        switch (errorCode) {
            case 240011: {
                msg += " 错误信息: SDK未成功初始化.";
                break;
            }
            case 144003: {
                msg += " 错误信息: token过期或无效, 请检查token是否有效.";
                break;
            }
            case 144006: {
                msg += " 错误信息: 云端返回未分类错误, 请看详细的错误信息.";
                break;
            }
            case 240070: {
                msg += " 错误信息: 鉴权失败, 请查看日志确定具体问题, 特别是关注日志 E/iDST::ErrMgr: errcode=.";
                break;
            }
            case 170806: {
                msg += " 错误信息: 请设置SecurityToken.";
                break;
            }
            case 170807: {
                msg += " 错误信息: SecurityToken过期或无效, 请检查SecurityToken是否有效.";
                break;
            }
            case 240005: {
                if (error_message == "init") {
                    msg += " 错误信息: 请检查appkey、akId、akSecret等初始化参数是否无效或空.";
                } else {
                    msg += " 错误信息: 传入参数无效, 请检查参数正确性.";
                }
                break;
            }
            case 999999: {
                msg += " 错误信息: 库加载失败, 可能是库不支持当前activity, 或库加载时崩溃, 可详细查看日志判断.";
                break;
            }
            case 170008: {
                msg += " 错误信息: 鉴权成功, 但是存储鉴权信息的文件路径不存在或无权限.";
                break;
            }
            case 140008: {
                msg += " 错误信息: 鉴权失败, 请关注日志中详细失败原因.";
                break;
            }
            case 140900: {
                msg += " 错误信息: tts引擎创建失败, 请检查资源路径和资源文件是否正确.";
                break;
            }
            case 140903: {
                msg += " 错误信息: tts引擎创建失败, 请检查资源路径和资源文件是否正确.";
                break;
            }
            case 140001: {
                msg += " 错误信息: 引擎未创建, 请检查是否成功初始化, 详情可查看运行日志.";
                break;
            }
            case 140013: {
                msg += " 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause接口.";
                break;
            }
            case 140011: {
                msg += " 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause接口.";
                break;
            }
            case 140901: {
                msg += " 错误信息: tts引擎初始化失败, 请检查使用的SDK是否支持离线语音合成功能.";
                break;
            }
            case 140908: {
                msg += " 错误信息: 发音人资源无法获得正确采样率, 请检查发音人资源是否正确.";
                break;
            }
            case 140910: {
                msg += " 错误信息: 发音人资源路径无效, 请检查发音人资源文件路径是否正确.";
                break;
            }
            default: {
                msg += " 未知错误信息, 请查看官网错误码和运行日志确认问题.";
                break;
            }
        }

        return msg;
    }

    /***************
     * 录音设备状态切换
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        try {
            // OPEN starts capture, CLOSE frees the recorder for good, and PAUSE only stops it so a
            // later OPEN can restart it. Any Throwable, such as an IllegalStateException from a
            // recorder in the wrong state, is printed and not passed back to the engine.
            if (state == Constants.AudioState.STATE_OPEN) {
                recorder.startRecording();
            } else if (state == Constants.AudioState.STATE_CLOSE) {
                recorder.release();
            } else if (state == Constants.AudioState.STATE_PAUSE) {
                recorder.stop();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /***************
     * 录音设备录音数据读取
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // The engine asks for len bytes and gets back the count read or a negative value. An
        // uninitialized recorder ends the session as failed and returns -1.
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            failed("audio recorder not init");
            return -1;
        }
        return recorder.read(buffer, 0, len);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

    }

    /*******************************
     * 该回调为SDK信息音量通知
     */

    @Override
    public void onNuiAudioRMSChanged(float vol) {


    }

    /*
     * 事件回调，从中获取识别结果或错误
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
        // Only final, partial and error events are handled; others are ignored. lastResult keeps
        // the raw JSON so a later timeout can still report the last partial text.
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            /** 注意!!!!
             以下代码用于获取最终识别结果, 在EVENT_ASR_RESULT事件中.
             识别结果在asrResult.asrResult中，
             */
            lastResult = asrResult.asrResult;
            // successfully() clears callback, so a later finish or timeout from the runner reports
            // nothing more.
            successfully();
        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            /** 注意!!!!
             以下代码用于获取中间识别结果, 在EVENT_ASR_PARTIAL_RESULT事件中.
             识别结果在asrResult.asrResult中，
             */
            lastResult = asrResult.asrResult;
            onProgress();
        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
         // Only the numeric code is reported here, not the text from getMsgWithErrorCode.
         String msg="ERROR with=" + resultCode;

            failed(msg);
        }
    }

    public void init() {
        // The recorder must exist before initialize, because the engine's audio callbacks use it.
        // Its 16 kHz mono 16-bit PCM format matches sample_rate in buildInitParams.
        recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, FRAME_BYTES * 4);

        int ret = nui.initialize(this, buildInitParams(), Constants.LogLevel.LOG_LEVEL_VERBOSE, false);
        if (ret == 0) {
            nui.setParams(buildNlsConfig());
        } else {
            // On failure the recorder is freed here, and the failure text carries the decoded
            // code.
            recorder.release();
            failed(getMsgWithErrorCode(ret, "init"));
        }
    }

    public void start() {
        String dialog_params = buildDialogParams();
        // TYPE_P2T is passed as the VAD mode; a nonzero return ends the session as failed with the
        // decoded code.
        int ret = nui.startDialog(Constants.VadMode.TYPE_P2T, dialog_params);
        String msg = "start done with " + ret;
        if (ret != 0) {
            failed(getMsgWithErrorCode(ret, "start"));
        }
    }

    public void stop() {
        // The return value is not checked. The session ends when the final-result event arrives or
        // when the runner's delayed finish or timeout message runs.
        int ret = nui.stopDialog();
        String msg = "stop done with " + ret;
    }

    public void release() {
        nui.release();
    }

    /**
     * These four methods are synchronized on the recognizer, so checking and clearing callback
     * cannot interleave between the engine callbacks and the runner thread. onProgress does not
     * clear callback and may fire many times.
     */
    public synchronized void onProgress() {
        if (callback != null) {
            callback.onProgress(parseResult(lastResult));
        }
    }

    public synchronized void successfully() {
        if (callback != null) {
            callback.onEnd(true, parseResult(lastResult));
            this.callback = null;
        }
    }


    public synchronized void failed(String msg) {
        if (callback != null) {
            callback.onEnd(false, msg);
            this.callback = null;
        }
    }


    /**
     * Hands over the parsed last partial result, possibly empty, as the timeout text.
     */
    public synchronized void timeout() {
        if (callback != null) {
            callback.onTimeout(parseResult(lastResult));
            this.callback = null;
        }

    }

    /**
     * Returns payload.result only when header.status is 20000000. For example,
     * {"header":{"status":20000000},"payload":{"result":"hello"}} gives "hello", while any other
     * status or shape gives the empty string. A null input throws inside the try and also yields
     * the empty string.
     */
    private String parseResult(String string) {
        String message = "";
        try {
            if (string.length() > 0) {
                org.json.JSONObject object = new org.json.JSONObject(string);
                org.json.JSONObject header = object.optJSONObject("header");
                if (header != null) {
                    int status = header.optInt("status");
                    if (status == 20000000) {
                        org.json.JSONObject payload = object.optJSONObject("payload");
                        if (payload != null) {
                            message = payload.optString("result");
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return message;
    }
}
