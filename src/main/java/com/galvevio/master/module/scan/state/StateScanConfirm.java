/*
 * Confirms one detected answer sheet and uploads it for a student. forwardEnter stores the
 * DetectResult from key 79. Command 211 supplies a chosen student (133) and a candidate list
 * (143). Command 263 uploads at once when one student is known; otherwise it pushes
 * StateMatchStudent, and backEnter collects the pick from key 144. The upload builds JSON through
 * ScanPaperManager and posts it on an io thread. Callbacks run on the main thread; on success they
 * refresh the class results, save a training sample and go back. pop clears all stored data.
 */
package com.galvevio.master.module.scan.state;

import android.graphics.Bitmap;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.manager.scan.ScanTrainingSetManager;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateScanConfirm extends State
{
	private static StateScanConfirm instance;

	/**
	 * These fields are valid from forwardEnter until pop; the shared instance carries them across
	 * nested states.
	 */
	private DetectResult detectResult;
	private StudentBean student;
	private List<StudentBean> students;

	private StateScanConfirm()
	{

	}

	public static State getInstance()
	{
		if (instance == null) {
			instance = new StateScanConfirm();
		}
		return instance;
	}

	@Override
	public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer input, IContainer output)
	{
		boolean result = false;
		switch (command) {
			case 211:
			{
				// Either value may be null. Case 263 treats a null student as not yet resolved.
				student = (StudentBean)input.get(133);
				students = (List<StudentBean>)input.get(143);
				proxy.receiveCommand(437, input, output);
			}
			result = true;
			break;

			case 215:
				proxy.receiveCommand(218, input, output);
				result = true;
				break;

			case 298:
			{
				Cargo cargo = Cargo.obtain();
				cargo.put(79, detectResult);
				proxy.receiveCommand(358, cargo, null);
				cargo.release();
			}
			result = true;
			break;

			case 362:
				proxy.receiveCommand(435, input, output);
				result = true;
				break;

			case 263:
				// Example: with no student and a list of 1, it uploads for that entry. A list of 3
				// opens StateMatchStudent in STUDENT_LIST mode. A null or empty list opens it in
				// DETECT_ID mode.
				if (student == null) {
					if (students != null && students.size() == 1) {
						uploadScanResult(detectResult, students.get(0));
					} else if (students != null && !students.isEmpty()) {
						Cargo cargo = Cargo.obtain();
						cargo.put(102, StateMatchStudent.MODE_STUDENT_LIST);
						cargo.put(143, students);
						cargo.put(79, detectResult);
						manager.goForward(StateMatchStudent.getsInstance(), cargo, null);
						cargo.release();
					} else {
						Cargo cargo = Cargo.obtain();
						cargo.put(102, StateMatchStudent.MODE_DETECT_ID);
						cargo.put(79, detectResult);
						manager.goForward(StateMatchStudent.getsInstance(), cargo, null);
						cargo.release();
					}
				} else {
					uploadScanResult(detectResult, student);
				}
				result = true;
				break;

			case 264:
				input.put(79, detectResult);
				proxy.receiveCommand(217, input, output);
				result = true;
				break;

			default:
				break;
		}
		return result || super.handleMessage(proxy, manager, command, input, output);
	}

	/**
	 * proxy and stateManager in these helpers are fields inherited from State, not the handler
	 * parameters; they are called from upload callbacks.
	 */
	final void notifyUploadFinished()
	{
		if (proxy != null) {
			proxy.receiveCommand(422, null, null);
		}
	}

	final void notifyUploadStarted()
	{
		proxy.receiveCommand(421, null, null);
	}

	final void showUploadError()
	{
		if (proxy != null) {
			Cargo input = Cargo.obtain();
			input.put(129, "录入失败，请确保网络已连接");
			proxy.receiveCommand(423, input, null);
			input.release();
		}
	}

	@Override
	public void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		// Runs only when returning from StateMatchStudent with a non-null input. It then sends 437
		// with the picked student and the stored detect result.
		if (from instanceof StateMatchStudent && input != null) {
			student = (StudentBean) input.get(144);
			Cargo cargo = Cargo.obtain();
			cargo.put(133, student);
			cargo.put(79, detectResult);
			proxy.receiveCommand(437, cargo, output);
			cargo.release();
		}
	}

	@Override
	public void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		// detectResult is used later by commands 298, 263 and 264.
		detectResult = (DetectResult) input.get(79);
		proxy.receiveCommand(211, input, output);
	}

	@Override
	public void pop(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		proxy.receiveCommand(214, null, null);
		detectResult = null;
		student = null;
		students = null;
	}

	/**
	 * Stores only paper id, phone and sheet type with the bitmap in the training set.
	 */
	private void saveTrainingResult(String paperId, String phone, int type, Bitmap trainingPic)
	{
		ScanResultBean scanResult = new ScanResultBean();
		scanResult.setPaperId(paperId);
		scanResult.setPhone(phone);
		scanResult.setAnswerSheetType(type);
		ScanTrainingSetManager.getsInstance().saveAnswerSheetTrainingResultWithBitmap(scanResult, trainingPic);
	}

	private void uploadScanResult(final DetectResult result, final StudentBean bean)
	{
		// Captured as finals so the subscriber can pass them to saveTrainingResult after the
		// response arrives.
		final String paperId = ScanPaperManager.getInstance().getPaperId();
		final String phone = bean.getPhone();
		final long studentId = bean.getStudentId();
		String detectResultJson = ScanPaperManager.getInstance().createScanResultJson(
				bean.getClassId(),
				phone, studentId, 1,
				result.getChoice(),
				result.getFillings(), result.getFillingsCount(),
				result.getDetectFillingRegionX(),
				result.getDetectFillingRegionY(),
				result.getDetectFillingRegionWidth(),
				result.getDetectFillingRegionHeight(), 1,
				result.getDetectVersionCode());
		// The request runs on Schedulers.io and the callbacks on the Android main thread, so the
		// proxy commands are sent from the main thread.
		NetService.getsInstance().uploadScanResultObservable(paperId, detectResultJson)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SszSubscriber<GetPaperAllGroupScanCondResultBean>()
				{
					@Override
					public void onStart()
					{
						notifyUploadStarted();
					}

					@Override
					public void onCompleted()
					{

					}

					@Override
					public void onError(Throwable e)
					{
						super.onError(e);
						// Errors and results are reported only while isActive() is true.
						if (isActive()) {
							showUploadError();
							notifyUploadFinished();
						}
					}

					@Override
					public void onNext(GetPaperAllGroupScanCondResultBean paperAllGroupScanCondResultBean)
					{
						if (isActive()) {
							notifyUploadFinished();
							// On success the order is: notify finished, toast, merge class
							// results, save the training sample, then go back. A non-ok reply only
							// shows the error, and the state stays.
							if (paperAllGroupScanCondResultBean.isOk()) {
								showToast("数据上传成功！");
								ScanPaperManager.getInstance().fillAllClassesScanResults(paperAllGroupScanCondResultBean.getData());
								saveTrainingResult(paperId, phone, result.type, result.bitmapAllTrainingClip);
								if (stateManager != null) {
									stateManager.goBack(null, null);
								}
							} else
								showUploadError();
						}
					}
				});
	}

	@Override
	public void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer input, IContainer output)
	{

	}
}
