/*
 * Screen state that shows one network log entry with its response body pretty-printed.
 * forwardEnter sends command -1800, keeps the NetLogBean from key 137 and hands its response body
 * to a StateNetLogDetail$1 run by TaskHelperEx. That task formats the JSON with Gson through
 * formatJson and posts the text to MyHandler. While the state is active, MyHandler sends command
 * -1802 to proxy with the text and the log entry. pop sends -1801.
 */
package com.galvevio.master.module.main.state;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.storage.bean.NetLogBean;
import com.sybelio.task.TaskHelperEx;

import hugo.weaving.internal.SafeAspectJ;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StateNetLogDetail extends DefaultState {
	public static StateNetLogDetail getInstance() {
		if (instance == null) {
			instance = new StateNetLogDetail();
		}
		return instance;
	}

	private static StateNetLogDetail instance;
	private static JoinPoint.StaticPart formatJsonJoinPoint = null;
	private NetLogBean netLog;
	/**
	 * Built with Handler's no-argument constructor, so it is bound to the Looper of the thread
	 * that creates this state.
	 */
	MyHandler handler2 = new MyHandler(this);

	static {
		initJoinPoints();
	}

	// Static join point descriptor used by the woven formatJson
	private static void initJoinPoints() {
		Factory factory = new Factory("StateNetLogDetail.java", StateNetLogDetail.class);
		formatJsonJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "formatJson", "com.galvevio.master.module.main.state.StateNetLogDetail",
				"java.lang.String", "json", "", "java.lang.String"), 100);
	}

	private void formatResponseAsync() {
		// The body is captured now, so a later change of netLog does not change what this task
		// formats.
		final String json = netLog.getResponseBody();
		TaskHelperEx.exec(new StateNetLogDetail$1(this, json));
	}

	public String formatJson(String json) throws Throwable {
		JoinPoint joinPoint = Factory.makeJP(formatJsonJoinPoint, this, this, json);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] args = {this, json, joinPoint};
		// The closure holds this, json and the join point. The advice returns the pretty text from
		// formatJsonBody, and it is cast to String here.
		return (String) aspect.aroundJoinPoint(new StateNetLogDetail$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	static final String formatJsonBody(StateNetLogDetail detail, String json, JoinPoint joinPoint) {
		String jsonBody;
		// For example, {"a":1} comes out as three lines, with "a": 1 indented by two spaces.
		// Malformed input makes the parser throw JsonSyntaxException.
		JsonElement jsonElement = new JsonParser().parse(json);
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		Gson gson = gsonBuilder.create();
		jsonBody = gson.toJson(jsonElement);
		return jsonBody;
	}

	@Override
	protected void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {
		commandReceiver.receiveCommand(-1800, container, container1);

		// The value under key 137 must be a NetLogBean; formatResponseAsync reads its response
		// body right away.
		netLog = (NetLogBean) container.get(137);
		formatResponseAsync();
	}

	@Override
	protected void pop(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {
		commandReceiver.receiveCommand(-1801, null, null);
	}

	@Override
	protected void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {

	}

	@Override
	protected void exit(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {

	}

	static class MyHandler extends Handler {
		/**
		 * Held weakly so that a pending message does not keep the state reachable.
		 */
		private WeakReference<StateNetLogDetail> detailRef;

		public MyHandler(StateNetLogDetail detail) {
			detailRef = new WeakReference<>(detail);
		}

		@Override
		public void handleMessage(Message msg) {
			String jsonBody = (String) msg.obj;
			// A result that arrives while the state is not active is dropped without notice.
			if (detailRef.get().isActive()) {
				Cargo cargo = Cargo.obtain();
				cargo.put(68, jsonBody);
				// netLog is read when the message is handled, not when formatting began.
				cargo.put(137, detailRef.get().netLog);
				detailRef.get().proxy.receiveCommand(-1802, cargo, null);
				// The cargo is released as soon as receiveCommand returns.
				cargo.release();
			}
		}
	}
}
