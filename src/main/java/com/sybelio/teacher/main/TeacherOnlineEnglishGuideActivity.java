/*
 * Presents a fixed three-page image guide with a dot indicator and, on the last page, a fading-in
 * button that leads to TeacherMainActivity. onCreate runs initView, initData and bindListeners in
 * that order. initData keeps the incoming extras and open type, builds the pages, then the dots,
 * then attaches the adapter, so the dots exist before any page change is reported. The back key is
 * consumed, so it does not leave this screen. Pressing the button records in shared preferences
 * that the guide was seen, then starts the main screen in a cleared task carrying the saved
 * extras.
 */
package com.sybelio.teacher.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.OnLineEnglishGuideAdapter;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;

public class TeacherOnlineEnglishGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private ViewPager viewPager;
	private LinearLayout dotLayout;
	private Button experienceButton;
	
	//用于存放最终要显示的view
	private ArrayList<View> views;
	//用于存放引导也的圆点
	private ImageView[] dots;
	//自定义的viewpager适配器
	private OnLineEnglishGuideAdapter adapter;
	
	private Context context;
	private Bundle extras;
	/**
	 * Class read from "fragment_open_type" and passed on under the same key to the main screen.
	 */
	private Class<?> openType;
	
	private Animation animation;

	/**
	 * One guide page per drawable; the array length fixes both the page count and the dot count.
	 */
	private final int[] guideImages = new int[] {R.drawable.online_english_guide_one,R.drawable.online_english_guide_two,R.drawable.online_english_guide_three}; 
	
	@Override
	protected boolean isStatusBarEnabled() {
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_english_guide);
		
		initView();
		initData();
		bindListeners();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true marks the back press as handled so the default handler never sees it; all
		// other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			// 让系统处理
			return super.onKeyDown(keyCode, event);
		}
	}

	private void initView() {
		viewPager = (ViewPager) getView(R.id.guide_ViewPager);
		dotLayout = (LinearLayout) getView(R.id.dot_Layout);
		experienceButton = (Button) getView(R.id.btn_immediate_experience);
	}
	
	private void initData(){
		context = this;
		
		// Extras are kept only when present; otherwise the field stays null, which onClick checks
		// before forwarding it.
		if(null != getIntent() && null != getIntent().getExtras()){
			extras = getIntent().getExtras();
		}
		
		if(null != getIntent() && null != getIntent().getSerializableExtra("fragment_open_type")){
			openType = (Class<?>) getIntent().getSerializableExtra("fragment_open_type");
		}
		
		initPages();
		
		initDots();
		
		adapter = new OnLineEnglishGuideAdapter(views, this);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
	}
	
	private void bindListeners() {
		experienceButton.setOnClickListener(this);
	}
	
	/**
	 * Builds one page per guide image, scaling both the main image and a shared bottom image to
	 * the screen width while keeping their aspect ratios.
	 */
	private void initPages(){
		//准备要添加的视图view
		View view = null;//新建一个显示图片的 view
		ViewPager.LayoutParams params = new ViewPager.LayoutParams();
		//用于存放新的view
		views = new ArrayList<View>();
		for (int i = 0; i < guideImages.length; i++) {
			view = LayoutInflater.from(this).inflate(R.layout.online_english_guide_vp, null, false);
			view.setLayoutParams(params);
			
			ImageView imageView = (ImageView) view.findViewById(R.id.iv);
			imageView.setBackgroundResource(guideImages[i]);
			
			BitmapFactory.Options options1 = new BitmapFactory.Options();
			// inJustDecodeBounds fills outWidth and outHeight without decoding pixels, so only the
			// drawable's size is read.
			options1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), guideImages[i], options1);
			// Height = screen width / image width * image height; for a 1080-pixel screen and a
			// 750x1334 image, that is 1080/750*1334 = 1920.96, truncated to 1920.
			int imageHeight = (int) (DeviceInfo.getScreenWidth() * 1.0 / options1.outWidth * options1.outHeight);
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,imageHeight);
			imageView.setLayoutParams(params1);

			ImageView imageViewBottom = (ImageView) view.findViewById(R.id.iv_bottom);
			imageViewBottom.setBackgroundResource(R.drawable.online_english_guide_bottom);
			
			BitmapFactory.Options options2 = new BitmapFactory.Options();
			options2.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.online_english_guide_bottom, options2);
			int imageViewBottomHeight = (int) (DeviceInfo.getScreenWidth() * 1.0 / options2.outWidth * options2.outHeight);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,imageViewBottomHeight);
			// The bottom image uses the same width-scaling rule and is pinned to the page's bottom
			// edge.
			params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			imageViewBottom.setLayoutParams(params2);

			views.add(view);
		}
	}

	/**
	 * Adds one 15 by 8 dp dot per page to dotLayout, with only the first selected to match the
	 * starting page; the selector drawable chooses each dot's look from its selected state.
	 */
	private void initDots() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(15),Utils.dip2px(8));
		ImageView dot;

		dots = new ImageView[guideImages.length];
		
		for (int i = 0; i < views.size(); i++) {
			dot = new ImageView(this);
			dot.setLayoutParams(params);
			// 加载底部圆点的图片组
			dot.setImageResource(R.drawable.online_english_dotselector);
			
			if (i == 0) {
				dot.setSelected(true);
			}else {
				dot.setSelected(false);
			}
			
			dots[i] = dot;
			dotLayout.addView(dots[i]);
		}
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * 当前的页面发生变化时
	 * @param position
	 */
	@Override
	public void onPageSelected(int position) {
		// On the last page, the button appears with a 500 ms fade from 10% to full opacity and the
		// dots are hidden; any other page reverses this.
		if (position == dots.length - 1) {
			experienceButton.setVisibility(View.VISIBLE);
			//设置透明度
			animation = new AlphaAnimation(0.1f, 1.0f);
			//设置动画时长
			animation.setDuration(500);
			experienceButton.setAnimation(animation);

			dotLayout.setVisibility(View.GONE);

		} else {
			experienceButton.setVisibility(View.GONE);
			dotLayout.setVisibility(View.VISIBLE);
		}
		// Only the dot matching position is selected; all others are cleared.
		for (int i = 0; i < dots.length; i++) {
			dots[i].setSelected(position == i);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		if (view.getId() == R.id.btn_immediate_experience) {
			// Stores that the guide was seen, under "online_english_guide_home_page" in the
			// "shared_preferences_set" store.
			SharedPreferencesManager.putBoolean("shared_preferences_set", "online_english_guide_home_page", true);
			
			Intent intent = new Intent(context, TeacherMainActivity.class);
			// NEW_TASK with CLEAR_TASK discards the current task, including this guide, so the
			// main screen starts as the task root.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			
			if(null != extras){
				intent.putExtras(extras);
			}
			
			if(null != openType){
				intent.putExtra("fragment_open_type", openType);
			}
			
			startActivity(intent);
			finish();
		}
		// Every click is reported to the tracker, including clicks on views other than the button.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
