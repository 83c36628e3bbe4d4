/*
 * Shows a bottom share panel with two targets. When it opens, it starts caching the resource at
 * the "url" extra. When the download completes, it copies the cached file to a name built from
 * that url's title and file_type parameters. A tap on a target checks that the target app is
 * installed, hands that copy's path to YQShareManager, and records the tap as a buttonName event.
 * filePath is the shared state: onResourcesCompleted writes it and shareFile reads it, so a tap
 * before a copied file exists shows a message instead of sharing. The activity closes through
 * finish() on cancel, on an outside tap or when the manager reports a share result.
 */
package com.sybelio.library_common_middle.share;

import android.content.Context;
import android.content.Intent;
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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.views.FixGridView;
import com.sybelio.library_common_middle.MiddleBaseActivity;
import com.sybelio.library_common_middle.R;
import com.sybelio.library_common_middle.utils.MiddleFileUtils;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Base64;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own grid click listener, share result listener and download observer, so all three
 * callbacks land on this instance.
 */
public class MiddleShareActivity extends MiddleBaseActivity implements
        AdapterView.OnItemClickListener,
        YQShareManager.OnShareSuccessLinsenter, GetResourcesObserver

{

    private final static String TAG = MiddleShareActivity.class.getSimpleName();
    /**
     * Fetched in onCreate and set to null after every share result; shareFile and shareTo fetch it
     * again when they find it null.
     */
    private YQShareManager shareManager; //分享实例管理类
    // 分享的几种类型
    public static final int TYPE_WEIXIN = 0;//微信好友
    /**
     * These values are stored as SharePlantItem.plantType and passed unchanged to YQShareManager
     * as its shareType argument.
     */
    public static final int TYPE_WEINXIN_CIRCLE = 1;//微信朋友圈
    public static final int TYPE_QQ_ZONE = 2;//qq空间
    public static final int TYPE_QQ = 3;//qq好友
    public static final int TYPE_COPY_LINK = 4;//复制链接
    public static final int TYPE_SHORT_MESSAGE = 6;//短信
    private FixGridView gridView;
    private MyGirdAdapter gridAdapter;
    /**
     * Filled once in initData in display order, so list index equals grid position; its size also
     * sets the grid's column count.
     */
    private ArrayList<SharePlantItem> plantItems;
    private TextView titleView;
    private View cancelView;

    public String title;//分享标题
    public String content;//分享的具体内容
    public String type;
    public String messageContent;
    public String subject;
    public String url;
    public String icon;
    public String shareDesc;
    public String invite;
    public String imgStream;
    public String imgType;
    public String channels;
    public String shareIcon;
    public String shareType;
    public String shareFrom;
    public String shareEtc;
    public String miniPath;
    public String miniUserName;
    private String extraText;

    /**
     * Set only by onResourcesCompleted, together with fileUri and filePath, and null until a
     * download has completed and been copied.
     */
    public File mNewFile;
    String filePath;
    private Uri fileUri;
    /**
     * Query parameters of the downloaded url; only "title" and "file_type" are read, to name the
     * copied file.
     */
    private Map<String, String> urlParams;

    /**
     * 结束时设置退出动画
     */
    @Override
    public void finish() {
        // Applied before super.finish() so every closing path (cancel, outside tap, share result)
        // uses the same exit animation.
        overridePendingTransition(
                R.anim.middle_push_bottom_in, R.anim.middle_activity_fade_out);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (shareManager != null) {
            shareManager.setOnShareSuccessLinstener(null);
        }
        super.onDestroy();
    }

    /**
     * 设置grid view的分享item数据
     */
    private class SharePlantItem {
        /**
         * plantType selects the branch in onItemClick, plantName is the cell label and iconId is a
         * drawable resource set on the cell icon.
         */
        public SharePlantItem(int plantType, String plantName, int iconId) {
            this.plantType = plantType;
            this.plantName = plantName;
            this.iconResId = iconId;
        }

        public int plantType;
        public String plantName = "";
        public int iconResId;
    }

    /**
     * 初始化参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.middle_activity_share);
        shareManager = YQShareManager.getInstance();
        shareManager.setOnShareSuccessLinstener(this);
        // initData must run before initView, because initView reads gridAdapter and shareDesc,
        // which only initData sets.
        initData();
        initView();
    }

    public class MyGirdAdapter extends BaseAdapter {

        private Context context;

        public MyGirdAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {

            // Reads the outer list directly, so the count is 2 after initData adds its two items.
            return plantItems.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder viewHolder;
            // A new cell is inflated only when no recycled view is offered; its holder is kept in
            // the view tag so recycled cells skip findViewById.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(
                        R.layout.middle_share_dialog_grid_item_view, null, false);
                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) view
                        .findViewById(R.id.middle_item_name);
                viewHolder.iconView = (ImageView) view
                        .findViewById(R.id.middle_item_icon);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            if (plantItems.size() > 0) {
                viewHolder.nameView.setText(plantItems.get(position).plantName);
                viewHolder.iconView.setImageResource(plantItems.get(position).iconResId);
            }
            return view;
        }

        public class ViewHolder {
            public TextView nameView;
            public ImageView iconView;
        }

        @Override
        public SharePlantItem getItem(int position) {
            return plantItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the item id; no stable ids are kept.
            return position;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SharePlantItem item = gridAdapter.getItem(position);
        // The TYPE_COPY_LINK branch copies url to the clipboard instead of sharing; every other
        // type goes to shareOn, e.g. position 1 holds plantType 3 (TYPE_QQ) and calls shareOn(3).
        switch (item.plantType) {
            case TYPE_COPY_LINK: //copy link
                shareManager.copyClipBoard(url);
                break;

            default:
                shareOn(item.plantType);
                break;
        }
        // The analytics hook runs after the share action has been started.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 统计用的当前页面标题
     */
    @Override
    public String fillReportTitle() {
        return MiddleShareActivity.class.getSimpleName();
    }

    /**
     * 初始化Share参数
     */
    private void initData() {
        // Extras that are absent leave their fields null; later code tests shareDesc and imgStream
        // with TextUtils.isEmpty, so null and empty act alike.
        Intent intent = getIntent();
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
            type = getIntent().getStringExtra("type");
            messageContent = getIntent().getStringExtra("messageContent");
            subject = getIntent().getStringExtra("subject");
            url = getIntent().getStringExtra("url");
            icon = getIntent().getStringExtra("icon");
            shareIcon = intent.getStringExtra("shareIcon");
            invite = intent.getStringExtra("invite");
            imgStream = intent.getStringExtra("imgStream");
            imgType = intent.getStringExtra("imgType");
            channels = intent.getStringExtra("channels");
            shareType = intent.getStringExtra("shareType");
            shareDesc = intent.getStringExtra("shareDesc");
            shareFrom = intent.getStringExtra("shareFrom");
            shareEtc = intent.getStringExtra("shareEtc");
            miniPath = intent.getStringExtra("miniPath");
            miniUserName = intent.getStringExtra("miniUserName");
        }
        // Starts fetching url into the cache with this activity as observer; the result arrives in
        // onResourcesCompleted, which sets filePath.
        CacheResource.getInstance().getCacheResource(this, url);
        plantItems = new ArrayList<SharePlantItem>();
        // Order fixes grid positions: TYPE_WEIXIN at 0, TYPE_QQ at 1.
        SharePlantItem weixinItem = new SharePlantItem(TYPE_WEIXIN, "微信好友", R.drawable.middle_share_weichat_btn_selector);
        SharePlantItem qqItem = new SharePlantItem(TYPE_QQ, "QQ 好友", R.drawable.middle_share_qq_btn_selector);
        plantItems.add(weixinItem);
        plantItems.add(qqItem);

        gridAdapter = new MyGirdAdapter(this);
    }

    /**
     * 初始化UI界面数据
     */
    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // The title view is made visible only for a non-empty shareDesc; otherwise it keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(shareDesc)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(shareDesc);
        }
        gridView = (FixGridView) findViewById(R.id.share_gridView);
        gridView.setAdapter(gridAdapter);
        // One column per item lays both targets out in a single row of two columns.
        gridView.setNumColumns(gridAdapter.getCount());
        gridView.setOnItemClickListener(this);

        cancelView = findViewById(R.id.share_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The cancel tap posts an event with buttonName "取消" before closing; a JSON or
                // send failure is only printed, so finish() still runs.
                try {
                    JSONObject object = new JSONObject();
                    object.put("buttonName", "取消");
                    EventCenterManager.synSendEvent(
                            new EventCenterManager.EventMessage(100001, object));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A tap on the share_dialog view also closes the panel, but it sends no event.
        findViewById(R.id.share_dialog).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * Progress is ignored; the panel shows no download state.
     */
    @Override
    public void onProgress(int progress, String url) {

    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource completeResult) {
        // With no result, filePath keeps its previous value, which is null on a first download.
        if (completeResult == null) return;
        try {
            urlParams = MiddleFileUtils.urlAllParamsSplit(url);
            // Example: a url ending "?title=report&file_type=pdf" yields "report.pdf"; a missing
            // parameter concatenates as "null".
            String fileName = urlParams.get("title") + "." + urlParams.get("file_type");
            File file = CacheResource.getInstance().getCacheFile(url);
            // The renamed copy goes into the same folder as the cached file, so the share sends a
            // file whose name carries the proper extension.
            mNewFile = MiddleFileUtils.copyFile(file, file.getParent(), fileName, false);
            Log.e(TAG, mNewFile.getName());
            fileUri =  Uri.fromFile(mNewFile);
            filePath = mNewFile.getAbsolutePath();
            Log.e(TAG, fileUri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Download errors are ignored, so filePath stays unset and no message is shown.
     */
    @Override
    public void onResourcesError(String url, StatusMessage message) {

    }

    /**
     * Called for success and failure alike, since flag is not read. The work is posted to the UI
     * thread because it finishes the activity, and it detaches this listener so the manager keeps
     * no reference to the closing activity.
     */
    @Override
    public void shareResult(boolean flag, int shareType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareManager.setOnShareSuccessLinstener(null);
                shareManager = null;
                finish();
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // Transparent status bar with light icons, so the panel's dimmed background shows through.
        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * Each pair of types shares one path: it checks the target package, shares the file or shows a
     * not-installed toast, then sends the buttonName event whether or not the app was found. Types
     * without a case do nothing.
     */
    private void shareOn(int shareType) {
        switch (shareType) {
            case TYPE_WEIXIN:
            case TYPE_WEINXIN_CIRCLE:
                if (isAppInstalled("com.tencent.mm")) {
                    shareFile(shareType);
                } else {
                    YQZYToast.getCustomToast("您还没有安装微信").show();
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("buttonName", "微信");
                    EventCenterManager.synSendEvent(
                            new EventCenterManager.EventMessage(100001, json));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_QQ:
            case TYPE_QQ_ZONE:
                if (isAppInstalled("com.tencent.mobileqq")) {
                    shareFile(shareType);
                } else {
                    YQZYToast.getCustomToast("您还没有安装QQ").show();
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("buttonName", "QQ");
                    EventCenterManager.synSendEvent(
                            new EventCenterManager.EventMessage(100001, json));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Gets the manager again if an earlier share result cleared it, and quietly returns if that
     * still fails.
     */
    private void shareFile(int shareType) {
        if (null == shareManager) {
            try {
                shareManager = YQShareManager.getInstance();
                shareManager.setOnShareSuccessLinstener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null == shareManager) {
            return;
        }
        // Sends the file at filePath with the title and content extras; filePath is null if no
        // download has completed yet.
        if (TextUtils.isEmpty(filePath)) {
            YQZYToast.getCustomToast("文件还未准备好，请稍后重试").show();
            return;
        }
        shareManager.shareByFile(this, shareType, title, content, filePath);

    }

    /**
     * Prefers imgStream over url. Example: "data:image/png;base64,XYZ" is cut to "XYZ" before
     * decoding, and the decoded bytes are shared with an empty title and content.
     */
    private void shareTo(int shareType) {

        if (null == shareManager) {
            try {
                shareManager = YQShareManager.getInstance();
                shareManager.setOnShareSuccessLinstener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null == shareManager) {
            return;
        }

        if (!TextUtils.isEmpty(imgStream)) {
            if (imgStream.toLowerCase().startsWith("data:image")) {
                imgStream = imgStream.split("base64,")[1];
            }
            byte[] imageBytes = Base64.decode(imgStream, 0);
            shareManager.shareByImageBytes(this, shareType, "", "", imageBytes);
            // Cleared after one use, so a second call shares by url instead.
            imgStream = null;
        } else {
            shareManager.shareByUrl(this, shareType, title, content, url);
        }
    }

    /**
     * 判断应用是否安装
     */
    private boolean isAppInstalled(String pageName) {
        // Reports installed when the package lookup returns without an exception; any exception
        // counts as not installed.
        try {
            getPackageManager().getApplicationInfo(pageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
