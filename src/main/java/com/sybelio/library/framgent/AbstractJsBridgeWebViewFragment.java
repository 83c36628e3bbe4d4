package com.sybelio.library.framgent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sybelio.library.audioplayer1.bridge.AudioPlay1Bridge;
import com.sybelio.library.framgent.trigger.H5ShareMemoryManager;
import com.sybelio.library.framgent.trigger.JsCustomEventMessage;
import com.sybelio.library.router.YQRouter;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsUtils;
import com.sybelio.webkit.hydra.IHydraPageListener;
import com.sybelio.webkit.hydra.IHydraWebView;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * A fragment that shows one H5 page in the web view its subclass creates (createWebView, put into
 * getWebViewParentId) and answers the page's general bridge calls (IBaseJsCallNativeFuntion):
 * its own page queue in the activity's container (pageQueueNew/Back/Quit/Refresh, each page a new
 * fragment from createFragment), init parameters, local storage and shared memory, audio,
 * oral-practice recording, callbacks the page registers, proxied requests, routes, toasts.
 *
 * Arguments: load_url (the page), key_params (its init parameters, JSON), orientation
 * (portrait/landscape). Bridge calls arrive off the main thread; what touches views is posted to it.
 */
public abstract class AbstractJsBridgeWebViewFragment extends Fragment implements IBaseJsCallNativeFuntion,
        JsCallbackNotifier.OnJsCallBackListener {

    private static final String TAG = "JsBridgeWebView";
    private static final String LOCAL_STORAGE = "h5_local_storage";

    /** The page this fragment shows. */
    protected String url;
    /** The page as the arguments gave it. */
    protected String loadUrl;
    protected IHydraWebView webView;
    protected boolean pageLoadFinished = false;
    protected String screenOrientation;
    protected final JsCallbackNotifier jsCallbackNotifier = new JsCallbackNotifier();
    /** Extra parameters (a JSON object) the page gets with its init parameters, as "extraParams". */
    protected String extraParams = "";

    private JSONObject initParams = new JSONObject();
    /** The page handles the back key itself (setCanGoBack / setWebViewGoBack). */
    private boolean webGoBack = false;

    /** Plays the page's audio when a subclass sets it (initAudioBridge); else each URL gets a MediaPlayer here. */
    protected AudioPlay1Bridge audioBridge;
    private final Map<String, MediaPlayer> players = new HashMap<>();
    private MediaRecorder recorder;
    private File recordFile;
    private MediaPlayer recordPlayer;

    protected abstract IHydraWebView createWebView(String loadUrl);

    protected abstract AbstractJsBridgeWebViewFragment createFragment(String loadUrl);

    /** The container the page queue's fragments go into. */
    protected abstract int getContainerId();

    /** The view group the web view goes into. */
    protected abstract int getWebViewParentId();

    /** Subclasses set up the audio bridge here; called from onCreate. */
    protected void initAudioBridge() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            loadUrl = args.getString("load_url");
            url = loadUrl;
            String params = args.getString("key_params");
            if (params != null && params.length() > 0) {
                setInitParams(params);
            }
            screenOrientation = args.getString("orientation");
        }
        initAudioBridge();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (screenOrientation != null) {
            applyScreenOrientation(screenOrientation);
        }
        webView = createWebView(url);
        if (webView == null) {
            onPageLoadError(url);
            return;
        }
        webView.setHydraPageListener(new IHydraPageListener() {
            @Override
            public void onPageStarted(String url) {
                pageLoadFinished = false;
            }

            @Override
            public void onPageFinished(String url) {
                pageLoadFinished = true;
                onPageLoadSuccess(url);
                callLoadJsParams();
            }

            @Override
            public void onPageError(String failingUrl) {
                onPageLoadError(failingUrl);
            }

            @Override
            public void onReceivedTitle(String title) {
                AbstractJsBridgeWebViewFragment.this.onReceivedTitle(title);
            }
        });
        View parent = view.findViewById(getWebViewParentId());
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : (ViewGroup) view;
        group.addView(webView.asView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Loads once the subclasses' onViewCreated (which call this first) have bound their views.
        view.post(() -> loadFinalUrl(url));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        releaseAudio();
        if (webView != null) {
            View view = webView.asView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /** Loads the page into the web view. */
    public void loadFinalUrl(String url) {
        if (webView != null && url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    /** The page has loaded. */
    public void onPageLoadSuccess(String successUrl) {
    }

    /** The page failed to load. */
    public void onPageLoadError(String failUrl) {
    }

    public void onReceivedTitle(String receivedTitle) {
    }

    /** Called once the page has loaded, to hand it what it needs. */
    protected void callLoadJsParams() {
    }

    /**
     * The back key: the page goes back in its own history when it asked to, else the page queue
     * goes back.
     */
    public void onBackPressed() {
        if (webGoBack && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            pageQueueBack("");
        }
    }

    public void callJsFunction(NativeCallJsFunctionName function, Object[] params) {
        NativeCallJsUtils.invokeJsFunction(webView, function, params);
    }

    protected void applyScreenOrientation(String orientation) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final int requested = "landscape".equalsIgnoreCase(orientation)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : "portrait".equalsIgnoreCase(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        runOnUi(new Runnable() {
            @Override
            public void run() {
                activity.setRequestedOrientation(requested);
            }
        });
    }

    /** Closes the page: the activity finishes. */
    protected void closePage() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    protected void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null && isAdded()) {
            activity.runOnUiThread(runnable);
        }
    }

    // ----- init parameters -----

    /** Adds what the page gets from getInitParams. */
    protected void fillInitParams(JSONObject initParams) {
        try {
            initParams.put("url", url == null ? "" : url);
            if (extraParams != null && extraParams.length() > 0) {
                initParams.put("extraParams", new JSONObject(extraParams));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arguments of a page the queue opens, from pageQueueNew's JSON: url, initParams,
     * orientation.
     */
    protected void fillBundleParams(Bundle bundle, JSONObject json) {
        bundle.putString("load_url", json.optString("url"));
        Object params = json.opt("initParams");
        if (params != null) {
            bundle.putString("key_params", params.toString());
        }
        String orientation = json.optString("orientation");
        if (orientation.length() > 0) {
            bundle.putString("orientation", orientation);
        }
    }

    @Override
    public String getInitParams() {
        JSONObject result;
        try {
            result = new JSONObject(initParams.toString());
        } catch (Exception e) {
            result = new JSONObject();
        }
        fillInitParams(result);
        return result.toString();
    }

    @Override
    public void setInitParams(String params) {
        try {
            initParams = new JSONObject(params);
        } catch (Exception e) {
            YrLogger.e(TAG, "init params are no JSON object: " + params);
        }
    }

    // ----- page queue -----

    @Override
    public void pageQueueNew(final String json) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(json);
                    AbstractJsBridgeWebViewFragment fragment = createFragment(object.optString("url"));
                    Bundle bundle = new Bundle();
                    fillBundleParams(bundle, object);
                    fragment.setArguments(bundle);
                    String name = object.optString("name", object.optString("url"));
                    getParentFragmentManager().beginTransaction().add(getContainerId(), fragment, name)
                            .addToBackStack(name).commitAllowingStateLoss();
                } catch (Exception e) {
                    YrLogger.e(TAG, "pageQueueNew: " + e);
                }
            }
        });
    }

    @Override
    public void pageQueueBack(String url) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                FragmentManager manager = getParentFragmentManager();
                if (manager.getBackStackEntryCount() > 1) {
                    manager.popBackStack();
                } else {
                    closePage();
                }
            }
        });
    }

    @Override
    public void pageQueueQuit() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                closePage();
            }
        });
    }

    /**
     * Tells the other pages of the queue to refresh (the event "pageQueueRefresh" with the JSON).
     */
    @Override
    public void pageQueueRefresh(final String json) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                List<Fragment> fragments = getParentFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment != AbstractJsBridgeWebViewFragment.this && fragment instanceof AbstractJsBridgeWebViewFragment) {
                        ((AbstractJsBridgeWebViewFragment) fragment).callJsFunction(BaseNativeCallJsFunctionName.TRIGGER_EVENT,
                                new Object[]{JsCustomEventMessage.buildTriggerEvent("pageQueueRefresh", new Object[]{json})});
                    }
                }
            }
        });
    }

    @Override
    public void goHome(String jsCall) {
        pageQueueQuit();
    }

    @Override
    public void disMissView() {
        pageQueueBack("");
    }

    @Override
    public void setCanGoBack() {
        webGoBack = true;
    }

    /** {"goBack": true} lets the page handle the back key. */
    @Override
    public void setWebViewGoBack(String json) {
        try {
            webGoBack = new JSONObject(json).optBoolean("goBack", true);
        } catch (Exception e) {
            webGoBack = Boolean.parseBoolean(json);
        }
    }

    @Override
    public void updateTitle(final String title, String back, String exit) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setTitle(title);
                }
            }
        });
    }

    // ----- storage -----

    private SharedPreferences localStorage() {
        return requireContext().getApplicationContext().getSharedPreferences(LOCAL_STORAGE, Context.MODE_PRIVATE);
    }

    @Override
    public String localStorageGet(String key) {
        return localStorage().getString(key, "");
    }

    /** {"key": …, "value": …}; returns the value stored. */
    @Override
    public String localStorageSet(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String value = object.optString("value");
            localStorage().edit().putString(object.optString("key"), value).apply();
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /** Returns the value removed. */
    @Override
    public String localStorageRemove(String key) {
        String old = localStorageGet(key);
        localStorage().edit().remove(key).apply();
        return old;
    }

    @Override
    public String localStorageClear(String json) {
        localStorage().edit().clear().apply();
        return "";
    }

    @Override
    public String memoryGet(String key) {
        return H5ShareMemoryManager.INSTANCE.memoryGet(key);
    }

    /** {"key": …, "value": …}; a missing value removes the key. */
    @Override
    public void memorySet(String args) {
        try {
            JSONObject object = new JSONObject(args);
            H5ShareMemoryManager.INSTANCE.memorySet(object.optString("key"),
                    object.has("value") && !object.isNull("value") ? object.opt("value").toString() : null);
        } catch (Exception e) {
            YrLogger.e(TAG, "memorySet: " + e);
        }
    }

    // ----- app -----

    @Override
    public String getAppIsLogin() {
        return String.valueOf(SharedPreferencesManager.getBoolean("shared_preferences_set", "login_islogin", false));
    }

    /** {"packageName": …} → "true" when that app is installed. */
    @Override
    public String isExistApp(String jsCall) {
        try {
            String packageName = new JSONObject(jsCall).optString("packageName");
            requireContext().getPackageManager().getPackageInfo(packageName, 0);
            return "true";
        } catch (Exception e) {
            return "false";
        }
    }

    @Override
    public void openBrowser(String json) {
        try {
            String link = new JSONObject(json).optString("url");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        } catch (Exception e) {
            YrLogger.e(TAG, "openBrowser: " + e);
        }
    }

    /** {"name": route, "params": {…}}: opens the route, each parameter as a string extra. */
    @Override
    public void openRoute(final String jsCall) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(jsCall);
                    com.sybelio.library.router.Postcard postcard = YQRouter.getIntance().build(object.optString("name"));
                    JSONObject params = object.optJSONObject("params");
                    if (params != null) {
                        Iterator<String> keys = params.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            postcard.withString(key, params.optString(key));
                        }
                    }
                    postcard.navigation(getContext());
                } catch (Exception e) {
                    YrLogger.e(TAG, "openRoute: " + e);
                }
            }
        });
    }

    @Override
    public void showToast(final String message) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                YQZYToast.getCustomToast(message).show();
            }
        });
    }

    @Override
    public void commonJs(String s) {
        YrLogger.i(TAG, "commonJs " + s);
    }

    @Override
    public void log_b(String logs, String params) {
        YrLogger.i(TAG, logs + " " + params);
    }

    // ----- callbacks -----

    /** {"eventName": …, "callback": …} or a plain event name. */
    @Override
    public void registerCallBackFunction(String mEventName) {
        try {
            JSONObject object = new JSONObject(mEventName);
            jsCallbackNotifier.register(object.optString("eventName"), object.optString("callback", null));
        } catch (Exception e) {
            jsCallbackNotifier.register(mEventName, mEventName);
        }
    }

    @Override
    public void unregisterCallBackFunction(String eventName) {
        try {
            jsCallbackNotifier.unregister(new JSONObject(eventName).optString("eventName"));
        } catch (Exception e) {
            jsCallbackNotifier.unregister(eventName);
        }
    }

    /**
     * Hands a registered callback its result: the page's callback event with the arguments.
     */
    @Override
    public void onCallBack(final String functionName, final String callbackId, final Object[] params) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                callJsFunction(BaseNativeCallJsFunctionName.TRIGGER_EVENT,
                        new Object[]{JsCustomEventMessage.buildTriggerEvent(callbackId, params)});
            }
        });
    }

    /**
     * Sends a request for the page: {"url", "method" (GET/POST), "params": {…}, "callback"}; the
     * answer {"code": HTTP status or -1, "data": body} goes to the callback event.
     */
    @Override
    public void requestProxy(String json) {
        String callbackName = "requestProxyCallBack";
        try {
            JSONObject object = new JSONObject(json);
            final String callback = object.optString("callback", "requestProxyCallBack");
            callbackName = callback;
            JSONObject params = object.optJSONObject("params");
            Request.Builder builder = new Request.Builder();
            if ("POST".equalsIgnoreCase(object.optString("method"))) {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    Iterator<String> keys = params.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        form.add(key, params.optString(key));
                    }
                }
                builder.url(object.optString("url")).post(form.build());
            } else {
                HttpUrl.Builder target = HttpUrl.get(object.optString("url")).newBuilder();
                if (params != null) {
                    Iterator<String> keys = params.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        target.addQueryParameter(key, params.optString(key));
                    }
                }
                builder.url(target.build());
            }
            HttpManager.getOkClient().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, java.io.IOException e) {
                    answer(callback, -1, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws java.io.IOException {
                    answer(callback, response.code(), response.body() == null ? "" : response.body().string());
                }
            });
        } catch (Exception e) {
            YrLogger.e(TAG, "requestProxy: " + e);
            answer(callbackName, -1, String.valueOf(e));
        }
    }

    private void answer(String callback, int code, String data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("data", data == null ? "" : data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onCallBack(callback, callback, new Object[]{result.toString()});
    }

    // ----- audio -----

    private synchronized MediaPlayer player(String audioUrl) {
        MediaPlayer player = players.get(audioUrl);
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(audioUrl);
                player.prepareAsync();
            } catch (Exception e) {
                YrLogger.e(TAG, "audio " + audioUrl + ": " + e);
            }
            players.put(audioUrl, player);
        }
        return player;
    }

    /** Prepares the audio so that playAudio starts at once. */
    @Override
    public void loadAudio(String audioUrl) {
        if (audioBridge != null) {
            return;
        }
        player(audioUrl);
    }

    @Override
    public synchronized void playAudio(final String audioUrl) {
        if (audioBridge != null) {
            audioBridge.playAudio(audioUrl);
            return;
        }
        final MediaPlayer player = player(audioUrl);
        try {
            player.start();
        } catch (IllegalStateException e) {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        }
    }

    @Override
    public synchronized void pauseAudio(String audioUrl) {
        if (audioBridge != null) {
            audioBridge.pauseAudio(audioUrl);
            return;
        }
        MediaPlayer player = players.get(audioUrl);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public synchronized void stopAudio(String audioUrl) {
        if (audioBridge != null) {
            audioBridge.stopAudio(audioUrl);
            return;
        }
        MediaPlayer player = players.remove(audioUrl);
        if (player != null) {
            player.release();
        }
    }

    /** Moves every playing audio to the given millisecond. */
    @Override
    public synchronized void playAudioControl(String seekToMsec) {
        try {
            int msec = (int) Double.parseDouble(seekToMsec);
            for (MediaPlayer player : players.values()) {
                if (player.isPlaying()) {
                    player.seekTo(msec);
                }
            }
        } catch (Exception e) {
            YrLogger.e(TAG, "playAudioControl: " + e);
        }
    }

    /** position in seconds. */
    @Override
    public synchronized void seekAudio(String audioUrl, float position) {
        if (audioBridge != null) {
            audioBridge.seekAudio(audioUrl, (int) (position * 1000));
            return;
        }
        MediaPlayer player = players.get(audioUrl);
        if (player != null) {
            try {
                player.seekTo((int) (position * 1000));
            } catch (IllegalStateException e) {
                YrLogger.e(TAG, "seekAudio: " + e);
            }
        }
    }

    @Override
    public synchronized void setAudioVolume(String id, float volume) {
        if (audioBridge != null) {
            audioBridge.setAudioVolume(id, volume);
            return;
        }
        MediaPlayer player = players.get(id);
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    private synchronized void releaseAudio() {
        if (audioBridge != null) {
            audioBridge.stopAllAudios();
        }
        for (MediaPlayer player : players.values()) {
            player.release();
        }
        players.clear();
        oralCancelRecord("");
        oralStopPlayback("");
    }

    // ----- oral practice: record the user's voice and play it back -----

    @Override
    public void oralStartRecord(String params) {
        oralCancelRecord(params);
        try {
            recordFile = new File(requireContext().getCacheDir(), "oral_record_" + System.currentTimeMillis() + ".m4a");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            YrLogger.e(TAG, "oralStartRecord: " + e);
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
        }
    }

    @Override
    public void oralStopRecord(String params) {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                YrLogger.e(TAG, "oralStopRecord: " + e);
            }
            recorder.release();
            recorder = null;
        }
    }

    /** Stops recording and drops the recording. */
    @Override
    public void oralCancelRecord(String params) {
        oralStopRecord(params);
        if (recordFile != null) {
            recordFile.delete();
            recordFile = null;
        }
    }

    /** The last recording's path, or "". */
    @Override
    public String oralGetLocalRecord(String params) {
        return recordFile != null && recordFile.exists() ? recordFile.getPath() : "";
    }

    @Override
    public void oralStartPlayback(String params) {
        oralStopPlayback(params);
        if (recordFile == null || !recordFile.exists()) {
            return;
        }
        try {
            recordPlayer = new MediaPlayer();
            recordPlayer.setDataSource(recordFile.getPath());
            recordPlayer.prepare();
            recordPlayer.start();
        } catch (Exception e) {
            YrLogger.e(TAG, "oralStartPlayback: " + e);
        }
    }

    @Override
    public void oralStopPlayback(String params) {
        if (recordPlayer != null) {
            recordPlayer.release();
            recordPlayer = null;
        }
    }
    /** The page asks to choose the recording device; subclasses show their dialog. */
    public void showRecordDeviceDialog(String params) {
    }

    /**
     * Tells the page how its file upload went: "uploadFileCloudCallBack" with {"code", "info",
     * "fileSize", "fileName"}.
     */
    protected void uploadFileCloudCallBack(int code, String info, int fileSize, String fileName) {
        final JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("info", info == null ? "" : info);
            result.put("fileSize", fileSize);
            result.put("fileName", fileName == null ? "" : fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUi(new Runnable() {
            @Override
            public void run() {
                callJsFunction(BaseNativeCallJsFunctionName.TRIGGER_EVENT,
                        new Object[]{JsCustomEventMessage.buildTriggerEvent("uploadFileCloudCallBack", new Object[]{result.toString()})});
            }
        });
    }

    // ----- media the page asks for -----

    private static final int REQUEST_TAKE_VIDEO = 0x4a01;
    private static final int REQUEST_PICK_IMAGE = 0x4a02;
    private static final int REQUEST_PICK_FILE = 0x4a03;

    /** Records a video with the camera app; "takeVideoCallBack" gets {"code": 0, "path": uri} or {"code": -1}. */
    @Override
    public void takeVideo(String json) {
        startForResult(new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_TAKE_VIDEO, "takeVideoCallBack");
    }

    /**
     * Lets the user pick an image; "uploadPhotoCallback" gets {"code": 0, "path": uri} or
     * {"code": -1}. The page uploads it.
     */
    @Override
    public void uploadImageCloud(String json) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent, REQUEST_PICK_IMAGE, "uploadPhotoCallback");
    }

    /**
     * Lets the user pick a file; "uploadFileCloudCallBack" gets {"code": 0, "path": uri} or
     * {"code": -1}. The page uploads it.
     */
    @Override
    public void uploadFileCloud(String json) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent, REQUEST_PICK_FILE, "uploadFileCloudCallBack");
    }

    /** No drawing panel here: "takeCanvasPanelCallBack" gets {"code": -1}. */
    @Override
    public void takeCanvasPanel(String json) {
        sendMediaResult("takeCanvasPanelCallBack", null);
    }

    private void startForResult(final Intent intent, final int requestCode, final String event) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                try {
                    startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    sendMediaResult(event, null);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (requestCode == REQUEST_TAKE_VIDEO) {
            sendMediaResult("takeVideoCallBack", uri);
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            sendMediaResult("uploadPhotoCallback", uri);
        } else if (requestCode == REQUEST_PICK_FILE) {
            sendMediaResult("uploadFileCloudCallBack", uri);
        }
    }

    private void sendMediaResult(final String event, Uri uri) {
        final JSONObject result = new JSONObject();
        try {
            result.put("code", uri == null ? -1 : 0);
            if (uri != null) {
                result.put("path", uri.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUi(new Runnable() {
            @Override
            public void run() {
                callJsFunction(BaseNativeCallJsFunctionName.TRIGGER_EVENT,
                        new Object[]{JsCustomEventMessage.buildTriggerEvent(event, new Object[]{result.toString()})});
            }
        });
    }
}
