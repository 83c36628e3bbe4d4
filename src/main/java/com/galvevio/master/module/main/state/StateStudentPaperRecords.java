/*
 * Singleton page state that loads a student's paper records over the network, reports them to its
 * proxy and opens a report page for a chosen paper. forwardEnter stores the student, cursor key
 * and class id from the incoming cargo and starts a first-page load. Message 6300 replaces the
 * stored modes and offsets and reloads, while 6301 loads more with the cargo's values without
 * storing them. loadRecords and loadMoreRecords deliver replies to StateStudentPaperRecords$1 or
 * $2, which call back notifyRecords or notifyMoreRecords. pop clears the stored query.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetStudentPaperRecordsResultBean;
import com.galvevio.master.utils.PaperTypeUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 学生做题历史页面
 */

public class StateStudentPaperRecords extends DefaultState {

	private static StateStudentPaperRecords instance = null;

	/**
	 * Lazily creates the single instance on the first call and returns the same object afterwards.
	 */
	public static StateStudentPaperRecords getsInstance() {

		if (instance == null) {
			instance = new StateStudentPaperRecords();
		}
		return instance;
	}

	// 偏移只在对应的加载方式为1时读取
	private int firstListMode = 1;
	private long firstOffsetId = 0;
	private long firstOffsetTime = 0;
	private int secondListMode;
	private long secondOffsetId = 0;
	private long secondOffsetTime = 0;
	/**
	 * Set from cargo key 53 in forwardEnter; clearState leaves it and classId unchanged.
	 */
	private String studentId;
	private String cursorKey = "";
	private String classId;


	/**
	 * Resets the modes and offsets to the field defaults, so the next forwardEnter loads from the
	 * start.
	 */
	private void clearState() {
		cursorKey = "";
		firstListMode = 1;
		secondListMode = 0;
		firstOffsetId = 0;
		firstOffsetTime = 0;
		secondOffsetId = 0;
		secondOffsetTime = 0;
	}

	/**
	 * Uses the stored query, so it repeats what the last 6300 set, or the defaults.
	 */
	private void refreshRecords() {
		loadRecords(firstListMode, secondListMode, firstOffsetId, firstOffsetTime, secondOffsetId, secondOffsetTime);
	}

	@Override
	protected void sendCommand1114004() {
		super.sendCommand1114004();
		refreshRecords();
	}

	@Override
	public boolean handleMessage(ICommandReceiver from, StateManager sm, int msgId, IContainer cargo1, IContainer cargo2) {

		boolean handled = true;
		boolean superHandled = false;
		switch (msgId) {

			//加载更多做题记录
			case 6301: {

				// These values stay local, so loading more never changes what refreshRecords
				// sends. An offset pair is read only when its mode is 1; otherwise it stays 0.
				int firstListMode = (int) cargo1.get(302);
				int secondListMode = (int) cargo1.get(303);
				long firstOffsetId = 0;
				long firstOffsetTime = 0;
				if (firstListMode == 1) {
					firstOffsetId = (long) cargo1.get(120);
					firstOffsetTime = (long) cargo1.get(121);
				}

				long secondOffsetId = 0;
				long secondOffsetTime = 0;
				if (secondListMode == 1) {
					secondOffsetId = (long) cargo1.get(120);
					secondOffsetTime = (long) cargo1.get(121);
				}
				loadMoreRecords(firstListMode, secondListMode, firstOffsetId, firstOffsetTime, secondOffsetId, secondOffsetTime);
				break;
			}

			//更新做题记录
			case 6300: {

				// These lines write the fields. When a mode is not 1, its stored offsets are kept,
				// not zeroed.
				firstListMode = (int) cargo1.get(302);
				secondListMode = (int) cargo1.get(303);
				if (firstListMode == 1) {
					firstOffsetId = (long) cargo1.get(120);
					firstOffsetTime = (long) cargo1.get(121);
				}

				if (secondListMode == 1) {
					secondOffsetId = (long) cargo1.get(120);
					secondOffsetTime = (long) cargo1.get(121);
				}
				refreshRecords();
				break;
			}

			// 查看做题报表
			case 6302: {

				if (TextUtils.equals(classId, "-1")) {
					showMessage("示例班级缺少数据");
					break;
				}

				GetStudentPaperRecordsResultBean.DataBean.PapersBean paper = (GetStudentPaperRecordsResultBean.DataBean.PapersBean) cargo1.get(20);

				// A null paper navigates nowhere, yet the message still counts as handled.
				if (paper != null) {

					Cargo cargo = Cargo.obtain();
					int paperType = paper.getType();
					cargo.put(53, studentId);
					cargo.put(55, cursorKey);
					cargo.put(22, paper.getPaperId());
					cargo.put(66, paperType);
					cargo.put(42, paper.getTitle());

					// isType4 picks the details list page; any other type goes to the test report
					// page.
					if (PaperTypeUtil.isType4(paperType)) {
						sm.goForward(StateStudentDetailsPaperList.getInstance(), cargo, cargo2);
					} else {
						sm.goForward(StateStudentPaperTestReport.getInstance(), cargo, cargo2);
					}
					cargo.release();
				}
				break;
			}
			default:
				handled = false;
				break;
		}
		// Only ids that no case handled reach the parent.
		if (!handled) {
			superHandled = super.handleMessage(from, sm, msgId, cargo1, cargo2);
		}
		return handled || superHandled;
	}

