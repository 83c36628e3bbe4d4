/*
 * Drives the screen where a teacher marks a student's solution process. The screen sends numbered
 * commands to handleMessage, which turns them into NetService calls, AudioService playback or
 * recording, or moves to another state through the StateManager; results go back to the screen
 * through proxy.receiveCommand in Cargo containers keyed by integers. forwardEnter chooses which
 * answer query to run from the state it came from, and stores paperId, questionId and the
 * small-teacher filter in fields that later commands reuse; pop clears them. Recording is handed
 * to StateSolutionProcessRecording, and on return backEnter auto-plays the new file, whose prepare
 * callback uploads it with its duration. Every playback listener reports the shared recordIndex,
 * so it must be set before a prepare starts.
 */
package com.galvevio.master.module.main.state;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.bean.CorrectStudentAnswerQuestionsJsonBean;
import com.galvevio.master.service.media.AudioService;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.OperaSelectBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.utils.ConstDef;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * One shared instance, so its fields carry over between visits; pop clears only questionId,
 * paperId, smallTeacherMode and selectedAnswers, while filePath, recordIndex and bitmap keep their
 * last values.
 */
public class StateSolutionProcessMark extends DefaultState {

	/**
	 * Serves both as the loop start in 481 and as the id of the only option, which 1900 compares
	 * the chosen id against.
	 */
	private static final int defaultIndex = 0;
	private static StateSolutionProcessMark instance;

