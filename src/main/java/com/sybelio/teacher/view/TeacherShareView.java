/*
 * A grid of share targets for WeChat friends, WeChat Moments, QQ, QZone and copy link. It is
 * filled in onFinishInflate, with title, content and URL defaults taken from the ShareInfoConstant
 * singleton; setData can later replace them. An item click records statistics and analytics
 * events. It then either copies the URL to the clipboard or goes through shareTo: WeChat sharing
 * needs the app installed, while QQ sharing first checks or requests storage permissions and then
 * checks the QQ app. While attached, the view is registered as the share-success listener of the
 * YQShareManager singleton and is unregistered on detach. Sharing casts the view's context to
 * Activity, so the view must live in an Activity context.
 */
package com.sybelio.teacher.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cloud.permission.library.Action;
import com.cloud.permission.library.MixPermission;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.share.ShareInfoConstant;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

public class TeacherShareView extends LinearLayout implements AdapterView.OnItemClickListener, YQShareManager.OnShareSuccessLinsenter {

    private com.sybelio.library.views.FixGridView gridView;
    private MyGirdAdapter adapter;
    private ArrayList<SharePlantItem> itemList;
    private final int columnCount = 2;  //列数
    private YQShareManager shareManager;
    private String shareTitle;
    private String shareContent;
    private String shareDesc;
    private String shareUrl;
    private String shareCover;
    private ShareInfoConstant shareInfo;
    /**
     * Decides which statistics event an item click reports.
     */
    private boolean blockedWhileLogin;// 是否在注册登录阻塞时进入分享
    private String shareFrom;

    /**
     * Type codes do not follow list order: QQ is shown before QZone but has code 3 against 2.
     * Clicks therefore use each item's type, not its grid position.
     */
    public static final int TYPE_WECHAT = 0;
    public static final int TYPE_WECHAT_MOMENT = 1;
    public static final int TYPE_QQ_ZONE = 2;
    public static final int TYPE_QQ = 3;
    public static final int TYPE_COPY_URL = 4;


    public TeacherShareView(Context context) {
        super(context);
    }

