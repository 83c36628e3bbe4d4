/*
 * Builds each scan screen on its first getter call from the context and container kept by
 * ContextHolder, then returns that same instance on every later call. ScanController2 pushes and
 * pops these instances on its page stack. A screen therefore keeps its state across visits unless
 * the controller resets it, which it does with initViews after popping three of them.
 */
package com.galvevio.master.module.scan.controller;

import android.content.Context;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.base.controller.ContextHolder;
import com.galvevio.master.module.scan.screen.AddClassScreen;
import com.galvevio.master.module.scan.screen.AnswerSheetCheckScreen;
import com.galvevio.master.module.scan.screen.ClassScanScreen;
import com.galvevio.master.module.scan.screen.EndScanScreen;
import com.galvevio.master.module.scan.screen.LocalScanPage;
import com.galvevio.master.module.scan.screen.MoveClassScreen;
import com.galvevio.master.module.scan.screen.PaperJamScreen;
import com.galvevio.master.module.scan.screen.PaperNotDetectedScreen;
import com.galvevio.master.module.scan.screen.RemoteScanResultScreen;
import com.galvevio.master.module.scan.screen.RemoteScannerGuideScreen;
import com.galvevio.master.module.scan.screen.RemoteScannerScreen;
import com.galvevio.master.module.scan.screen.RemoteScannerScreen2;
import com.galvevio.master.module.scan.screen.ScanCheckPage;
import com.galvevio.master.module.scan.screen.ScanHelpPage;
import com.galvevio.master.module.scan.screen.ScanPage;
import com.galvevio.master.module.scan.screen.ScanScreen;
import com.galvevio.master.module.scan.screen.ScanningScreen;
import com.galvevio.master.module.scan.screen.TroubleshootGuideScreen;

public class ScanScreens extends ContextHolder
{
	/**
	 * Null until the matching getter runs; this class never clears them.
	 */
	private ScanPage homeScreen;
	private ScanCheckPage introScreen;
	private ClassScanScreen cropScreen;
	private AddClassScreen optionScreen;
	private LocalScanPage answerScreen;
	private ScanHelpPage pickScreen;
	private ScanningScreen classScreen;
	private RemoteScannerScreen reviewScreen;
	private RemoteScannerGuideScreen correctionScreen;
	private RemoteScannerScreen2 exportScreen;
	private MoveClassScreen shareScreen;
	private RemoteScanResultScreen analysisScreen;
	private EndScanScreen resultDetailScreen;
	private AnswerSheetCheckScreen ocrScreen;
	private ScanScreen pageScreen;
	private PaperJamScreen selectScreen;
	private PaperNotDetectedScreen previewScreen;
	private TroubleshootGuideScreen guideScreen;

	/**
	 * Hands both references to ContextHolder; the getters read them back as context and container.
	 */
	public ScanScreens(Context context, ActivityContainer container)
	{
		super(context, container);
	}

	/**
	 * In ScanController2, pushed by code 210 and given the forwarded home events 213, 215, 241,
	 * 242, 306, 307 and 328.
	 */
	public ScanPage getHomeScreen()
	{
		if (homeScreen == null)
		{
			homeScreen = new ScanPage(context, container);
		}

		return homeScreen;
	}

	/**
	 * Pushed by 211, popped by 214 and updated by 218.
	 */
	public ScanCheckPage getIntroScreen()
	{
		if (introScreen == null)
		{
			introScreen = new ScanCheckPage(context, container);
		}

		return introScreen;
	}

	/**
	 * Pushed by 220; 221 pops it and calls initViews.
	 */
	public ClassScanScreen getCropScreen()
	{
		if (cropScreen == null)
		{
			cropScreen = new ClassScanScreen(context, container);
		}

		return cropScreen;
	}

	/**
	 * Pushed by 225; 226 pops it and calls initViews.
	 */
	public AddClassScreen getOptionScreen()
	{
		if (optionScreen == null)
		{
			optionScreen = new AddClassScreen(context, container);
		}

		return optionScreen;
	}

