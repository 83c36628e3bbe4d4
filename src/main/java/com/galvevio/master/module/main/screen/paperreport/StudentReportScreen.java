/*
 * Page that shows one student's test report; it turns key events into calls on its
 * StudentReportView and tags outgoing requests with the current paper and student ids. Key 89
 * stores the ids, sets the title from the student name and clears old content. Key 143 delivers
 * report data, which is applied only when its ids match the stored ones, and key 144 shows a
 * failure toast. Numbers 143 and 144 also go outward through handleBack, where the ids are added
 * before the base page forwards them.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.response.ReportDetail;

public class StudentReportScreen extends BasePage implements ActionCallback {

	private StudentReportView contentView;
	private TitleBar titleBar;

	private String paperId;
	private String studentId;

	public StudentReportScreen(Context context, KeyListener callback) {
		super(context, callback);
	}

	@Override
	protected PageInfo createPageInfo() {
		return new PageInfo(this, "paper-screen", "student-answer-detail");
	}

	@Override
	protected TitleBar createTitleBar() {
		titleBar = new TitleBar(getContext(), this);
		return titleBar;
	}

	@Override
	protected ActionView createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentView() {
		// Created once and reused, because handleKey and onTrigger work on this same instance.
		if (contentView == null) {
			contentView = new StudentReportView(getContext(), this);
		}
		return contentView;
	}

	@Override
	public boolean handleKey(int what, KeyValueStore data, KeyValueStore extra) {

		// Defaults to handled; only unknown keys fall through to false.
		boolean handle = true;

		switch (what) {
			case 89: {
				paperId = (String) data.get(22);
				studentId = (String) data.get(53);
				String studentName = (String) data.get(55);
				titleBar.setTitle(studentName + "的测评报告");
				// Clears the view so a previous student's report does not remain under the new
				// title.
				contentView.setReport((ReportDetail) null);
				break;
			}
			case 143: {
				String _paperId = (String) data.get(22);
				String _studentId = (String) data.get(53);
				ReportDetail report = (ReportDetail) data.get(54);
				// Drops mismatched replies: a result whose ids differ from the stored ones is
				// ignored, and refreshing is not stopped in that case.
				if (TextUtils.equals(paperId, _paperId) && TextUtils.equals(studentId, _studentId)) {
					contentView.setReport(report);
					contentView.setRefreshing(false);
				}
				break;
			}
			case 144: {
				Toast.makeText(getContext(), "更新学生评测报告数据失败", Toast.LENGTH_SHORT).show();
				contentView.setRefreshing(false);
				break;
			}
			default: {
				handle = false;
				break;
			}
		}

		return handle;

	}

	@Override
	public boolean handleBack(int what, KeyValueStore data, KeyValueStore extra) {
		switch (what) {
			case 143:
			case 144: {
				// Stamps the stored ids onto the outgoing request before the base class forwards
				// it.
				data.put(22, paperId);
				data.put(53, studentId);
				break;
			}
		}
		return super.handleBack(what, data, extra);
	}

	@Override
	public void onItemAction() {
		parent.handleBack(45, null, null);
	}

	@Override
	public void onTrigger() {
		contentView.onTrigger();
	}

}
