/*
 * Builds each scan-module dialog on its first getter call and caches it, so every later call
 * returns the same object and the controller's show, hide or dismiss calls act on one dialog. All
 * dialogs share the context and host given to the constructor. The loading dialog is the only one
 * given a cancel listener, which hands cancellation back to the host.
 */
package com.galvevio.master.module.scan.controller;

import android.content.Context;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.master.module.main.dialog.CreateClassSuccessDialog;
import com.galvevio.master.module.main.dialog.LoadingProgressDialog;
import com.galvevio.master.module.main.dialog.ShowCaseDialog;
import com.galvevio.master.module.scan.dialog.AddToClassDialog;
import com.galvevio.master.module.scan.dialog.CardJamDialog;
import com.galvevio.master.module.scan.dialog.DiscardDataDialog;
import com.galvevio.master.module.scan.dialog.GpsRequiredDialog;
import com.galvevio.master.module.scan.dialog.PaperJamDialog;
import com.galvevio.master.module.scan.dialog.PasswordDialog;
import com.galvevio.master.module.scan.dialog.ScanInterruptDialog;
import com.galvevio.master.module.scan.dialog.UnsavedDataDialog;
import com.galvevio.master.module.scan.dialog.UnsavedDataDropDialog;

public class ScanComponents
{
	private Context context;
	/**
	 * Package-visible so that ScanCancelListener can call handleBack on it through its owner
	 * reference.
	 */
	ActivityContainer host;

	/**
	 * Each field stays null until its getter first runs, and this class never resets it.
	 */
	private CreateClassSuccessDialog mainPanel;
	private LoadingProgressDialog cancelDialog;
	private AddToClassDialog scanPanel;
	private UnsavedDataDialog sessionPanel;
	private UnsavedDataDropDialog resultPanel;
	private PasswordDialog previewPanel;
	private CardJamDialog cropPanel;
	private PaperJamDialog optionPanel;
	private ScanInterruptDialog pickPanel;
	private ShowCaseDialog storageErrorDialog;
	private ShowCaseDialog busyDialog;
	private DiscardDataDialog uploadPanel;
	private GpsRequiredDialog analysisPanel;

	/**
	 * Only stores the two references; no dialog is created until a getter asks for it.
	 */
	public ScanComponents(Context context, ActivityContainer host)
	{
		this.context = context;
		this.host = host;
	}

	/**
	 * In ScanController2, event 134 shows this panel and sets a class code on it, and 135 hides
	 * it.
	 */
	public CreateClassSuccessDialog getMainPanel()
	{
		if (mainPanel == null)
		{
			mainPanel = new CreateClassSuccessDialog(context, host);
		}

		return mainPanel;
	}

	/**
	 * Used for codes 263 to 265, which call showSearching, showConnecting and showReconnecting,
	 * and for 266, which dismisses it.
	 */
	public LoadingProgressDialog getCancelDialog()
	{
		if (cancelDialog == null)
		{
			cancelDialog = new LoadingProgressDialog(context);
			// Attached only once, at creation, so cancelling the dialog on any later show still
			// reaches host.handleBack with code 252.
			cancelDialog.setOnCancelListener(new ScanCancelListener(this));
		}

		return cancelDialog;
	}

	/**
	 * Shown for code 255 with a name read from key 48, and hidden for 256.
	 */
	public AddToClassDialog getScanPanel()
	{
		if (scanPanel == null)
		{
			scanPanel = new AddToClassDialog(context, host);
		}

		return scanPanel;
	}

	public UnsavedDataDialog getSessionPanel()
	{
		if (sessionPanel == null)
		{
			sessionPanel = new UnsavedDataDialog(context, host);
		}

		return sessionPanel;
	}

	public UnsavedDataDropDialog getResultPanel()
	{
		if (resultPanel == null)
		{
			resultPanel = new UnsavedDataDropDialog(context, host);
		}

		return resultPanel;
	}

	public PasswordDialog getPreviewPanel()
	{
		if (previewPanel == null)
		{
			previewPanel = new PasswordDialog(context, host);
		}

		return previewPanel;
	}

	public CardJamDialog getCropPanel()
	{
		if (cropPanel == null)
		{
			cropPanel = new CardJamDialog(context, host);
		}

		return cropPanel;
	}

	public PaperJamDialog getOptionPanel()
	{
		if (optionPanel == null)
		{
			optionPanel = new PaperJamDialog(context, host);
		}

		return optionPanel;
	}

	public ScanInterruptDialog getPickPanel()
	{
		if (pickPanel == null)
		{
			pickPanel = new ScanInterruptDialog(context, host);
		}

		return pickPanel;
	}

	/**
	 * Shown for code 332; the controller has no case that hides it.
	 */
	public ShowCaseDialog getStorageErrorDialog()
	{
		if (storageErrorDialog == null)
		{
			storageErrorDialog = new ShowCaseDialog(context);
			// The storage error and busy dialogs are both ShowCaseDialog instances. Their title
			// and text are set only here, at creation, so each field keeps its own wording for its
			// whole life.
			storageErrorDialog.setTitle("存储失败！");
			storageErrorDialog.setMessage("请到[设置]->[应用程序]->[示例应用]->[权限]中检查是否授予[存储]权限。");
		}

		return storageErrorDialog;
	}

	/**
	 * Shown for code 335.
	 */
	public ShowCaseDialog getBusyDialog()
	{
		if (busyDialog == null)
		{
			busyDialog = new ShowCaseDialog(context);
			busyDialog.setTitle("占用提醒！");
			busyDialog.setMessage("当前扫描仪已被占用，请确认闲置后重试。");
		}

		return busyDialog;
	}

	/**
	 * Shown for 336 and hidden for 337, which then falls through to show the analysis panel.
	 */
	public DiscardDataDialog getUploadPanel()
	{
		if (uploadPanel == null)
		{
			uploadPanel = new DiscardDataDialog(context, host);
		}

		return uploadPanel;
	}

	public GpsRequiredDialog getAnalysisPanel()
	{
		if (analysisPanel == null)
		{
			analysisPanel = new GpsRequiredDialog(context, host);
		}

		return analysisPanel;
	}
}
