/*
 * Routes numeric event codes to the scan module's screens and dialogs. handleKey switches on the
 * code and does one of three things: pushes or pops a screen from ScanScreens on the inherited
 * innerView stack, shows or hides a dialog from ScanComponents, or forwards the event and its two
 * stores to a screen's own handleKey. Those holders build each screen and dialog on first use and
 * then reuse it, so a popped screen stays alive for the next push. Back events skip all of this
 * and go to the delegate.
 */
package com.galvevio.master.module.scan.controller;

import android.app.Activity;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.repository.model.AnswerSheet;
import com.galvevio.master.util.ScanStats;

public class ScanController2 extends ActivityContainer
{
	/**
	 * Holders created once in the constructor. Each caches the views it builds, so the same screen
	 * or dialog object answers every event that names it.
	 */
	private ScanMainComponents mainComponents;
	private ScanComponents components;
	private ScanScreens screens;

	public ScanController2(Activity context, ActivityDelegate delegate)
	{
		super(context, delegate);

		// The holders read this.activity, so they are built after the super call; ScanComponents
		// and ScanMainComponents only store the references here.
		components = new ScanComponents(this.activity, this);
		screens = new ScanScreens(this.activity, this);

		mainComponents = new ScanMainComponents(this.activity, this);
	}

	@Override
	public void attachViews()
	{
		super.attachViews();
		// Tracking runs after the base class has attached its views.
		ScanStats.track(activity, 0);
	}

