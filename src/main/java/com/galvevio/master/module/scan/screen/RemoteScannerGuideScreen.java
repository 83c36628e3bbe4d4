/*
 * Page explaining how to turn on the scanner's WiFi, with a title bar and a ScannerGuideView as
 * content; it handles no keys.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

public class RemoteScannerGuideScreen extends BasePage {

	private TitleBar titleBar;
	private ScannerGuideView guideView;

	public RemoteScannerGuideScreen(Context context, KeyListener eventListener) {
		super(context, eventListener);
	}

	@Override
	protected PageInfo createPageInfo(){
		return new PageInfo(this, "remote-scanner", "remote-scanner-connect");
	}

	/**
	 * 创建自定义的标题
	 */
	@Override
	protected TitleBar createTitleBar() {
		// Unlike the remote result page, this title bar is given this page as its second argument
		// and keeps its back button.
		titleBar = new TitleBar(getContext(), this);
		titleBar.setTitle("如何打开扫描仪WIFI");
		return titleBar;
	}

	/**
	 * 创建自定义的内容视图
	 */
	@Override
	protected ViewGroup createContentView() {
		
		// Created once and reused if the content view is requested again.
		if (guideView == null) {
			guideView = new ScannerGuideView(getContext());
		}
		return guideView;
	}

	@Override
	public boolean handleKey(int key, KeyValueStore params, KeyValueStore result) {

		// Every key is reported unhandled.
		return false;
	}

}
