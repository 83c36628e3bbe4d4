/*
 * Shows a swipeable series of upgrade images whose URLs, button labels and button links arrive as
 * a serialized TeacherClientUpgradeImageData extra under "key_client_upgrade_data". onCreate must
 * run initViewPager before initDots, because initDots sizes the dot array from the views list that
 * initViewPager fills. Page changes reach onPageSelected, which shows the bottom button bar only
 * on the last page and moves the highlighted dot through updateDots, with currentIndex tracking
 * the one selected dot. Each of the three buttons closes the screen. The left and right buttons
 * first open TeacherCommonWebViewActivity when their link is non-empty.
 */
package com.sybelio.teacher.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.activity.BaseActivity;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClientUpgradeImageData;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherClientUpgradeImageActivity extends MyBaseActivity
		implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private ViewPager viewPager;
	private LinearLayout dotGroup;
	private ImageView dotView;
	/**
	 * One dot per image page, in the same order as views; filled by initDots.
	 */
	private ImageView[] dots;

	/**
	 * Index of the dot currently drawn as selected; updateDots needs it to clear the previous dot.
	 */
	private int currentIndex = 0;
	private List<View> views;

	private GuidViewPagerAdapter adapter;
	private List<String> imageUrls;
	private Button leftButton;
	private Button rightButton;
	private Button nextButton;
	private RelativeLayout viewPagerLayout;
	private LinearLayout bottomLayout;

	private TeacherClientUpgradeImageData upgradeData;

	/**
	 * Moves the highlight from the dot at currentIndex to the dot at position. Out-of-range
	 * positions and a repeat of the current page are ignored, so with three pages, position 3, or
	 * position 1 while already on 1, changes nothing.
	 */
	private void updateDots(int position) {
		// 设置底部小点选中状态
		if (position >= 0 && position <= views.size() - 1
				&& currentIndex != position) {
			dots[position]
					.setBackgroundResource(R.drawable.teacher_client_upgrade_shape_oval_bg);
			dots[currentIndex]
					.setBackgroundResource(R.drawable.teacher_client_upgrade_shape_oval_unable_bg);
			// Recorded only after both dots are redrawn, because the old index is needed to clear
			// the previous dot.
			currentIndex = position;
		}
	}

	/**
	 * Reads the upgrade data, builds one image view per URL, sizes the pager frame and wires up
	 * the pager and buttons. Expects the intent to carry the data with a non-null image list.
	 */
	private void initViewPager() {
		upgradeData = (TeacherClientUpgradeImageData) getIntent()
				.getSerializableExtra("key_client_upgrade_data");

		imageUrls = upgradeData.getImage_url();
		views = new ArrayList<View>();
		int screenWidth = DeviceInfo.getScreenWidth();
		for (int i = 0; i < imageUrls.size(); i++) {
			// Each page is a fresh AutoDownloadImgView inflated without a parent; it is given its
			// URL here, and the pager attaches it later.
			AutoDownloadImgView view = (AutoDownloadImgView) LayoutInflater
					.from(this).inflate(
							R.layout.teacher_client_upgrade_image_item_layout,
							null);
			view.setUrl(imageUrls.get(i));
			views.add(view);
		}
		viewPagerLayout = (RelativeLayout) findViewById(R.id.teacher_viewpager_layout);
		viewPager = (ViewPager) findViewById(R.id.teacher_viewpager);
		ViewGroup.LayoutParams linearParams = viewPagerLayout.getLayoutParams();
		// The frame takes 640/750 of the screen width at a 640:1000 aspect; for a 1080-pixel-wide
		// screen, the width is 1080*640/750 = 921 (integer division) and the height is
		// 921*1000/640 = 1439.
		linearParams.width = screenWidth * 640 / 750;
		linearParams.height = linearParams.width * 1000 / 640;
		viewPagerLayout.setLayoutParams(linearParams);

		adapter = new GuidViewPagerAdapter(views, this);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);

		bottomLayout = (LinearLayout) findViewById(R.id.teacher_linearlayout);
		leftButton = (Button) findViewById(R.id.teacher_left_btn);
		rightButton = (Button) findViewById(R.id.teacher_right_btn);
		nextButton = (Button) findViewById(R.id.teacher_client_upgrade_next_btn);

		// Each side button is made visible and labelled only when the data gives it text;
		// otherwise its visibility from the layout is left as it is.
		if (!Utils.isStringEmpty(upgradeData.getLeft_btn_text())) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText(upgradeData.getLeft_btn_text());
		}

		if (!Utils.isStringEmpty(upgradeData.getRight_btn_text())) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setText(upgradeData.getRight_btn_text());
		}

		// Listeners are attached to all three buttons whether or not they are visible.
		rightButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	/**
	 * Creates one unselected dot per page in teacher_dot_group, then highlights the first to match
	 * the pager's starting page. Requires at least one image, since dots[0] is always highlighted.
	 */
	private void initDots() {
		dotGroup = (LinearLayout) findViewById(R.id.teacher_dot_group);
		dots = new ImageView[views.size()];
		// 循环取得小点图片
		for (int i = 0; i < views.size(); i++) {
			dotView = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(20, 0, 20, 0);
			layoutParams.gravity = android.view.Gravity.CENTER;
			dotView.setLayoutParams(layoutParams);
			dotView.setBackgroundResource(R.drawable.teacher_client_upgrade_shape_oval_unable_bg);

			dotGroup.addView(dotView);

			dots[i] = dotView;
			dots[i].setEnabled(true);
		}

		// Resetting currentIndex keeps updateDots in step with the dot highlighted here.
		currentIndex = 0;
		dots[currentIndex]
				.setBackgroundResource(R.drawable.teacher_client_upgrade_shape_oval_bg);
	}

	/**
	 * When its link is non-empty, each side button opens that link in TeacherCommonWebViewActivity
	 * under the "load_url" extra; it then closes this screen. The next button only closes it.
	 * Every click, matched or not, is reported afterwards to the Sensors Data tracker.
	 */
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teacher_left_btn:
			if (!Utils.isStringEmpty(upgradeData.getLeft_btn_url())) {
				Intent intent = new Intent(
						TeacherClientUpgradeImageActivity.this,
						TeacherCommonWebViewActivity.class);
				intent.putExtra("load_url", upgradeData.getLeft_btn_url());
				startActivity(intent);
			}
			// Finishes whether or not a link was opened, so an empty link simply dismisses the
			// screen.
			finish();
			break;
		case R.id.teacher_right_btn:
			if (!Utils.isStringEmpty(upgradeData.getRight_btn_url())) {
				Intent intent1 = new Intent(
						TeacherClientUpgradeImageActivity.this,
						TeacherCommonWebViewActivity.class);
				intent1.putExtra("load_url", upgradeData.getRight_btn_url());
				startActivity(intent1);
			}
			finish();
			break;
		case R.id.teacher_client_upgrade_next_btn:
			finish();
			break;
		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_client_upgrade_image_layout);
		initViewPager();
		initDots();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * The bottom bar is shown only on the last page, for example index 2 of three images, and
	 * hidden on every other page; the dot highlight then follows the new position.
	 */
	@Override
	public void onPageSelected(int position) {
		if (position == (views.size() - 1)) {
			bottomLayout.setVisibility(View.VISIBLE);
		} else {
			bottomLayout.setVisibility(View.GONE);
		}
		updateDots(position);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Serves the prebuilt page views by index. Each page object is the view itself, so
	 * isViewFromObject compares by identity.
	 */
	private class GuidViewPagerAdapter extends PagerAdapter
			implements View.OnClickListener {
		private final List<View> views;
		private final BaseActivity activity;

		public GuidViewPagerAdapter(List<View> views, BaseActivity activity) {
			this.views = views;
			this.activity = activity;
		}

		/**
		 * 销毁页卡
		 * 
		 * @param container
		 *            —— ViewGroup 容器
		 * @param position
		 *            —— int 要销毁的页卡在容器中的索引位置
		 * @param object
		 *            —— Object 要销毁的页卡
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		/**
		 * 返回页卡个数
		 * 
		 * @return 返回页卡个数
		 */
		@Override
		public int getCount() {
			// A null list counts as zero pages.
			if (null != views) {
				return views.size();
			}

			return 0;
		}

		/**
		 * 初始化页卡
		 * 
		 * @param container
		 *            —— ViewGroup 容器
		 * @param position
		 *            —— int 要初始化页卡在容器中的索引位置
		 * @return 返回当前加载出的页卡 Object
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views.get(position), 0);
			// The view added to the container is returned as the page key, which isViewFromObject
			// later matches against the view.
			return views.get(position);
		}

		/**
		 * 判断页卡生成的 Object 是否是对应的 View
		 * 
		 * @param view
		 *            —— View 要判断的 View
		 * @param object
		 *            —— Object 要判断的 Object
		 * @return 返回判断结果
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
