/*
 * Page that presents the six-item troubleshooting checklist from ScannerErrorGuideView under a
 * fixed title. It keeps no state besides the guide view and ignores every presenter code, so
 * handleKey returns false for each one.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;

/**
 * 扫描遥控-故障排除指引
 */

public class TroubleshootGuideScreen extends BasePage {

	private ScannerErrorGuideView guideView;

	public TroubleshootGuideScreen(Context context, KeyListener presenter) {
		super(context, presenter);
	}

	@Override
	protected TitleBar createTitleBar() {
		TitleBar titleBar = new TitleBar(this.getContext(), this);
		titleBar.setTitle("故障排除指南");
		return titleBar;
	}

	@Override
	protected ViewGroup createContentView() {
		guideView = new ScannerErrorGuideView(this.getContext());
		return guideView;
	}

	@Override
	public boolean handleKey(int what, KeyValueStore input, KeyValueStore cache) {
		return false;
	}
}
