/*
 * Lets the user pick a student in one of four modes, read from key 102 on forward entry. Modes 1
 * and 2 work on a DetectResult (key 79), and modes 3 and 4 on a ScanResultBean (key 131).
 * forwardEnter sends 425, fills the view with either a student list (430) or a search key (427),
 * then sends 428. pop sends 426 and clears all state. A chosen student either sets the detect
 * result's id before going back, or is sent with the scan result through 432. In the second case
 * the target state depends on whether scanning is still running.
 */
package com.galvevio.master.module.scan.state;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.StudentBean;

import java.util.List;

public class StateMatchStudent extends State
{
	private static StateMatchStudent instance;

	/**
	 * Modes 1 and 2 share one branch in handleMessage; modes 3, 4 and the cleared value 0 take the
	 * default branch.
	 */
	public static final int MODE_DETECT_ID = 1;
	public static final int MODE_STUDENT_LIST = 2;
	public static final int MODE_STUDENT_ID = 3;
	public static final int MODE_NO_MATCH = 4;

	private int mode;
	private DetectResult detectResult;
	private ScanResultBean scanResult;

	/**
	 * Puts the list under key 130 and sends 430; the pooled cargo is released as soon as
	 * receiveCommand returns.
	 */
	private void sendStudentList(ICommandReceiver proxy, List<StudentBean> data)
	{
		Cargo input = Cargo.obtain();
		input.put(130, data);
		proxy.receiveCommand(430, input, null);
		input.release();
	}

	private void sendSearchKey(ICommandReceiver proxy, String key)
	{
		Cargo input = Cargo.obtain();
		input.put(53, key);
		proxy.receiveCommand(427, input, null);
		input.release();
	}

	public static StateMatchStudent getsInstance()
	{
		if(instance == null){
			instance = new StateMatchStudent();
		}
		return instance;
	}

	@Override
	public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer input, IContainer output)
	{
		boolean result = false;

		switch (command){
			case 9:
				// Detect-result modes return straight to StateScanMain. Scan-result modes first
				// send the scan result via 431.
				switch (mode){
					case MODE_DETECT_ID:
					case MODE_STUDENT_LIST:
					{
						manager.goBack(StateScanMain.getInstance(), null,null);
					}
					break;

					default:
						Cargo cargo = Cargo.obtain();
						cargo.put(131, scanResult);
						proxy.receiveCommand(431, cargo, null);
						cargo.release();

						Cargo cargo1 = Cargo.obtain();
						proxy.receiveCommand(311, null, cargo1);
						// The cast unboxes, so the reply to 311 must hold a Boolean under key 98,
						// or a NullPointerException is thrown.
						boolean isScanning = (Boolean) cargo1.get(98);
						cargo1.release();

						// If scanning is still running, goes back one step with an empty cargo;
						// otherwise goes back to StateScannerScanning.
						if(isScanning){
							Cargo cargo2 = Cargo.obtain();
							manager.goBack(cargo2, null);
							cargo2.release();
						}else{
							manager.goBack(StateScannerScanning.getsInstance(), null, null);
						}
						break;
				}
				result = true;
				break;

			// Command 10 is consumed with no action, so the base handler never runs for it here.
			case 10:
				result = true;
				break;

			case 279:
				proxy.receiveCommand(439, input, output);
				result = true;
				break;

			case 372:
				proxy.receiveCommand(440, input, output);
				result = true;
				break;

			case 373:
				StudentBean student = (StudentBean)input.get(144);
				// With no student chosen, sends a message via -2 and returns while staying in this
				// state.
				if(student == null){
					Cargo cargo = Cargo.obtain();
					cargo.put(-1, "请选择要进行匹配的学生");
					proxy.receiveCommand(-2, cargo, null);
					cargo.release();
					return true;
				}

				switch (mode){
					case MODE_DETECT_ID:
					case MODE_STUDENT_LIST:
					{
						detectResult.setId(student.getPhone());
						// The input still holds key 144, which StateScanConfirm.backEnter reads to
						// pick up the chosen student.
						manager.goBack(input, null);
					}
					break;

					default:
						input.put(131, scanResult);
						proxy.receiveCommand(432, input, null);

						Cargo cargo1 = Cargo.obtain();
						proxy.receiveCommand(311, null, cargo1);
						boolean isScanning = (Boolean) cargo1.get(98);
						cargo1.release();

						if(isScanning){
							Cargo cargo2 = Cargo.obtain();
							manager.goBack(cargo2, null);
							cargo2.release();
						}else{
							manager.goBack(StateScannerScanning.getsInstance(), null, null);
						}
						break;
				}
				result = true;
				break;

			default:
				break;
		}

		return result || super.handleMessage(proxy, manager, command, input, output);
	}

	@Override
	public void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		proxy.receiveCommand(425, input, null);

		// The mode decides which input keys are read next. A missing key 102 fails on unboxing.
		mode = (Integer)input.get(102);
		switch (mode){
			case MODE_STUDENT_LIST:
				detectResult = (DetectResult)input.get(79);
				sendStudentList(proxy, (List<StudentBean>)input.get(143));
				break;

			case MODE_DETECT_ID:
				detectResult = (DetectResult)input.get(79);
				sendSearchKey(proxy, detectResult.getId());
				break;

			case MODE_STUDENT_ID:
				scanResult = (ScanResultBean)input.get(131);
				sendSearchKey(proxy, String.valueOf(scanResult.getStudentId()));
				// Command 288 is sent only in the two scan-result modes.
				proxy.receiveCommand(288, input, output);
				break;

			case MODE_NO_MATCH:
				scanResult = (ScanResultBean)input.get(131);
				sendStudentList(proxy, scanResult.getStudentNoMatchStudents());
				proxy.receiveCommand(288, input, output);
				break;

			default:
				break;
		}

		proxy.receiveCommand(428, input, null);
	}

	@Override
	public void pop(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		proxy.receiveCommand(426, null, null);
		// Cleared because the singleton is reused, so the next forwardEnter starts from no mode
		// and no results.
		scanResult = null;
		detectResult = null;
		mode = 0;
	}

	@Override
	public void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{

	}

	@Override
	public void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer input, IContainer output)
	{

	}
}
