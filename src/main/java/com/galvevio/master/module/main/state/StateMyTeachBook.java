/*
 * Screen state for choosing a teach book. On forward entry it reads the mode, sends command 449,
 * dispatches the books cached in StorageService, then requests the list from NetService, so the
 * receiver gets cached data first and fresh data later through StateMyTeachBook$1. Commands 377
 * and 380 start a bind request whose outcome StateMyTeachBook$2 reports back through the dispatch*
 * methods. The teachBook field links those two commands and is cleared on pop.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetTeachBookBean;
import com.galvevio.master.service.net.bean.TeachBookBean;
import com.galvevio.master.service.storage.StorageService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateMyTeachBook extends State {
	/**
	 * The instance is created lazily on the first call and the same one is returned afterwards.
	 */
	public static StateMyTeachBook getsInstance() {
		if (instance == null) {
			instance = new StateMyTeachBook();
		}
		return instance;
	}

	private static StateMyTeachBook instance;
	/**
	 * Read from key 102 on every forward entry. The value 2 makes command 377 bind at once instead
	 * of going back.
	 */
	private int mode;
	/**
	 * Set by command 377 in mode 2 and read again by command 380. pop resets it to null.
	 */
	private TeachBookBean teachBook;

	@Override
	public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int command, IContainer container, IContainer container1) {
		boolean isHandled = false;

		switch (command) {
			case 377:
				if (mode == 2) {
					// 选中教材后直接绑定
					teachBook = (TeachBookBean) container.get(137);
					if (teachBook != null) {
						// The last argument is 0 here and 1 for command 380. It is passed to
						// NetService.bindTeachBook as its cancel argument.
						bindTeachBook3(commandReceiver, teachBook.getId(), 0);
					}
				} else {
					// In any other mode the container with the selection is handed to
					// stateManager.goBack.
					stateManager.goBack(container, null);
				}
				isHandled = true;
				break;
			case 380:
				bindTeachBook3(commandReceiver, teachBook.getId(), 1);
				isHandled = true;
				break;
		}

		// Commands other than 377 and 380 fall through to the base State.
		return isHandled || super.handleMessage(commandReceiver, stateManager, command, container, container1);
	}

	private void loadCachedTeachBooks(ICommandReceiver receiver) {
		GetTeachBookBean.DataBean teachBooks = StorageService.getsInstance().getTeachBooks();
		dispatchTeachBook(receiver, teachBooks);
	}

	private void requestTeachBooks(ICommandReceiver receiver) {
		// The request subscribes on the io scheduler and is observed on the Android main thread,
		// so StateMyTeachBook$1 calls the receiver on the main thread.
		addSubscription(NetService.getsInstance().getTeachBooksObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new StateMyTeachBook$1(this, receiver)), true);
	}

	@Override
	public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {
		// Unboxing throws if key 102 is missing or null, so the caller must put an Integer there.
		mode = (Integer) container.get(102);
		commandReceiver.receiveCommand(449, container, container1);
		// Cached data goes out first and the network request second, so the receiver can show
		// stored books before the request answers.
		loadCachedTeachBooks(commandReceiver);
		requestTeachBooks(commandReceiver);
	}

	@Override
	public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {
	}

	@Override
	public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {
		commandReceiver.receiveCommand(450, container, container1);
		teachBook = null;
	}

	@Override
	public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer container, IContainer container1) {

	}

	void dispatchTeachBook(ICommandReceiver receiver, GetTeachBookBean.DataBean teachBookBean) {
		// The cargo comes from Cargo.obtain and is released as soon as receiveCommand returns; the
		// other two dispatch methods follow the same pattern.
		Cargo cargo = Cargo.obtain();
		cargo.put(137, teachBookBean);
		receiver.receiveCommand(451, cargo, null);
		cargo.release();
	}

	void dispatchTeachBookId(ICommandReceiver receiver, long id) {
		Cargo cargo = Cargo.obtain();
		cargo.put(139, id);
		receiver.receiveCommand(452, cargo, null);
		cargo.release();
	}

	void dispatchDeletingCount(ICommandReceiver receiver, int count) {
		Cargo cargo = Cargo.obtain();
		cargo.put(140, count);
		receiver.receiveCommand(453, cargo, null);
		cargo.release();
	}

	private void bindTeachBook3(ICommandReceiver receiver, final long teachBookId, int cancel) {
		// The id is sent as a decimal string; for example, 42 becomes "42". Callbacks run on the
		// main thread, as in requestTeachBooks.
		NetService.getsInstance().bindTeachBook(String.valueOf(teachBookId), cancel)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new StateMyTeachBook$2(this, receiver, teachBookId));
	}
}
