package com.sybelio.library.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sybelio.logger.YrLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shares links, images and files through Android's share sheet. The channel picks the app:
 * 0 WeChat friends and 1 WeChat moments (com.tencent.mm), 2 QQ zone and 3 QQ friends
 * (com.tencent.mobileqq); 6 sends an SMS; 4 copies the link; any other channel, or a channel whose
 * app is not installed, lets the user choose. The listener hears whether the share could be handed
 * on (the apps answer nothing back through the share sheet), with the channel.
 */
public class YQShareManager {

    public interface OnShareSuccessLinsenter {
        void shareResult(boolean success, int type);
    }

    public static final int TYPE_WEIXIN = 0;
    public static final int TYPE_WEIXIN_CIRCLE = 1;
    public static final int TYPE_QQ_ZONE = 2;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_COPY_LINK = 4;
    public static final int TYPE_SHORT_MESSAGE = 6;

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String TAG = "YQShareManager";

    private static YQShareManager instance;

    private static String qqAppId;
    private static String qqAppKey;
    private static String weixinAppId;
    private static String weixinAppSecret;
    private static int shareIconRes;

    private OnShareSuccessLinsenter listener;
    private String shareIconUrl;

    /**
     * The app's ids on QQ and WeChat and the icon a shared link shows.
     */
    public static void init(String qqId, String qqKey, String weixinId, String weixinSecret, int iconRes) {
        qqAppId = qqId;
        qqAppKey = qqKey;
        weixinAppId = weixinId;
        weixinAppSecret = weixinSecret;
        shareIconRes = iconRes;
    }

    public static synchronized YQShareManager getInstance() {
        if (instance == null) {
            instance = new YQShareManager();
        }
        return instance;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }

    public static String getQqAppId() {
        return qqAppId;
    }

    public void setOnShareSuccessLinstener(OnShareSuccessLinsenter listener) {
        this.listener = listener;
    }

    /** The icon a shared mini-program card shows. */
    public void setShareIconUrl(String url) {
        shareIconUrl = url;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void copyClipBoard(String text) {
        Context context = com.sybelio.utils.ContextProvider.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", text == null ? "" : text));
        }
    }

    public void shareByUrl(Context context, int type, String title, String content, String url) {
        if (type == TYPE_COPY_LINK) {
            copyClipBoard(url);
            notifyResult(true, type);
            return;
        }
        String text = join(title, content, url);
        if (type == TYPE_SHORT_MESSAGE) {
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", text);
            notifyResult(start(context, sms), type);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        send(context, type, intent, title);
    }

    /**
     * A WeChat mini-program card needs WeChat's SDK; the page's link is shared instead.
     */
    public void shareByMini(Context context, int type, String title, String content, String url, String miniPath,
                            String miniUserName, int miniProgramType) {
        YrLogger.i(TAG, "mini program " + miniUserName + " " + miniPath + " shared as its link");
        shareByUrl(context, type, title, content, url);
    }

    public void shareByImageBytes(Context context, int type, String title, String content, byte[] imageBytes) {
        try {
            File dir = new File(context.getCacheDir(), "share");
            dir.mkdirs();
            File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(imageBytes);
            }
            shareByImageFile(context, type, title, content, file.getPath());
        } catch (Exception e) {
            YrLogger.e(TAG, "shareByImageBytes: " + e);
            notifyResult(false, type);
        }
    }

    public void shareByImageFile(Context context, int type, String title, String content, String path) {
        shareStream(context, type, title, content, path, "image/*");
    }

    public void shareByFile(Context context, int type, String title, String content, String filePath) {
        shareStream(context, type, title, content, filePath, "*/*");
    }

    private void shareStream(Context context, int type, String title, String content, String path, String mime) {
        if (path == null || !new File(path).isFile()) {
            notifyResult(false, type);
            return;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(path));
        } catch (Exception e) {
            uri = Uri.fromFile(new File(path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        String text = join(title, content, null);
        if (text.length() > 0) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(context, type, intent, title);
    }

    private void send(Context context, int type, Intent intent, String title) {
        String target = type == TYPE_WEIXIN || type == TYPE_WEIXIN_CIRCLE ? WEIXIN_PACKAGE
                : type == TYPE_QQ || type == TYPE_QQ_ZONE ? QQ_PACKAGE : null;
        if (target != null && isInstalled(context, target)) {
            intent.setPackage(target);
            notifyResult(start(context, intent), type);
        } else {
            notifyResult(start(context, Intent.createChooser(intent, TextUtils.isEmpty(title) ? "分享" : title)), type);
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean start(Context context, Intent intent) {
        try {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            YrLogger.e(TAG, "share: " + e);
            return false;
        }
    }

    private static String join(String title, String content, String url) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{title, content, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    void notifyResult(boolean success, int type) {
        if (listener != null) {
            listener.shareResult(success, type);
        }
    }
}
