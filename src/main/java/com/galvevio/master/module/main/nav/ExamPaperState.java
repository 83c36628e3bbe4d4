/*
 * A singleton state for a group of exam papers that maps its keys to dispatched keys or to pushed
 * screens. Keys 109 and 278 fill an ApiUrls template and push WebScreenState with the resulting
 * URL under slot 21. Key 199 pushes PaperTestReportState with the incoming intent. On entry it
 * dispatches 87 and then, if it gets a list of exactly three paper IDs, sends 92 and 91 for each
 * one. On exit it dispatches 88.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;
import java.util.List;

public class ExamPaperState extends State {

	private static ExamPaperState sInstance;

	private ExamPaperState() {
	}

	@Override
	public boolean handleKeyCode(
			KeyDispatcher dispatcher,
			StateStack stateStack,
			int keyCode,
			KeyValueStore intent,
			KeyValueStore extra) {
		// Starts out as consumed and only the default branch clears it, so the base State sees
		// only keys that are not listed here.
		boolean consumed = true;
		switch (keyCode) {

			// Keys 85 and 86 have the same effect: each forwards the intent as key 92.
			case 85:
				dispatcher.handleKey(92, intent, null);
				break;

			case 86:
				dispatcher.handleKey(92, intent, null);
				break;

			case 108:
				dispatcher.handleKey(91, intent, null);
				break;

			case 109:
				// All three values must be present, because String.replace throws
				// NullPointerException when the replacement is null. Each placeholder is replaced
				// wherever it appears in the template.
				String paperId = (String) intent.get(22);
				String groupId = (String) intent.get(30);
				String index = (String) intent.get(40);

				String url = ApiUrls.ANSWER_PANEL_URL
						.replace(":GROUP_ID", groupId)
						.replace(":PAPER_ID", paperId)
						.replace(":INDEX", index);

				ObjectStore params = ObjectStore.create();
				params.put(21, url);
				stateStack.push(WebScreenState.getInstance(), params, null);
				params.clear();
				break;

			case 199:
				stateStack.push(PaperTestReportState.getInstance(), intent, null);
				break;

			case 278:
				String paper_id = (String) intent.get(22);
				String urls = ApiUrls.SOLUTION_URL
						.replace(":PAPER_ID",paper_id);
				ObjectStore oss = ObjectStore.create();
				oss.put(21, urls);
				stateStack.push(WebScreenState.getInstance(), oss, null);
				oss.clear();
				break;

			default:
				consumed = false;
				break;
		}
		return consumed || super.handleKeyCode(dispatcher, stateStack, keyCode, intent, extra);
	}

	public static ExamPaperState getInstance() {
		if (sInstance == null) {
			sInstance = new ExamPaperState();
		}
		return sInstance;
	}

	@Override
	public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {
		dispatcher.handleKey(88, null, null);
	}

	@Override
	public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data, KeyValueStore params) {

	}

	@Override
	public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data, KeyValueStore params) {
		dispatcher.handleKey(87, data, null);
		String groupId = (String) data.get(30);
		List<String> paperId = (List<String>) data.get(34);
		// If the list is missing or has any size other than three, nothing more happens after the
		// 87 already sent.
		if (paperId == null || paperId.size() != 3) {
			return;
		}

		// Load and show each of the three papers
		ObjectStore re = ObjectStore.create();
		re.put(30, groupId);
		re.put(22, paperId.get(0));
		dispatcher.handleKey(92, re, null);
		dispatcher.handleKey(91, re, null);
		re.clear();
		// A new store is made for each paper. Each store carries the same group ID and one paper
		// ID, and 92 is always sent before 91.
		re = ObjectStore.create();
		re.put(30, groupId);
		re.put(22, paperId.get(1));
		dispatcher.handleKey(92, re, null);
		dispatcher.handleKey(91, re, null);
		re.clear();
		re = ObjectStore.create();
		re.put(30, groupId);
		re.put(22, paperId.get(2));
		dispatcher.handleKey(92, re, null);
		dispatcher.handleKey(91, re, null);
		re.clear();
	}

	@Override
	public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
			KeyValueStore params) {

	}
}
