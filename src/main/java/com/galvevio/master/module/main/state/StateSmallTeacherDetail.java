/*
 * Drives a screen that lists a student's uploaded answer images for one paper, grouped by
 * question, and opens the marking state for a chosen answer. Entering the state stores the
 * subject, paper, student and result ids from the arguments, then requests the correction result.
 * The reply is turned into a flat list: one tips row with the total answer count, then for each
 * question that has answers a title row followed by rows of up to three answers. That list goes to
 * the command receiver under code 3502. While the list is built, the question-to-answer-id map is
 * filled and later handed to the marking state.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.screen.smallteacher.AnswerDetailAdapter;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetCorrectResultBean;
import com.galvevio.master.service.statistics.Click;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateSmallTeacherDetail extends DefaultState {

	/**
	 * Created on the first getInstance call and shared after that, so the ids and maps below carry
	 * over between visits.
	 */
	private static StateSmallTeacherDetail instance;

	private String subjectId = "";

	private String paperId = "";

	private String studentId = "";

	private long resultId = 0;

	/**
	 * Maps each question id to its answer ids in list order. It is cleared on every fetch and
	 * refilled only when the answer list is built.
	 */
	private Map<String, List<String>> questionAnswerIds = new LinkedHashMap<>();

	/**
	 * Holds the answer ids of the question currently being built. buildSubItemBean appends to
	 * whichever list this field points at, so buildAnswerItems must replace it before building
	 * each question's rows.
	 */
	private List<String> answerIds = new ArrayList<>();

	public static StateSmallTeacherDetail getInstance() {
		if (instance == null) {
			instance = new StateSmallTeacherDetail();
		}

		return instance;
	}

	/**
	 * The clear comes first, so if the paper is still below status 3 or the request fails, the map
	 * stays empty rather than keeping ids from an earlier paper.
	 */
	private void getData() {
		questionAnswerIds.clear();
		NetService.getsInstance()
			  .getCorrectResultObservable(subjectId, paperId, studentId, String.valueOf(resultId))
			  .subscribe(new SszSubscriber<GetCorrectResultBean>() {
				  @Override
				  public void onError(Throwable throwable) {
					  super.onError(throwable);
					  handleNetworkError(throwable, false);
					  // Code 3502 is sent even on error, but only while this state is active, so a
					  // left screen gets no update.
					  if (isActive()) {
						  proxy.receiveCommand(3502, null, null);
					  }
				  }

				  @Override
				  public void onNext(GetCorrectResultBean getCorrectResultBean) {
					  // A reply that arrives after leaving the state is dropped.
					  if (!isActive()) {
						  return;
					  }
					  if (getCorrectResultBean != null && getCorrectResultBean.isOk()) {
						  Cargo cargo = Cargo.obtain();
						  List<AnswerDetailAdapter.IBean> itemsBeans;
						  GetCorrectResultBean.DataBean dataBean = getCorrectResultBean.getData();
						  // A paper whose own status is below 3 shows only the tips row with a
						  // fixed zero count, and no answers are built.
						  if (dataBean.getSelfStudentPaper() != null && dataBean.getSelfStudentPaper()
																			   .getStatus() < 3) {
							  itemsBeans = new ArrayList<>();
							  AnswerDetailAdapter.TipsBean tipsBean = new AnswerDetailAdapter.TipsBean();
							  tipsBean.setTips("已批改0张解答过程");
							  itemsBeans.add(tipsBean);
						  } else {
							  itemsBeans = buildAnswerItems(dataBean);
						  }
						  cargo.put(137, itemsBeans);
						  proxy.receiveCommand(3502, cargo, null);
						  // The cargo is released right after delivery, so the receiver must not
						  // keep it.
						  cargo.release();
					  } else {
						  showToast("获取数据失败，请检查网络后重试");
						  proxy.receiveCommand(3502, null, null);
					  }
				  }

			  })

		;
	}

	@Override
	protected void forwardEnter(
			ICommandReceiver commandReceiver,
			StateManager stateManager,
			State previousState,
			IContainer args1,
			IContainer args2) {
		commandReceiver.receiveCommand(3500, args1, args2);
		if ( args1 != null ){
			if (args1.contains(22)) {
				subjectId = (String) args1.get(22);
			}
			if (args1.contains(30)) {
				paperId = (String) args1.get(30);
			}
			if (args1.contains(157)) {
				studentId = (String) args1.get(157);
			}
			// Key 53 must hold a Long; unboxing it into the primitive field would fail on null.
			if (args1.contains(53)) {
				resultId = (Long) args1.get(53);
			}
		}
		getData();
	}

	@Override
	protected void pop(
			ICommandReceiver commandReceiver,
			StateManager stateManager,
			State previousState,
			IContainer args1,
			IContainer args2) {
		commandReceiver.receiveCommand(3501, args1, args2);
	}

	@Override
	protected void backEnter(
			ICommandReceiver commandReceiver,
			StateManager stateManager,
			State previousState,
			IContainer container,
			IContainer container1) {
		// The list is reloaded only when returning from the marking state, where answers may have
		// changed.
		if (previousState instanceof StateSolutionProcessMark) {
			getData();
		}
	}

	@Override
	protected void exit(
			ICommandReceiver commandReceiver,
			StateManager stateManager,
			State nextState,
			IContainer args1,
			IContainer args2) {
	}

	@Override
	public boolean handleMessage(
			ICommandReceiver commandReceiver,
			StateManager stateManager,
			int msgCode,
			IContainer args1,
			IContainer args2) {
		boolean bRet = false;
		switch ( msgCode ){
			// Code 4600 triggers a reload; it is the only code marked as handled here.
			case 4600: {
				bRet = true;
				getData();
			}break;
			case 4701: {
				// Key 265 is required to open the marking state; without it the message is ignored
				// and passed on to the parent.
				if (args1 != null && args1.contains(265)) {
					Click.statisticMessage(commandReceiver, "report_small_teacher_correct_detail");
					Cargo cargo = Cargo.obtain();
					cargo.put(22, subjectId);
					cargo.put(30, paperId);
					cargo.put(157, studentId);
					cargo.put(157, studentId);
					cargo.put(53, args1.get(53));
					cargo.put(269, questionAnswerIds);
					cargo.put(265, args1.get(265));
					// The marking state receives the ids of the whole paper and the full
					// question-to-answers map along with the chosen answer.
					stateManager.goForward(StateSolutionProcessMark.getInstance(), cargo, null);
					cargo.release();
				}
			}break;
		}
		if ( !bRet ) {
			bRet = super.handleMessage(commandReceiver, stateManager, msgCode, args1, args2);
		}
		return bRet;
	}

	/**
	 * Results depend on the order of dataBean.getQuestions(), because only the first question with
	 * answers starts expanded.
	 */
	private List<AnswerDetailAdapter.IBean> buildAnswerItems(GetCorrectResultBean.DataBean dataBean) {
		List<AnswerDetailAdapter.IBean> itemsBeans = new ArrayList<>();

		int size = 0;
		// Counts first-time and redo uploads together. For example, question A with 2 uploads and
		// 1 redo plus question B with none gives a total of 3.
		for (GetCorrectResultBean.DataBean.QuestionsBean questionsBean : dataBean.getQuestions()) {
			List<GetCorrectResultBean.DataBean.QuestionsBean.UploadAnswersBean>
					uploadAnswers =
					questionsBean.getUploadAnswers();
			size += uploadAnswers.size();
			size += questionsBean.getRedoUploadAnswers().size();
		}

		AnswerDetailAdapter.TipsBean tipsBean = new AnswerDetailAdapter.TipsBean();
		tipsBean.setTips("已批改" + size + "张解答过程");
		itemsBeans.add(tipsBean);

		// only the first question with answers starts expanded
		boolean isExtended = true;
		// A question with no uploads and no redos gets no title and no rows, and it is left out of
		// questionAnswerIds.
		for (GetCorrectResultBean.DataBean.QuestionsBean questionsBean : dataBean.getQuestions()) {
			if (questionsBean.getUploadAnswers().size() == 0
				&& questionsBean.getRedoUploadAnswers().size() == 0) {
				continue;
			}

			// A new list is used for each question so every map entry keeps its own ids.
			answerIds = new ArrayList<>();

			AnswerDetailAdapter.TitleBean titleBean = new AnswerDetailAdapter.TitleBean();
			titleBean.setQuestionNumber(questionsBean.getQuestionNo());
			titleBean.setQuestionScore(questionsBean.getQuestionScore());
			titleBean.setInformation(
					"已批改" + (questionsBean.getUploadAnswers().size() + questionsBean
							.getRedoUploadAnswers()
							.size())
					+ "张"
			);
			titleBean.setQuestionId(questionsBean.getQuestionId());
			titleBean.setExtended(isExtended);

			List<AnswerDetailAdapter.ItemsBean>
					itemBeans =
					buildItemBeans(questionsBean, isExtended);
			itemsBeans.add(titleBean);
			for (AnswerDetailAdapter.ItemsBean itemsBean : itemBeans) {
				itemsBeans.add(itemsBean);
			}

			questionAnswerIds.put(questionsBean.getQuestionId(), answerIds);

			// Only the first question that is not skipped stays expanded; with the example above
			// that is A, and B never reaches this line.
			isExtended = false;
		}
		return itemsBeans;
	}

	/**
	 * Merges uploads before redos and packs them into rows of three. isVisible sets each row's
	 * visibility so it matches its title's expanded state.
	 */
	private List<AnswerDetailAdapter.ItemsBean> buildItemBeans(
			GetCorrectResultBean.DataBean.QuestionsBean questionsBean, boolean isVisible) {
		List<AnswerDetailAdapter.ItemsBean> itemsBeans = new ArrayList<>();

		List<GetCorrectResultBean.DataBean.QuestionsBean.UploadAnswersBean>
				uploadAnswersBeans =
				new ArrayList<>();
		uploadAnswersBeans.addAll(questionsBean.getUploadAnswers());
		uploadAnswersBeans.addAll(questionsBean.getRedoUploadAnswers());

		// three answers per row
		int size = uploadAnswersBeans.size();
		// For 7 answers the rows start at i = 0, 3 and 6. The last row has only slot 0 filled, and
		// slots 1 and 2 stay null.
		for (int i = 0; i < size; i += 3) {
			AnswerDetailAdapter.ItemsBean itemBean = new AnswerDetailAdapter.ItemsBean();
			AnswerDetailAdapter.ItemsBean.SubItemsBean[]
					subItemBeans =
					new AnswerDetailAdapter.ItemsBean.SubItemsBean[3];
			for (int j = 0; j < 3; j++) {
				if (i + j >= size) {
					break;
				}
				subItemBeans[j] = buildSubItemBean(uploadAnswersBeans.get(i + j),
						questionsBean.getQuestionId()
				);
			}
			itemBean.setSubItemsBean(subItemBeans);
			itemBean.setVisible(isVisible);
			itemsBeans.add(itemBean);
		}

		return itemsBeans;
	}

	private AnswerDetailAdapter.ItemsBean.SubItemsBean buildSubItemBean(
			GetCorrectResultBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean,
			String          questionId) {
		AnswerDetailAdapter.ItemsBean.SubItemsBean subItemsBean
				=
				new AnswerDetailAdapter.ItemsBean.SubItemsBean();
		// An isCorrect of 1 or 0 is copied as the status. Any other value maps to status 2 and
		// shows the score instead.
		if (uploadAnswersBean.getIsCorrect() == 1) {
			subItemsBean.setStatus(1);
		} else if (uploadAnswersBean.getIsCorrect() == 0) {
			subItemsBean.setStatus(0);
		} else {
			subItemsBean.setStatus(2);

			// The cast truncates the score, so 7.9 is shown as 7 with the unit suffix.
			subItemsBean.setInformation((int) uploadAnswersBean.getScore() + "分");
		}
		subItemsBean.setHasAnnotate(uploadAnswersBean.getHasMarks() == 1);
		subItemsBean.setRework(uploadAnswersBean.getIsRedoAnswer() == 1);
		subItemsBean.setGreat(uploadAnswersBean.getIsTeacherBest() == 1);
		subItemsBean.setPic(uploadAnswersBean.getPicOssId());
		subItemsBean.setStudentId(uploadAnswersBean.getStudentId());
		subItemsBean.setQuestionId(questionId);
		subItemsBean.setAnswerId(String.valueOf(uploadAnswersBean.getId()));

		// Appends to the current question's list set in buildAnswerItems, in the same order as the
		// row cells.
		answerIds.add(subItemsBean.getAnswerId());

		// A missing user falls back to a fixed placeholder name rather than null.
		if (uploadAnswersBean.getUser() != null) {
			subItemsBean.setStudentName(uploadAnswersBean.getUser().getUsername());
		} else {
			subItemsBean.setStudentName("未知");
		}
		return subItemsBean;
	}
}
