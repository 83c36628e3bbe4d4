/*
 * Bridges speech-to-text between a web page and the native recognizer. The page calls
 * speechToTextStart with JSON, and microphone permission is requested first. speechToTextStartBy
 * then checks the id, Appkey, Token and audio_size_max fields and starts AliSpeechRunner with a
 * callback. Each outcome goes back to the page as a JSON string whose code is 1 for final text, 2
 * for progress, 3 for an error and 4 for a timeout. speechToTextStop records the stopped id and
 * stops the runner, and a later start with that same id is refused. The runner is created in
 * onViewCreated and released in onDestroyView.
 */
package com.sybelio.teacher.webview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.cloud.permission.library.Action;
import com.cloud.permission.library.MixPermission;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.framgent.AbstractJsBridgeWebViewFragment;
import com.sybelio.library.framgent.BaseNativeCallJsFunctionName;
import com.sybelio.library.framgent.trigger.JsCustomEventMessage;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.teacher.webview.recognizer.AliSpeechRunner;
import com.sybelio.webkit.NativeCallJsFunctionName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractSpeechJsBridgeWebViewFragment extends AbstractJsBridgeWebViewFragment
{
    /**
     * Null until onViewCreated runs; start requests made before that fail with "speech init
     * error".
     */
    private AliSpeechRunner speechRunner;
    /**
     * Holds only the most recently stopped id; starting again with it is refused with "id has stop
     * error".
     */
    private String          stoppedId = "";

    /**
     * Code 3 marks an error, and its text goes under "msg" rather than "voiceText".
     */
    private void sendErrorResult(String msg)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("code", 3);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResultToJs(json.toString());
    }

    /**
     * Code 2 carries interim recognized text while listening continues.
     */
    private void sendProgressResult(String msg)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("code", 2);
            json.put("voiceText", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResultToJs(json.toString());
    }

    /**
     * Code 1 carries the final recognized text.
     */
    private void sendFinalResult(String msg)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("code", 1);
            json.put("voiceText", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResultToJs(json.toString());
    }

    /**
     * Code 4 reports a timeout, with its text under "msg" like an error.
     */
    private void sendTimeoutResult(String msg)
    {
        JSONObject json = new JSONObject();
        try {
            json.put("code", 4);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResultToJs(json.toString());
    }

    /**
     * Whitespace-only text counts as empty, so an id of "  " is rejected.
     */
    public static boolean isEmpty(String str)
    {
        return str == null || str.trim().isEmpty();
    }

    private void sendResultToJs(String sendContent)
    {
        // Results that arrive after the fragment is detached are silently dropped.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        try {
            // The same payload is delivered three ways: as a triggered custom event, as a direct
            // call to vox.task.speechToTextCallBack, and through jsCallbackNotifier. An exception
            // in an earlier delivery skips the later ones and is only printed.
            JsCustomEventMessage customEvent = JsCustomEventMessage.buildTriggerEvent("speechToTextCallBack", new Object[] { sendContent });
            callJsFunction(BaseNativeCallJsFunctionName.TRIGGER_EVENT, new Object[] { customEvent });
            NativeCallJsFunctionName functionName = new NativeCallJsFunctionName("speechToTextCallBack", "vox.task");
            callJsFunction(functionName, new Object[] { "" + sendContent });
            jsCallbackNotifier.notifyCallBack("speechToTextCallBack", new Object[] { sendContent }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (speechRunner != null) {
            speechRunner.release();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Made here rather than in a constructor because it needs the attached context.
        speechRunner = new AliSpeechRunner(getContext());
    }


    /**
     * 开始听写
     */
    public void speechToTextStart(final String json)
    {
        // The JSON reaches speechToTextStartBy only after RECORD_AUDIO is granted; on denial the
        // user sees a help dialog, and the page receives no result.
        MixPermission.with(getContext()).runtime().permission("android.permission.RECORD_AUDIO").onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data)
            {
                speechToTextStartBy(json);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data)
            {
                String tmsg = "请尝试以下方法开启:\n\n"
                              + "方法一：手机的【设置】-【应用管理】-【课堂助手】-【权限管理】中，点击允许麦克风权限\n\n" + "方法二：【软件管理】-【权限管理】中，允许课堂助手获取麦克风权限";
                BaseCustomDialog.getAlertDialog(getContext(), "没有相机权限", tmsg, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick()
                    {
                        // The dialog's confirm button only records an analytics click.
                        SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("知道了");
                    }
                }, null, false, "我知道了", "").show();

            }
        }).start();
    }

    /**
     * 开始监听某个任务
     */
    public void speechToTextStartBy(final String msg)
    {
        String sendContent = "speechToTextStart：" + msg;

        JSONObject json;
        try {
            // Malformed JSON is reported to the page as code 3 with "json error".
            json = new JSONObject(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            sendErrorResult("json error");
            return;
        }

        final int audioSizeMax = json.optInt("audio_size_max", 0);
        final String appKey = json.optString("Appkey", "");
        final String token = json.optString("Token", "");
        final String id = json.optString("id", "");
        // Checks run in a fixed order (id, stopped id, Appkey, Token, audio_size_max, runner), and
        // only the first failure is reported.
        if (isEmpty(id)) {
            sendErrorResult("id error");
            return;
        }
        if (id.equals(stoppedId)) {
            sendErrorResult("id has stop error");
            return;
        }
        if (isEmpty(appKey)) {
            sendErrorResult("appkey error");
            return;
        }
        if (isEmpty(token)) {
            sendErrorResult("token error");
            return;
        }
        // A missing field defaults to 0 and fails here, as does a negative value.
        if (audioSizeMax <= 0) {
            sendErrorResult("audio_size_max error");
            return;
        }
        if (speechRunner == null) {
            sendErrorResult("speech init error");
            return;
        }

        // Maps runner events to result codes: success gives 1, failure gives 3 with the runner's
        // message, progress gives 2 and a timeout gives 4.
        speechRunner.init(appKey, token, new AliSpeechRunner.Callback() {
            @Override
            public void onEnd(boolean success, String result)
            {
                if (success) {
                    sendFinalResult(result);
                } else {
                    sendErrorResult(result);
                }
            }

            @Override
            public void onProgress(String result)
            {
                sendProgressResult(result);
            }

            @Override
            public void onTimeout(String result)
            {
                sendTimeoutResult(result);
            }
        });
        // For example, an audio_size_max of 60 passes 60000; the long literal makes the product
        // long, so a large value cannot overflow int.
        speechRunner.start(audioSizeMax * 1000L);
    }

    /**
     * 停止监听某个任务
     */
    public void speechToTextStop(final String msg)
    {
        String sendContent = "speechToTextStop：" + msg;

        JSONObject json;
        try {
            // Malformed JSON reports an error and returns without stopping the runner.
            json = new JSONObject(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            sendErrorResult("json error");
            return;
        }

        // The id is recorded before stopping, so a start request that repeats this id is refused
        // afterwards.
        stoppedId = json.optString("id", "");
        if (speechRunner != null) {
            speechRunner.stop();
        }
    }

    /**
     * The page has history to go back to
     */
    protected boolean canGoBack()
    {
        // Returns false while the web view does not exist yet.
        return webView != null && webView.canGoBack();
    }

    /**
     * Leaves the page: the page queue goes back, the last page closes the screen
     */
    protected void exitWebPage()
    {
        pageQueueBack("");
    }
}
