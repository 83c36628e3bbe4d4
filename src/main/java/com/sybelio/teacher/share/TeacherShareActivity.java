/*
 * Share sheet that lets the user pick a channel for content passed in the launching intent.
 * onCreate registers as the share manager's result listener, reads the extras, builds the channel
 * list and adapter, and then binds the grid; onDestroy detaches the listener. A channel click
 * either opens the contact list for SMS, copies the URL, or goes through dispatchShare, which
 * checks that the target app is installed (and storage permission for QQ) before shareByType
 * chooses image-bytes, mini-program or URL sharing. shareResult sends the outcome as event 1046
 * and closes the screen. The static imgStream is read and then cleared by shareByType, so a base64
 * image placed there is shared only once.
 */
package com.sybelio.teacher.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.views.FixGridView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.contacts.ContactListActivity;
import com.sybelio.utils.Base64;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherShareActivity extends MyBaseActivity implements AdapterView.OnItemClickListener, YQShareManager.OnShareSuccessLinsenter {

	// 微信
	public static final int TYPE_WEIXIN = 0;
	// 微信朋友圈
	public static final int TYPE_WEINXIN_CIRCLE = 1;
	// QQ空间
	public static final int TYPE_QQ_ZONE = 2;
	// QQ
	public static final int TYPE_QQ = 3;
	// 复制链接
	public static final int TYPE_COPY_LINK = 4;
	/**
	 * Short-message invite; it is listed only when key_from_type is 3 and is handled in
	 * onItemClick instead of dispatchShare.
	 */
	public static final int TYPE_SHORT_MESSAGE = 6;

	private String shareTitle;
	private String shareContent;
	private String shareExtraL;
	private String shareExtraM;
	private String messageContent;
	private int shareType = 2;
	private String shareUrl = "";
	private String topTitle;
	// 分享来源的名称
	private String source;
	// 任务id
	private String assignId;
	//分享来源类型
    private String shareFrom;
    // 分享预览小程序参数
	private String miniTitle;
	private String miniShareIcon;
	private int miniProgramType;
	private String miniPath;
	private String miniUserName;


	private FixGridView gridView;

	private MyGirdAdapter gridAdapter;
	private ArrayList<SharePlantItem> sharePlantItems;
	private View cancelView;

	private YQShareManager shareManager;

	private int fromType;

	/**
	 * Base64 image, optionally with a data-URI header; when non-empty, shareByType shares it as
	 * image bytes instead of a URL and then sets it to null.
	 */
	public static String imgStream;

	private TextView titleView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_layout_share);
		shareManager = YQShareManager.getInstance();
		// readIntentData must run before initView, because it creates gridAdapter, which initView
		// binds to the grid.
		shareManager.setOnShareSuccessLinstener(this);
		readIntentData();
		initView();

	}

	@Override
	protected void onDestroy() {
		// shareManager is already null here if shareResult ran first.
		if (shareManager != null) {
			shareManager.setOnShareSuccessLinstener(null);
		}
		super.onDestroy();
	}

	private void initView() {
		titleView = (TextView) findViewById(R.id.tv_title);
		// The title view changes only when topTitle is non-empty; otherwise it keeps the layout's
		// own visibility.
		if (!TextUtils.isEmpty(topTitle)) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(topTitle);
		}
		gridView = (FixGridView) findViewById(R.id.share_gridView);
		// The parent-share list holds exactly two channels, so two columns fill one row.
		if ("分享给家长".equals(shareFrom)) {
			gridView.setNumColumns(2);
		}
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
		cancelView = findViewById(R.id.share_cancel);
		cancelView.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Tapping the surrounding dialog area closes the sheet just like the cancel button.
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
	public void finish() {
		// Every close path goes through here, so each one uses the same transition.
		overridePendingTransition(R.anim.teacher_push_bottom_in, R.anim.teacher_activity_fade_out);
		super.finish();
	}

	private void readIntentData() {
		Intent intent = getIntent();
		// Missing extras fall back to 0 for key_from_type, 2 for key_share_type and null for
		// strings.
		fromType = intent.getIntExtra("key_from_type", 0);
		shareTitle = intent.getStringExtra("key_title");
		shareContent = intent.getStringExtra("key_content");
		messageContent = intent.getStringExtra("key_message_content");
		shareUrl = intent.getStringExtra("key_share_url");
		shareType = intent.getIntExtra("key_share_type", 2);
		source = intent.getStringExtra("key_source");
		assignId=intent.getStringExtra("key_assign_id");
		shareFrom = intent.getStringExtra("key_share_from");
		topTitle=intent.getStringExtra("key_share_top_title");
		//分享到小程序所需要的参数
		miniTitle = intent.getStringExtra("key_share_mini_title");
		miniShareIcon = intent.getStringExtra("key_share_mini_share_icon");
		miniProgramType = intent.getIntExtra("key_share_mini_mini_program_type",0);
		miniPath = intent.getStringExtra("key_share_mini_mini_path");
		miniUserName = intent.getStringExtra("key_share_mini_mini_user_name");

		sharePlantItems = new ArrayList<SharePlantItem>();
		SharePlantItem shareWeixinItem = new SharePlantItem(TYPE_WEIXIN, "微信好友", R.drawable.teacher_share_weichat_btn_selector);

		SharePlantItem weixinCircleItem = new SharePlantItem(TYPE_WEINXIN_CIRCLE, "朋友圈", R.drawable.teacher_share_weichat_circle_btn_selector);

		SharePlantItem qqItem = new SharePlantItem(TYPE_QQ, "QQ 好友", R.drawable.teacher_share_qq_btn_selector);

		SharePlantItem qqzoneItem = new SharePlantItem(TYPE_QQ_ZONE, "QQ 空间", R.drawable.teacher_share_qzone_btn_selector);

		SharePlantItem shortmessagetmp = new SharePlantItem(TYPE_SHORT_MESSAGE, "短信邀请", R.drawable.teacher_share_short_message);

		SharePlantItem linkItem = new SharePlantItem(TYPE_COPY_LINK, "复制链接", R.drawable.teacher_share_copy_link);


		sharePlantItems.add(shareWeixinItem);
		sharePlantItems.add(weixinCircleItem);
		sharePlantItems.add(qqzoneItem);
		sharePlantItems.add(qqItem);
		sharePlantItems.add(linkItem);
		// Default order is WeChat, Moments, QQ Zone, QQ, copy link; fromType 3 replaces it with
		// SMS, WeChat, QQ, copy link.
		if (fromType == 3) {
			sharePlantItems.clear();
			sharePlantItems.add(shortmessagetmp);

			sharePlantItems.add(shareWeixinItem);
			sharePlantItems.add(qqItem);
			sharePlantItems.add(linkItem);
		}
		//分享给家长
		if ("分享给家长".equals(shareFrom)) {
			sharePlantItems.clear();
			sharePlantItems.add(shareWeixinItem);
			sharePlantItems.add(qqItem);
		}
		// The adapter reads the sharePlantItems field directly, so the list must be final before
		// the grid is bound.
		gridAdapter = new MyGirdAdapter(this);
	}

	public class MyGirdAdapter extends BaseAdapter {

		private Context context;

		public MyGirdAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return sharePlantItems.size();
		}

		@Override
		public SharePlantItem getItem(int position) {
			return sharePlantItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new row view is inflated only when none is recycled; its ViewHolder is stored in
			// the tag so reused rows skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.teacher_share_dialog_grid_item_view, null, false);
				ViewHolder holder = new ViewHolder();
				holder.textView = (TextView) convertView.findViewById(R.id.share_grid_item_name);
				holder.iconView = (ImageView) convertView.findViewById(R.id.share_grid_item_icon);
				convertView.setTag(holder);
			}
			ViewHolder viewHolder = (ViewHolder) convertView.getTag();

			if (sharePlantItems.size() > 0) {
				viewHolder.textView.setText(sharePlantItems.get(position).title);
				viewHolder.iconView.setImageResource(sharePlantItems.get(position).iconRes);
			}
			return convertView;
		}

		public class ViewHolder {
			public TextView textView;
			public ImageView iconView;
		}
	}

	private class SharePlantItem {
		public int id;
		public String title = "";
		public int iconRes;

		public SharePlantItem(int id, String title, int iconRes) {
			this.id = id;
			this.title = title;
			this.iconRes = iconRes;
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The channel id comes from the item at the clicked position, since positions map to
		// different channels in each list variant.
		int plantId = gridAdapter.getItem(position).id;
		if (plantId == TYPE_SHORT_MESSAGE) {
			// The sheet closes before the contact list opens, passing messageContent along.
			finish();
			skipToContactListActivity(messageContent);
			TeacherStatisticsManager.onEvent("teacher_invite", "share_message");
		} else if (plantId == TYPE_COPY_LINK) {
			// Copying the link leaves the sheet open and bypasses the installed-app checks.
			shareManager.copyClipBoard(shareUrl);
		} else {
			dispatchShare(plantId);
		}
		// Analytics record every click with the assignment id, the channel title and the share
		// source.
		SensorsDataAPIManager.onlineenExerciseshareConfirmshare(assignId,gridAdapter.getItem(position).title,shareFrom);
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	/**
	 * The result code is mapped to a channel name through SHARE_CHANNEL_MAP and sent synchronously
	 * as event 1046. The manager is then detached and nulled, so a later share fetches it again in
	 * shareByType. If building the JSON fails, the sheet stays open and the listener stays
	 * registered.
	 */
	@Override
	public void shareResult(boolean flag, int result) {
		JSONObject object = new JSONObject();
		try {
			object.put("result", flag);
			object.put("channel", MainConstantData.SHARE_CHANNEL_MAP.get(result));
			EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1046, object));
			shareManager.setOnShareSuccessLinstener(null);
			shareManager = null;
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转至通讯录
	 */
	public void skipToContactListActivity(String content) {
		Intent intent = new Intent(this, ContactListActivity.class);
		intent.putExtra("share_message_content", content);
		startActivity(intent);
	}

	/**
	 * Only WeChat, Moments, QQ and QQ Zone are handled; other ids do nothing here.
	 */
	private void dispatchShare(final int shareType) {
		switch (shareType) {
			case TYPE_WEIXIN:
			case TYPE_WEINXIN_CIRCLE:
				if (isPackageInstalled("com.tencent.mm")) {
					shareByType(shareType);
				} else {
					YQZYToast.getCustomToast("您还没有安装微信").show();
				}
				break;
			case TYPE_QQ:
			case TYPE_QQ_ZONE:
				// QQ sharing needs both storage permissions; when they are missing they are
				// requested at runtime, and a grant continues into shareByQq while a denial only
				// shows a toast.
				if (MixPermission.with(this).checker().hasPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
					shareByQq(shareType);
				} else {
					MixPermission.with(this).runtime().permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").onGranted(new Action<List<String>>() {
						@Override
						public void onAction(List<String> data) {
							shareByQq(shareType);
						}
					}).onDenied(new Action<List<String>>() {
						@Override
						public void onAction(List<String> data) {
							YQZYToast.getCustomToast("您还没有授权存储权限").show();
						}
					}).start();
				}
				break;

		}
	}

	/**
	 * getApplicationInfo throws when the package is absent; any exception counts as not installed.
	 */
	private boolean isPackageInstalled(String packageName) {
		try {
			getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private void shareByQq(int shareType) {
		if (isPackageInstalled("com.tencent.mobileqq")) {
			shareByType(shareType);
		} else {
			YQZYToast.getCustomToast("您还没有安装QQ").show();
		}
	}

	private void shareByType(int shareType) {
		// Re-obtains and re-registers the manager after shareResult has cleared it.
		if (shareManager == null) {
			try {
				shareManager = YQShareManager.getInstance();
				shareManager.setOnShareSuccessLinstener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (shareManager != null) {
			if (!TextUtils.isEmpty(imgStream)) {
				// The data-URI header is stripped before decoding: "data:image/png;base64,AAAA"
				// becomes "AAAA".
				if (imgStream.toLowerCase().startsWith("data:image")) {
					imgStream=imgStream.split("base64,")[1];
				}
				byte[] bytes = Base64.decode(imgStream, 0);
				shareManager.shareByImageBytes(this, shareType, shareTitle, shareContent, bytes);
				// Cleared so the next share from any screen falls back to the URL or mini-program
				// path.
				imgStream = null;
			} else {
				// Mini-program sharing applies only to WeChat friends with both miniPath and
				// miniUserName set; Moments and QQ always share by URL.
				if(!Utils.isStringEmpty(miniPath)&&!Utils.isStringEmpty(miniUserName)
						&&shareType == TYPE_WEIXIN) {
					shareManager.setShareIconUrl(miniShareIcon);
					shareManager.shareByMini(this, shareType, miniTitle, shareContent, shareUrl, miniPath, miniUserName,miniProgramType);
				}else{
					shareManager.shareByUrl(this, shareType, shareTitle, shareContent, shareUrl);
				}
			}
		}
	}
}
