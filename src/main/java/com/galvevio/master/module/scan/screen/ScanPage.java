/*
 * Page that hosts a ScanPreviewView with swipe-back turned off. handleKey sends scan keys on to
 * the view, resumes the view on 306 and pauses it on 307, and on 328 shows or removes a title-bar
 * action. Every back key goes to the parent. A long press on that action (id 6) sends key 233 to
 * the parent.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

import java.util.ArrayList;

public class ScanPage extends com.galvevio.base.ui.BasePage {

	private ScanPreviewView scanView;

	/**
	 * Kept so that setTitleText and setTipEnabled can change the bar. Both need createTitleBar to
	 * have run first.
	 */
	private TitleBar titleBar5;


	public ScanPage(Context context, KeyListener controller) {
		super(context, controller);

		setSwipeBackEnable(false);
	}

	@Override
	protected PageInfo createPageInfo() {
		return new PageInfo(this, "local-scanner", "local-scanner");
	}

	@Override
	protected TitleBar createTitleBar() {
		titleBar5 = new TitleBar(getContext(), this);
		titleBar5.setTitle("扫答题卡");

		return titleBar5;
	}

	@Override
	protected ActionView createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentView() {
		scanView = new ScanPreviewView(getContext(), this);
		return scanView;
	}

	@Override
	public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
		boolean ret = false;
		switch (key) {
			case 213:
			case 215:
			case 241:
			case 242:
				// The key counts as handled whatever the view does with it.
				scanView.handleKey(key, data, extra);
				ret = true;
				break;
			case 306:
				scanView.resume();
				ret = true;
				break;
			case 307:
				scanView.pause();
				ret = true;
				break;
			case 328:
				// The flag is read from key 106 of data and unboxed when it is passed to
				// setTipEnabled.
				Boolean showInfo = (Boolean) data.get(106);
				setTipEnabled(showInfo);
				ret = true;
				break;
			default:
				break;
		}
		return ret;
	}

	@Override
	public boolean handleBack(int key, KeyValueStore data, KeyValueStore extra) {
		// No back key is handled here, and the parent's answer is returned as it stands.
		return parent.handleBack(key, data, extra);
	}

	@Override
	public void onItemAction() {
		parent.handleBack(45, null, null);
	}

	public void setTitleText(String text) {
		// Null or empty text keeps the current title.
		if (!TextUtils.isEmpty(text)) {
			titleBar5.setTitle(text);
		}
	}

	public void setTipEnabled(boolean enabled) {
		if (enabled) {
			ActionButton btn = new ActionButton(getContext());
			btn.setText("使用扫描仪");
			btn.setActionId(6);
			// The button gets action id 6, which is the id that onItemLongClick reacts to.
			titleBar5.setAction(btn);
		} else {
			ArrayList<ActionButton> btns = new ArrayList<ActionButton>();
			// An empty list clears the bar's actions.
			titleBar5.setActions(btns);
		}
	}

	@Override
	public void onItemLongClick(int actionId, View item) {
		// The base class handles the long press first. Then id 6 sends key 233 to the parent, and
		// other ids do nothing more.
		super.onItemLongClick(actionId, item);
		switch (actionId) {
			case 6:
				parent.handleBack(233, null, null);
				break;
			default:
				break;
		}
	}

}
