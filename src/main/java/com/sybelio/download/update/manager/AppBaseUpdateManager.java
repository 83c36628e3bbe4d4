package com.sybelio.download.update.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.download.update.request.UpdateStateListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.HttpManager;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Checks the update platform for a newer version of the app, offers it in a dialog, downloads the
 * apk (progress in notification 7896 and in the progress dialog) and opens the installer.
 *
 * The check posts the product (AppBaseLayoutConfig), the installed version and the user's
 * parameters to the configured address and reads the reply {code (0 is success), msg, data:
 * {version_code, download_url, release_note, force_update, product_name}}. A reply whose
 * version_code is above the installed one is a new version.
 *
 * A tap on the notification opens the main activity (AppBaseLayoutConfig.initMainActivity) with
 * is_update_download_open_activity, plus is_update_download_fail when the download failed or
 * is_update_download_open_notification when it offers a found version.
 */
public class AppBaseUpdateManager {

    public static final int STATE_ERROR = 2;
    public static final int STATE_NEW_VERSION = 3;
    public static final int STATE_LATEST = 4;

    public static final int NOTIFICATION_ID = 7896;
    private static final String CHANNEL_ID = "app_update";
    private static final String TAG = "AppBaseUpdateManager";

    private static AppBaseUpdateManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateDialogBuilderInterface dialogBuilder;
    private UpdateStateListener stateListener;
    private UpdateStateConfigureListener configureListener;

    /** The newest version the last check found, or null. */
    private UpdateInfo updateInfo;
    /** The user put the offered version off ("later"): it is not offered again by itself. */
    private boolean requestCancel;
    private boolean checking;
    private boolean downloading;
    private int downloadProgress;
    private File downloadedApk;
    private UpdateProgressDialog progressDialog;

