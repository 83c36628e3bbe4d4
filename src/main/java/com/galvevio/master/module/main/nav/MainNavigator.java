/*
 * Turns internal codes into navigation on a StateStack. Some codes push or switch to other states,
 * often with a fresh ObjectStore whose key 21 holds a URL, and other codes expand into further
 * codes sent back through the KeyDispatcher in a fixed order. Android back key releases and stack
 * enter, exit and resume events become codes the same way. On resume it also consumes a one-shot
 * ready flag in DataManager and the pendingFinish flag.
 */
package com.galvevio.master.module.main.nav;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.repository.DataManager;
import com.galvevio.master.service.net.base.PaperItem;
import com.galvevio.master.service.net.response.Paper;

import org.json.JSONException;
import org.json.JSONObject;

public class MainNavigator extends State {
	private static final String logTag = MainNavigator.class.getSimpleName();

	private static State instance;
	// when set, the next resume dispatches a finish
	private boolean pendingFinish;

	private MainNavigator() {
	}

	/**
	 * One lazily created navigator is shared, so a pendingFinish set on it through
	 * setPendingFinish is the value that onResume later reads.
	 */
	public static State getInstance() {
		if (instance == null) {
			instance = new MainNavigator();
		}
		return instance;
	}


	@Override
	public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stack,
	                             int keyCode, KeyValueStore param, KeyValueStore context) {
		boolean handled = false;
		switch (keyCode) {
			// Composite codes expand into further codes sent in the listed order with no param or
			// context. For example, 11 sends 35 then 36, and 13 sends 185, 31 and 32.
			case 11:
				keyDispatcher.handleKey(35, null, null);
				keyDispatcher.handleKey(36, null, null);
				handled = true;
				break;
			case 12:
				keyDispatcher.handleKey(33, null, null);
				keyDispatcher.handleKey(34, null, null);
				handled = true;
				break;
			case 13:
				keyDispatcher.handleKey(185, null, null);
				keyDispatcher.handleKey(31, null, null);
				keyDispatcher.handleKey(32, null, null);
				handled = true;
				break;
			case 14:
				keyDispatcher.handleKey(35, null, null);
				handled = true;
				break;
			case 15:
				keyDispatcher.handleKey(31, param, context);
				handled = true;
				break;
			case 16:
				keyDispatcher.handleKey(33, null, null);
				handled = true;
				break;
			case 17:
				keyDispatcher.handleKey(32, null, null);
				handled = true;
				break;
			case 18:
				keyDispatcher.handleKey(34, null, null);
				handled = true;
				break;
			case 34:
				stack.switchTo(PaperListHandler.getInstance(), param, context, false);
				handled = true;
				break;
			case 36:
				stack.push(StartupState.getInstance(), param, context);
				handled = true;
				break;
			case 37: {
				// Key 20 of param must hold a PaperItem, so a null param or entry fails here;
				// String.replace puts the id in place of every :PAPER_ID in the chosen template.
				PaperItem p = (PaperItem) param.get(20);
				ObjectStore store = ObjectStore.create();
				String id = p.getPaperId();
				// Type 4 selects the special-paper detail template, and every other type uses the
				// ordinary one.
				if (p.getType() == 4) {
					String tempUrl = ApiUrls.SPECIAL_PAPER_DETAIL_URL.replace(":PAPER_ID", id);
					store.put(21, tempUrl);
				} else {
					String tempUrl = ApiUrls.PAPER_DETAIL_URL.replace(":PAPER_ID", id);
					store.put(21, tempUrl);
				}
				stack.push(WebScreenState.getInstance(), store, null);
				// The store is emptied right after push returns, so the pushed state must take the
				// URL at key 21 during the push.
				store.clear();
				handled = true;
				break;
			}
			case 39: {
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.PAPER_LIST_URL);
				stack.push(PaperPageState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 44:
			case 74:
				stack.push(HomeState.getInstance(), null, null);
				handled = true;
				break;
			case 46:
				stack.push(SyncState.getInstance(), null, null);
				handled = true;
				break;
			case 49:
				keyDispatcher.handleKey(31, null, null);
				handled = true;
				break;
			case 50:
				keyDispatcher.handleKey(33, null, null);
				handled = true;
				break;
			case 59: {
				// Key 28 must hold a Paper; its code and title are copied to keys 22 and 70 of a
				// new store that is sent with code 42.
				Paper paper = (Paper) param.get(28);
				ObjectStore store = ObjectStore.create();
				store.put(22, paper.getPaperCode());
				store.put(70, paper.getTitle());
				keyDispatcher.handleKey(42, store, null);
				store.clear();
				handled = true;
				break;
			}
			case 60:
				stack.push(ExitState.getInstance(), null, null);
				handled = true;
				break;
			case 61:
				keyDispatcher.handleKey(185, null, null);
				keyDispatcher.handleKey(162, null, null);
				keyDispatcher.handleKey(70, null, null);
				handled = true;
				break;
			case 62:
				keyDispatcher.handleKey(69, param, null);
				handled = true;
				break;
			case 63:
				keyDispatcher.handleKey(71, param, null);
				handled = true;
				break;
			case 64:
				keyDispatcher.handleKey(72, param, null);
				handled = true;
				break;
			case 65:
				keyDispatcher.handleKey(70, null, null);
				handled = true;
				break;
			case 66:
				stack.push(ClassDetailState.getInstance(), param, null);
				handled = true;
				break;
			case 67:
				stack.push(ExamPaperState.getInstance(), param, null);
				handled = true;
				break;
			case 68:
				stack.push(PaperHeaderState.getInstance(), param, null);
				handled = true;
				break;
			case 69:
				keyDispatcher.handleKey(64, param, null);
				handled = true;
				break;
			case 70: {
				// Only the String id at key 22 is copied into the new store, so no other param
				// entry reaches SelectClassState.
				String currentId = (String) param.get(22);
				ObjectStore store = ObjectStore.create();
				store.put(22, currentId);
				stack.push(SelectClassState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 72:
				stack.push(PaperSubmitState.getInstance(), param, null);
				handled = true;
				break;
			case 75:
				stack.push(PlayState.getInstance(), null, null);
				handled = true;
				break;
			case 88:
				stack.push(PaperNavigationState.getInstance(), param, null);
				break;
			case 92: {
				// Codes 92 and 93 run the same steps: the id at key 22 fills the detail template,
				// and the result opens in WebScreenState.
				String id = (String) param.get(22);
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.PAPER_DETAIL_URL.replace(":PAPER_ID", id));
				stack.push(WebScreenState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 93: {
				String id = (String) param.get(22);
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.PAPER_DETAIL_URL.replace(":PAPER_ID", id));
				stack.push(WebScreenState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 94:
				stack.push(PaperListState.getInstance(), param, null);
				handled = true;
				break;
			case 148:
				keyDispatcher.handleKey(32, param, context);
				break;
			case 179:
				// The JSON text at key 68 decides the result; when no page is opened, the code
				// goes on to the base State.
				handled = openWebFromJson(stack, (String) param.get(68));
				break;
			case 181:
				keyDispatcher.handleKey(189, null, null);
				handled = true;
				break;
			case 184: {
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.MATERIAL_URL);
				stack.push(WebScreenState.getInstance(), store, null);
				store.clear();
				keyDispatcher.handleKey(197, null, null);
				handled = true;
				break;
			}
			case 186: {
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.PK_PAGE_URL);
				stack.push(WebScreenState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 187: {
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.MINI_CLASS_URL);
				stack.push(WebScreenState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 188: {
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.SMALL_SQUARE_URL);
				stack.push(WebScreenState.getInstance(), store, null);
				store.clear();
				handled = true;
				break;
			}
			case 194:
				keyDispatcher.handleKey(189, null, null);
				handled = true;
				break;
			case 288:
				keyDispatcher.handleKey(70, null, null);
				keyDispatcher.handleKey(32, null, null);
				handled = true;
				break;
			default:
				break;
		}

		if (!handled) {
			return super.handleKeyCode(keyDispatcher, stack, keyCode, param, context);
		} else {
			return true;
		}
	}

	/**
	 * Expects text such as {"type":"web","params":"{\"url\":\"u\"}"}, where params is parsed as
	 * JSON a second time. Returns true only after pushing WebScreenState with a non-empty url at
	 * key 21. A missing type returns false quietly, while malformed outer JSON or malformed or
	 * missing params prints a stack trace and returns false.
	 */
	private boolean openWebFromJson(StateStack stack, String json) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (jsonObject != null) {
			String type = jsonObject.optString("type", "");
			if (!TextUtils.isEmpty(type)) {
				String params = jsonObject.optString("params", "");
				JSONObject jsonObjectP = null;
				try {
					jsonObjectP = new JSONObject(params);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (jsonObjectP != null) {
					if ("web".equals(type)) {
						String url = jsonObjectP.optString("url", "");
						if (!TextUtils.isEmpty(url)) {
							ObjectStore store = ObjectStore.create();
							store.put(21, url);
							stack.push(WebScreenState.getInstance(), store, null);
							store.clear();
							return true;
						}
					}

				}
			}
		}
		return false;
	}

	@Override
	public boolean handleKeyEvent(KeyDispatcher keyDispatcher, StateStack stateStack,
	                              KeyEvent event) {
		// Only the Back key release is acted on: code 55 is sent only if code 195 reports it
		// unhandled, and the release is consumed either way, while presses and other keys return
		// false.
		if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (!keyDispatcher.handleKey(195, null, null)) {
				keyDispatcher.handleKey(55, null, null);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onExit(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {
		// Clearing the flag on exit stops a request made during an earlier visit from firing on a
		// later resume.
		keyDispatcher.handleKey(30, null, null);
		pendingFinish = false;
	}

	@Override
	public void onPause(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {

	}

	@Override
	public void onEnter(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(29, null, null);
	}

	@Override
	public void onResume(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {
		// The ready flag is reset before codes 202 and 32 are sent, so one setReady(true) triggers
		// them on a single resume. Otherwise, a return from PaperPageState sends 34, the code this
		// class maps to a switch to PaperListHandler.
		if (DataManager.getInstance().getReady()) {
			DataManager.getInstance().setReady(false);
			keyDispatcher.handleKey(202, null, null);
			keyDispatcher.handleKey(32, null, null);
		} else if (from instanceof PaperPageState) {
			keyDispatcher.handleKey(34, null, null);
		}
		// Code 201 is sent first only when returning from WebScreenState; the flag is cleared
		// before 70 is sent, so the request acts once.
		if (pendingFinish) {
			if (from instanceof WebScreenState) {
				keyDispatcher.handleKey(201, null, null);
			}
			pendingFinish = false;
			keyDispatcher.handleKey(70, null, null);
		}
	}

	/**
	 * Read only by the next onResume, and cleared by that resume or by onExit, whichever runs
	 * first.
	 */
	public void setPendingFinish(boolean pendingFinish) {
		this.pendingFinish = pendingFinish;
	}

}