    public TeacherShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void findViews() {
        gridView = findViewById(R.id.share_gridView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        initData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering again here restores the listener that onDetachedFromWindow cleared when the
        // view is reattached.
        if (shareManager != null) {
            shareManager.setOnShareSuccessLinstener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (shareManager != null) {
            shareManager.setOnShareSuccessLinstener(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Title, content and URL start from the shared ShareInfoConstant values. The list order set
     * here is the display order of the grid.
     */
    private void initData() {
        shareManager = YQShareManager.getInstance();
        shareManager.setOnShareSuccessLinstener(this);
        shareInfo = ShareInfoConstant.getInstance();
        shareTitle = shareInfo.getmShareTitle();
        shareContent = shareInfo.getmShareContent();
        shareUrl = shareInfo.getmShareUrl();
        itemList = new ArrayList<>();
        SharePlantItem wechatItem = new SharePlantItem(TYPE_WECHAT, "微信好友", R.drawable.middle_teacher_share_wechat_icon);
        SharePlantItem wechatMomentItem = new SharePlantItem(TYPE_WECHAT_MOMENT, "微信朋友圈", R.drawable.middle_teacher_share_moment_icon);
        SharePlantItem qqItem = new SharePlantItem(TYPE_QQ, "QQ好友", R.drawable.middle_teacher_share_qq_icon);
        SharePlantItem qqZoneItem = new SharePlantItem(TYPE_QQ_ZONE, "QQ空间", R.drawable.middle_teacher_share_qqzone_icon);
        SharePlantItem urlItem = new SharePlantItem(TYPE_COPY_URL, "复制链接", R.drawable.middle_teacher_share_by_url_icon);
        itemList.add(wechatItem);
        itemList.add(wechatMomentItem);
        itemList.add(qqItem);
        itemList.add(qqZoneItem);
        itemList.add(urlItem);

        adapter = new MyGirdAdapter(getContext());
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(blockedWhileLogin){
            // With blockedWhileLogin set, the click is logged as the class-creation invite event;
            // otherwise it is logged as the register share-select event.
            TeacherStatisticsManager.onEventInfo("m_6Y1VoCwM", "create_class_success_invite_student_button_click");
        }else {
            TeacherStatisticsManager.onEvent("register","page_select_share");
        }

        int type = adapter.getItem(position).type;
        SensorsDataAPIManager.onlineTeacherRegLogShare(adapter.getItem(position).title);
        // Copy link puts the current shareUrl on the clipboard without any app check.
        if (type == TYPE_COPY_URL) {
            shareManager.copyClipBoard(shareUrl);
        } else {
            shareTo(type);
        }
        // This analytics event is sent after the action has started, carrying the item title and
        // shareFrom.
        SensorsDataAPIManager.onlineenExerciseshareConfirmshare(null, adapter.getItem(position).title, shareFrom);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void shareResult(boolean success, int errorCode) {

    }

    /**
     * Each key missing from the bundle yields null and replaces the default read in initData.
     */
    public void setData(Bundle bundle) {
        shareTitle = bundle.getString("key_title");
        shareContent = bundle.getString("key_content");
        shareUrl = bundle.getString("key_share_url");
        shareFrom = bundle.getString("key_share_from");
    }

    private class SharePlantItem {
        public int iconRes;
        public int type;
        public String title = "";

        public SharePlantItem(int type, String title, int iconRes){
            this.type = type;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    /**
     * Reads the outer itemList directly, so the grid reflects that list's current contents.
     */
    public class MyGirdAdapter extends BaseAdapter {

        private final Context context;

        public MyGirdAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public SharePlantItem getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public TextView nameView;
            public ImageView iconView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when there is no view to recycle. Its holder is stored as
            // the tag so later calls skip the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_share_dialog_grid_item_view, null, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.share_grid_item_name);
                holder.iconView = convertView.findViewById(R.id.share_grid_item_icon);
                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            if (itemList.size() > 0) {
                holder.nameView.setText(itemList.get(position).title);
                holder.iconView.setImageResource(itemList.get(position).iconRes);
            }
            return convertView;
        }

    }

    /**
     * Only WeChat and QQ types act here; any other type falls through the switch and does nothing.
     */
    private void shareTo(int type) {
        switch (type) {
            case TYPE_WECHAT:
            case TYPE_WECHAT_MOMENT:
                if (isAppInstalled("com.tencent.mm")) {
                    // The cast requires an Activity context; the same type code picks WeChat
                    // friends or Moments.
                    shareManager.shareByUrl((Activity) getContext(), type, shareTitle, shareContent, shareUrl);
                } else {
                    YQZYToast.getCustomToast("您还没有安装微信").show();
                }
                break;
            case TYPE_QQ:
            case TYPE_QQ_ZONE:
                // When both storage permissions are held, sharing goes ahead at once. Otherwise
                // they are requested, a grant runs shareQQ with the same type, and a denial shows
                // a toast.
                if (MixPermission.with(getContext())
                        .checker()
                        .hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    shareQQ(type);
                } else {
                    MixPermission.with(getContext())
                            .runtime()
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    shareQQ(type);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    YQZYToast.getCustomToast("您还没有授权存储权限").show();
                                }
                            }).start();
                }
                break;
        }
    }

    private void shareQQ(int type) {
        if (isAppInstalled("com.tencent.mobileqq")) {
            shareManager.shareByUrl((Activity) getContext(), type, shareTitle, shareContent, shareUrl);
        } else {
            YQZYToast.getCustomToast("您还没有安装QQ").show();
        }
    }

    public void setIfBlockedWhileLogin(boolean blockedWhileLogin) {
        this.blockedWhileLogin = blockedWhileLogin;
    }

    /**
     * getApplicationInfo throws when the package is absent; any exception is taken to mean the app
     * is not installed.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getContext().getPackageManager();
        try {
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
