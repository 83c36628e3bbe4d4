/*
 * Page that shows the paper-jam guide under a fixed title. It holds no state beyond the guide view
 * and handles no presenter keys, so handleKey returns false for every code.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;

/**
 * 扫描遥控-扫描仪卡纸的解决方法
 */

public class PaperJamScreen extends BasePage {

	private PaperJamGuideView guideView;

	public PaperJamScreen(Context context, KeyListener presenter) {
		super(context, presenter);
	}

	@Override
	protected TitleBar createTitleBar() {
		TitleBar titleBar = new TitleBar(this.getContext(), this);
		titleBar.setTitle("卡纸的解决方法");
		return titleBar;
	}

	@Override
	protected ViewGroup createContentView() {
		guideView = new PaperJamGuideView(this.getContext());
		return guideView;
	}

	@Override
	public boolean handleKey(int what, KeyValueStore input, KeyValueStore cache) {
		return false;
	}

}