    public static synchronized AppBaseUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppBaseUpdateManager();
        }
        return instance;
    }

    public void setUpdateDialogBuilderInterface(UpdateDialogBuilderInterface builder) {
        dialogBuilder = builder;
    }

    /**
     * The listener is told when a check brings new update data; null stops that.
     */
    public void setConfigureListener(UpdateStateConfigureListener listener) {
        configureListener = listener;
    }

    /**
     * Starts a check whose outcome goes to this listener (2 error, 3 new version, 4 newest).
     */
    public void setUpdateReturnStateListener(UpdateStateListener listener) {
        stateListener = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkUpdate();
            }
        }, "update-check").start();
    }

    /**
     * Forgets that the user put the offered version off, so it is offered again.
     */
    public void resetRequestCancel() {
        requestCancel = false;
    }

    /**
     * Asks the update platform, on the calling thread, and reports the outcome.
     */
    public void checkUpdate() {
        synchronized (this) {
            if (checking) {
                return;
            }
            checking = true;
        }
        try {
            Context context = ContextProvider.getApplicationContext();
            String url = AppBaseLayoutConfig.getUpdateUrl();
            if (url == null || url.length() == 0) {
                postState(STATE_ERROR, "未设置更新地址");
                return;
            }
            FormBody.Builder form = new FormBody.Builder()
                    .add("productId", nonNull(AppBaseLayoutConfig.getProductId()))
                    .add("productName", nonNull(AppBaseLayoutConfig.getProductName()))
                    .add("versionCode", String.valueOf(installedVersionCode(context)))
                    .add("versionName", nonNull(installedVersionName(context)))
                    .add("sdkVersion", String.valueOf(Build.VERSION.SDK_INT))
                    .add("isLogin", String.valueOf(AppBaseLayoutConfig.isLogin()));
            Map<String, String> userParams = AppBaseLayoutConfig.getUserInfoParams();
            if (userParams != null) {
                for (Map.Entry<String, String> entry : userParams.entrySet()) {
                    form.add(entry.getKey(), nonNull(entry.getValue()));
                }
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            String body;
            try (Response response = HttpManager.getOkClient().newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    postState(STATE_ERROR, "检查更新失败(" + response.code() + ")");
                    return;
                }
                body = responseBody.string();
            }
            JSONObject json = new JSONObject(body);
            if (json.optInt("code", -1) != 0) {
                postState(STATE_ERROR, json.optString("msg", "检查更新失败"));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            if (data == null || data.optLong("version_code", 0) <= installedVersionCode(context)
                    || data.optString("download_url", "").length() == 0) {
                updateInfo = null;
                postState(STATE_LATEST, "");
                return;
            }
            UpdateInfo info = new UpdateInfo();
            info.versionCode = data.optLong("version_code");
            info.downloadUrl = data.optString("download_url");
            info.releaseNote = data.optString("release_note", "");
            info.forceUpdate = data.optBoolean("force_update", false);
            info.productName = data.optString("product_name", AppBaseLayoutConfig.getProductName());
            updateInfo = info;
            postState(STATE_NEW_VERSION, info.releaseNote);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (configureListener != null) {
                        configureListener.onDataReceived(0, updateInfo);
                    }
                }
            });
        } catch (Exception e) {
            YrLogger.e(TAG, "update check failed: " + e);
            postState(STATE_ERROR, "检查更新失败，请检查网络");
        } finally {
            synchronized (this) {
                checking = false;
            }
        }
    }

    /**
     * Offers the found version, unless the user put it off.
     */
    public void showUpdateDialog(Activity activity) {
        showUpdateDialog(activity, false);
    }

    /**
     * @param manual the user asked for the check: the version is offered even if put off before
     */
    public void showUpdateDialog(final Activity activity, boolean manual) {
        final UpdateInfo info = updateInfo;
        if (info == null || activity == null || activity.isFinishing() || downloading) {
            return;
        }
        if (requestCancel && !manual && !info.forceUpdate) {
            return;
        }
        AlertDialog.Builder builder = dialogBuilder != null ? dialogBuilder.buildUpdateDialog(activity)
                : new AlertDialog.Builder(activity);
        builder.setTitle("发现新版本");
        builder.setMessage(info.releaseNote);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startUpdateService(activity);
                ShowProgressDialog(activity, info.forceUpdate);
            }
        });
        // A forced update has no "later": the builder treats a null listener as forced.
        if (!info.forceUpdate) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestCancel = true;
                }
            });
        }
        builder.setCancelable(false);
        builder.create().show();
        getUpdateLogState("update_dialog_show");
    }

    /**
     * Shows the running (or finished) download's progress over this activity.
     */
    public void ShowProgressDialog(final Activity activity, boolean forced) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        UpdateProgressDialog dialog = dialogBuilder != null ? dialogBuilder.buildProgressDialog(activity)
                : new UpdateProgressDialog(activity);
        dialog.setForced(forced || (updateInfo != null && updateInfo.forceUpdate));
        dialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadedApk != null) {
                    installApk(activity, downloadedApk);
                }
            }
        });
        progressDialog = dialog;
        dialog.show();
        dialog.setProgress(downloadedApk != null ? 100 : downloadProgress);
    }

    /**
     * Downloads the found version's apk in the background; the notification shows the progress.
     */
    public void startUpdateService(Context context) {
        final UpdateInfo info = updateInfo;
        if (info == null || downloading) {
            return;
        }
        downloading = true;
        downloadProgress = 0;
        downloadedApk = null;
        final Context appContext = context.getApplicationContext();
        getUpdateLogState("update_download_start");
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(appContext, info);
            }
        }, "update-download").start();
    }

    /**
     * Records an update event (dialog shown, notification tapped, download started …).
     */
    public void getUpdateLogState(String state) {
        YrLogger.i(TAG, "update event " + state + " product " + AppBaseLayoutConfig.getProductId()
                + (updateInfo != null ? " version " + updateInfo.versionCode : ""));
    }

    private void download(Context context, UpdateInfo info) {
        File apk = apkFile(context, info);
        File part = new File(apk.getPath() + ".part");
        notifyDownload(context, 0, false, false);
        try {
            Request request = new Request.Builder().url(info.downloadUrl).build();
            try (Response response = HttpManager.getOkClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                int shown = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != shown && percent < 100) {
                            shown = percent;
                            postProgress(context, percent);
                        }
                    }
                }
            }
            if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
                throw new IOException("can't move " + part + " to " + apk);
            }
            downloadedApk = apk;
            downloading = false;
            postProgress(context, 100);
            getUpdateLogState("update_download_success");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cancelNotification(context);
                    installApk(context, apk);
                }
            });
        } catch (Exception e) {
            YrLogger.e(TAG, "update download failed: " + e);
            part.delete();
            downloading = false;
            getUpdateLogState("update_download_fail");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDownload(context, downloadProgress, true, false);
                    showErrorDialog();
                }
            });
        }
    }

    private void showErrorDialog() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        Context owner = progressDialog.getContext();
        while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        progressDialog.dismiss();
        if (!(owner instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) owner;
        if (activity.isFinishing()) {
            return;
        }
        UpdateErrorDialog dialog = dialogBuilder != null ? dialogBuilder.buildUpdateErrorDialog(activity)
                : new UpdateErrorDialog(activity);
        dialog.setOnBeginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelNotification(activity);
                startUpdateService(activity);
                ShowProgressDialog(activity, false);
            }
        });
        dialog.show();
    }

    private void postProgress(final Context context, final int percent) {
        downloadProgress = percent;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.setProgress(percent);
                }
                if (percent < 100) {
                    notifyDownload(context, percent, false, false);
                }
            }
        });
    }

    private void postState(final int state, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onUpdateStateListener(state, data);
                }
            }
        });
    }

    /**
     * Offers the found version in a notification (the background check of UpdateVersionJobService).
     */
    void notifyNewVersion(Context context) {
        if (updateInfo != null && !requestCancel) {
            notifyDownload(context, 0, false, true);
        }
    }

    private void notifyDownload(Context context, int percent, boolean failed, boolean offer) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新",
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        String appName = AppBaseLayoutConfig.getAppName();
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_sys_download);
        builder.setContentTitle(appName == null ? "" : appName);
        if (failed) {
            builder.setContentText("新版本下载失败，点击重新下载").setAutoCancel(true);
        } else if (offer) {
            builder.setContentText("发现新版本，点击查看").setAutoCancel(true);
        } else {
            builder.setContentText("正在下载新版本 " + percent + "%").setProgress(100, percent, false).setOngoing(true);
        }
        Class<? extends Activity> main = AppBaseLayoutConfig.getMainActivity();
        if (main != null) {
            Intent intent = new Intent(context, main);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("is_update_download_open_activity", true);
            intent.putExtra("is_update_download_fail", failed);
            intent.putExtra("is_update_download_open_notification", offer);
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = androidx.core.content.FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileProvider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            YrLogger.e(TAG, "can't open the installer: " + e);
        }
    }

    private static File apkFile(Context context, UpdateInfo info) {
        String dirPath = AppBaseLayoutConfig.getApkDirectory();
        File dir = dirPath != null ? new File(dirPath)
                : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "update");
        }
        dir.mkdirs();
        String name = AppBaseLayoutConfig.getApkFileName();
        if (name == null) {
            name = (info.productName == null || info.productName.length() == 0 ? "update" : info.productName)
                    + "_" + info.versionCode + ".apk";
        }
        return new File(dir, name);
    }

    private static long installedVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String installedVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The version a check found.
     */
    public static class UpdateInfo {
        public long versionCode;
        public String downloadUrl;
        public String releaseNote;
        public boolean forceUpdate;
        public String productName;
    }
}