	String filePath;
	int recordIndex;
	/**
	 * optionIds and optionTexts are parallel arrays read with the same index in 481, so they must
	 * stay the same length.
	 */
	private static int[] optionIds = {defaultIndex};
	private static String[] optionTexts = {"保存图片(带批注)"};
	/**
	 * Captured by command 481 and saved by 1900; a 1900 that arrives without an earlier 481 finds
	 * it null and reports failure.
	 */
	private Bitmap bitmap;
	/**
	 * Set only when entered from StateSmallTeacherDetail;
	 * updateAnswerQuestionCorrectingUploadAnswers then narrows the answers through
	 * smallTeacherQuestionBeanFilter.
	 */
	boolean smallTeacherMode = false;
	/**
	 * Maps a question id to the ids, as strings, of the upload answers picked for it.
	 */
	private Map<String, List<String>> selectedAnswers;
	/**
	 * Created and built once, on the first forwardEnter; exit and pop call release on it but keep
	 * the reference.
	 */
	AudioService audioService;
	/**
	 * questionId and paperId are filled by forwardEnter and updated by commands 440, 448 and 435
	 * to 437 only when those carry keys 217 or 22, so otherwise the stored value is used.
	 */
	private String questionId;
	private String paperId;
	/**
	 * Shared end-of-playback handler. It reports the current recordIndex with 558, so recordIndex
	 * must be set before playback starts.
	 */
	private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			IContainer container = Cargo.obtain();
			container.put(201, recordIndex);
			proxy.receiveCommand(558, container, null);
			container.release();
		}
	};
	/**
	 * Starts playback and reports 562 for recordIndex. replayListener does the same.
	 */
	private MediaPlayer.OnPreparedListener playListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mediaPlayer) {

			mediaPlayer.start();
			IContainer container = Cargo.obtain();
			container.put(201, recordIndex);
			proxy.receiveCommand(562, container, null);
			container.release();
		}
	};
	/**
	 * Used by command 434 to replay an existing recording; playListener is used by 438.
	 */
	private MediaPlayer.OnPreparedListener replayListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mediaPlayer) {

			mediaPlayer.start();
			IContainer container = Cargo.obtain();
			container.put(201, recordIndex);
			proxy.receiveCommand(562, container, null);
			container.release();
		}
	};
	/**
	 * Starts playback without sending 562, used for the automatic play after recording. It hands
	 * the new recording and its length in ms to the screen (543) and uploads it in whole seconds.
	 */
	private MediaPlayer.OnPreparedListener autoPlayListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mediaPlayer) {

			mediaPlayer.start();
			IContainer container = Cargo.obtain();
			// getDuration gives milliseconds, which the screen receives unchanged under 191.
			container.put(191, mediaPlayer.getDuration());
			container.put(203, filePath);
			proxy.receiveCommand(543, container, null);
			container.release();
			// Converts the duration to rounded seconds: 12345 ms gives 12.345f, which rounds to
			// 12. recordIndex is sent as the upload answer id the audio belongs to.
			uploadSolutionProcessAudioRecord(proxy, new File(filePath), Math.round(mediaPlayer.getDuration() / 1000f), recordIndex);
		}
	};

	/**
	 * Creates the instance on first call and returns the same object every time after.
	 */
	public static State getInstance() {
		if (instance == null) {
			instance = new StateSolutionProcessMark();
		}
		return instance;
	}

	@Override
	public void goBack(boolean ignoreTransfer) {
		// The back command goes to the screen before the default back handling runs.
		sendBackCommand(proxy);
		super.goBack(ignoreTransfer);
	}

	@Override
	public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int command, IContainer dataIn, IContainer dataOut) {

		switch (command) {
			// reset has an empty body, so 4900 is accepted and nothing changes.
			case 4900:
				reset();
				break;
			// Toggles playback of the path under key 203: stops if audio is playing, otherwise
			// starts it.
			case 455:
				playAudio((String) dataIn.get(203));
				break;
			case 429:
				stateManager.goForward(StateSolutionProcessPicDetail.getInstance(), dataIn, dataOut);
				break;
			// Starts a recording only with permission and only if key 203 holds no non-empty path,
			// since one existing message blocks a second. The new file is named from the current
			// milliseconds and kept in filePath as well as in dataIn, so the recording state and
			// the later backEnter work on the same path.
			case 442:
				if (audioService.checkPermission()) {
					if (dataIn.contains(203) && !TextUtils.isEmpty((String) dataIn.get(203))) {
						sendTextCommand("您已经录音留言。");
						return true;
					}
					filePath = audioService.generateAudioFile(String.valueOf(System.currentTimeMillis()));
					dataIn.put(203, filePath);
					stateManager.goForward(StateSolutionProcessRecording.getInstance(), dataIn, dataOut);
				} else {
					sendTextCommand("未授予app录音权限 或 存储权限，请去授予");
				}
				break;
			case 481:
				// Needs both key 188 and the bitmap under 134; the caller's container is released
				// here after 2100 has sent the option list.
				if (dataIn != null && dataIn.contains(188) && dataIn.contains(134)) {
					bitmap = (Bitmap) dataIn.get(134);
					List<OperaSelectBean> optionList = new ArrayList<>();
					for (int i = defaultIndex; i < optionIds.length; i++) {
						OperaSelectBean optionBean = new OperaSelectBean();
						optionBean.setId(optionIds[i]);
						optionBean.setText(optionTexts[i]);
						optionList.add(optionBean);
					}
					dataIn.put(232, optionList);
					proxy.receiveCommand(2100, dataIn, null);
					dataIn.release();
				}
				break;
			case 1900:
				// Only the option whose id equals defaultIndex saves; any other id does nothing.
				if (((OperaSelectBean) dataIn.get(233)).getId() == defaultIndex) {
					if (bitmap == null) {
						sendTextCommand("图片保存失败");
						break;
					}
					// The name is IMG_ plus year_month_day_hour_minute_second and .jpg under the
					// DCIM folder, so two saves in the same second get the same name.
					String photoName = FileService.dcimGalvevioDir + "IMG_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Calendar.getInstance().getTime()) + ".jpg";
					StorageService.getsInstance().saveBitmap(photoName, bitmap, new SszAction1<File>() {
						@Override
						public void call(File file) {
							// A null file from saveBitmap means the save failed; on success the
							// path is shown and the system album is told about the new file.
							if (file == null) {
								sendTextCommand("图片保存失败");
							} else {
								sendTextCommand("图片保存成功，保存在：" + file.getAbsolutePath());
								StorageService.getsInstance().noticeSystemAlbum(file.getAbsolutePath());
							}
						}
					});
				}
				break;
			case 434:
				if (audioService.isAudioPlaying()) {
					audioService.stopAudioPlayer();
					// stopping playback is not consumed here, the default handling runs as well
					return super.handleMessage(commandReceiver, stateManager, command, dataIn, dataOut);
				}
				// recordIndex is not changed here, so the 562 and 558 reports carry whatever index
				// was last stored.
				proxy.receiveCommand(541, null, null);
				String url = (String) dataIn.get(203);
				audioService.withCompleteAction(completionListener).prepareAudioAsync(url, replayListener);
				break;
			// The three scoring commands share one handler; they differ only in what the screen
			// packs into dataIn.
			case 435:
			case 436:
			case 437:
				checkOpenQuestion(dataIn);
				break;
			case 433:
				deleteAudio((Integer) dataIn.get(201));
				break;
			case 438:
				// Without key 201 the previous recordIndex is kept and reported by the listeners.
				if (dataIn.contains(201))
					recordIndex = (Integer) dataIn.get(201);
				audioService.withCompleteAction(completionListener).prepareAudioAsync((String) dataIn.get(203), playListener);
				break;
			case 439:
				changeOrientation((Integer) dataIn.get(201), (Integer) dataIn.get(204));
				break;
			case 440:
				// Key 202 must be present, since a missing value cannot be unboxed to long; the
				// ids fall back to the stored ones.
				long studentId = (Long) dataIn.get(202);
				if (dataIn.contains(217))
					questionId = (String) dataIn.get(217);
				if (dataIn.contains(22))
					paperId = (String) dataIn.get(22);
				setTeacherBest(studentId, paperId, questionId, 1);
				break;
			case 447:
				// filePath and recordIndex are stored before playAutoPlay because autoPlayListener
				// reads both fields, not the argument.
				filePath = (String) dataIn.get(203);
				recordIndex = (Integer) dataIn.get(201);
				playAutoPlay(filePath);
				break;
			case 448:
				if (dataIn.contains(217))
					questionId = (String) dataIn.get(217);
				// Opens the solution page only when both ids are known; the URL template's
				// :PAPER_ID and :QUESTION_ID placeholders are replaced by them.
				if (!TextUtils.isEmpty(questionId) && !TextUtils.isEmpty(paperId)) {
					IContainer webParams = Cargo.obtain();
					webParams.put(21, ConstDef.solutionDetailUrl.replace(":PAPER_ID", paperId).replace(":QUESTION_ID", questionId));
					stateManager.goForward(StateCommonWeb.getInstance(), webParams, null);
					webParams.release();
				}
				break;
			case 486:
				teacherShareAnswer((Long) dataIn.get(53), (Integer) dataIn.get(268),
						(String) dataIn.get(22), (String) dataIn.get(217));
				break;
			case 449:
				getSolutionProcessMarkDetail((Integer) dataIn.get(201),
						(Integer) dataIn.get(267));
				break;
			case 450:
				stateManager.goForward(StateSolutionProcessTeacherMark.getInstance(), dataIn, dataOut);
				break;
			case 446:
				audioService.stopAudioPlayer();
				break;
			case 445:
				sendTextCommand("您已批注留言，请为学生打分。");
				break;
			default:
				return super.handleMessage(commandReceiver, stateManager, command, dataIn, dataOut);
		}
		return true;
	}

	/**
	 * Sends the text with 490 only while this state is in the foreground; otherwise the message is
	 * dropped.
	 */
	public void showMessage(String message) {
		boolean isFront = isForeground();
		if (isFront) {
			IContainer container = Cargo.obtain();
			container.put(154, message);
			proxy.receiveCommand(490, container, null);
			container.release();
		}
	}

	/**
	 * Both notifications send 542; failure sets key 192 to true and success sets key 193.
	 */
	public void notifyAudioHolderFail(ICommandReceiver commandReceiver) {
		IContainer container = Cargo.obtain();
		container.put(192, true);
		commandReceiver.receiveCommand(542, container, null);
		container.release();
	}

	public void notifyAudioHolderSuccess(ICommandReceiver commandReceiver) {
		IContainer container = Cargo.obtain();
		container.put(193, true);
		commandReceiver.receiveCommand(542, container, null);
		container.release();
	}

	@OnIO
	private void actionMarkDataRetriveFail() {
		hideLoading();
		sendTextCommand("获取批注信息失败");
		notifyMarkRefresh();
	}

	/**
	 * 491 is sent only in the foreground, so replies that arrive after leaving do not touch the
	 * screen.
	 */
	void notifyMarkRefresh() {
		boolean isFront = isForeground();
		if (isFront) {
			proxy.receiveCommand(491, null, null);
		}
	}

	@Override
	protected void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer dataIn, IContainer dataOut) {
		// The close command goes out before the branches, whatever state is being returned from.
		sendCloseCommand(commandReceiver);
		if (from instanceof StateSolutionProcessRecording) {
			// Key 199 set to true means a recording was finished; filePath still holds the path
			// chosen in command 442.
			if (dataIn != null && dataIn.contains(199) && (Boolean) dataIn.get(199)) {
				commandReceiver.receiveCommand(541, null, null);
				recordIndex = (Integer) dataIn.get(201);
				playAutoPlay(filePath);
			}
		} else if (from instanceof StateSolutionProcessTeacherMark) {
			// Keys 201 and 267 are unboxed before refresh is checked, so they must be present
			// whenever 210 is, even when refresh is false.
			if (dataIn != null && dataIn.contains(210)) {
				boolean refresh = (Boolean) dataIn.get(210);
				int uploadAnswerId = (Integer) dataIn.get(201);
				int forCorrectUploadAnswer = (Integer) dataIn.get(267);
				if (refresh) {
					getSolutionProcessMarkDetail(uploadAnswerId, forCorrectUploadAnswer);
				}
			}
		}
	}

	@Override
	protected void exit(ICommandReceiver commandReceiver, StateManager stateManager, State to, IContainer dataIn, IContainer dataOut) {
		// Checked for null because exit can run when no forwardEnter created the service.
		if (audioService != null) {
			audioService.release();
		}
		commandReceiver.receiveCommand(558, dataIn, dataOut);
		// Recording and teacher marking come back here through backEnter, so the back command is
		// held only for those two destinations.
		if (!(to instanceof StateSolutionProcessTeacherMark) && !(to instanceof StateSolutionProcessRecording)) {
			sendBackCommand(commandReceiver);
		}
	}

	@Override
	protected void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State lastState, IContainer dataIn, IContainer dataOut) {
		// AudioService is only created when missing; a later entry reuses the existing one.
		if (audioService == null) {
			audioService = new AudioService();
			audioService.buildAudioPlayer();
		}
		commandReceiver.receiveCommand(535, dataIn, dataOut);
		// From the test report the student id is a string: it is sent as the query filter and,
		// through getLongStudentId, as the displayed id, with type 3.
		if (lastState instanceof StateStudentPaperTestReport) {
			paperId = (String) dataIn.get(22);
			String studentId = (String) dataIn.get(53);
			updateAnswerQuestionCorrectingUploadAnswers(paperId, null, null, studentId, null, 3, 1, getLongStudentId(studentId));
		} else if (lastState instanceof StateCommonWeb) {
			if (dataIn != null && dataIn.contains(206)) {
				StateCommonWeb.ReadAnswerPictureJsonBean answerBean = (StateCommonWeb.ReadAnswerPictureJsonBean) dataIn.get(206);
				if (answerBean != null) {
					paperId = answerBean.getPaper_id();
					questionId = answerBean.getQuestion_id();
					String studentId = answerBean.getStudent_id();
					boolean isRedo = answerBean.getIs_redo();
					updateAnswerQuestionCorrectingUploadAnswersWithRedo(paperId, null, null, studentId, questionId, 1, 1, getLongStudentId(studentId), isRedo);
				}
			}
		} else if (lastState instanceof StateCheckUploadAnswerDetail) {
			if (dataIn != null && dataIn.contains(198)) {
				CorrectStudentAnswerQuestionsJsonBean jsonBean = (CorrectStudentAnswerQuestionsJsonBean) dataIn.get(198);
				if (jsonBean != null) {
					long studentId = jsonBean.getUserId();
					questionId = jsonBean.getQuestionId();
					paperId = jsonBean.getPaperId();
					Integer groupId = jsonBean.getGroupId();
					Integer teamId = jsonBean.getTeamId();
					float isCorrect = jsonBean.getIsCorrect();
					updateAnswerQuestionCorrectingUploadAnswersFilter(paperId, groupId, teamId, studentId, questionId, 2, 0, isCorrect);
				}
			}
		} else if (lastState instanceof StateCheckOpenAnswer) {
			if (dataIn != null) {
				paperId = (String) dataIn.get(22);
				long studentId = (Long) dataIn.get(53);
				questionId = (String) dataIn.get(217);
				AnswerCorrectBean answerCorrectBean = (AnswerCorrectBean) dataIn.get(137);
				updateSolutionProcessScreenData(answerCorrectBean.getData().getAllAvailableQuestions(), studentId, questionId);
			}
		} else if (lastState instanceof StateSmallTeacherDetail) {
			// Group and team ids come as strings and are parsed with Integer.parseInt, which
			// throws on non-numeric text; the student id is only used for display.
			if (dataIn != null) {
				smallTeacherMode = true;
				paperId = (String) dataIn.get(22);
				Integer groupId = Integer.parseInt((String) dataIn.get(30));
				Integer teamId = Integer.parseInt((String) dataIn.get(157));
				long studentId = (Long) dataIn.get(53);
				selectedAnswers = (Map) dataIn.get(269);
				updateAnswerQuestionCorrectingUploadAnswers(paperId, groupId, teamId, null, null, 2, 1, studentId);
			}
		}
		// A second close command follows the branches; the network replies arrive later on the
		// main thread.
		sendCloseCommand(commandReceiver);
	}

	@Override
	protected void pop(ICommandReceiver commandReceiver, StateManager stateManager, State to, IContainer dataIn, IContainer dataOut) {
		// Clears the per-visit filters and ids so the next forwardEnter starts without the
		// small-teacher mode or old selections.
		questionId = null;
		paperId = null;
		smallTeacherMode = false;
		selectedAnswers = null;
		if (audioService != null) {
			audioService.release();
		}
		commandReceiver.receiveCommand(558, dataIn, dataOut);
		// 558 ends playback on the screen and 536 follows it.
		commandReceiver.receiveCommand(536, dataIn, dataOut);
	}

	// nothing to reset
	private void reset() {
	}

	/**
	 * Sends the orientation change; the result is not read.
	 */
	private void changeOrientation(int orientation, int lastTaskId) {
		addSubscription(NetService.getsInstance()
				.changeOrientation(orientation, lastTaskId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<ResultBean>() {
					@Override
					public void onNext(ResultBean result) {
					}
				}), true);
	}

	/**
	 * Shares the answer with the fixed last argument 1; the result is not read.
	 */
	private void teacherShareAnswer(long studentId, int uploadAnswerId, String paperId, String questionId) {
		addSubscription(NetService.getsInstance()
				.teacherShareStudentUploadAnswer(Long.valueOf(studentId), Integer.valueOf(uploadAnswerId), paperId, questionId, Integer.valueOf(1))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<ResultBean>() {
					@Override
					public void onNext(ResultBean result) {
					}
				}), true);
	}

	@OnIO
	private void uploadSolutionProcessAudioRecord(ICommandReceiver commandReceiver, File audioFile, int audioDuration, int studentUploadAnswerId) {
		addSubscription(NetService.getsInstance()
				.uploadSolutionProcessAudio(audioFile, audioDuration, studentUploadAnswerId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<ResultBean>() {
					@Override
					public void onNext(ResultBean result) {
						if (result != null && result.isOk()) {
							notifyAudioHolderSuccess(commandReceiver);
						} else {
							notifyAudioHolderFail(commandReceiver);
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						notifyAudioHolderFail(commandReceiver);
					}
				}), true);
	}

	@OnIO
	private void updateSolutionProcessScreenData(List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeanList, long studentId, String questionId) {
		if (!isForeground() || questionsBeanList == null) {
			return;
		}
		IContainer container = Cargo.obtain();
		container.put(197, questionsBeanList);
		if (studentId > 0) {
			container.put(203, studentId);
		}
		if (!TextUtils.isEmpty(questionId)) {
			container.put(217, questionId);
		}
		proxy.receiveCommand(546, container, null);
		container.release();
	}

	@OnIO
	private void updateAnswerQuestionCorrectingUploadAnswersFilter(
			final String paperId,
			final Integer groupId,
			final Integer teamId,
			final long studentId,
			final String questionId,
			final int type,
			final int redoAnswerInArray,
			final float isCorrect
	) {
		// Loads answers for a whole group or team (the student id is sent as null) and then keeps
		// the first question with only the answers whose is_correct matches the incoming bean's
		// (StateSolutionProcessMark$6). A failed or empty reply maps to null, which is dropped.
		addSubscription(NetService.getsInstance()
				.getAnswerQuestionCorrectingUploadAnswers_V1(paperId, groupId, teamId, null, questionId, type, redoAnswerInArray)
				.map(new StateSolutionProcessMark$6(this, isCorrect))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<List<AnswerCorrectBean.DataBean.QuestionsBean>>() {
					// The student id is not part of the request, but it is still passed on for
					// display.
					@Override
					public void onNext(List<AnswerCorrectBean.DataBean.QuestionsBean> result) {
						updateSolutionProcessScreenData(result, studentId, questionId);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						notifyMarkRefresh();
					}
				}), true);
	}

	@OnIO
	private void updateAnswerQuestionCorrectingUploadAnswersWithRedo(
			final String paperId,
			final Integer groupId,
			final Integer teamId,
			final String studentId,
			final String questionId,
			final int type,
			final int redoAnswerInArray,
			final long showStudentId,
			final boolean isRedo
	) {
		addSubscription(NetService.getsInstance()
				.getAnswerQuestionCorrectingUploadAnswers_V1(paperId, groupId, teamId, studentId, null, type, redoAnswerInArray)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<AnswerCorrectBean>() {
					@Override
					public void onNext(AnswerCorrectBean result) {
						// A reply without data or with no questions is ignored without a refresh;
						// only network errors trigger notifyMarkRefresh.
						if (result.getData() == null)
							return;
						// The redo flag is set on the data before the question list is read from
						// it.
						result.getData().setGetRedoFirst(isRedo);
						List<AnswerCorrectBean.DataBean.QuestionsBean> questions = result.getData().getAllAvailableQuestions();
						if (questions.size() == 0)
							return;
						updateSolutionProcessScreenData(questions, showStudentId, questionId);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						notifyMarkRefresh();
					}
				}), true);
	}

	@OnIO
	private void updateAnswerQuestionCorrectingUploadAnswers(
			final String paperId,
			final Integer groupId,
			final Integer teamId,
			final String studentId,
			final String questionId,
			final int type,
			final int redoAnswerInArray,
			final long showStudentId
	) {
		addSubscription(NetService.getsInstance()
				.getAnswerQuestionCorrectingUploadAnswers_V1(paperId, groupId, teamId, studentId, questionId, type, redoAnswerInArray)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<AnswerCorrectBean>() {
					@Override
					public void onNext(AnswerCorrectBean result) {
						// Empty results stop here, so the filter never runs on an empty list.
						if (result.getData() == null || result.getData().getAllAvailableQuestions().size() == 0)
							return;
						List<AnswerCorrectBean.DataBean.QuestionsBean> resultList;
						if (smallTeacherMode) {
							resultList = smallTeacherQuestionBeanFilter(result.getData().getAllAvailableQuestions());
						} else {
							resultList = result.getData().getAllAvailableQuestions();
						}
						updateSolutionProcessScreenData(resultList, showStudentId, questionId);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						notifyMarkRefresh();
					}
				}), true);
	}

	@OnIO
	private List<AnswerCorrectBean.DataBean.QuestionsBean> smallTeacherQuestionBeanFilter(List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeans) {
		List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeanList = new ArrayList<>();
		if (selectedAnswers == null || questionsBeans == null) {
			return questionsBeanList;
		}
		Map<String, List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean>> questionsBeanMap = new HashMap<>();
		Map<String, AnswerCorrectBean.DataBean.QuestionsBean> qb = new HashMap<>();
		for (AnswerCorrectBean.DataBean.QuestionsBean questionsBean : questionsBeans) {
			String questionId = questionsBean.getQuestion_id();
			// Keyed by question id, so a repeated id in the reply keeps the later question.
			questionsBeanMap.put(questionId, questionsBean.getAvailableUploadAnswers());
			qb.put(questionsBean.getQuestion_id(), questionsBean);
		}
		for (String questionId : selectedAnswers.keySet()) {
			List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> availableUploadAnswers = questionsBeanMap.get(questionId);
			List<String> teacherSelected = selectedAnswers.get(questionId);
			Iterator<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> iterator = availableUploadAnswers.iterator();
			while (iterator.hasNext()) {
				AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean answersBean = iterator.next();
				// Answer ids are numbers while the selection holds strings, so each id is turned
				// into a string before matching.
				if (!teacherSelected.contains(String.valueOf(answersBean.getId()))) {
					iterator.remove();
				}
			}
			AnswerCorrectBean.DataBean.QuestionsBean questionsBean = qb.get(questionId);
			questionsBean.setUpload_answers(availableUploadAnswers);
			questionsBean.setRedo_upload_answers(new ArrayList<>());
			questionsBeanList.add(questionsBean);
		}
		return questionsBeanList;
	}

	private void setTeacherBest(long studentId, String paperId, String questionId, int whiteName) {
		// whiteName is 1 when called from command 440.
		addSubscription(NetService.getsInstance()
				.setUploadAnswerAsTeacherBest(studentId, paperId, questionId,whiteName)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<ResultBean>() {
					@Override
					public void onNext(ResultBean result) {
						// 552 shows the answer as the teacher's best on the screen.
						if (result != null && result.isOk()) {
							proxy.receiveCommand(552, null, null);
						}
					}
				}), true);
	}

	@OnIO
	private void getSolutionProcessMarkDetail(int studentUploadAnswerId, int forCorrectUploadAnswer) {
		addSubscription(NetService.getsInstance()
				.queryStudentUploadAnswerDetail(studentUploadAnswerId, forCorrectUploadAnswer)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						showLoading("获取批注信息...");
					}
				})
				.subscribe(new SszSubscriber<StudentUploadAnswerDetail>() {
					@Override
					public void onNext(StudentUploadAnswerDetail result) {
						// A reply that is not ok, or that has no data, is handled like a network
						// error.
						if (!result.isOk() || result.getData() == null) {
							actionMarkDataRetriveFail();
						} else {
							hideLoading();
							// The detail carries forCorrectUploadAnswer to the screen (556, key 205).
							result.getData().setForCorrectUploadAnswer(forCorrectUploadAnswer);
							IContainer container = Cargo.obtain();
							container.put(205, result.getData());
							proxy.receiveCommand(556, container, null);
							container.release();
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						actionMarkDataRetriveFail();
					}
				}), true);
	}

	private void deleteAudio(int audioId) {
		addSubscription(NetService.getsInstance()
				.deleteAudio(audioId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<ResultBean>() {
					// Sends 558 and 544 on any reply, without checking whether the result is ok.
					@Override
					public void onNext(ResultBean result) {
						// 558 ends the audio holder's playback, 544 clears its recording.
						proxy.receiveCommand(558, null, null);
						proxy.receiveCommand(544, null, null);
					}
				}), true);
	}

	@OnIO
	private void checkOpenQuestion(IContainer params) {
		// is_correct defaults to 0 when key 207 is missing; keys 194, 202, 264 and 268 must be
		// present because they are unboxed.
		float isCorrect = params.contains(207) ? (Float) params.get(207) : 0;
		int questionScore = (Integer) params.get(194);
		long studentId = (Long) params.get(202);
		int studentScore = (Integer) params.get(264);
		if (params.contains(217))
			questionId = (String) params.get(217);
		if (params.contains(22))
			paperId = (String) params.get(22);
		int isRedoAnswer = (Integer) params.get(268);
		// Passes the fields, so ids updated just above are the ones used.
		checkOpenQuestion(isRedoAnswer, paperId, questionId, studentId, isCorrect, studentScore, questionScore);
	}


	@OnIO
	private void checkOpenQuestion(int isRedoAnswer, String paperId, String questionId, long studentId, float isCorrect, Integer studentScore, int questionScore) {
		addSubscription(NetService.getsInstance()
				.teacherCheckOpenQuestion(paperId, questionId, studentId, isCorrect, studentScore, isRedoAnswer)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<ResultBean>() {
					@Override
					public void onNext(ResultBean result) {
						// A null result and a result that is not ok get the same retry message as
						// a network error.
						if (result == null || !result.isOk()) {
							sendTextCommand("打分失败 请重试");
							return;
						}
						sendTextCommand("打分成功");
						// Full marks keep the mark-excellent item (547), other scores hide it
						// (589); 590 writes the score into the screen's list.
						proxy.receiveCommand(studentScore == questionScore ? 547 : 589, null, null);
						IContainer container = Cargo.obtain();
						container.put(217, questionId);
						container.put(53, studentId);
						container.put(264, studentScore);
						proxy.receiveCommand(590, container, null);
						container.release();
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						sendTextCommand("打分失败 请重试");
					}
				}), true);
	}

	@OnIO
	private long getLongStudentId(String studentId) {
		return TextUtils.isEmpty(studentId) ? 0 : Long.valueOf(studentId);
	}

	private void playAudio(String filePath) {
		// Acts as a toggle: a press during playback only stops it.
		if (audioService.isAudioPlaying()) {
			audioService.stopAudioPlayer();
		} else {
			// Builds the player again before attaching listeners, which send the same 558 and 562
			// reports with recordIndex as the shared listeners do.
			audioService.buildAudioPlayer().withCompleteAction(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					IContainer container = Cargo.obtain();
					container.put(201, recordIndex);
					proxy.receiveCommand(558, container, null);
					container.release();
				}
			}).prepareAudioAsync(filePath, new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {

					mediaPlayer.start();
					IContainer container = Cargo.obtain();
					container.put(201, recordIndex);
					proxy.receiveCommand(562, container, null);
					container.release();
				}
			});
		}
	}

	private void playAutoPlay(String filePath) {
		// Uses autoPlayListener, so every auto-play also uploads the file; that listener reads the
		// filePath field, so the argument must match it, as both callers ensure.
		audioService.withCompleteAction(completionListener).prepareAudioAsync(filePath, autoPlayListener);
	}
}
