/*
 * A single-instance state that drives the message-center screen by reacting to numbered commands
 * in handleMessage. On forward entry it shows the list cached in StorageService, requests the
 * first page from NetService and marks all messages read. The four subscriber classes handle the
 * replies and write back into the shared fields messages and selectedMessage. Paging, deleting one
 * message (option menu, then choice) and clearing all messages (confirm dialog, then command 2502)
 * each start a network call whose Subscription goes into one CompositeSubscription, which pop and
 * exit clear together with the list.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.net.bean.OperaSelectBean;
import com.galvevio.master.service.storage.StorageService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class StateMessageCenter extends State {
	/**
	 * Holds every network call in flight so that reset can cancel them all at once.
	 */
	private CompositeSubscription subscriptions = new CompositeSubscription();
	/**
	 * Package-visible because the subscribers replace it or append to it; it is null after reset
	 * until a load sets it.
	 */
	List<GetMessageResultBean.MessageBean> messages;
	/**
	 * Set when the option menu is opened and read later, when the user picks delete and when the
	 * reply arrives.
	 */
	GetMessageResultBean.MessageBean selectedMessage;
	private static State instance;
	private static final int PAGE_SIZE = 100;
	private static final int DEFAULT_ID = 0;
	/**
	 * Parallel to optionLabels, matched by index; both arrays must keep the same length for the
	 * loop in case 482.
	 */
	private static int[] optionIds = new int[]{DEFAULT_ID};
	private static String[] optionLabels = new String[]{"删除"};

	private StateMessageCenter() {
	}

	/**
	 * Creates the instance lazily on the first call and returns the same one afterwards.
	 */
	public static State getInstance() {
		if (instance == null) {
			instance = new StateMessageCenter();
		}
		return instance;
	}

	@Override
	public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int cmd, IContainer params, IContainer result) {
		boolean handled = true;

		switch (cmd) {
			case 396:
				loadMessages(receiver);
				break;
			case 482:
				// Key 188 must be present, otherwise the command is passed on to the superclass.
				if (params == null || params.get(188) == null) {
					handled = false;
					break;
				}
				List<OperaSelectBean> options = new ArrayList<>();

				// With the current arrays this builds one option, with id 0 and the label
				// "Delete".
				for (int i = 0; i < optionIds.length; i++) {

					OperaSelectBean operaSelectOption = new OperaSelectBean();
					operaSelectOption.setId(optionIds[i]);
					operaSelectOption.setText(optionLabels[i]);
					options.add(operaSelectOption);
				}
				params.put(232, options);
				// The message is remembered here so that the option chosen later in case 1900
				// knows which message to delete.
				selectedMessage = (GetMessageResultBean.MessageBean) params.get(152);
				proxy.receiveCommand(2100, params, null);
				params.release();
				break;
			case 397:
				loadMoreMessages(receiver);
				break;
			case 1900:
				if (!params.contains(233)) {
					handled = false;
					break;
				}

				OperaSelectBean selectedOption = (OperaSelectBean) params.get(233);

				// Only the delete option (DEFAULT_ID) starts a request, and only while a message
				// is selected.
				if (selectedOption.getId() == DEFAULT_ID) {
					if (selectedMessage != null) {

						// The message id is sent as a decimal string with 0 as the second
						// argument; the clear-all request in case 2502 sends an empty id with 1
						// instead.
						Subscription getMessageSubscription = NetService.getsInstance()
								.deleteMessage(selectedMessage.getId() + "", 0)
								.subscribe(new DeleteMessageSubscriber(this));
						subscriptions.add(getMessageSubscription);
					}
				}
				break;
			case 483:
				// ask for confirmation before clearing all messages
				if (params == null || params.get(188) == null) {
					handled = false;
					break;
				}
				// Shows a confirm dialog ("Clear all messages?" with Cancel and OK); the clearing
				// itself starts only when command 2502 arrives.
				Cargo confirmCargo = Cargo.obtain();
				confirmCargo.put(150, "是否清空所有消息");
				confirmCargo.put(173, "取消");
				confirmCargo.put(172, "确定");
				proxy.receiveCommand(3201, confirmCargo, null);
				confirmCargo.release();
				break;
			case 2502:
				Subscription deleteAllSubscription = NetService.getsInstance().deleteMessage("", 1)
						.subscribe(new DeleteAllSubscriber(this));
				subscriptions.add(deleteAllSubscription);

				break;
			case 395:
				receiver.receiveCommand(470, params, result);
				break;
			default:
				handled = false;
				break;
		}

		// The superclass is asked only when no case here handled the command.
		return handled || super.handleMessage(receiver, stateManager, cmd, params, result);
	}

	@Override
	public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State enterFrom, IContainer params,
                             IContainer result) {

		// The order matters: the cached list is shown first, and the network reply then replaces
		// it through LoadMessagesSubscriber.
		receiver.receiveCommand(468, params, result);
		loadCachedMessages(receiver);
		loadMessages(receiver);
		markAllRead();
	}

	/**
	 * Sends a request to mark every message read; both callbacks are empty, so neither the result
	 * nor a failure changes any state here.
	 */
	private void markAllRead() {
		NetService.getsInstance().readAllMessages(new SszAction0() {
			@Override
			public void call() {

			}
		}, new SszAction0() {
			@Override
			public void call() {

			}
		});
	}

	@Override
	public void backEnter(ICommandReceiver receiver, StateManager stateManager, State enterFrom, IContainer params,
	                      IContainer result) {
	}

	@Override
	public void pop(ICommandReceiver receiver, StateManager stateManager, State toState, IContainer params, IContainer result) {
		reset();
		receiver.receiveCommand(469, params, result);
	}

	@Override
	public void exit(ICommandReceiver receiver, StateManager stateManager, State enterTo, IContainer params,
	                 IContainer result) {
		reset();
	}

	/**
	 * Cancels every pending call, so late replies from the subscribers cannot write into a state
	 * that has been left, and drops the list.
	 */
	private void reset() {
		subscriptions.clear();
		messages = null;
	}

	private void loadCachedMessages(ICommandReceiver proxy) {
		// Whatever the storage holds, null included, is sent as it is.
		messages = StorageService.getsInstance().getMessageBeanList();
		sendMessages(proxy);
	}

	private void loadMessages(ICommandReceiver receiver) {
		Subscription getMessageSubscription = NetService.getsInstance()
				.getMessageObservable(PAGE_SIZE, 0, 0)
				.subscribe(new LoadMessagesSubscriber(this, receiver));
		subscriptions.add(getMessageSubscription);
	}

	private void loadMoreMessages(ICommandReceiver receiver) {
		// With no list, or an empty one, there is nothing to page from, so no request is made.
		if (messages == null || messages.size() == 0) {
			return;
		}
		// The id of the last item is passed on as the starting point: for ids [10, 9, 5] this is
		// 5.
		int lastId = messages.get(messages.size() - 1).getId();
		Subscription getMessageSubscription = NetService.getsInstance().getMessageObservable(PAGE_SIZE, lastId, 0)
				.subscribe(new LoadMoreMessagesSubscriber(this, receiver));
		subscriptions.add(getMessageSubscription);
	}

	/**
	 * Package-visible so that LoadMessagesSubscriber can send the list; the list may be null and
	 * is sent as it is.
	 */
	final void sendMessages(ICommandReceiver receiver) {
		Cargo cargo = Cargo.obtain();
		cargo.put(153, messages);
		receiver.receiveCommand(467, cargo, null);
		cargo.release();
	}
}