	@Override
	public boolean handleKey(int event, KeyValueStore state, KeyValueStore into)
	{
		// Stays false for any code without a case, which tells the caller the event was not
		// handled here.
		boolean result = false;

		switch (event)
		{
			case 134:
				components.getMainPanel().show();
				// The panel is shown before its class code is set. state must be non-null here,
				// and a value under key 52 that is not a String throws ClassCastException.
				components.getMainPanel().setClassCode((String) state.get(52));
				result = true;
				break;
			case 135:
				components.getMainPanel().hide();
				result = true;
				break;
			case 161:
				// Event 161 goes to the toast from ScanMainComponents with a null output store.
				// Its return value is ignored and true is reported.
				mainComponents.getPanel().handleKey(event, state, null);
				result = true;
				break;
			case 178:
				// The page on top of innerView receives the event with a null output store, and
				// its answer becomes the result.
				result = innerView.current().handleKey(event, state, null);
				break;
			case 210:
				innerView.pushPage(screens.getHomeScreen());
				String title = (String) state.get(70);
				// Unboxing the Boolean under key 106 throws NullPointerException if the stored
				// value is null.
				boolean isVisible = (Boolean) state.get(106);
				screens.getHomeScreen().setTitleText(title);
				screens.getHomeScreen().setTipEnabled(isVisible);
				result = true;
				break;
			case 211:
				innerView.pushPage(screens.getIntroScreen());
				DetectResult detectResult = (DetectResult) state.get(79);
				screens.getIntroScreen().updateDetectResult(detectResult);
				result = true;
				break;
			case 213:
			case 215:
			case 242:
				// These codes return the home screen's own answer. Code 241, by contrast, ignores
				// that answer and always reports true.
				result = screens.getHomeScreen().handleKey(event, state, into);
				break;
			case 214:
				innerView.popPage(screens.getIntroScreen());
				result = true;
				break;
			case 218:
				// This is the variable declared in case 211. The whole switch shares one scope,
				// and the variable is assigned afresh here before use.
				detectResult = (DetectResult) state.get(79);
				screens.getIntroScreen().showDetectResult(detectResult);
				result = true;
				break;
			case 220:
				innerView.pushPage(screens.getCropScreen());
				result = true;
				break;
			case 221:
				innerView.popPage(screens.getCropScreen());
				// The popped screen stays cached in ScanScreens, so initViews is called on it
				// here, and the next push for code 220 reuses that same instance.
				screens.getCropScreen().initViews();
				result = true;
				break;
			case 223:
				result = innerView.current().handleKey(event, state, into);
				break;
			case 225:
				innerView.pushPage(screens.getOptionScreen());
				result = true;
				break;
			case 226:
				innerView.popPage(screens.getOptionScreen());
				screens.getOptionScreen().initViews();
				result = true;
				break;
			case 228:
				innerView.pushPage(screens.getAnswerScreen());
				result = true;
				break;
			case 229:
				innerView.popPage(screens.getAnswerScreen());
				screens.getAnswerScreen().initViews();
				result = true;
				break;
			case 230:
				result = screens.getAnswerScreen().handleKey(event, state, into);
				break;
			case 234:
				innerView.pushPage(screens.getPickScreen());
				result = true;
				break;
			case 235:
				innerView.popPage(screens.getPickScreen());
				result = true;
				break;
			case 237:
				result = innerView.current().handleKey(event, state, into);
				break;
			case 241:
				screens.getHomeScreen().handleKey(event, state, into);
				result = true;
				break;
			case 250:
				innerView.pushPage(screens.getClassScreen());
				String classId = (String) state.get(48);
				String className = (String) state.get(70);
				screens.getClassScreen().showLabelledMessage(classId, className);
				result = true;
				break;
			case 251:
				innerView.popPage(screens.getClassScreen());
				result = true;
				break;
			case 252:
				innerView.pushPage(screens.getReviewScreen());
				// This is the only case that checks state for null. The other cases that read
				// state (134, 210, 211, 218, 250, 255, 289) assume it is present.
				if (state == null)
				{
					screens.getReviewScreen().initViews();
				}
				else
				{
					String scanResult = (String) state.get(48);
					screens.getReviewScreen().showScanResult(scanResult);
				}
				result = true;
				break;
			case 253:
				innerView.popPage(screens.getReviewScreen());
				result = true;
				break;
			case 255:
				components.getScanPanel().show();
				String classTitle = (String) state.get(48);
				components.getScanPanel().setTargetName(classTitle);
				result = true;
				break;
			case 256:
				components.getScanPanel().hide();
				result = true;
				break;
			case 257:
				components.getSessionPanel().show();
				result = true;
				break;
			case 258:
				components.getSessionPanel().hide();
				result = true;
				break;
			case 259:
				innerView.pushPage(screens.getShareScreen());
				result = true;
				break;
			case 260:
				innerView.popPage(screens.getShareScreen());
				result = true;
				break;
			case 261:
				innerView.pushPage(screens.getCorrectionScreen());
				// The screen is pushed first and then given the event, and its answer is ignored;
				// code 267 follows the same push-then-forward order.
				screens.getCorrectionScreen().handleKey(event, state, into);
				result = true;
				break;
			case 262:
				innerView.popPage(screens.getCorrectionScreen());
				result = true;
				break;
			case 263:
				components.getCancelDialog().showSearching();
				result = true;
				break;
			case 264:
				components.getCancelDialog().showConnecting();
				result = true;
				break;
			case 265:
				components.getCancelDialog().showReconnecting();
				result = true;
				break;
			case 266:
				components.getCancelDialog().dismiss();
				result = true;
				break;
			case 267:
				innerView.pushPage(screens.getPageScreen());
				screens.getPageScreen().handleKey(event, state, into);
				result = true;
				break;
			case 268:
				screens.getPageScreen().handleKey(event, state, into);
				result = true;
				break;
			case 269:
				innerView.popPage(screens.getPageScreen());
				result = true;
				break;
			case 272:
				innerView.pushPage(screens.getExportScreen());
				// After the push, the event goes to innerView as a whole rather than to the export
				// screen directly, and its return value is ignored.
				innerView.handleKey(event, state, into);
				result = true;
				break;
			case 273:
				innerView.popPage(screens.getExportScreen());
				result = true;
				break;
			case 274:
			case 275:
				screens.getExportScreen().handleKey(event, state, into);
				result = true;
				break;
			case 280:
				innerView.pushPage(screens.getAnalysisScreen());
				result = true;
				break;
			case 281:
				innerView.popPage(screens.getAnalysisScreen());
				result = true;
				break;
			case 282:
				innerView.pushPage(screens.getResultDetailScreen());
				result = true;
				break;
			case 283:
				innerView.popPage(screens.getResultDetailScreen());
				result = true;
				break;
			case 284:
				// Codes 284, 285, 286 and 298 all reach the class screen through separate cases
				// with identical bodies.
				result = screens.getClassScreen().handleKey(event, state, into);
				break;
			case 285:
				result = screens.getClassScreen().handleKey(event, state, into);
				break;
			case 286:
				result = screens.getClassScreen().handleKey(event, state, into);
				break;
			case 289:
				innerView.pushPage(screens.getOcrScreen());
				// The object under key 93 is cast to AnswerSheet, and its exam name is what the
				// screen from getOcrScreen receives; a null value there throws.
				String examId = ((AnswerSheet) state.get(93)).getExamName();
				screens.getOcrScreen().showRecognitionResult(examId);
				result = true;
				break;
			case 290:
				innerView.popPage(screens.getOcrScreen());
				result = true;
				break;
			case 291:
			case 326:
				result = screens.getOcrScreen().handleKey(event, state, into);
				break;
			case 293:
			case 331:
				result = screens.getReviewScreen().handleKey(event, state, into);
				break;
			case 298:
				result = screens.getClassScreen().handleKey(event, state, into);
				break;
			case 302:
				components.getResultPanel().show();
				result = true;
				break;
			case 303:
				components.getResultPanel().hide();
				result = true;
				break;
			case 304:
				components.getPreviewPanel().show();
				// The preview panel is shown first and then receives the event and both stores;
				// its answer is ignored.
				components.getPreviewPanel().handleKey(event, state, into);
				result = true;
				break;
			case 305:
				components.getPreviewPanel().dismiss();
				result = true;
				break;
			case 306:
			case 307:
				result = screens.getHomeScreen().handleKey(event, state, into);
				break;
			case 312:
				innerView.pushPage(screens.getSelectScreen());
				result = true;
				break;
			case 313:
				innerView.popPage(screens.getSelectScreen());
				result = true;
				break;
			case 314:
				innerView.pushPage(screens.getPreviewScreen());
				result = true;
				break;
			case 315:
				innerView.popPage(screens.getPreviewScreen());
				result = true;
				break;
			case 316:
				innerView.pushPage(screens.getGuideScreen());
				result = true;
				break;
			case 317:
				innerView.popPage(screens.getGuideScreen());
				result = true;
				break;
			case 318:
				components.getCropPanel().show();
				result = true;
				break;
			case 319:
				components.getCropPanel().hide();
				result = true;
				break;
			case 320:
				components.getPickPanel().show();
				result = true;
				break;
			case 321:
				components.getPickPanel().hide();
				result = true;
				break;
			case 322:
				components.getOptionPanel().show();
				result = true;
				break;
			case 323:
				components.getOptionPanel().hide();
				result = true;
				break;
			case 325:
				screens.getExportScreen().handleKey(event, state, into);
				result = true;
				break;
			case 328:
				result = screens.getHomeScreen().handleKey(event, state, into);
				break;
			case 332:
				components.getStorageErrorDialog().show();
				result = true;
				break;
			case 334:
				result = screens.getAnalysisScreen().handleKey(event, state, into);
				break;
			case 335:
				components.getBusyDialog().show();
				result = true;
				break;
			case 336:
				components.getUploadPanel().show();
				result = true;
				break;
			case 337:
				components.getUploadPanel().hide();
				// no break: falls through to case 345
			case 345:
				// Reached by 345 and, through the fall-through, by 337, so 337 swaps the upload
				// panel for the analysis panel and reports true.
				components.getAnalysisPanel().show();
				result = true;
				break;
			case 346:
				components.getAnalysisPanel().dismiss();
				result = true;
				break;
		}

		return result;
	}

	@Override
	public boolean handleBack(int event, KeyValueStore state, KeyValueStore into)
	{
		// Back handling ignores the screens and dialogs held here and returns whatever the
		// delegate decides.
		return delegate.handleBack(event, state, into);
	}
}
