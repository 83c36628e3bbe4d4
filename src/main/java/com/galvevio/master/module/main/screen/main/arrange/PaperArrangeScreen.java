/*
 * Page that shows the paper list: it builds its content as an ArrangeListView and feeds that view
 * the paper lists delivered through handleKey. Keys 95 and 103 both read the list stored under
 * data key 28 and pass it to showFirstPage or showMorePapers. All other keys are left unhandled.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.module.main.component.ActionCallback;

import java.util.List;

public class PaperArrangeScreen extends BasePage implements ActionCallback {
	/**
	 * Assigned only in createContentView; scrollToTop, onTrigger and handleKey dereference it, so
	 * they rely on that method having run first.
	 */
	private ArrangeListView archiveView;

	public PaperArrangeScreen(Context context, KeyListener parent) {
		super(context, parent);
	}

	@Override
	protected PageInfo createPageInfo() {
		return new PageInfo(this, "paper-screen", "paper-archive");
	}

	@Override
	protected TitleBar createTitleBar() {
		return new TitleBar(getContext(), this);
	}

	@Override
	protected ActionView createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentView() {
		archiveView = new ArrangeListView(getContext(), this);
		return archiveView;
	}

	@Override
	public boolean handleKey(int key, KeyValueStore v, KeyValueStore associatedData) {
		// Stays false for unhandled keys, so the caller can tell whether this page consumed the
		// key.
		boolean f = false;
		switch (key) {
			// 首页试卷列表，数据键 28 为试卷列表
			case 95:
				List list = (List) v.get(28);
				archiveView.showFirstPage(list);
				f = true;
				break;

			// 追加的试卷列表
			case 103:
				List morePapers = (List) v.get(28);
				archiveView.showMorePapers(morePapers);
				f = true;
				break;
		}

		return f;
	}

	@Override
	public boolean handleBack(int key, KeyValueStore data, KeyValueStore associatedData) {
		// The parent gets the back event first; this page's own back handling runs only if the
		// parent returns false.
		return parent.handleBack(key, data, associatedData) || super.handleBack(key, data, associatedData);
	}

	public void scrollToTop() {
		archiveView.scrollToTop();
	}

	public void showPaperTitle(String title){
		// Example: a title of "Math" sets the bar text to "Math的试卷".
		getTitleBar().setTitle(title + "的试卷");
	}

	@Override
	public void onTrigger() {
		archiveView.onTrigger();
	}

}