	@Override
	protected void pop(ICommandReceiver from, StateManager sm, State srcState, IContainer cargo1, IContainer cargo2) {
		from.receiveCommand(6901, cargo1, cargo2);
		clearState();
	}

	@Override
	protected void forwardEnter(ICommandReceiver from, StateManager sm, State dstState, IContainer cargo1, IContainer cargo2) {

		from.receiveCommand(6900, cargo1, cargo2);
		// These must be set before refreshRecords, which sends studentId.
		studentId = (String) cargo1.get(53);
		cursorKey = (String) cargo1.get(55);
		classId = (String) cargo1.get(30);
		refreshRecords();
	}

	@Override
	protected void backEnter(ICommandReceiver from, StateManager sm, State dstState, IContainer cargo1, IContainer cargo2) {

	}

	@Override
	protected void exit(ICommandReceiver from, StateManager sm, State dstState, IContainer cargo1, IContainer cargo2) {

	}

	/***********************************************加载数据网络请求************************************************/

	private void loadMoreRecords(int firstListMode, int secondListMode, long firstOffsetId, long firstOffsetTime, long secondOffsetId, long secondOffsetTime) {

		// Same call as loadRecords, except the second argument is 0 and replies go to
		// StateStudentPaperRecords$2.
		Subscription subscription = NetService.getsInstance().getStudentPaperRecords(studentId, 0, firstListMode, secondListMode, firstOffsetId, firstOffsetTime, secondOffsetId, secondOffsetTime, 20,
				1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateStudentPaperRecords$2(this, firstListMode, secondListMode, firstOffsetId, firstOffsetTime, secondOffsetId, secondOffsetTime));

		addSubscription(subscription, true);
	}

	private void loadRecords(int firstListMode, int secondListMode, long firstOffsetId, long firstOffsetTime, long secondOffsetId, long secondOffsetTime) {

		// Subscribed on the io scheduler and observed on the main thread, so the subscriber's
		// handlers run on the main thread.
		Subscription subscription = NetService.getsInstance().getStudentPaperRecords(studentId, 1, firstListMode, secondListMode, firstOffsetId, firstOffsetTime, secondOffsetId, secondOffsetTime, 20,
				1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateStudentPaperRecords$1(this, firstListMode, secondListMode, firstOffsetId, firstOffsetTime, secondOffsetId, secondOffsetTime));

		addSubscription(subscription, true);
	}

	final void notifyMoreRecords(@Nullable GetStudentPaperRecordsResultBean.DataBean dataBean, int firstListMode, int secondListMode, long firstOffsetId, long firstOffsetTime, long secondOffsetId,
						   long secondOffsetTime) {

		// Nothing is sent while the state is not active.
		if (isActive()) {

			if (firstListMode != 1) {
				firstOffsetId = 0;
				firstOffsetTime = 0;
			}

			// 第二种加载方式不为1时沿用第一种的偏移
			if (secondListMode != 1) {
				// Example: first mode 1 with offset 40 and time 9000, second mode 0. The second
				// pair becomes 40 and 9000 and goes under keys 120 and 121. If the first mode is 0
				// as well, both values are 0.
				secondOffsetId = firstOffsetId;
				secondOffsetTime = firstOffsetTime;
			}

			Cargo cargo = Cargo.obtain();
			cargo.put(137, dataBean);
			cargo.put(302, firstListMode);
			cargo.put(303, secondListMode);
			cargo.put(120, secondOffsetId);
			cargo.put(121, secondOffsetTime);
			// Load-more replies go out as 6903 and first-page replies from notifyRecords as 6902;
			// dataBean is null after any failure.
			proxy.receiveCommand(6903, cargo, null);
			cargo.release();
		}

	}

	final void notifyRecords(@Nullable GetStudentPaperRecordsResultBean.DataBean dataBean, int firstListMode, int secondListMode, long firstOffsetId, long firstOffsetTime, long secondOffsetId,
					   long secondOffsetTime) {

		if (isActive()) {

			if (firstListMode != 1) {
				firstOffsetId = 0;
				firstOffsetTime = 0;
			}

			// 第二种加载方式不为1时沿用第一种的偏移
			if (secondListMode != 1) {
				secondOffsetId = firstOffsetId;
				secondOffsetTime = firstOffsetTime;
			}

			// Only the second pair, after the fallbacks above, is put in the cargo.
			Cargo cargo = Cargo.obtain();
			cargo.put(137, dataBean);
			cargo.put(302, firstListMode);
			cargo.put(303, secondListMode);
			cargo.put(120, secondOffsetId);
			cargo.put(121, secondOffsetTime);
			proxy.receiveCommand(6902, cargo, null);
			cargo.release();

		}

	}

}