	/**
	 * Pushed by 228, popped and reset by 229, and given 230.
	 */
	public LocalScanPage getAnswerScreen()
	{
		if (answerScreen == null)
		{
			answerScreen = new LocalScanPage(context, container);
		}

		return answerScreen;
	}

	/**
	 * Pushed by 234 and popped by 235.
	 */
	public ScanHelpPage getPickScreen()
	{
		if (pickScreen == null)
		{
			pickScreen = new ScanHelpPage(context, container);
		}

		return pickScreen;
	}

	/**
	 * Pushed by 250 with two strings; also receives 284, 285, 286 and 298.
	 */
	public ScanningScreen getClassScreen()
	{
		if (classScreen == null)
		{
			classScreen = new ScanningScreen(context, container);
		}

		return classScreen;
	}

	/**
	 * Pushed by 252, popped by 253, and given 293 and 331.
	 */
	public RemoteScannerScreen getReviewScreen()
	{
		if (reviewScreen == null)
		{
			reviewScreen = new RemoteScannerScreen(context, container);
		}

		return reviewScreen;
	}

	/**
	 * Pushed and given the event by 261, popped by 262.
	 */
	public RemoteScannerGuideScreen getCorrectionScreen()
	{
		if (correctionScreen == null)
		{
			correctionScreen = new RemoteScannerGuideScreen(context, container);
		}

		return correctionScreen;
	}

	/**
	 * Pushed by 272, popped by 273, and given 274, 275 and 325.
	 */
	public RemoteScannerScreen2 getExportScreen()
	{
		if (exportScreen == null)
		{
			exportScreen = new RemoteScannerScreen2(context, container);
		}

		return exportScreen;
	}

	/**
	 * Pushed by 259 and popped by 260.
	 */
	public MoveClassScreen getShareScreen()
	{
		if (shareScreen == null)
		{
			shareScreen = new MoveClassScreen(context, container);
		}

		return shareScreen;
	}

	/**
	 * Pushed by 280, popped by 281, and given 334.
	 */
	public RemoteScanResultScreen getAnalysisScreen()
	{
		if (analysisScreen == null)
		{
			analysisScreen = new RemoteScanResultScreen(context, container);
		}

		return analysisScreen;
	}

	/**
	 * Pushed by 282 and popped by 283.
	 */
	public EndScanScreen getResultDetailScreen()
	{
		if (resultDetailScreen == null)
		{
			resultDetailScreen = new EndScanScreen(context, container);
		}

		return resultDetailScreen;
	}

	/**
	 * Pushed by 289 with an exam name, popped by 290, and given 291 and 326.
	 */
	public AnswerSheetCheckScreen getOcrScreen()
	{
		if (ocrScreen == null)
		{
			ocrScreen = new AnswerSheetCheckScreen(context, container);
		}

		return ocrScreen;
	}

	/**
	 * Pushed and given the event by 267, given 268, and popped by 269.
	 */
	public ScanScreen getPageScreen()
	{
		if (pageScreen == null)
		{
			pageScreen = new ScanScreen(context, container);
		}

		return pageScreen;
	}

	/**
	 * Pushed by 312 and popped by 313.
	 */
	public PaperJamScreen getSelectScreen()
	{
		if (selectScreen == null)
		{
			selectScreen = new PaperJamScreen(context, container);
		}

		return selectScreen;
	}

	/**
	 * Pushed by 314 and popped by 315.
	 */
	public PaperNotDetectedScreen getPreviewScreen()
	{
		if (previewScreen == null)
		{
			previewScreen = new PaperNotDetectedScreen(context, container);
		}

		return previewScreen;
	}

	/**
	 * Pushed by 316 and popped by 317.
	 */
	public TroubleshootGuideScreen getGuideScreen()
	{
		if (guideScreen == null)
		{
			guideScreen = new TroubleshootGuideScreen(context, container);
		}

		return guideScreen;
	}
}
