/*
 * Final page of a remote scan: a title bar without a back button over a ScanResultView, with
 * swipe-back turned off. Key 334 feeds the per-class counts map into that view.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

import java.util.Map;

public class RemoteScanResultScreen extends BasePage {

	private TitleBar titleBar;
	private ScanResultView resultView;

	public RemoteScanResultScreen(Context context, KeyListener eventListener) {
		super(context, eventListener);
		setSwipeBackEnable(false);
	}

	@Override
	protected PageInfo createPageInfo(){
		return new PageInfo(this, "remote-scanner", "remote-scanner-finish");
	}

	/**
	 * 创建自定义的标题
	 */
	@Override
	protected TitleBar createTitleBar() {
		titleBar = new TitleBar(getContext());
		titleBar.setTitle("扫描完成");
		titleBar.hideBackButton();
		return titleBar;
	}

	/**
	 * 创建自定义的内容视图
	 */
	@Override
	protected ViewGroup createContentView() {
		
		// The same view is reused if content is created again, so text already set on it stays in
		// place.
		if (resultView == null) {
			resultView = new ScanResultView(getContext(), this);
		}
		return resultView;
	}

	

	@SuppressWarnings("unchecked")
	@Override
	public boolean handleKey(int key, KeyValueStore params, KeyValueStore result) {

		switch (key) {
			case 334:
				// The counts map sits under param key 103; a null or empty map leaves the view
				// unchanged.
				Map<String, Integer> resultMap = (Map<String, Integer>) params.get(103);			
				resultView.setResultMap(resultMap);
				break;
			default:
				break;
		}
		// Returns false in every case, including after handling key 334.
		return false;
	}
}
