/*
 * Shows a vocabulary homework question preview as a single fragment under a common header bar.
 * onCreate reads "load_url" and "initJson" from the intent, sets up the header, and then adds
 * TeacherPreviewHomeworkFragment with those values as "load_url" and "key_params", plus a "Vocab"
 * source tag. updateTitle lets the hosted page restyle the header once it exists.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.View;

import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherVocabularyApplyPreviewActivity extends
		MyBaseFragmentActivity {

	/**
	 * 预览页
	 */
	private TeacherPreviewHomeworkFragment previewFragment;
	/**
	 * Replaced in onCreate by the "load_url" extra whenever an intent is present.
	 */
	private String loadUrl = "";
	private String keyParams;
	/**
	 * 顶栏
	 */
	private TeacherCommonHeaderView headerView;

	/**
	 * Creates and adds the preview fragment unless a restored one already exists.
	 * commitAllowingStateLoss lets the add go through even after the state has been saved.
	 */
	private void initStatusBarHeight() {
		previewFragment = (TeacherPreviewHomeworkFragment) getSupportFragmentManager()
				.findFragmentByTag(TeacherVocabularyApplyPreviewActivity.class
						.getSimpleName());
		// After recreation the fragment manager has already restored the fragment, and adding
		// another would stack a duplicate.
		if (previewFragment != null) {
			return;
		}
		previewFragment = new TeacherPreviewHomeworkFragment();
		Bundle bundle = new Bundle();
		bundle.putString("source", "Vocab");
		bundle.putString("load_url", loadUrl);
		bundle.putString("key_params", keyParams);
		previewFragment.setArguments(bundle);
		getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.perview_group, previewFragment,
						TeacherVocabularyApplyPreviewActivity.class
								.getSimpleName()).commitAllowingStateLoss();
	}

	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_preview_homework_title);
		headerView.setCenterText("题目预览");
		headerView.setImageVisible(View.VISIBLE, View.GONE);
		headerView
				.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
					@Override
					public void onClickBackListener(int position) {
						// Only position 0 acts as back; other header positions are ignored here.
						if (position == 0) {
							onBackPressed();
							return;
						}
					}
				});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_preview_fragment_layout2);
		if (getIntent() != null) {
			loadUrl = getIntent().getStringExtra("load_url");
			keyParams = getIntent().getStringExtra("initJson");
		}
		initView();
		initStatusBarHeight();
	}

	public void updateTitle(String midleTitle, int midleTitleColor,
			int titleBackGroundColor) {
		// Calls made before initView has run are ignored.
		if (headerView != null) {
			// An empty title keeps the current text, but the color and background are always
			// applied.
			if (!Utils.isStringEmpty(midleTitle))
				headerView.setCenterTextTitle(midleTitle);
			headerView.setCenterTextColor(midleTitleColor);
			headerView.setBackgroundColor(titleBackGroundColor);
		}
	}
}
