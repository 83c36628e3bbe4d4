/*
 * Singleton that starts update checks and keeps the newest known remote version in private
 * SharedPreferences. checkUpdate runs UpdateFetcher on an io thread and UpdateSubscriber on the
 * main thread. The subscriber saves newer versions here and reads back the version code, force
 * flag and remaining tip count to choose the callback. setContext must come before any preference
 * access, and setUrl before checkUpdate.
 */
package com.galvevio.base.update;

import android.content.Context;
import android.content.SharedPreferences;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 版本更新管理，以及sp存储
 * 服务器返回的版本号需要与当前版本号进行对比
 * 在版本号相同的情况下是不提示更新的
 */
public class UpdateStore {

    String url = "";

    private Context context;

    private SharedPreferences prefs;

    private static UpdateStore instance;

    private UpdateStore() {}

    public static synchronized UpdateStore getInstance() {
        if (instance == null) {
            instance = new UpdateStore();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * 获取保存更新信息的SP
     */
    private SharedPreferences getPrefs() {
        // The preferences are cached on first use, so the Context in effect at that moment stays
        // bound even if setContext is called again later.
        if (prefs == null) {
            prefs = this.context.getSharedPreferences("com.galvevio.teacher.version", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public String getReleaseNote() {
        return getPrefs().getString("release_note", null);
    }

    public String getDownloadUrl() {
        return getPrefs().getString("download_url", null);
    }

    final int getVersionCode() {
        // -1 means no version has been saved yet, and UpdateSubscriber treats it that way.
        return getPrefs().getInt("version_code", -1);
    }

    /**
     * 剩余的提示次数
     */
    private int getResidueTipCount() {
        return getPrefs().getInt("residue_tip_count", 0);
    }

    public boolean isForceUpdate() {
        return getPrefs().getBoolean("force_update", false);
    }

    /**
     * 得到安装包的路径
     */
    public String getPackagePath() {
        return getPrefs().getString("package_path", "");
    }

    /**
     * 保存一份更新信息，并重置剩余提示次数
     */
    void saveVersionInfo(VersionInfo versionInfo) {

        SharedPreferences.Editor editor = getPrefs().edit();

        // Every newly saved version gets two automatic prompts.
        editor.putInt("residue_tip_count", 2);
        editor.putInt("version_code", versionInfo.getVersionCode());
        editor.putString("release_note", versionInfo.getReleaseNote());
        editor.putString("download_url", versionInfo.getDownloadUrl());
        // Reset to empty, so getPackagePath no longer returns the path stored for a previously
        // saved version.
        editor.putString("package_path", "");
        editor.putBoolean("force_update", versionInfo.isForceUpdate());
        editor.apply();
    }

    final boolean hasResidueTip() {
        return getResidueTipCount() > 0;
    }

    final void decrementResidueTip() {
        // The count never goes below zero: at 0 nothing is written.
        int residueTipCount = getPrefs().getInt("residue_tip_count", 0);
        if (residueTipCount > 0) {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putInt("residue_tip_count", residueTipCount - 1);
            editor.apply();
        }
    }

    public void setPackagePath(String filePath) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("package_path", filePath);
        editor.apply();
    }

    /**
     * 检查更新
     * @param localVersionCode 本地版本号
     * @param callback 回调通知
     * @param manual 手动/自动检测
     */
    public void checkUpdate(int localVersionCode, final UpdateCallback callback, boolean manual) {
        // 在io线程请求，在主线程回调
        fetchVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateSubscriber(UpdateStore.this, localVersionCode, callback, manual));
    }

    private Observable<VersionInfo> fetchVersion() {
        // Each call creates a new Observable, so every check issues its own request.
        return Observable.create(new UpdateFetcher(this));
    }
}
