/*
 * Turns a GetTeacherGroupsBlessingBean passed on entry into card text and handles the card's share
 * and back messages. forwardEnter needs the bean under key 137 with non-null params; otherwise it
 * shows a toast and goes back. The HTML statistics text and up to two blessing messages are sent
 * together with command 5403, and pop sends 5402. Each share message forwards the incoming message
 * to a share command and then goes back.
 */
package com.galvevio.master.module.main.state;

import android.text.Html;
import android.text.Spanned;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.service.net.bean.GetTeacherGroupsBlessingBean;
import com.galvevio.master.service.storage.file.FileUtil;

public class StateShareBlessing extends DefaultState {

	private static StateShareBlessing instance;
	private GetTeacherGroupsBlessingBean blessingBean;

	public static StateShareBlessing getInstance() {
		if(instance == null){
			instance = new StateShareBlessing();
		}
		return instance;
	}

	@Override
	protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer cargo, IContainer result) {
		// Command 5401 is sent as soon as key 137 is present, before the bean is checked. A null
		// bean or null params still gets a toast and goBack(false) after it.
		if(cargo != null && cargo.contains(137)){
			proxy.receiveCommand(5401, null, null);
			blessingBean = (GetTeacherGroupsBlessingBean) cargo.get(137);
			if (blessingBean == null || blessingBean.getParams() == null) {
				showToast("数据出错");
				goBack(false);
			} else {
				sendBlessingCard();
			}
		}else {
			showToast("数据出错");
			goBack(false);
		}
	}

	@Override
	protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State from, IContainer cargo, IContainer result) {

	}

	@Override
	protected void exit(ICommandReceiver receiver, StateManager stateManager, State next, IContainer cargo, IContainer result) {

	}

	/**
	 * Missing statistics leave the time empty, both counts at 0 and the teacher name empty.
	 */
	private void sendBlessingCard() {
		String time = "";
		int paperCount = 0;
		int reportCount = 0;
		String teacherName = "";
		if(blessingBean.getParams().getStatis() != null){
			time = formatDuration(blessingBean.getParams().getStatis().getDuring());
			paperCount = blessingBean.getParams().getStatis().getNumPaper();
			reportCount = blessingBean.getParams().getStatis().getNumWatchReport();
			// Every occurrence of 老师 is removed before one is appended, so the name ends with it
			// exactly once whether or not it had it.
			teacherName = blessingBean.getParams().getStatis().getTeacherName().replace("老师","") + "老师";
		}
		String firstBlessing = "";
		if (blessingBean.getParams().getBlessings() != null && blessingBean.getParams().getBlessings().size() >= 1) {
			firstBlessing = blessingBean.getParams().getBlessings().get(0).getMessage();
			// A non-zero uid adds the username and a colon in front, and that prefix counts toward
			// the padding below.
			if(blessingBean.getParams().getBlessings().get(0).getUid() != 0) {
				firstBlessing = blessingBean.getParams().getBlessings().get(0).getUsername() + ":" +  firstBlessing;
			}
			// Each check sees the length left by the previous append, so a short text gets up to
			// four newlines. Length 10 gets four and ends at 14; length 30 gets two (from the 39
			// and 50 checks); length 49 gets one; 50 or more gets none.
			if(firstBlessing.length() < 13)firstBlessing += "\n";
			if(firstBlessing.length() < 26)firstBlessing += "\n";
			if(firstBlessing.length() < 39)firstBlessing += "\n";
			if(firstBlessing.length() < 50)firstBlessing += "\n";
		}
		String secondBlessing = "";
		// The second blessing gets the same username prefix but no padding. Blessings after index
		// 1 are ignored.
		if (blessingBean.getParams().getBlessings() != null && blessingBean.getParams().getBlessings().size() >= 2) {
			secondBlessing = blessingBean.getParams().getBlessings().get(1).getMessage();
			if(blessingBean.getParams().getBlessings().get(1).getUid() != 0) {
				secondBlessing = blessingBean.getParams().getBlessings().get(1).getUsername() + ":" +  secondBlessing;
			}
		}
		Cargo cargo = Cargo.obtain();
		cargo.put(285, buildBlessingHtml(time,paperCount,reportCount,teacherName));
		cargo.put(136, joinBlessings(firstBlessing,secondBlessing));
		proxy.receiveCommand(5403, cargo, null);
		cargo.release();
	}

	/**
	 * Integer division truncates, so 150 gives 2 followed by the suffix.
	 */
	private String formatDuration(long s) {
		return s / 60 + "分钟";
	}

	/**
	 * Puts each value inside a bold, colored span and converts the markup with Html.fromHtml. The
	 * resulting Spanned is sent under key 285.
	 */
	private Spanned buildBlessingHtml(String time, int paperCount, int reportCount, String teacherName) {

		return Html.fromHtml("在过去的一学年<br>您在一起中学中辛勤耕耘<b><font color=\"#1BCDD3\">"
				+ time + "</b></font><br>发布了<b><font color=\"#1BCDD3\">" + paperCount
				+ "</b></font>份试卷，查看了<b><font color=\"#1BCDD3\">" + reportCount
				+ "</b></font>份测评报告<br>感谢您为孩子们投入时间与心血，<br><b><font color=\"#1BCDD3\">"
				+ teacherName + "，祝您教师节快乐！</b></font>");
	}

	@Override
	public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int message, IContainer msg, IContainer result) {

		boolean handled = false;

		// 5800 only goes back; every other case shows the same toast first and also ends with
		// goBack(false).
		switch (message) {
			case 5800:
				goBack(false);
				handled = true;
				break;
			case 5801:
				showToast("收藏中...");
				// Reuses the incoming msg as the share cargo, with a fixed title, fixed content
				// and the IMAGE_FROM_BYTE type, and forwards it as command 462; 5802 does the same
				// with 573.
				msg.put(147, "分享标题");
				msg.put(145, "分享内容");
				msg.put(219, ShareManager.ShareContentType.IMAGE_FROM_BYTE);
				proxy.receiveCommand(462, msg, result);
				goBack(false);
				handled = true;
				break;
			case 5802:
				showToast("收藏中...");
				msg.put(147, "分享标题");
				msg.put(145, "分享内容");
				msg.put(219, ShareManager.ShareContentType.IMAGE_FROM_BYTE);
				proxy.receiveCommand(573, msg, result);
				goBack(false);
				handled = true;
				break;
			case 5803:
				showToast("收藏中...");
				// A non-null msg is forwarded as an IMAGE_FROM_FILE share (595 here, 461 for
				// 5804). A null one gets a toast chosen by whether FileUtil.isSdValid passes.
				if (msg != null) {
					msg.put(219, ShareManager.ShareContentType.IMAGE_FROM_FILE);
					proxy.receiveCommand(595, msg, result);
				} else {
					if (FileUtil.isSdValid()) {
						showToast("保存图片失败，无法分享");
					} else {
						showToast("sd卡无效或未给予存储权限，无法开启分享功能哟~");
					}
				}
				goBack(false);
				handled = true;
				break;
			case 5804:
				showToast("收藏中...");
				if (msg != null) {
					msg.put(219, ShareManager.ShareContentType.IMAGE_FROM_FILE);
					proxy.receiveCommand(461, msg, result);
				} else {
					if (FileUtil.isSdValid()) {
						showToast("保存图片失败，无法分享");
					} else {
						showToast("sd卡无效或未给予存储权限，无法开启分享功能哟~");
					}
				}
				goBack(false);
				handled = true;
				break;
		}

		if (handled || super.handleMessage(receiver, stateManager, message, msg, result)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void pop(ICommandReceiver receiver, StateManager stateManager, State popped, IContainer cargo, IContainer result) {
		receiver.receiveCommand(5402, null, null);
	}

	/**
	 * Joins with a blank line between the two; an empty second item still leaves the two trailing
	 * newlines.
	 */
	private String joinBlessings(String firstItem, String secondItem) {
		return firstItem + "\n\n" + secondItem;
	}
}
