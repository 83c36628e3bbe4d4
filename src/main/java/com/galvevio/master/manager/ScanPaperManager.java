/*
 * Keeps the state of one answer-sheet scanning session in a single process-wide instance: the
 * paper's answer key, each class's roster, and scanned sheets split into recognized (by class and
 * phone), pending (by detected id) and unrecognized lists. Scanner pages enter through
 * enqueueScanResult and run through DetectManager at most two at a time. fillResultFromDetect then
 * files each sheet by matching its detected id against student numbers. setPaperId and
 * initNecessaryData must come first, because detection, scoring and uploads read the key, roster
 * and paper id. Recognized sheets leave in batches of 20, and each server reply rebuilds the
 * roster's statuses.
 */
package com.galvevio.master.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.jni.ScanBridge;
import com.galvevio.master.manager.bean.ClassScanResultBean;
import com.galvevio.master.manager.bean.ClassStudentsBean;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.manager.detect.DetectManager;
import com.galvevio.master.manager.listener.ScannerScanListener;
import com.galvevio.master.manager.scan.ScanTrainingSetManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;
import com.galvevio.master.service.net.bean.GetPaperAnswerResultBean;
import com.galvevio.master.service.net.bean.GetScannerEnableBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.ScanResultRequestBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.service.storage.file.FileUtil;
import com.galvevio.master.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ScanPaperManager {

	private static final String TAG = ScanPaperManager.class.getSimpleName();

	private static ScanPaperManager instance;

	/**
	 * Lazily creates the single instance; the method is synchronized, so two threads calling it at
	 * once cannot build two managers.
	 */
	public static synchronized ScanPaperManager getInstance() {
		if (instance == null) {
			instance = new ScanPaperManager();
		}
		return instance;
	}

	// map班级id->map<学生id,学生信息>
	private Map<Long, Map<Long, StudentBean>> classStudents = new HashMap<>();

	// map班级id->map<学生手机号,扫描结果>
	private LinkedHashMap<Long, Map<String, ScanResultBean>> recognizedResults = new LinkedHashMap<>();

	// map array<识别出的号码，扫描结果>
	private Map<String, ScanResultBean> noHandleResults = new HashMap<>();

	/**
	 * Sheets whose detection failed or produced no id, kept in arrival order. It is a list, so
	 * nothing is merged or replaced here.
	 */
	private List<ScanResultBean> noRecognizedResults = new ArrayList<>();

	/**
	 * Answer key filled by fillPaperAnswers. Its two lists stay null until the first successful
	 * load, which is why every getter below treats null as zero questions.
	 */
	private PaperAnswersBean paperAnswers = new PaperAnswersBean();

	/**
	 * Set through setContext and read by createScanResultJson for the app version name, so it must
	 * be set before any upload.
	 */
	private Context context;

	/**
	 * Every stored scan image is scaled to 930 by 1185 for detection and display; each path-based
	 * detect call passes this pair.
	 */
	private static final int DETECT_WIDTH = 930;
	private static final int DETECT_HEIGHT = 1185;

	/**
	 * Stamped on every filed result and sent with each network request here, so it must be set
	 * before initNecessaryData or any upload.
	 */
	private String paperId;
	private String paperTitle;

	/**
	 * Becomes true after a batch upload succeeds and is read through isBackRefresh; init sets it
	 * back to false.
	 */
	private boolean backRefresh = false;

	/**
	 * Set while one batch request is in flight so a second call returns at once instead of sending
	 * the same results twice.
	 */
	private boolean batchUploading = false;

	// 并发控制 顺序解析队列
	private boolean scanActive = false;

	/**
	 * Counts detections started by detectScanResult whose callback has not yet run. Together with
	 * scanActive it decides when parsing is idle.
	 */
	private int parsingCount = 0;

	/**
	 * When true, saveDetectImage writes the annotated bitmap to disk and each filed result carries
	 * the flag.
	 */
	private boolean noCorrect;

	/**
	 * FIFO of scanned sheets waiting for a free detection slot; dispatchNextParse polls from the
	 * head.
	 */
	private Queue<ScanResultBean> parseQueue = new LinkedList<>();

	/**
	 * Detection slots currently taken. dispatchNextParse raises it and onDetectFinished lowers it,
	 * capped by MAX_PARSING.
	 */
	private int parsingInFlight = 0;

	DetectResult detectResult = new DetectResult();

	/**
	 * Receives the per-sheet and all-done callbacks. It is null after clearScannerScanData, and
	 * every notify method checks for that.
	 */
	ScannerScanListener scannerScanListener;

	/**
	 * With a cap of 2, three sheets enqueued together start two detections, and the third starts
	 * only when one of those finishes.
	 */
	private static final int MAX_PARSING = 2; // 最多同时解析个数

	// 每次打包最大张数
	private static final int BATCH_UPLOAD_LIMIT = 20;

	ScanBridge scanBridge = new ScanBridge();

	private ScanPaperManager() {
	}


	/**
	 * Same as init: resets every piece of session state.
	 */
	public void clear() {
		init();
	}

	/**
	 * Deletes each pending and unrecognized sheet's image files before dropping its entry, so no
	 * file on storage outlives its result.
	 */
	public void clearNoHandleScannerScanResults() {
		for (Map.Entry<String, ScanResultBean> entry : noHandleResults.entrySet()) {
			ScanResultBean scanResultBean = entry.getValue();
			deleteScanImages(scanResultBean);
		}
		noHandleResults.clear();

		for(ScanResultBean noRecongizedResult : noRecognizedResults) {
			deleteScanImages(noRecongizedResult);
		}
		noRecognizedResults.clear();
	}


	/**
	 * Detects the listener and marks the scan inactive. Detections already queued still run, but
	 * their notifications reach no one.
	 */
	public void clearScannerScanData() {
		scannerScanListener = null;
		scanActive = false;
	}

	/**
	 * 清除TensorFlow需要的模型文件
	 */
	public void clearTensorFlowFile() {
		StorageService.getsInstance().clearTensorFlowFile();
	}

	/**
	 * Builds the JSON for one uploaded sheet. Only scannerType 2 adds a router name, the SSID of
	 * the last connected scanner WiFi. Any other type, or no known scanner, leaves it empty.
	 */
	public String createScanResultJson(long classId, String id, long studentId, int scannerType, List<Integer> choiceAnswers, List<Boolean> fillings,
								int detectFillingCount, int detectFillingRegionX, int detectFillingRegionY, int detectFillingRegionWidth,
								int detectFillingRegionHeight, int answersheetType, int detectVersionCode) {

		String routerName = "";
		if(scannerType == 2) {
			ScanResult lastConnectedScanner = ScannerWiFiManager.getInstance().getLastConnectedScanner();
			if (null != lastConnectedScanner) {
				routerName = lastConnectedScanner.SSID;
			}
		}


		return ScanResultRequestBean.obtainJson(
				String.valueOf(classId), id, studentId, scannerType, routerName,
				choiceAnswers, fillings, AppUtil.getAppVersionName(context),
				detectFillingCount, detectFillingRegionX, detectFillingRegionY, detectFillingRegionWidth, detectFillingRegionHeight,
				answersheetType, detectVersionCode);
	}

	/**
	 * Deletes the image files of every recognized result in every class, then empties the map.
	 * clearNoHandleScannerScanResults then does the same for pending and unrecognized sheets.
	 */
	public void deleteAllScannerScanResults() {

		for (Map.Entry<Long, Map<String, ScanResultBean>> entry : recognizedResults
				.entrySet()) {
			Map<String, ScanResultBean> scanResultBeanMap = entry.getValue();
			if (scanResultBeanMap != null) {
				for (Map.Entry<String, ScanResultBean> subEntry : scanResultBeanMap
						.entrySet()) {
					ScanResultBean scanResultBean = subEntry.getValue();
					deleteScanImages(scanResultBean);
				}
			}
		}
		recognizedResults.clear();

		clearNoHandleScannerScanResults();


	}

	/**
	 * 检测答题卡
	 */
	public void detectAnswerSheet(byte[] data, int width, int height, double frameWidthRatio, double frameHeightRatio, SszAction1<DetectResult> onDetected, final SszAction1<DetectResult> onDetectFailed, SszAction0 detectFinish) {
		// DetectManager's second callback is wrapped so the result is scored against the current
		// answer key before it reaches onDetectFailed; onDetected is passed through unchanged.
		SszAction1<DetectResult> onDetectedWrapper = new SszAction1<DetectResult>() {

			@Override
			public void call(DetectResult result) {
				result.calculateScore(getChoiceAnswers(), getFillAnswers());
				if (onDetectFailed != null) {
					onDetectFailed.call(result);
				}
			}
		};

		// Null-guards the caller's finish callback so DetectManager can always call the wrapper.
		SszAction0 detectFinishWrapper = new SszAction0() {
			@Override
			public void call() {
				if (detectFinish != null) {
					detectFinish.call();
				}
			}
		};

		// The detector receives the expected choice answers and the choice and fill counts so it
		// knows how many answer regions to read.
		DetectManager.getsInstance().detect(data, width, height, frameWidthRatio, frameHeightRatio, getChoiceAnswersArray(), getChoiceAnswersNum(), getFillAnswersNum(), onDetected, onDetectedWrapper, detectFinishWrapper);

	}

	/**
	 * 分批上传扫描成功结果
	 */
	public void divideBatchUploadScannerScanResults(
			final SszAction0 onSuccess, final SszAction0 onFailed) {
		// Nothing left to send ends the upload chain: the caller hears success and the
		// training-set uploader is started. The recursive call from onSuccessWrapper reaches this
		// branch after the last batch.
		if (recognizedResults.isEmpty()) {
			if (onSuccess != null) {
				onSuccess.call();
			}
			ScanTrainingSetManager.getsInstance().upload();
			return;
		}

		// A second call while a batch is in flight returns without calling either callback.
		if (batchUploading) {
			return;
		}

		batchUploading = true;

		// Counts entries visited, up to BATCH_UPLOAD_LIMIT. It rises before the try, so an entry
		// whose JSON cannot be parsed still uses a slot and is already listed in uploadedResults.
		int uploadNum = 0;
		final List<ScanResultBean> uploadedResults = new ArrayList<>();

		JSONArray jsonArray = new JSONArray();
		batchLoop:
		for (Map.Entry<Long, Map<String, ScanResultBean>> entry : recognizedResults
				.entrySet()) {
			Map<String, ScanResultBean> scanResultBeanMap = entry.getValue();
			if (scanResultBeanMap != null) {
				for (Map.Entry<String, ScanResultBean> subEntry : scanResultBeanMap
						.entrySet()) {
					uploadNum++;

					try {
						ScanResultBean scanResultBean = subEntry.getValue();

						// Added before the JSON is built, so the success handler removes exactly
						// the beans gathered in this pass.
						uploadedResults.add(scanResultBean);
						// Each sheet is sent as scanner type 2 and answer sheet type 1, keyed by
						// its class id and phone.
						String json = createScanResultJson(entry.getKey(),
								scanResultBean.getPhone(),
								scanResultBean.getStudentId(),
								2,
								scanResultBean.getChoiceAnswers(),
								scanResultBean.getFillingAnswers(),
								scanResultBean.getDetectFillingCount(),
								scanResultBean.getDetectFillingRegionX(),
								scanResultBean.getDetectFillingRegionY(),
								scanResultBean.getDetectFillingRegionWidth(),
								scanResultBean.getDetectFillingRegionHeight(),
								1, scanResultBean.getDetectVersionCode());

						final JSONObject jsonObject = new JSONObject(json);


						jsonArray.put(jsonObject);

						// The labeled break leaves both loops. For example, 45 recognized sheets
						// go out as 20, then 20, then 5, one request each, chained through the
						// success handler.
						if (uploadNum == BATCH_UPLOAD_LIMIT) {
							break batchLoop;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}

		}

		// The server's reply is the full class list. The handler removes the uploaded results and
		// their files, rebuilds the roster statuses from the reply, and hands the batch to the
		// training set. It clears batchUploading before recursing so the next batch is not
		// blocked.
		SszAction1<List<GetPaperAllGroupScanCondResultBean.ClassBean>> onSuccessWrapper = new SszAction1<List<GetPaperAllGroupScanCondResultBean.ClassBean>>() {

			@Override
			public void call(List<GetPaperAllGroupScanCondResultBean.ClassBean> classBeen) {
				setBackRefresh(true);
				removeScanResults(uploadedResults);
				fillAllClassesScanResults(classBeen);
				ScanTrainingSetManager.getsInstance().saveAnswerSheetTrainingResults(uploadedResults);

				batchUploading = false;
				divideBatchUploadScannerScanResults(onSuccess, onFailed);
			}
		};

		// On failure the remaining results stay in recognizedResults, so a later call sends them
		// again from the first batch.
		SszAction0 onFailedWrapper = new SszAction0() {

			@Override
			public void call() {
				batchUploading = false;
				if (onFailed != null) {
					onFailed.call();
				}
			}
		};

		NetService.getsInstance().batchUploadScanResults(paperId, jsonArray.toString(), onSuccessWrapper, onFailedWrapper);
	}

	/**
	 * 保证tensorFlow文件准备好
	 */
	public void ensureTensorFlowFileEnable(SszAction0 onSuccess, SszAction0 onFailed) {
		StorageService.getsInstance().prepareTensorFlowFile(onSuccess, onFailed);
	}

	// 填充学生信息和对应的扫描状态
	public void fillAllClassesScanResults(List<GetPaperAllGroupScanCondResultBean.ClassBean> classBeans) {
		// Cleared first so the roster reflects only this reply. A class whose teacher_students
		// list is null still gets an empty map, which hasStudents and the list getters skip.
		classStudents.clear();

		for (GetPaperAllGroupScanCondResultBean.ClassBean classBean : classBeans) {
			Map<Long, StudentBean> classStudentMap = classStudents.get(classBean.getId());

			if (classStudentMap == null) {
				classStudentMap = new HashMap<>();
				classStudents.put(classBean.getId(), classStudentMap);
			}

			List<GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean> teacherStudentsBeans = classBean.getTeacher_students();
			if (teacherStudentsBeans == null) {
				continue;
			}


			for (GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean teacherStudentBean : teacherStudentsBeans) {
				GetPaperAllGroupScanCondResultBean.ClassBean.TeacherStudentsBean.StudentBean realStudentBean =
						teacherStudentBean.getStudent();
				// Entries without a nested student record are left out of the roster.
				if (realStudentBean == null) {
					continue;
				}

				StudentBean studentBean = new StudentBean();
				studentBean.setClassId(classBean.getId());
				studentBean.setClassName(classBean.getFullName());
				studentBean.setPhone(realStudentBean.getPhone());
				studentBean.setStudentNo(teacherStudentBean.getStudent_no());
				studentBean.setStudentId(teacherStudentBean.getStudent_id());
				studentBean.setName(realStudentBean.getUsername());

				// 匹配TeacherStudentsBean对应的StudentPapersBean
				GetPaperAllGroupScanCondResultBean.ClassBean.StudentPapersBean
						relatedPaper = null;

				// Finds this student's paper by matching the paper's uid to the student record's
				// id; the first match wins. This is a linear scan for each student.
				List<GetPaperAllGroupScanCondResultBean.ClassBean.StudentPapersBean> studentPapersBeans = classBean.getStudent_papers();
				if (studentPapersBeans != null) {
					for (GetPaperAllGroupScanCondResultBean.ClassBean.StudentPapersBean paper : studentPapersBeans) {
						if (paper == null) {
							continue;
						}
						if (paper.getUid() == realStudentBean.getId()) {
							relatedPaper = paper;
							break;
						}
					}
				}

				// A paper with status 3 or above marks the student as 4 with its score. A lower
				// status or no paper gives 5. For example, status 3 maps to 4, and status 2 or no
				// paper maps to 5.
				if (relatedPaper != null && relatedPaper.getStatus() >= 3) {
					studentBean.setStatus(4);
					studentBean.setScore(relatedPaper.getScore());
				} else {
					studentBean.setStatus(5);
				}

				// Keyed by student id, so a repeated id in one class keeps only the last entry.
				classStudentMap.put(studentBean.getStudentId(), studentBean);
			}


		}

	}

	/**
	 * 获取所有班级学生信息
	 */
	public List<ClassStudentsBean> getAllClassStudents() {
		// Classes with empty rosters, or whose id PersonManager cannot resolve, are left out.
		List<ClassStudentsBean> classStudentsBeanList = new ArrayList<>();
		for (Map.Entry<Long, Map<Long, StudentBean>> entry : classStudents
				.entrySet()) {
			Map<Long, StudentBean> classStudentMap = entry.getValue();
			if (classStudentMap != null && !classStudentMap.isEmpty()) {
				ClassBean classBean = PersonManager.getInstance().getClass(
						entry.getKey());
				if (classBean != null) {
					ClassStudentsBean classStudentsBean = new ClassStudentsBean();
					classStudentsBean.setClassBean(classBean);
					List<StudentBean> studentBeanList = new ArrayList<>();
					for (Map.Entry<Long, StudentBean> subEntry : classStudentMap
							.entrySet()) {
						StudentBean studentBean = subEntry.getValue();
						studentBeanList.add(studentBean);
					}
					classStudentsBean.setStudentBeanList(studentBeanList);
					classStudentsBeanList.add(classStudentsBean);
				}
			}
		}
		return classStudentsBeanList;
	}


	/**
	 * Choice answers in answer-key order, which fillPaperAnswers sorted by question number. A key
	 * not yet loaded gives an empty list.
	 */
	public List<Integer> getChoiceAnswerList() {
		List<PaperAnswersBean.PaperAnswerBean> choiceAnswers = getChoiceAnswers();
		int choiceNum = choiceAnswers == null ? 0 : choiceAnswers.size();
		List<Integer> list = new ArrayList<>();
		for (int i = 0; i < choiceNum; i++) {
			list.add(choiceAnswers.get(i).getChoiceAnswer());
		}
		return list;
	}

	public List<PaperAnswersBean.PaperAnswerBean> getChoiceAnswers() {
		return paperAnswers.getChoiceAnswers();
	}

	/**
	 * Array form of the same values for DetectManager; index i holds the i-th choice question by
	 * ascending question number.
	 */
	public int[] getChoiceAnswersArray() {
		List<PaperAnswersBean.PaperAnswerBean> choiceAnswers = getChoiceAnswers();
		int choiceNum = choiceAnswers == null ? 0 : choiceAnswers.size();
		int[] answers = new int[choiceNum];
		for (int i = 0; i < choiceNum; i++) {
			answers[i] = choiceAnswers.get(i).getChoiceAnswer();
		}
		return answers;
	}

	public int getChoiceAnswersNum() {
		return paperAnswers.getChoiceAnswers() == null ? 0 : paperAnswers.getChoiceAnswers().size();
	}

	public Context getContext() {
		return context;
	}

	/**
	 * 获取填空答案
	 */
	public List<PaperAnswersBean.PaperAnswerBean> getFillAnswers() {
		return paperAnswers.getFillAnswers();
	}

	public int getFillAnswersNum() {
		return paperAnswers.getFillAnswers() == null ? 0 : paperAnswers.getFillAnswers().size();
	}

	/**
	 * 全局搜索功能
	 */
	public void getMatchStudents(final String key, final SszAction1<List<StudentBean>> onGetStudents) {
		// Runs on the io scheduler and delivers on the main thread. A student matches when the
		// key, as text, starts with the student's id; for example, key "12345" matches id 123. An
		// error goes to the empty onError, so onGetStudents is not called.
		Observable.create(new Observable.OnSubscribe<List<StudentBean>>() {
			@Override
			public void call(Subscriber<? super List<StudentBean>> subscriber) {
				List<StudentBean> studentBeans = new ArrayList<>();
				for (Map.Entry<Long, Map<Long, StudentBean>> entry : classStudents.entrySet()) {
					Map<Long, StudentBean> classStudents = entry.getValue();
					if (classStudents != null) {
						for (Map.Entry<Long, StudentBean> subEntry : classStudents
								.entrySet()) {
							StudentBean studentBean = subEntry.getValue();

							if (matchesPhonePrefix(key, String.valueOf(studentBean.getStudentId()))) {
								studentBeans.add(studentBean);
							}
						}
					}
				}

				subscriber.onNext(studentBeans);
				subscriber.onCompleted();
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<List<StudentBean>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(List<StudentBean> studentBeen) {
						if (onGetStudents != null) {
							onGetStudents.call(studentBeen);
						}
					}
				});

	}

	/**
	 * 获取可疑的的扫描成功结果
	 */
	public List<ScanResultBean> getNeedHandleScannerScanResults() {
		// A new list over the pending beans; adding to or removing from it leaves the map alone,
		// but the beans themselves are shared.
		return new ArrayList<>(noHandleResults.values());
	}

	public String getPaperId() {
		return paperId;
	}

	public String getPaperTitle() {
		return paperTitle;
	}

	/**
	 * 本地扫描
	 */
	public Observable<DetectResult> getPhoneScanDetectObservable(final byte[] data, final int width, final int height, final double frameWidthRatio, final double frameHeightRatio) {
		// ScanPaperManager$7 emits the scored sheet, or a ParseErrorException the camera state counts toward its report mode.
		return Observable.create(new ScanPaperManager$7(this, data, width, height, frameWidthRatio, frameHeightRatio));
	}

	/**
	 * 获取班级id->班级成员扫卷结果
	 */
	public List<ClassScanResultBean> getScannerAllScanResults() {
		// Builds one entry for each roster student. A stored recognized result is looked up by
		// class and phone and copied, so editing the returned list leaves stored results alone.
		// Without a stored result, a fresh bean takes the roster's status (4 or 5) and score.
		List<ClassScanResultBean> classScanResultBeanList = new ArrayList<>();
		for (Map.Entry<Long, Map<Long, StudentBean>> entry : classStudents
				.entrySet()) {
			Map<Long, StudentBean> classStudentMap = entry.getValue();
			if (classStudentMap != null && !classStudentMap.isEmpty()) {
				ClassScanResultBean classScanResultBean = new ClassScanResultBean();

				List<ScanResultBean> studentScanResultBeanList = new ArrayList<>();

				int scanSuccessNum = 0;
				int workedNum = 0;
				int waitHandledNum = 0;
				int waitUploadNum = 0;
				int noCommitNum = 0;

				for (Map.Entry<Long, StudentBean> subEntry : classStudentMap
						.entrySet()) {
					StudentBean studentBean = subEntry.getValue();

					ScanResultBean handledScanResultBean = findRecognizedResult(entry.getKey(), studentBean.getPhone());

					ScanResultBean scanResultBean;
					if (handledScanResultBean != null) {
						scanResultBean = handledScanResultBean.copy();
					} else {
						scanResultBean = new ScanResultBean();
						applyStudentInfo(scanResultBean, studentBean);
					}

					// Tallies the statuses 1 to 5 for the class header; any other value is listed
					// but not counted. A freshly recognized sheet has status 3.
					int status = scanResultBean.getStatus();
					switch (status) {
						case 1:
							scanSuccessNum++;
							break;
						case 2:
							workedNum++;
							break;
						case 3:
							waitHandledNum++;
							break;
						case 4:
							waitUploadNum++;
							break;
						case 5:
							noCommitNum++;
							break;
						default:
							break;
					}

					studentScanResultBeanList.add(scanResultBean);
				}

				classScanResultBean.setRecordFailedNum(scanSuccessNum);
				classScanResultBean.setRecodingNum(workedNum);
				classScanResultBean.setWaitRecordNum(waitHandledNum);
				classScanResultBean.setRecordedNum(waitUploadNum);
				classScanResultBean.setNoRecodeNum(noCommitNum);
				classScanResultBean
						.setStudentScanResultBeanList(studentScanResultBeanList);
				// Sorted before the class details are attached. The class bean may be null when
				// PersonManager does not know the id.
				classScanResultBean.sort();
				classScanResultBean.setClassBean(PersonManager.getInstance()
						.getClass(entry.getKey()));
				classScanResultBeanList.add(classScanResultBean);
			}
		}

		return classScanResultBeanList;
	}

	/**
	 * 获取扫描仪动态和上传文件配置
	 */
	public void getScannerEnable(final SszAction1<Boolean> onGetScannerEnable) {
		// A value of 1 means enabled and anything else means disabled for both flags. The scanner
		// flag is stored only when a callback is given.
		SszAction1<GetScannerEnableBean.DataBean> onSuccess = new SszAction1<GetScannerEnableBean.DataBean>() {

			@Override
			public void call(GetScannerEnableBean.DataBean dataBean) {
				if (dataBean.getUploadDetectResult() == 1) {
					StorageService.getsInstance().setUploadDetectResult(true);
				} else {
					StorageService.getsInstance().setUploadDetectResult(false);
				}

				if (onGetScannerEnable != null) {
					if (dataBean.getScannerEnable() == 1) {
						StorageService.getsInstance().setScannerEnable(true);
						onGetScannerEnable.call(true);
					} else {
						StorageService.getsInstance().setScannerEnable(false);
						onGetScannerEnable.call(false);
					}
				}
			}
		};

		// A failed request is ignored, and the stored flags keep their previous values.
		SszAction0 onFailed = new SszAction0() {

			@Override
			public void call() {

			}
		};

		NetService.getsInstance().getTeacherScannerInfo(onSuccess, onFailed);
	}

	/**
	 * Re-runs detection on a stored sheet's image and replays its stored answers so the detector
	 * starts from earlier edits. It reports the scored result, or null when the sheet is not found
	 * or detection fails.
	 */
	public void getScannerScanDetectResult(long classId,
										   final String studentId, final SszAction1<DetectResult> onGetDetectResult) {
		ScanResultBean scanResultBean = findScanResult(classId, studentId);
		if (scanResultBean == null) {
			if (onGetDetectResult != null) {
				onGetDetectResult.call(null);
			}
			return;
		}

		SszAction1<DetectResult> onDetected = new SszAction1<DetectResult>() {

			@Override
			public void call(DetectResult detectResult) {
				detectResult.calculateScore(getChoiceAnswers(), getFillAnswers());
				if (onGetDetectResult != null) {
					onGetDetectResult.call(detectResult);
				}
			}
		};

		SszAction1<DetectResult> onDetectFailed = new SszAction1<DetectResult>() {

			@Override
			public void call(DetectResult detectResult) {
				if (onGetDetectResult != null) {
					onGetDetectResult.call(null);
				}
			}
		};


		// The stored choice and filling arrays are passed in after the answer key.
		DetectManager.getsInstance().detect(scanResultBean.getImagePath(),
				DETECT_WIDTH, DETECT_HEIGHT, getChoiceAnswersArray(), getChoiceAnswersNum(), getFillAnswersNum(),
				scanResultBean.getChoiceAnswersArray(), scanResultBean.getFillingAnswersArray(), onDetected, onDetectFailed);

	}

	public int getScannerScanNoHandleResultsNum() {
		return noHandleResults.size();
	}

	public int getScannerScanNoRecognizedResultsNum() {
		return noRecognizedResults.size();
	}

	/**
	 * Does no detection: it loads the image scaled to the detect size and wraps the bitmap in an
	 * otherwise empty DetectResult.
	 */
	public void getScannerScanResult(String imagePath,
									 final SszAction1<DetectResult> onGetResult) {
		StorageService.getsInstance().getScaleZoomOutBitmap(imagePath,
				DETECT_WIDTH, DETECT_HEIGHT, new SszAction1<Bitmap>() {

					@Override
					public void call(Bitmap bitmap) {
						DetectResult detectResult = new DetectResult();
						detectResult.bitmapResult = bitmap;
						if (onGetResult != null) {
							onGetResult.call(detectResult);
						}
					}
				});

	}

	/**
	 * Flattens recognized sheets in class insertion order, since recognizedResults is a
	 * LinkedHashMap, and records how many came from each class.
	 */
	public ScanSuccessResults getScannerScanSuccessResults() {
		ScanSuccessResults scanSuccessResults = new ScanSuccessResults();
		List<ScanResultBean> scanResultBeanList = new ArrayList<>();
		Map<Long, Integer> classesNumMap = new HashMap<>();
		for (Map.Entry<Long, Map<String, ScanResultBean>> entry : recognizedResults
				.entrySet()) {
			Map<String, ScanResultBean> classResultMap = entry.getValue();
			if (classResultMap != null) {
				classesNumMap.put(entry.getKey(), classResultMap.size());
				scanResultBeanList.addAll(classResultMap.values());
			}
		}

		scanSuccessResults.setScanResultBeanList(scanResultBeanList);
		scanSuccessResults.setClassesNumMap(classesNumMap);
		return scanSuccessResults;
	}

	// 全局搜索功能
	public GetStudentResultBean getStudent(String key) {
		// Collects every roster student whose student number is a prefix of the key. For example,
		// key "2023015" matches student numbers "2023015" and "202301". Several matches are
		// therefore possible, and fillResultFromDetect treats them as ambiguous.
		GetStudentResultBean getStudentResultBean = new GetStudentResultBean();

		for (Map.Entry<Long, Map<Long, StudentBean>> entry : classStudents.entrySet()) {
			Map<Long, StudentBean> classStudents = entry.getValue();
			if (classStudents != null) {
				for (Map.Entry<Long, StudentBean> subEntry : classStudents
						.entrySet()) {
					StudentBean studentBean = subEntry.getValue();

					if (studentBean == null) {
						continue;
					}

					if (matchesPhonePrefix(key, studentBean.getStudentNo())) {
						getStudentResultBean.studentNoMatchStudents.add(studentBean);
					}


				}
			}
		}

		return getStudentResultBean;
	}

	/**
	 * Returns the live list, so changes by the caller alter the manager's state.
	 */
	public List<ScanResultBean> getUnRecongizedScannerScanResults() {

		return noRecognizedResults;
	}

	/**
	 * The pending map is keyed by the bean's phone, which fillResultFromDetect set to the detected
	 * id; the sheet's files are deleted too.
	 */
	public void giveUpNoHandleScanResult(ScanResultBean scanResultBean) {
		noHandleResults.remove(scanResultBean.getPhone());
		deleteScanImages(scanResultBean);
	}

	/**
	 * True as soon as one class has at least one student.
	 */
	public boolean hasStudents() {
		for (Map.Entry<Long, Map<Long, StudentBean>> entry : classStudents
				.entrySet()) {
			Map<Long, StudentBean> classStudentMap = entry.getValue();
			if (classStudentMap != null && !classStudentMap.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resets all session state, but keeps paperId, paperTitle, context and the listener. The
	 * answer-key lists are emptied but stay non-null after a first load.
	 */
	public void init() {
		noCorrect = false;
		backRefresh = false;
		batchUploading = false;
		parsingCount = 0;
		paperAnswers.clear();
		classStudents.clear();
		recognizedResults.clear();
		noHandleResults.clear();
		noRecognizedResults.clear();
		scanActive = false;
		parsingInFlight = 0;
		parseQueue.clear();
		detectResult.reset();
	}


	/**
	 * Both responses must report isOk, and answers and students are filled before onSuccess runs.
	 * An error in either request reaches onError, which calls onFailed.
	 */
	public void initNecessaryData(final SszAction0 onSuccess, final SszAction0 onFailed) {
		// zip waits for both responses and runs the combiner once, on the io scheduler.
		Observable.zip(
				NetService.getsInstance().getPaperAnswer(paperId),
				NetService.getsInstance().getPaperAllGroupScanCondition(paperId),
				new Func2<GetPaperAnswerResultBean, GetPaperAllGroupScanCondResultBean, Boolean>() {
					@Override
					public Boolean call(GetPaperAnswerResultBean getPaperAnswerResultBean, GetPaperAllGroupScanCondResultBean getPaperAllGroupScanCondResultBean) {
						// If either response is not ok, false goes to onNext, which calls onFailed
						// without changing the stored key or roster.
						if (getPaperAnswerResultBean.isOk() && getPaperAllGroupScanCondResultBean.isOk()) {
							GetPaperAnswerResultBean.DataBean dataBean = getPaperAnswerResultBean.getData();
							if (dataBean != null) {
								setPaperTitle(dataBean.getTitle());
							}
							fillPaperAnswers(dataBean);
							fillAllClassesScanResults(getPaperAllGroupScanCondResultBean.getData());
							return true;
						}
						return false;
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Boolean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (onFailed != null) {
							onFailed.call();
						}
					}

					@Override
					public void onNext(Boolean success) {
						if (success) {
							if (onSuccess != null) {
								onSuccess.call();
							}
						} else {
							if (onFailed != null) {
								onFailed.call();
							}
						}
					}
				});
	}

	public boolean isBackRefresh() {
		return backRefresh;
	}

	public boolean isFirstScan() {
		return StorageService.getsInstance().isFirstScan();
	}

	/**
	 * True when the loaded key has at least one fill-in question.
	 */
	public boolean isHasFills() {
		return getFillAnswersNum() != 0;
	}

	public boolean isHaveNoHandleScannerScanResult() {
		return !noHandleResults.isEmpty();
	}

	/**
	 * Counts recognized and pending sheets, but not unrecognized ones.
	 */
	public boolean isHaveScannerScanResults() {
		return isHaveScannerScanSuccessResults()
				|| isHaveNoHandleScannerScanResult();
	}

	public boolean isHaveScannerScanSuccessResults() {
		return !recognizedResults.isEmpty();
	}

	public boolean isNoCorrect() {
		return noCorrect;
	}

	/**
	 * 判断是否开启远程扫描
	 */
	public boolean isScannerEnable() {
		return StorageService.getsInstance().isScannerEnable();
	}


	/**
	 * The pending entry is removed under the phone the bean carries before the chosen student's
	 * details are copied over it. It is then stored as recognized under that student's class and
	 * phone.
	 */
	public void mergeNoHandleScanResult(ScanResultBean scanResultBean, StudentBean studentBean) {
		ScanResultBean noHandleResultBean = noHandleResults.remove(scanResultBean.getPhone());
		applyStudentBasicInfo(noHandleResultBean, studentBean);
		saveToRecognized(noHandleResultBean);
	}

	public boolean modifyPhoneNumber(String inputNum, DetectResult detectResult) {
		return DetectManager.getsInstance().modifyPhoneNumber(inputNum, detectResult);
	}

	/**
	 * The score is recomputed only when DetectManager accepts the edit, so a rejected edit leaves
	 * the result unchanged.
	 */
	public boolean modifyScanResult(int questionNo, int choiceAnswer, DetectResult detectResult) {

		boolean ret = DetectManager.getsInstance().modifyScanResult(questionNo, choiceAnswer, detectResult);

		if (ret) {
			detectResult.calculateScore(getChoiceAnswers(), getFillAnswers());
		}


		return ret;
	}

	/**
	 * Saves the bitmap to the error path on the subscribe thread, which the caller picks. The
	 * filter drops a missing file, so that observable then emits nothing, and an existing file
	 * goes to the upload request.
	 */
	public Observable<ResultBean> reportError(final String paperId, final int errorType, final String extraErrorMsg, final Bitmap bitmap) {
		return Observable.create(new Observable.OnSubscribe<File>() {
			@Override
			public void call(Subscriber<? super File> subscriber) {

				File f = FileUtil.saveBitmapToFile(FileService.errorImagePath, true, bitmap);

				subscriber.onNext(f);
			}
		}).filter(new Func1<File, Boolean>() {
			@Override
			public Boolean call(File file) {
				if (file == null || !file.exists()) {
					return false;
				}
				return true;
			}
		}).flatMap(new Func1<File, Observable<ResultBean>>() {
			@Override
			public Observable<ResultBean> call(File file) {
				return NetService.getsInstance().uploadScanErrorFileObservable(paperId, errorType, extraErrorMsg, file);
			}
		});
	}

	/**
	 * The choice and fill counts come from the lengths of the student answer arrays, not from the
	 * loaded key.
	 */
	public Observable<DetectResult> restoreScannerScanDetectObservable(final String imagePath,
																	   final int[] choiceAnswers, int[] choiceStudentAnswers,
																	   boolean[] studentAnswers) {
		return DetectManager.getsInstance().restoreScannerScanDetectObservable(imagePath,
				DETECT_WIDTH, DETECT_HEIGHT, choiceAnswers, choiceStudentAnswers.length, studentAnswers.length,
				choiceStudentAnswers, studentAnswers);
	}

	/**
	 * Looked up the same way as in getScannerScanDetectResult. The edited answers and score
	 * overwrite the stored ones, and the annotated image is written only in no-correct mode.
	 */
	public void saveScannerScanResultModify(long classId, String studentId,
											DetectResult detectResult) {
		ScanResultBean scanResultBean = findScanResult(classId, studentId);
		if (scanResultBean == null) {
			return;
		}

		scanResultBean.setChoiceAnswers(detectResult.getChoice());
		scanResultBean.setFillingAnswers(detectResult.getFillings());
		scanResultBean.setScore(detectResult.getScore());
		saveDetectImage(scanResultBean, detectResult);

	}


	public void scannerStartScan(ScannerScanListener onGet) {
		scannerScanListener = onGet;


		// Storage is checked before anything else; the listener is told, and no scan starts.
		if (!FileUtil.isSdValid()) {
			if (scannerScanListener != null) {
				scannerScanListener.onStorageInValidError();
			}
			return;
		}

		// Millisecond timestamp used as the file name passed to the scan job.
		final String imagePath = FileService.scannerDir;
		final String fileName = String.valueOf(System.currentTimeMillis());

		// Ensures the scanner directory exists before any page is written.
		FileUtil.createFilePath(imagePath);

		// This check comes after the listener is replaced, so a call during a scan still redirects
		// callbacks to the new listener. scanActive itself is set when the scanner begins.
		if (scanActive) {
			return;
		}

		// The scanner bridge is driven on the io scheduler (ScanPaperManager$15), and its pages
		// reach ScanPaperManager$14 on the main thread.
		Observable.create(new ScanPaperManager$15(this, imagePath, fileName))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ScanPaperManager$14(this));
	}

	public void setBackRefresh(boolean backRefresh) {
		this.backRefresh = backRefresh;
	}

	public void setContext(Context context) {
		this.context = context;
	}


	public void setHasScan() {
		StorageService.getsInstance().setHasScan();
	}

	/**
	 * The argument is stored unchanged as the no-correct flag.
	 */
	public void setNoCorrect(boolean correct) {
		noCorrect = correct;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public void setPaperTitle(String paperTitle) {
		this.paperTitle = paperTitle;
	}


	/**
	 * Saves the bitmap, then uploads it. A null or missing file fails at once. After the upload
	 * the file is deleted whether it succeeded or failed, so error images do not pile up.
	 */
	public void uploadScanErrorFile(final String tag, final String msg, Bitmap bitmap, final SszAction0 onSuccess, final SszAction0 onFailed) {
		StorageService.getsInstance().saveBitmap(FileService.errorImagePath, bitmap, new SszAction1<File>() {
			@Override
			public void call(final File file) {
				if (file == null) {
					if (onFailed != null) {
						onFailed.call();
					}
					return;
				}

				if (!file.exists()) {
					if (onFailed != null) {
						onFailed.call();
					}
					return;
				}

				SszAction0 uploadSuccess = new SszAction0() {
					@Override
					public void call() {
						file.delete();
						if (onSuccess != null) {
							onSuccess.call();
						}
					}
				};

				SszAction0 uploadFailed = new SszAction0() {
					@Override
					public void call() {
						file.delete();
						if (onFailed != null) {
							onFailed.call();
						}

					}
				};

				NetService.getsInstance().uploadScanErrorFile(tag, msg, file, uploadSuccess, uploadFailed);
			}
		});
	}

	// key 以 prefix 开头时匹配
	private boolean matchesPhonePrefix(String key, String prefix) {
		// True when key begins with prefix; both must be non-empty. For example, key "13800" and
		// prefix "138" give true, and key "13" and prefix "138" give false.
		return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(prefix)
				&& key.length() >= prefix.length() && key.indexOf(prefix) == 0;
	}

	/* package */ final void enqueueScanResult(ScanResultBean scanResultBean) {
		// Queues first, then tries to start it. If both slots are busy, it waits until
		// onDetectFinished frees one.
		addToParseQueue(scanResultBean);
		dispatchNextParse();
	}

	private void detectScanResult(final ScanResultBean scanResultBean) {
		// Raised here and lowered in each callback, so isParseIdle sees work still pending while
		// detection runs.
		parsingCount++;

		SszAction1<DetectResult> onSuccess = new SszAction1<DetectResult>() {

			@Override
			public void call(DetectResult detectResult) {
				// The order matters. The count drops before notifyAllParseFinished so the idle
				// check can pass. The score is computed before the training set and the saved
				// image read it. onDetectFinished runs last, freeing the slot and starting the
				// next queued sheet.
				recordDetectStatistics(detectResult);
				parsingCount--;
				detectResult.calculateScore(getChoiceAnswers(), getFillAnswers());
				ScanTrainingSetManager.getsInstance().fillAnswerSheetTrainingResult(scanResultBean, detectResult);
				saveDetectImage(scanResultBean, detectResult);
				fillResultFromDetect(scanResultBean, detectResult);

				notifyEachParseFinished();
				notifyAllParseFinished();
				onDetectFinished();
			}
		};

		// The result may be null here. A failed result that still carries an id is filed by
		// fillResultFromDetect like a success; otherwise the sheet goes to the unrecognized list.
		SszAction1<DetectResult> onFailed = new SszAction1<DetectResult>() {

			@Override
			public void call(DetectResult detectResult) {
				recordDetectStatistics(detectResult);

				parsingCount--;
				if (detectResult != null) {
					scanResultBean.setScore(detectResult.getScore());
				}
				fillResultFromDetect(scanResultBean, detectResult);

				notifyEachParseFinished();
				notifyAllParseFinished();
				onDetectFinished();
			}
		};

		// The path form of detect reads the stored image at the fixed detect size with the current
		// answer key.
		DetectManager.getsInstance().detect(scanResultBean.getImagePath(),
				DETECT_WIDTH, DETECT_HEIGHT, getChoiceAnswersArray(), getChoiceAnswersNum(), getFillAnswersNum(), onSuccess, onFailed);
	}

	/**
	 * Frees one slot and immediately tries to fill it from the queue.
	 */
	private void onDetectFinished() {
		parsingInFlight--;
		dispatchNextParse();
	}

	private void dispatchNextParse() {
		// Starts at most one detection per call. With two in flight and three queued, nothing
		// starts until a callback frees a slot.
		if (parsingInFlight < MAX_PARSING && !parseQueue.isEmpty()) {
			parsingInFlight++;
			ScanResultBean next = pollParseQueue();
			detectScanResult(next);
		}
	}

	/**
	 * Empties the queue and zeroes the slot count.
	 */
	private void resetParseQueue() {
		parsingInFlight = 0;
		parseQueue.clear();
	}

	/**
	 * 扫描相关
	 */

	/* package */
	final void setScanStopped() {
		scanActive = false;
	}

	/* package */
	final void setScanStarted() {
		scanActive = true;
	}

	private boolean isPhone(String phone, String phone2) {
		return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phone2)
				&& phone.equals(phone2);
	}

	private ScanResultBean pollParseQueue() {
		return parseQueue.poll();
	}

	/**
	 * Idle means the scanner is not running and no detection callback is outstanding; both are
	 * needed before the all-done notice.
	 */
	private boolean isParseIdle() {
		return !scanActive && parsingCount == 0;
	}

	private void notifyEachParseFinished() {
		if (scannerScanListener != null) {
			scannerScanListener.onEachParseFinished();
		}
	}

	/** copy studentBean to scanResultBean */
	private void applyStudentBasicInfo(ScanResultBean scanResultBean, StudentBean studentBean) {
		// Copies identity and class only. Status and score stay as detection set them, unlike
		// applyStudentInfo.
		scanResultBean.setName(studentBean.getName());
		scanResultBean.setPhone(studentBean.getPhone());
		scanResultBean.setStudentNo(studentBean.getStudentNo());
		scanResultBean.setStudentId(studentBean.getStudentId());
		scanResultBean.setClassId(studentBean.getClassId());
		scanResultBean.setClassName(studentBean.getClassName());
	}

	/**
	 * A null bean is ignored. The raw image, training image and detect image are each passed to
	 * deleteFile.
	 */
	private void deleteScanImages(ScanResultBean scanResultBean) {
		if (scanResultBean != null) {
			StorageService.getsInstance().deleteFile(scanResultBean.getImagePath());
			StorageService.getsInstance().deleteFile(scanResultBean.getTrainingImagePath());
			StorageService.getsInstance().deleteFile(scanResultBean.getDetectImagePath());
		}
	}

	/* package */
	final void notifyAllParseFinished() {
		// Fires the all-done callback only once the scanner has stopped and no detection is
		// pending, and clears the queue and slot count first.
		if (scannerScanListener != null && isParseIdle()) {
			resetParseQueue();
			scannerScanListener.onAllParseFinished();
		}
	}

	/**
	 * Filed by class id, then phone, so a second sheet for the same student in a class replaces
	 * the first.
	 */
	private void saveToRecognized(ScanResultBean scanResultBean) {
		Map<String, ScanResultBean> classScanResultMap = recognizedResults.get(scanResultBean.getClassId());
		if (classScanResultMap == null) {
			classScanResultMap = new HashMap<>();
			recognizedResults.put(scanResultBean.getClassId(), classScanResultMap);
		}
		classScanResultMap.put(scanResultBean.getPhone(), scanResultBean);
	}

	// 填充试卷的选择题和填空题答案
	private void fillPaperAnswers(GetPaperAnswerResultBean.DataBean dataBean) {
		// Empty details or a missing paper id return early and leave the previous key in place.
		List<GetPaperAnswerResultBean.DataBean.PaperDetailsBean> paperDetails = dataBean.getPaper_details();
		if (paperDetails == null || paperDetails.isEmpty()) {
			return;
		}

		String answerPaperId = dataBean.getPaper_id();
		if (TextUtils.isEmpty(answerPaperId)) {
			return;
		}

		List<PaperAnswersBean.PaperAnswerBean> choiceAnswers = new ArrayList<>();
		List<PaperAnswersBean.PaperAnswerBean> fillAnswers = new ArrayList<>();
		// New lists are installed before the loop, so the key is replaced as a whole rather than
		// appended to.
		paperAnswers.setChoiceAnswers(choiceAnswers);
		paperAnswers.setFillAnswers(fillAnswers);

		for (GetPaperAnswerResultBean.DataBean.PaperDetailsBean paperDetail : paperDetails) {
			// Questions without a solution are left out of both lists, so the counts passed to the
			// detector exclude them.
			if (paperDetail.getSolution() == null) {
				continue;
			}

			PaperAnswersBean.PaperAnswerBean paperAnswerBean = new PaperAnswersBean.PaperAnswerBean();
			paperAnswerBean.setPaperId(answerPaperId);
			paperAnswerBean.setScore(paperDetail.getScore());
			paperAnswerBean.setQuestionNo(paperDetail.getQuestion_no());
			// Question type 1 is a choice question whose letter is turned into a number; every
			// other type becomes a fill-in entry without an answer value.
			if (paperDetail.getQuestion_type() == 1) {
				paperAnswerBean.setChoiceAnswer(paperDetail.getSolution().getAnswer());
				choiceAnswers.add(paperAnswerBean);
			} else {
				fillAnswers.add(paperAnswerBean);
			}
		}

		// Sorts both lists by question number, so the array order the detector receives follows
		// the paper.
		paperAnswers.sortByStudentNo();
	}

	// 不批改时保存检测结果图片
	private void saveDetectImage(ScanResultBean scanResultBean, DetectResult detectResult) {
		// An existing path is reused, so re-saving after an edit overwrites the same file.
		// Otherwise a timestamped PNG name is created under the detect directory.
		if (noCorrect) {
			String path = scanResultBean.getDetectImagePath();
			if (TextUtils.isEmpty(path)) {
				path = FileService.detectDir + String.valueOf(System.currentTimeMillis()) + ".png";
				scanResultBean.setDetectImagePath(path);
			}

			StorageService.getsInstance().saveBitmap(path, detectResult.bitmapResult, null);
		}

	}

	/**
	 * copy studentBean to scanResultBean
	 */
	private void applyStudentInfo(ScanResultBean scanResultBean, StudentBean studentBean) {
		// Used for roster students without a scan. It copies status and score from the roster, but
		// not the student id.
		scanResultBean.setClassId(studentBean.getClassId());
		scanResultBean.setClassName(studentBean.getClassName());
		scanResultBean.setPhone(studentBean.getPhone());
		scanResultBean.setStudentNo(studentBean.getStudentNo());
		scanResultBean.setName(studentBean.getName());
		scanResultBean.setStatus(studentBean.getStatus());
		scanResultBean.setScore(studentBean.getScore());
	}

	// 等长且最多只有一个字符不同
	private boolean isNearlyEqual(String first, String second) {
		if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && first.length() == second.length()) {
			int length = first.length();
			int diffCount = 0;
			for (int i = 0; i < length; i++) {
				if (first.charAt(i) != second.charAt(i)) {
					diffCount++;
				}
				if (diffCount >= 2) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Null when the class has no recognized sheets or none for that phone.
	 */
	private ScanResultBean findRecognizedResult(long classId, String phone) {
		Map<String, ScanResultBean> classScanResults = recognizedResults.get(classId);
		return classScanResults == null ? null : classScanResults.get(phone);
	}

	private void addToParseQueue(ScanResultBean scanResultBean) {
		parseQueue.add(scanResultBean);
	}

	/**
	 * Every call counts one capture. Result code 0 is a success and any other code a failure. Code
	 * -1 also records its step and message, for example step 2 with message "x" as "2-x", and -3
	 * also counts an incompatible sheet. A null result counts only as a failure.
	 */
	private void recordDetectStatistics(DetectResult detectResult) {
		SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().increaseCaptureCount();

		if (detectResult != null) {
			if (detectResult.resultCode == 0) {
				SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().increaseDetectSuccessCount();
			} else {
				SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().increaseDetectFailCount();
				if (detectResult.resultCode == -1) {
					SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().remoteErrorCode(String.format("%d-%s", detectResult.getErrorStep(), detectResult.getErrorMsg()));
				} else if (detectResult.resultCode == -3) {
					SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().increaseDetectUncompatibleCount();
				}
			}
		} else {
			SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().increaseDetectFailCount();
		}
	}

	private void fillResultFromDetect(ScanResultBean scanResultBean, DetectResult detectResult) {


		// Only a result with a non-empty detected id is filed against the roster; anything else
		// goes to the unrecognized list.
		if (detectResult != null && !TextUtils.isEmpty(detectResult.getId())) {
			scanResultBean.setPaperId(paperId);
			scanResultBean.setPaperTitle(paperTitle);
			scanResultBean.setScore(detectResult.getScore());
			scanResultBean.setChoiceAnswers(detectResult.getChoice());
			scanResultBean.setFillingAnswers(detectResult.getFillings());
			scanResultBean.setNoCorrect(isNoCorrect());
			// Status 3 marks a freshly recognized sheet; getScannerAllScanResults counts it as
			// waiting.
			scanResultBean.setStatus(3);

			scanResultBean.setAnswerSheetType(detectResult.type);
			scanResultBean.setDetectFillingCount(detectResult.getFillingsCount());
			scanResultBean.setDetectFillingRegionX(detectResult.getDetectFillingRegionX());
			scanResultBean.setDetectFillingRegionY(detectResult.getDetectFillingRegionY());
			scanResultBean.setDetectFillingRegionWidth(detectResult.getDetectFillingRegionWidth());
			scanResultBean.setDetectFillingRegionHeight(detectResult.getDetectFillingRegionHeight());
			scanResultBean.setDetectVersionCode(detectResult.getDetectVersionCode());

			// 按准考证号匹配学生
			GetStudentResultBean getStudentResult = getStudent(detectResult.getId());
			// Without a phone match, the student-number matches from getStudent decide where the
			// sheet goes.
			StudentBean phoneMatchStudent = getStudentResult.phoneMatchStudent;

			if (phoneMatchStudent == null) {
				List<StudentBean> studentNoMatchStudents = getStudentResult.studentNoMatchStudents;
				// Exactly one student-number match is treated as certain, and the sheet is filed
				// as recognized for that student. For example, id "2023015" matching only student
				// "2023015" goes straight to that student's class.
				if (studentNoMatchStudents != null && studentNoMatchStudents.size() == 1) {
					scanResultBean.setStudentNoMatchStudents(getStudentResult.studentNoMatchStudents);

					StudentBean noMatchStudent = getStudentResult.studentNoMatchStudents.get(0);
					applyStudentBasicInfo(scanResultBean, noMatchStudent);
					saveToRecognized(scanResultBean);
				} else {
					// 准考证号匹配为空，或者为多个
					if (studentNoMatchStudents == null || studentNoMatchStudents.isEmpty()) {
						// With no match, the detected id becomes the student number; with several,
						// the first match's number is shown. The candidates are kept for the user
						// to choose.
						scanResultBean.setStudentNo(detectResult.getId());
					} else {
						scanResultBean.setStudentNo(studentNoMatchStudents.get(0).getStudentNo());
					}
					scanResultBean.setStudentNoMatchStudents(studentNoMatchStudents);
					// Name and phone take the detected id, so the pending entry and a later merge
					// can find the sheet by that key.
					scanResultBean.setName(detectResult.getId());
					scanResultBean.setPhone(detectResult.getId());
					// No match or several matches: the sheet waits in noHandleResults under its
					// detected id, so a later pending sheet with the same id replaces it.
					noHandleResults.put(scanResultBean.getPhone(), scanResultBean);
				}
			} else {
				applyStudentBasicInfo(scanResultBean, phoneMatchStudent);
				saveToRecognized(scanResultBean);
			}
		} else {
			// The error step is kept when a result exists, and the sheet joins the unrecognized
			// list.
			if (detectResult != null) {
				scanResultBean.setErrorStep(detectResult.getErrorStep());
			}
			noRecognizedResults.add(scanResultBean);
		}

	}

	private ScanResultBean findScanResult(long classId, String studentId) {
		ScanResultBean scanResultBean = null;
		// A class id above 0 looks in the recognized results. 0 or below means a pending result,
		// looked up in noHandleResults. Both are keyed by the sheet's phone.
		if (classId > 0) {
			Map<String, ScanResultBean> classScanResults = recognizedResults
					.get(classId);
			scanResultBean = classScanResults == null ? null : classScanResults
					.get(studentId);
		} else {
			scanResultBean = noHandleResults.get(studentId);
		}

		return scanResultBean;
	}

	/**
	 * For each uploaded sheet, the entry, its raw image and its detect image are removed. A class
	 * map left empty is dropped so the empty check that ends the upload chain is reached. Pending
	 * and unrecognized sheets are then cleared too.
	 */
	private void removeScanResults(List<ScanResultBean> scanResultBeanList) {
		for (ScanResultBean scanResultBean : scanResultBeanList) {
			Map<String, ScanResultBean> classResults = recognizedResults
					.get(scanResultBean.getClassId());
			classResults.remove(scanResultBean.getPhone());

			StorageService.getsInstance().deleteFile(scanResultBean.getImagePath());
			StorageService.getsInstance().deleteFile(scanResultBean.getDetectImagePath());

			if (classResults.isEmpty()) {
				recognizedResults.remove(scanResultBean.getClassId());
			}
		}

		clearNoHandleScannerScanResults();
	}

	/**
	 * Holder for getScannerScanSuccessResults: the flattened sheets plus a per-class count.
	 */
	public static class ScanSuccessResults {
		private List<ScanResultBean> scanResultBeans;
		private Map<Long, Integer> classesNumMap;

		public Map<Long, Integer> getClassesNumMap() {
			return classesNumMap;
		}

		public List<ScanResultBean> getScanResultBeanList() {
			return scanResultBeans;
		}

		public void setClassesNumMap(Map<Long, Integer> classesNumMap) {
			this.classesNumMap = classesNumMap;
		}

		public void setScanResultBeanList(List<ScanResultBean> scanResultBeans) {
			this.scanResultBeans = scanResultBeans;
		}

	}


	/**
	 * Result of a roster search: a student matched by phone and the students matched by student
	 * number, which starts empty.
	 */
	public class GetStudentResultBean{

		StudentBean phoneMatchStudent;

		List<StudentBean> studentNoMatchStudents = new ArrayList<>();

		public StudentBean getPhoneMatchStudentBean() {
			return phoneMatchStudent;
		}

		public List<StudentBean> getStudentNoMatchStudents() {
			return studentNoMatchStudents;
		}
	}

	/**
	 * Answer key split into choice and fill-in questions, each ordered by question number after
	 * loading.
	 */
	public static class PaperAnswersBean {

		public static final int CHOICE_TYPE = 1;
		public static final int FILL_TYPE = 2;

		private List<PaperAnswerBean> choiceAnswers;

		private List<PaperAnswerBean> fillAnswers;

		/**
		 * Empties the lists but keeps them, so later getters return empty lists rather than null.
		 */
		public void clear() {
			if (choiceAnswers != null) {
				choiceAnswers.clear();
			}

			if (fillAnswers != null) {
				fillAnswers.clear();
			}
		}

		public List<PaperAnswerBean> getChoiceAnswers() {
			return choiceAnswers;
		}

		public List<PaperAnswerBean> getFillAnswers() {
			return fillAnswers;
		}

		public void setChoiceAnswers(List<PaperAnswerBean> choiceAnswers) {
			this.choiceAnswers = choiceAnswers;
		}

		public void setFillAnswers(List<PaperAnswerBean> fillAnswers) {
			this.fillAnswers = fillAnswers;
		}

		/**
		 * 按题号升序排序
		 */
		public void sortByStudentNo() {
			// Both lists are sorted ascending by question number; a list not yet set is skipped.
			if (choiceAnswers != null) {
				Collections.sort(choiceAnswers, new Comparator<PaperAnswerBean>() {
					@Override
					public int compare(PaperAnswerBean lhs, PaperAnswerBean rhs) {
						return lhs.getQuestionNo() - rhs.getQuestionNo();
					}
				});
			}

			if (fillAnswers != null) {
				Collections.sort(fillAnswers, new Comparator<PaperAnswerBean>() {
					@Override
					public int compare(PaperAnswerBean lhs, PaperAnswerBean rhs) {
						return lhs.getQuestionNo() - rhs.getQuestionNo();
					}
				});
			}
		}

		/**
		 * One question of the key: its paper, question number, score and, for choice questions,
		 * the numeric answer.
		 */
		public static class PaperAnswerBean {
			private String paperId;
			private int questionNo;// 题号
			private int choiceAnswer;
			private int score;

			public int getChoiceAnswer() {
				return choiceAnswer;
			}

			public String getPaperId() {
				return paperId;
			}

			public int getQuestionNo() {
				return questionNo;
			}

			public int getScore() {
				return score;
			}

			/**
			 * Takes the solution letter from the server and stores its number.
			 */
			public void setChoiceAnswer(String choiceAnswer) {
				this.choiceAnswer = parseChoiceSolution(choiceAnswer);
			}

			public void setChoiceAnswer(int choiceAnswer) {
				this.choiceAnswer = choiceAnswer;
			}

			public void setPaperId(String paperId) {
				this.paperId = paperId;
			}

			public void setQuestionNo(int questionNo) {
				this.questionNo = questionNo;
			}

			public void setScore(int score) {
				this.score = score;
			}

			/**
			 * Maps A to E onto 1 to 5; any other string gives 0. For example, "C" gives 3 and "F"
			 * gives 0.
			 */
			private int parseChoiceSolution(String choiceSolution) {
				int answer;

				switch (choiceSolution) {
					case "A":
						answer = 1;
						break;
					case "B":
						answer = 2;
						break;
					case "C":
						answer = 3;
						break;
					case "D":
						answer = 4;
						break;
					case "E":
						answer = 5;
						break;
					default:
						answer = 0;
						break;
				}

				return answer;
			}

		}
	}
}
