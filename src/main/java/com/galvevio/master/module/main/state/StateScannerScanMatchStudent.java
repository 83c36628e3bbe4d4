/*
 * Screen state where the user matches a scanned test book result to a student. On forward entry it
 * reads the scan result and sends command 498 together with the class list. It then publishes
 * candidate students, either straight from the scan result or through an asynchronous phone lookup
 * whose list arrives through StateScannerScanMatchStudent$1. It also starts restoring the scan's
 * parse result, which arrives through StateScannerScanMatchStudent$2. Picking a student merges it
 * into the scan result, and giving up discards the result. Both then go back to a state that
 * depends on whether unhandled scan results remain.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.service.net.bean.TeacherStudentBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateScannerScanMatchStudent extends State
{
	private static StateScannerScanMatchStudent instance;

	/**
	 * Set only in forwardEnter; merging, giving up and restoring all use it, so they assume
	 * forwardEnter has already run.
	 */
	private TestBookScanResultBean scanResult;

	void sendMatchStudents(List<TeacherStudentBean> teacherStudentBeen)
	{
		Cargo out = Cargo.obtain();
		// The list is sent under key 130 with command 430 whether it came from the scan result or
		// from the phone lookup.
		out.put(130,teacherStudentBeen);
		proxy.receiveCommand(430,out,null);
		out.release();
	}

	@Override
	protected void forwardEnter(ICommandReceiver commandReceiver,StateManager stateManager,State
			previousState,IContainer in,IContainer out)
	{
		scanResult = (TestBookScanResultBean)in.get(131);
		// The class list is added before command 498 is sent, so the receiver gets both in the
		// same container.
		in.put(16,PersonManager.getInstance().getClassBeanList());
		commandReceiver.receiveCommand(498,in,out);
		// With several number matches the candidates are known already and are sent at once.
		// Otherwise they are loaded by phone and sent later on the main thread.
		if(scanResult.isMultiStudentNumMatch())
		{
			sendMatchStudents(scanResult.getStudentNumMatchStudents());
		}else
		{
			loadMatchStudentsByPhone(scanResult.getPhone());
		}
		// This runs on both branches, so the parse result may arrive before or after the phone
		// lookup's student list.
		restoreScanResult();
	}

	@Override
	protected void pop(ICommandReceiver commandReceiver,StateManager stateManager,State state,
	                   IContainer in,IContainer out)
	{
		commandReceiver.receiveCommand(499,in,out);
	}
	@Override
	protected void backEnter(ICommandReceiver commandReceiver,StateManager stateManager,State
			previousState,IContainer in,IContainer out)
	{
	}
	@Override
	protected void exit(ICommandReceiver commandReceiver,StateManager stateManager,State nextState,IContainer in,
	                    IContainer out)
	{
	}

	@Override
	public boolean handleMessage(ICommandReceiver commandReceiver,StateManager stateManager,
	                             int command,IContainer in,IContainer out)
	{
		boolean handled = false;
		switch(command)
		{
			case 373:
			{
				// Key 144 holds the student the user chose. If it is null, the state stays as it
				// is and only shows a toast.
				TeacherStudentBean teacherStudentBean = (TeacherStudentBean)in.get(144);
				if(teacherStudentBean == null)
				{
					showToast("请选择要进行匹配的学生");
					handled = true;
					break;
				}
				// The merge happens before going back, so goBackAfterMatch sees the updated count
				// of unhandled results.
				mergeStudentIntoScanResult(teacherStudentBean);
				goBackAfterMatch();
				handled = true;
				break;
			}
			// Command 10 is marked handled with no action, so the base class never gets it.
			case 10:
				handled = true;
				break;
			case 372:
				commandReceiver.receiveCommand(440,in,out);
				handled = true;
				break;
			case 9:
				// The result is discarded before going back, for the same ordering reason as the
				// merge.
				giveUpScanResult();
				goBackAfterMatch();
				handled = true;
				break;

		}
		// The base handler is asked only when none of the cases above set handled.
		return handled || super.handleMessage(commandReceiver,stateManager,command,in,out);
	}

	private void goBackAfterMatch()
	{
		// If unhandled scan results remain, it goes back to the previous state with an empty
		// cargo. Otherwise it returns directly to StateTestBookCorrectScannerScan.
		if(TestBookScanManager.getsInstance().isHaveNoHandleScannerScanResult())
		{
			Cargo in = Cargo.obtain();
			stateManager.goBack(in,null);
			in.release();
		}else
		{
			stateManager.goBack(StateTestBookCorrectScannerScan.getsInstance(),null,null);
		}
	}

	private void loadMatchStudentsByPhone(String phone)
	{
		// Runs on the io scheduler and delivers on the Android main thread, so sendMatchStudents
		// reaches the proxy on the UI thread.
		addSubscription(TestBookScanManager.getsInstance().getMatchStudents(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
				new StateScannerScanMatchStudent$1(this)),true);
	}

	private void mergeStudentIntoScanResult(TeacherStudentBean teacherStudentBean)
	{
		TestBookScanManager.getsInstance().mergeNoHandleScanResult(scanResult,teacherStudentBean);
	}

	/**
	 * Called only with parse results whose resultCode is 0; the result goes under key 79 with
	 * command 439.
	 */
	void sendParseResult(TestBookParseResult testBookParseResult)
	{
		Cargo cargo = Cargo.obtain();
		cargo.put(79,testBookParseResult);
		proxy.receiveCommand(439,cargo,null);
		cargo.release();
	}

	private void restoreScanResult()
	{
		// Same threading as the phone lookup: the restore runs on io and the callbacks run on the
		// main thread.
		TestBookScanManager.getsInstance().restoreScannerScanDetectObservable(scanResult).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new StateScannerScanMatchStudent$2(this));
	}

	private void giveUpScanResult() {
        TestBookScanManager.getsInstance().giveUpNoHandleScanResult(scanResult);
    }

	/**
	 * Created lazily on first call and returned from then on.
	 */
	public static StateScannerScanMatchStudent getsInstance()
	{
		if(instance == null)
		{
			instance = new StateScannerScanMatchStudent();
		}
		return instance;
	}
}
