/*
 * Page that hosts a ScanCheckView under a titled bar with no bottom bar, and passes detection
 * results down to it. Keys 213 and 214 that come back from the view go to the parent, and the item
 * action sends key 45 to the parent.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

public class ScanCheckPage extends BasePage {

	private ScanCheckView checkView;	

	public ScanCheckPage(Context context, KeyListener controller) {
		super(context, controller);
	}
	
	@Override
	protected PageInfo createPageInfo() {
		return new PageInfo(this, "local-scanner", "local-scanner-check");
	}

	@Override
	protected TitleBar createTitleBar() {
		Context ctx = getContext();

		TitleBar titleBar = new TitleBar(ctx, this);
		titleBar.setTitle("核对扫描结果");
		
		return titleBar;
	}

	@Override
	protected ActionView createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentView() {
		// Kept so that showDetectResult and updateDetectResult can reach the view, and both need
		// this method to have run first.
		checkView = new ScanCheckView(getContext(), this);
		return checkView;
	}

	@Override
	public boolean handleKey(int key, KeyValueStore data, KeyValueStore extra) {
		// This page takes no keys on the way down.
		return false;
	}

	@Override
	public boolean handleBack(int key, KeyValueStore data, KeyValueStore extra) {
		boolean ret = false;
		switch (key) {
			case 213:
			case 214:
				// The key counts as handled whatever the parent returns.
				parent.handleBack(key, data, extra);
				ret = true;
				break;
			default:
				// Any other key returns false and is not passed to the parent.
				break;
		}
		return ret;
	}

	@Override
	public void onItemAction() {
		parent.handleBack(45, null, null);		
	}

    public void showDetectResult(DetectResult detectResult) {
		checkView.showDetectResult(detectResult);
    }

    public void updateDetectResult(DetectResult detectResult) {
		checkView.updateDetectResult(detectResult);
    }

}
