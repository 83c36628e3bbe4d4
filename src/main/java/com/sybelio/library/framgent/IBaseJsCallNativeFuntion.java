package com.sybelio.library.framgent;

/**
 * What an H5 page can ask of native code through the JS bridge (the object a web view adds with
 * addJavascriptInterface). AbstractJsBridgeWebViewFragment answers the general ones; an app's
 * bridge adds its own.
 */
public interface IBaseJsCallNativeFuntion {

    String getAppIsLogin();
    String getInitParams();
    String isExistApp(String jsCall);
    String localStorageClear(String json);
    String localStorageGet(String key);
    String localStorageRemove(String query);
    String localStorageSet(String json);
    String memoryGet(String args);
    String oralGetLocalRecord(String params);
    void closeLoading(String text);
    void closeVideo(String s);
    void commonJs(String s);
    void disMissView();
    void externalConfig(String json);
    void goHome(String jsCall);
    void innerJump(String json);
    void loadAudio(String audio_url);
    void log_b(String logs, String params);
    void memorySet(String args);
    void openApp(String jsCall);
    void openBrowser(String json);
    void openLiveStream(String json);
    void openRoute(String jsCall);
    void openSecondWebview(String url);
    void oralCancelRecord(String params);
    void oralStartPlayback(String params);
    void oralStartRecord(String params);
    void oralStopPlayback(String params);
    void oralStopRecord(String params);
    void pageQueueBack(String url);
    void pageQueueNew(String key);
    void pageQueueQuit();
    void pageQueueRefresh(String jsCall);
    void pauseAudio(String audioUrl);
    void pauseVideo(String json);
    void playAudio(String audioUrl);
    void playAudioControl(String seekToMsec);
    void playerVideo(String videoInfo);
    void redirectLogin(String json);
    void registerCallBackFunction(String mEventName);
    void requestProxy(String json);
    void seekAudio(String audioUrl, float position);
    void send2Native(String json);
    void send2Server(String json);
    void setAudioVolume(String id, float volume);
    void setCanGoBack();
    void setInitParams(String params);
    void setLongLinkConnection(String json);
    void setScreenOrientation(String params);
    void setWebViewGoBack(String json);
    void showLoading(String text);
    void showPhotoBrowser(String url);
    void showTakePhoto(String params);
    void showToast(String message);
    void showVoicePanel(String json);
    void stopAudio(String audioUrl);
    void takeCanvasPanel(String json);
    void takeVideo(String json);
    void timeStatistics(String params);
    void unregisterCallBackFunction(String eventName);
    void updateTitle(String title, String back, String exit);
    void uploadFileCloud(String json);
    void uploadImageCloud(String json);
}
