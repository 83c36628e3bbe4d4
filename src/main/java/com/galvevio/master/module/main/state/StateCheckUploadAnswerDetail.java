/*
 * A single shared state that loads the correcting data for one uploaded-answer question and sends
 * it to the view. forwardEnter copies the paper, question, group, team, number and correctness
 * values from the entering bean and starts a request. StateCheckUploadAnswerDetail$1 passes the
 * response through callUpdateAnswerSituationDisplay to updateAnswerSituationDisplay. That method
 * runs SafeAspectJ around advice, which ends in applyAnswerData; applyAnswerData keeps the first
 * question and sends the question list to the proxy. Command 6701 moves on to
 * StateSolutionProcessMark using the stored fields. Coming back from there reloads type-3
 * questions, and command 6801 reloads.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean;
import com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

class StateCheckUploadAnswerDetail extends DefaultState {

	/**
	 * The identifiers are set by forwardEnter and reused by every later reload and by command
	 * 6701.
	 */
	private String paperId;
	private String questionId;
	private Integer groupId;
	private Integer teamId;
	/**
	 * Copied from the entering bean. It is passed to the view under key 261 and to the next state
	 * in command 6701.
	 */
	private float isCorrect;
	private int questionNo;
	/**
	 * Created on the first call to getInstance and shared after that.
	 */
	private static StateCheckUploadAnswerDetail instance;
	/**
	 * Set by applyAnswerData to the first question of the latest non-empty list. It stays null
	 * until such a list arrives, and it keeps its old value when a later list is empty.
	 */
	private AnswerCorrectBean.DataBean.QuestionsBean question;
	// Woven join point of updateAnswerSituationDisplay; declared before the static block so it is not reset
	private static JoinPoint.StaticPart updateDisplayJoinPoint = null;

	static {
		initJoinPoints();
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private StateCheckUploadAnswerDetail() {
	}

	// Lets the subscriber class reach the private display update
	static void callUpdateAnswerSituationDisplay(StateCheckUploadAnswerDetail detail, AnswerCorrectBean.DataBean dataBean) throws Throwable {
		detail.updateAnswerSituationDisplay(dataBean);
	}

	static StateCheckUploadAnswerDetail getInstance() {
		if (instance == null) {
			instance = new StateCheckUploadAnswerDetail();
		}
		return instance;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateCheckUploadAnswerDetail.java", StateCheckUploadAnswerDetail.class);
		updateDisplayJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "updateAnswerSituationDisplay",
				"com.galvevio.master.module.main.state.StateCheckUploadAnswerDetail",
				"com.galvevio.master.service.net.bean.AnswerCorrectBean$DataBean", "dataBean", "", "void"), 124);
	}

	@Override
	protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State curState, IContainer oldValue, IContainer newValue) {
		// Command 6501 is sent with both containers before any data is read.
		receiver.receiveCommand(6501, oldValue, newValue);
		WebViewGroupAnswerSituationBean webViewGroupAnswerSituationBean = (WebViewGroupAnswerSituationBean) oldValue.get(260);
		// When key 260 holds no bean, the fields keep the values from the previous visit and no
		// request is made.
		if (webViewGroupAnswerSituationBean != null) {
			paperId = webViewGroupAnswerSituationBean.getPaperId();
			questionId = webViewGroupAnswerSituationBean.getQuestionId();
			questionNo = webViewGroupAnswerSituationBean.getQuestionNo();
			groupId = webViewGroupAnswerSituationBean.getGroupId();
			teamId = webViewGroupAnswerSituationBean.getTeamId();
			isCorrect = webViewGroupAnswerSituationBean.getIsCorrect();

			requestCorrectingAnswers(paperId, questionId, groupId, teamId);
		}
	}

	@Override
	protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State preState, IContainer oldValue, IContainer newValue) {
		// Only a return from StateSolutionProcessMark reloads, and only when the last loaded
		// question has type 3. Other returns leave the display as it is.
		if (preState instanceof StateSolutionProcessMark) {
			if (question != null && question.getQuestion_type() == 3) {
				requestCorrectingAnswers(paperId, questionId, groupId, teamId);
			}
		}
	}

	@Override
	protected void pop(ICommandReceiver receiver, StateManager stateManager, State preState, IContainer oldValue, IContainer newValue) {
		receiver.receiveCommand(6500, oldValue, newValue);
	}

	@Override
	protected void exit(ICommandReceiver receiver, StateManager stateManager, State nextState, IContainer oldValue, IContainer newValue) {

	}

	@Override
	public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer oldValue, IContainer newValue) {
		boolean command_handled = false;
		// Commands not handled here fall through to DefaultState.handleMessage.
		switch (command) {
			case 6701:
				CorrectStudentAnswerQuestionsJsonBean correctStudentAnswerQuestionsJsonBean = new CorrectStudentAnswerQuestionsJsonBean();
				correctStudentAnswerQuestionsJsonBean.setPaperId(paperId);
				correctStudentAnswerQuestionsJsonBean.setGroupId(groupId);
				correctStudentAnswerQuestionsJsonBean.setTeamId(teamId);
				correctStudentAnswerQuestionsJsonBean.setQuestionId(questionId);
				// This step requires question to have been set by an earlier applied response.
				correctStudentAnswerQuestionsJsonBean.setQuestionType(question.getQuestion_type());
				// The user id comes from key 53 of the incoming container and is cast to Long.
				correctStudentAnswerQuestionsJsonBean.setUserId((Long) oldValue.get(53));
				correctStudentAnswerQuestionsJsonBean.setIsCorrect(isCorrect);
				Cargo cargo = Cargo.obtain();
				cargo.put(198, correctStudentAnswerQuestionsJsonBean);
				stateManager.goForward(StateSolutionProcessMark.getInstance(), cargo, null);
				// The cargo is released right after goForward returns.
				cargo.release();
				command_handled = true;
				break;
			case 6801:
				requestCorrectingAnswers(paperId, questionId, groupId, teamId);
				command_handled = true;
				break;
		}
		return command_handled || super.handleMessage(receiver, stateManager, command, oldValue, newValue);
	}

	private void requestCorrectingAnswers(String paperId, String questionId, Integer groupId, Integer teamId) {
		// The request runs on the IO scheduler and is observed on the Android main thread, so the
		// subscriber callbacks and the view update run on the main thread. The trailing arguments
		// (null, 2, 0) are passed as given.
		Subscription subscription = NetService.getsInstance().getAnswerQuestionCorrectingUploadAnswers_V1(paperId, groupId, teamId,
				null, questionId, 2, 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						// Command 6503 goes to the proxy when the subscription starts, before the
						// response arrives.
						proxy.receiveCommand(6503, null, null);
					}
				})
				.subscribe(new StateCheckUploadAnswerDetail$1(this));
		// The subscription is handed to DefaultState's addSubscription rather than kept here.
		addSubscription(subscription, true);
	}

	private void updateAnswerSituationDisplay(final AnswerCorrectBean.DataBean dataBean) throws Throwable {
		// The body is in applyAnswerData. This method only builds the join point and sends the
		// call through the around advice.
		JoinPoint point = Factory.makeJP(updateDisplayJoinPoint, this, this, dataBean);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] args = {this, dataBean, point};
		// Array order {this, dataBean, join point} matches what
		// StateCheckUploadAnswerDetail$AjcClosure1.run reads back.
		aspect.aroundJoinPoint(new StateCheckUploadAnswerDetail$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	// Body of updateAnswerSituationDisplay, run through the aspect closure
	static final void applyAnswerData(StateCheckUploadAnswerDetail detail, final AnswerCorrectBean.DataBean dataBean, JoinPoint point) {
		// Nothing is sent when the state is inactive or the data is null, as after an error or a
		// failed response.
		if (detail.isActive() && dataBean != null) {
			Cargo cargo = Cargo.obtain();
			List<AnswerCorrectBean.DataBean.QuestionsBean> allAvailableQuestions = dataBean.getAllAvailableQuestions();
			// With a null or empty list, question keeps its old value, but the list, even if null,
			// is still put under key 262.
			if (allAvailableQuestions != null && allAvailableQuestions.size() > 0) {
				detail.question = allAvailableQuestions.get(0);
			}
			cargo.put(262, allAvailableQuestions);
			cargo.put(261, detail.isCorrect);
			// The view receives command 6502 with the list and isCorrect, and the cargo is
			// released once receiveCommand returns.
			detail.proxy.receiveCommand(6502, cargo, null);
			cargo.release();
		}
	}
}
