/*
 * Page that lists a suite's exam papers: command 169 fills the list from the SuitPapers under key
 * 67, and back command 173 from a row tap is passed up to the parent. The title starts blank until
 * setTitle runs, there is no bottom bar, and the title bar's item action sends back command 45.
 */
package com.galvevio.master.module.main.screen.exam;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.analysis.SuitPapers;

public class ExamScreen extends BasePage {
	private TitleBar header;
	private ExamListView listView;
	
	public ExamScreen(Context context, KeyListener parent) {
		super(context, parent);
	}

	@Override
	protected TitleBar createTitleBar() {
		header = new TitleBar(getContext(), this);
		header.setTitle("");
		return header;
	}

	@Override
	protected ActionView createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentView() {
		listView = new ExamListView(getContext(), this);
		return listView;
	}

	@Override
	public boolean handleKey(int command, KeyValueStore data, KeyValueStore extra) {
		boolean handled = false;
		switch(command) {
		case 169:
			// A missing SuitPapers leaves the current list untouched, yet the command still counts
			// as handled.
			SuitPapers suitPapers = (SuitPapers)data.get(67);
			if(suitPapers != null) {
				listView.setItems(suitPapers.getSuitPapers());
			}
			handled = true;
			break;
		}
		return handled;
	}

	@Override
	public boolean handleBack(int command, KeyValueStore data, KeyValueStore extra) {
		boolean handled = false;
		switch(command) {
		case 173:
			parent.handleBack(command, data, extra);
			handled = true;
			break;
		}
		return handled;
	}
	
	public void setTitle(String title, String subject) {
		// Example: title "Math" and subject "Final" show "Math:Final"; header must already exist
		// from createTitleBar.
		header.setTitle(title + ":" + subject);
	}
	
	@Override
	public void onItemAction() {
		parent.handleBack(45, null, null);
	}
}
