/*
 * Page listing holiday homework papers. Command 100 loads the paper list from key 28 into the list
 * view, and every back command, including 110 from a row tap, goes to the parent unchanged. It has
 * no bottom bar, and its title bar item action sends back command 45.
 */
package com.galvevio.master.module.main.screen.holiday3;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.response.Paper;

import java.util.List;

public class HolidayScreen extends BasePage {
	private TitleBar header;
	private HolidayListView listView;
	
	public HolidayScreen(Context context, KeyListener parent) {
		super(context, parent);
	}

	@Override
	protected PageInfo createPageInfo() {
		return new PageInfo(this, "paper-screen", "holiday-paper-list");
	}
	
	@Override
	protected TitleBar createTitleBar() {
		header = new TitleBar(getContext(), this);
		header.setTitle("测评报告");
		return header;
	}

	@Override
	protected ActionView createBottomBar() {
		return null;
	};
	
	@Override
	protected ViewGroup createContentView() {
		listView = new HolidayListView(getContext(), this);
		return listView;
	}

	@Override
	public boolean handleKey(int command, KeyValueStore data, KeyValueStore extra) {
		boolean handled = false;
		switch(command) {
		case 100:
			// Unchecked cast; a null value under key 28 empties the list, since the adapter treats
			// null as zero items.
			List<Paper> items = (List<Paper>)data.get(28);
			listView.setItems(items);
			handled = true;
			break;
		}
		return handled;
	}
	
	@Override
	public boolean handleBack(int command, KeyValueStore data, KeyValueStore extra) {
		return parent.handleBack(command, data, extra);
	}
	
	public void setTitle(String title) {
		// A null title keeps the current heading; otherwise the fixed suffix is appended, so
		// "Grade 5" shows "Grade 5暑假作业".
		if(title != null) {
			this.header.setTitle(title + "暑假作业");
		}
	}
	
	@Override
	public void onItemAction() {
		parent.handleBack(45, null, null);
	}
}
