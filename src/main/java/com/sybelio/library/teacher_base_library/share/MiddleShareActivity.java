/*
 * Shows a bottom-sheet grid of share targets built from values passed in the launching Intent, and
 * shares a downloaded file to the chosen chat channel. In initData the activity starts caching the
 * Intent's url with itself as observer, and onResourcesCompleted copies the cached file to a name
 * built from the url's title and file_type query parameters, storing the result in filePath. A
 * grid tap goes through onItemClick and dispatchShare, which checks installation or storage
 * permission before shareFile hands filePath to YQShareManager. The activity is also the
 * share-result listener, and shareResult unregisters it and closes the screen.
 */
package com.sybelio.library.teacher_base_library.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.permission.library.Action;
import com.cloud.permission.library.MixPermission;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.util.MiddleFileUtils;
import com.sybelio.library.views.FixGridView;
import com.sybelio.library_common_middle.MiddleBaseActivity;
import com.sybelio.library_common_middle.R;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Base64;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as the grid click listener, the share-result listener registered in onCreate, and the
 * download observer passed to getCacheResource in initData.
 */
@SuppressLint("WrongConstant")
public class MiddleShareActivity extends MiddleBaseActivity implements
        AdapterView.OnItemClickListener, YQShareManager.OnShareSuccessLinsenter, GetResourcesObserver {
    /**
     * Used as the Log tag for the copied file's name and URI in onResourcesCompleted.
     */
    private static final String TAG = MiddleShareActivity.class.getSimpleName();

    /**
     * 分享到微信好友
     */
    public static final int TYPE_WEIXIN = 0;
    /**
     * 分享到微信朋友圈
     */
    public static final int TYPE_WEINXIN_CIRCLE = 1;
    /**
     * 分享到QQ空间
     */
    public static final int TYPE_QQ_ZONE = 2;
    /**
     * 分享到QQ好友
     */
    public static final int TYPE_QQ = 3;
    /**
     * 复制链接
     */
    public static final int TYPE_COPY_LINK = 4;

    /**
     * 发送至短信
     */
    public static final int TYPE_SHORT_MESSAGE = 6;

    /**
     * Created in initData before initView runs, because initView binds it to the grid and sizes
     * the columns from its count.
     */
    private MyGirdAdapter adapter;

    private FixGridView gridView;

    private TextView titleView;

    private View cancelView;
    /**
     * Filled in initData with TYPE_WEIXIN first and TYPE_QQ second, so grid position 0 is the
     * first channel and position 1 the second.
     */
    private ArrayList<SharePlantItem> plantItems;
    public String messageContent;
    public String shareEtc;
    public String miniPath;
    public String miniUserName;
    public String shareFrom;

    /**
     * Taken from the singleton in onCreate, set to null in shareResult, and fetched again on
     * demand by shareFile and shareToChannel.
     */
    private YQShareManager shareManager;

    /**
     * This and the other public String fields are copied by initData from Intent extras of the
     * same key, and stay null when an extra is absent.
     */
    public String title;

    public String content;

    public String url;

    public String type;

    public String subject;

    public String icon;

    public String channels;

    public String invite;

    public String shareDesc;

    public String shareIcon;

    public String shareType;

    public String imgType;

    /**
     * May carry a "data:image...base64," prefix, which shareToChannel strips before decoding the
     * rest.
     */
    public String imgStream;


    // ---------- copied cache file
    String filePath;
    /**
     * These hold the copy made in onResourcesCompleted and stay null until a copy succeeds, so a
     * share started before then shows a message instead.
     */
    private Uri fileUri;
    /**
     * Query parameters parsed from the downloaded url, of which only "title" and "file_type" are
     * read, to name the copy.
     */
    private Map<String, String> resourceParams;
    public File mNewFile;

    @Override
    public String fillReportTitle() {
        return MiddleShareActivity.class.getSimpleName();
    }

    /**
     * One grid cell, where channelId is the value onItemClick dispatches on and label and
     * iconResId are what getView draws.
     */
    private class SharePlantItem {
        public int channelId;

        public String label = "";

        public int iconResId;

        public SharePlantItem(int channelId, String lable, int iconResId) {
            super();
            this.channelId = channelId;
            this.label = lable;
            this.iconResId = iconResId;
        }
    }

    /**
     * Reads the outer plantItems list directly, so that list must exist before the grid asks for a
     * count.
     */
    public class MyGirdAdapter extends BaseAdapter {
        private Context context;

        public MyGirdAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return plantItems.size();
        }

        @Override
        public SharePlantItem getItem(int position) {
            return plantItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflated without attaching to parent, and each new row's holder is stored as the
                // view's tag so recycled views skip the findViewById calls.
                convertView = LayoutInflater.from(this.context).inflate(R.layout.middle_share_dialog_grid_item_view, null,
                        false);
                holder = new ViewHolder();
                holder.titleText = (TextView) convertView.findViewById(R.id.middle_item_name);
                holder.iconView = (ImageView) convertView.findViewById(R.id.middle_item_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Guards against an empty list before getItem indexes into it.
            if (plantItems.size() > 0) {
                holder.titleText.setText(getItem(position).label);
                holder.iconView.setImageResource(getItem(position).iconResId);
            }
            return convertView;
        }

        public class ViewHolder {
            public TextView titleText;

            public ImageView iconView;
        }

    }

    @Override
    protected void onDestroy() {
        if (shareManager != null) {
            shareManager.setOnShareSuccessLinstener(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The transition is set before super.finish so the custom exit animation applies to every
        // close path: cancel, a tap outside the grid, and shareResult.
        overridePendingTransition(R.anim.middle_push_bottom_in, R.anim.middle_activity_fade_out);
        super.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_activity_share);
        // The listener is registered before any share can start, and shareResult later clears it.
        shareManager = YQShareManager.getInstance();
        shareManager.setOnShareSuccessLinstener(this);

        // Runs before initView, because initView needs adapter and shareDesc filled.
        initData();
        initView();
    }

    @Override
    protected void initStatusBar() {
        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarColor(R.color.transparent).statusBarDarkFont(false).navigationBarEnable(false)
                .init();
    }

    private void initData() {
        Intent mIntent = getIntent();
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            type = getIntent().getStringExtra("type");
            messageContent = getIntent().getStringExtra("messageContent");
            subject = getIntent().getStringExtra("subject");
            url = getIntent().getStringExtra("url");
            icon = getIntent().getStringExtra("icon");

            shareIcon = mIntent.getStringExtra("shareIcon");
            invite = mIntent.getStringExtra("invite");
            imgStream = mIntent.getStringExtra("imgStream");
            imgType = mIntent.getStringExtra("imgType");
            channels = mIntent.getStringExtra("channels");

            shareType = mIntent.getStringExtra("shareType");
            shareDesc = mIntent.getStringExtra("shareDesc");
            shareFrom = mIntent.getStringExtra("shareFrom");
            shareEtc = mIntent.getStringExtra("shareEtc");

            miniPath = mIntent.getStringExtra("miniPath");
            miniUserName = mIntent.getStringExtra("miniUserName");
        }

        // Starts fetching the url into the cache, and completion is reported to
        // onResourcesCompleted, which produces filePath.
        CacheResource.getInstance().getCacheResource(this, url);
        plantItems = new ArrayList<SharePlantItem>();

        // ----------- 微信好友 QQ好友
        SharePlantItem weichat = new SharePlantItem(TYPE_WEIXIN, "微信好友",
                R.drawable.middle_share_weichat_btn_selector);
        SharePlantItem QQ = new SharePlantItem(TYPE_QQ, "QQ 好友",
                R.drawable.middle_share_qq_btn_selector);
        plantItems.add(weichat);
        plantItems.add(QQ);

        adapter = new MyGirdAdapter(this);
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // The title row is shown only for a non-empty shareDesc, and otherwise keeps its
        // visibility from the layout.
        if (!TextUtils.isEmpty(shareDesc)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(shareDesc);
        }

        gridView = (FixGridView) findViewById(R.id.share_gridView);
        gridView.setAdapter(adapter);
        // One column per item, so the two channels sit in a single row.
        gridView.setNumColumns(adapter.getCount());
        gridView.setOnItemClickListener(this);
        cancelView = findViewById(R.id.share_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    // Cancel reports an event with buttonName before closing, and any failure
                    // building or sending it is caught so the screen still closes.
                    JSONObject scoreObject = new JSONObject();
                    scoreObject.put("buttonName", "取消");
                    EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(100001, scoreObject));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A tap on the share_dialog view closes the screen without sending the cancel event.
        findViewById(R.id.share_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // TYPE_COPY_LINK copies url to the clipboard, and every other channel goes through
        // dispatchShare.
        int selectedChannelId = adapter.getItem(position).channelId;
        if(selectedChannelId == TYPE_COPY_LINK){
            // --------------- 复制到粘贴板
            shareManager.copyClipBoard(url);
        }else {
            dispatchShare(selectedChannelId);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onProgress(int progress, String url) {
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource resource) {
        // A null resource is ignored and filePath stays as it was.
        if (resource == null)
            return;

        try {
            // ---------- 获取copy file name
            resourceParams = MiddleFileUtils.urlAllParamsSplit(url);
            // For a url with title=report and file_type=pdf this gives "report.pdf".
            String name = resourceParams.get("title") + "." + resourceParams.get("file_type");

            // ---------- 获取源文件和新文件路径
            File source = CacheResource.getInstance().getCacheFile(url);
            // The parameter-built name could contain path segments, so the copy is made only when
            // its canonical path stays under the cache file's folder; otherwise the method returns
            // and filePath keeps its old value.
            if (!isInsideFolder(new File(source.getParent(), name), source.getParentFile())) {
                return;
            }

            // ---------- 创建新文件
            mNewFile = MiddleFileUtils.copyFile(source, source.getParent(), name, true);
            Log.e(TAG, mNewFile.getName());
            fileUri = Uri.fromFile(mNewFile);
            filePath = mNewFile.getAbsolutePath();
            Log.e(TAG, fileUri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResourcesError(String url, StatusMessage sm) {
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the prefix test.
     */
    private static boolean isInsideFolder(File file, File folder) throws IOException {
        String base = folder.getCanonicalPath();
        // The trailing separator stops a sibling from matching: folder "/data/cache" becomes
        // "/data/cache/", so "/data/cache2/x" fails startsWith, while "/data/cache/x" passes.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * 分享完成后的回调
     *
     * @param isSuccess
     * @param errorCode
     */
    @Override
    public void shareResult(boolean isSuccess, int errorCode) {
        // The callback is posted to the UI thread before the screen is touched, because finish and
        // view work must run there.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Clearing the listener and the reference means the next share, if any, fetches
                // the manager again in shareFile.
                shareManager.setOnShareSuccessLinstener(null);
                shareManager = null;
                MiddleShareActivity.this.finish();
            }
        });
    }

    private void dispatchShare(int channelId) {
        switch (channelId){
            case TYPE_QQ:
            case TYPE_QQ_ZONE:
                // The TYPE_QQ branch shares at once if both storage permissions are held;
                // otherwise it requests them, shares in onGranted, and only shows a toast in
                // onDenied.
                if(MixPermission.with(this).checker().hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    shareToQq(channelId);
                }else{
                    MixPermission.with(this).runtime()
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    shareToQq(channelId);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    YQZYToast.getCustomToast("您还没有授权存储权限").show();
                                }
                            })
                            .start();
                }
                break;
            case TYPE_WEIXIN:
            case TYPE_WEINXIN_CIRCLE:
                // The share starts only when that package is installed, and otherwise the user
                // gets a toast.
                if (isAppInstalled("com.tencent.mm")) {
                    shareFile(channelId);
                } else {
                    YQZYToast.getCustomToast("您还没有安装微信").show();
                }

                // The click event is sent whether or not the app was installed, and a failure
                // while sending it is swallowed.
                try {
                    JSONObject scoreObject = new JSONObject();
                    scoreObject.put("buttonName", "微信");
                    EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(100001, scoreObject));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void shareFile(int channelId) {
        // shareResult may have nulled the manager, so it is fetched and re-registered here, and
        // the share is skipped if that throws.
        if (shareManager == null) {
            try {
                shareManager = YQShareManager.getInstance();
                shareManager.setOnShareSuccessLinstener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (shareManager != null) {
            // filePath is whatever onResourcesCompleted last produced, and is null if the download
            // copy has not finished.
            if (TextUtils.isEmpty(filePath)) {
                YQZYToast.getCustomToast("文件还未准备好，请稍后重试").show();
                return;
            }
            shareManager.shareByFile(this, channelId, title, content, filePath);
        }
    }

    private boolean isAppInstalled(String packageName) {
        try {
            // getApplicationInfo throws when the package is unknown, and any exception at all is
            // treated as not installed.
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void shareToQq(int channelId) {
        // Reached only after dispatchShare has confirmed the storage permissions, and the click
        // event below is sent whether or not the app is present.
        if(isAppInstalled("com.tencent.mobileqq")){
            shareFile(channelId);
        }else{
            YQZYToast.getCustomToast("您还没有安装QQ").show();
        }

        try {
            JSONObject scoreObject = new JSONObject();
            scoreObject.put("buttonName", "QQ");
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(100001, scoreObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends decoded image bytes when imgStream is non-empty, and otherwise shares title, content
     * and url as a link.
     */
    private void shareToChannel(int channelId) {
        if (shareManager == null) {
            try {
                shareManager = YQShareManager.getInstance();
                shareManager.setOnShareSuccessLinstener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (shareManager != null) {
            byte[] imgByte = null;
            if (!TextUtils.isEmpty(imgStream)) {
                // Only the part after "base64," is kept, so "data:image/png;base64,AAAA" becomes
                // "AAAA".
                if (imgStream.toLowerCase().startsWith("data:image")) {
                    imgStream = imgStream.split("base64,")[1];
                }
                imgByte = Base64.decode(imgStream, 0);
                shareManager.shareByImageBytes(this, channelId, "", "", imgByte);
                // Clearing imgStream makes a later call fall back to the url share.
                imgStream = null;
            } else {
                shareManager.shareByUrl(MiddleShareActivity.this, channelId, title,
                        content, url);
            }
        }
    }
}
