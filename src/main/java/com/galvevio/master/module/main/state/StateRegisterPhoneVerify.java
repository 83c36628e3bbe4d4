/*
 * Singleton registration state that checks a phone number and verification code taken from
 * incoming messages and starts the network calls behind them. Message 5501 asks the server to send
 * a code; message 5500 asks it to check one. Each call subscribes a subscriber that receives
 * results on the Android main thread and calls back into notifySuccess, notifyFailure, showMessage
 * or goToFillNameAndPwd. Entering forward and popping send commands 3900 and 3901 to the proxy,
 * and send-code outcomes are reported as commands 3903 and 3902.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.utils.FormatCheckUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 手机验证
 */

public class StateRegisterPhoneVerify extends State {

	/**
	 * Created on the first getsInstance call and reused for every later entry into this state.
	 */
	private static StateRegisterPhoneVerify instance;

	public static StateRegisterPhoneVerify getsInstance() {
		if(instance == null) {
			instance = new StateRegisterPhoneVerify();
		}
		return instance;
	}

	@Override
	protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer inHead, IContainer inLast) {
		proxy.receiveCommand(3900,inHead,inLast);
	}

	@Override
	protected void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer outHead, IContainer outLast) {
	}

	@Override
	protected void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer outHead, IContainer outLast) {
	}

	@Override
	protected void pop(ICommandReceiver proxy, StateManager manager, State to, IContainer outHead, IContainer outLast) {
		proxy.receiveCommand(3901,outHead,outLast);
	}

	@Override
	public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int message, IContainer head, IContainer last) {
		boolean expend = false;
		boolean handle = true;
		switch (message) {
			// Send-code request: the phone under key 37 goes to FormatCheckUtil.isPhone with an
			// error buffer, and on failure that buffer's text goes to notifyFailure. The message
			// still counts as handled.
			case 5501:
				String phone = (String) head.get(37);
				StringBuffer error = new StringBuffer();
				if (!FormatCheckUtil.isPhone(phone, error)) {
					notifyFailure(error.toString());
					return true;
				}
				error.reverse();
				requestVerifyCode(phone);
				break;
			// Code check: a bad phone number or an empty code under key 24 only shows a message,
			// with no failure command, and counts as handled. For example, a valid phone with an
			// empty code shows the enter-code prompt.
			case 5500:
				String phone2 = (String) head.get(37);
				StringBuffer error2 = new StringBuffer();
				if (!FormatCheckUtil.isPhone(phone2, error2)) {
					showMessage(error2.toString());
					return true;
				}
				error2.reverse();
				String verifyCode = (String) head.get(24);
				if(TextUtils.isEmpty(verifyCode)) {
					showMessage("请输入验证码");
					return true;
				}
				checkVerifyCode2(phone2, verifyCode);
				break;
			default:
				handle = false;
				break;
		}
		// Both known messages leave handle true, so super.handleMessage runs only for other
		// messages; the result tells the caller whether anyone handled the message.
		expend = handle || super.handleMessage(proxy, manager, message, head, last);
		return expend;
	}

	private void requestVerifyCode(String phone) {
		// The request runs on the io scheduler and its result arrives on the main thread; the
		// subscription is registered with the state through addSubscription.
		addSubscription(NetService.getsInstance().registerVCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateRegisterPhoneVerify$1(this)), true);
	}

	/**
	 * Package-private so the send-code subscriber can call it; it sends command 3903 only while
	 * the state is active.
	 */
	final void notifySuccess() {
		if (isActive()) {
			proxy.receiveCommand(3903, null, null);
		}
	}

	/**
	 * Shows the error and then sends command 3902, both only while the state is active.
	 */
	private void notifyFailure(String error) {
		if (isActive()) {
			showMessage(error);
			proxy.receiveCommand(3902, null, null);
		}
	}

	private void checkVerifyCode2(final String phone, final String verifyCode) {
		addSubscription(NetService.getsInstance().checkVerifyCode(phone, verifyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateRegisterPhoneVerify$2(this, phone, verifyCode)), true);
	}

	/**
	 * Puts the phone under key 37 and the code under key 24 in a pooled Cargo, moves forward to
	 * the name-and-password state, and releases the Cargo right after goForward returns.
	 */
	private void goToFillNameAndPwd(String phone, String verifyCode) {
		if (isActive()) {
			Cargo inHead = Cargo.obtain();
			inHead.put(37, phone);
			inHead.put(24, verifyCode);
			stateManager.goForward(StateRegisterFillNameAndPwd.getsInstance(), inHead, null);
			inHead.release();
		}
	}

	// Accessors for the subscriber classes
	static void callNotifyFailure(StateRegisterPhoneVerify verify, String error) {
		verify.notifyFailure(error);
	}

	static void callGoToFillNameAndPwd(StateRegisterPhoneVerify verify, String phone, String verifyCode) {
		verify.goToFillNameAndPwd(phone, verifyCode);
	}

}
