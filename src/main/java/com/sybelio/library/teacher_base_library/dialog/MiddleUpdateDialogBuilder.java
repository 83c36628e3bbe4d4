/*
 * Adapts AlertDialog.Builder so that create() returns a MiddleUpdateAlertDialog instead of a
 * standard AlertDialog. The overridden setters for title, message and the two buttons only record
 * their values, and resource ids are resolved to strings when the setter is called. create() then
 * passes these values at HIGHEST priority. Setters that are not overridden here go to the parent
 * builder, and create never consults it.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sybelio.view.dialogs.DialogPriority;

public class MiddleUpdateDialogBuilder extends AlertDialog.Builder {
	private CharSequence message;

	private CharSequence title;

	private CharSequence positiveText;

	private CharSequence negativeText;

	private DialogInterface.OnClickListener positiveListener;

	private DialogInterface.OnClickListener negativeListener;

	private Context context;

	public MiddleUpdateDialogBuilder(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public AlertDialog create() {
		// Passing false makes the dialog non-cancelable. Null button texts fall back to the
		// dialog's default strings. If setNegativeButton was never called, the negative listener
		// is null, so the dialog is a forced upgrade with no "later" button.
		return new MiddleUpdateAlertDialog(context, asString(title),
				asString(message), positiveListener, negativeListener,
				false, asString(positiveText),
				asString(negativeText), DialogPriority.HIGHEST);
	}

	/**
	 * Null stays null so that the dialog's empty check can pick the default text.
	 */
	private static String asString(CharSequence text) {
		return text == null ? null : text.toString();
	}

	@Override
	public AlertDialog.Builder setMessage(CharSequence message) {
		this.message = message;
		return this;
	}

	@Override
	public AlertDialog.Builder setNegativeButton(CharSequence text,
												 DialogInterface.OnClickListener listener) {
		negativeText = text;
		negativeListener = listener;
		return this;
	}

	@Override
	public AlertDialog.Builder setPositiveButton(CharSequence text,
												 DialogInterface.OnClickListener listener) {
		positiveText = text;
		positiveListener = listener;
		return this;
	}

	@Override
	public AlertDialog.Builder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	@Override
	public AlertDialog.Builder setMessage(int messageId) {
		// The string is looked up now, from the builder's context, rather than when create() runs.
		message = getContext().getResources().getString(messageId);
		return this;
	}

	@Override
	public AlertDialog.Builder setTitle(int titleId) {
		title = getContext().getResources().getString(titleId);
		return this;
	}

	@Override
	public AlertDialog.Builder setNegativeButton(int textId,
												 DialogInterface.OnClickListener listener) {
		negativeText = getContext().getResources().getString(textId);
		negativeListener = listener;
		return this;
	}

	@Override
	public AlertDialog.Builder setPositiveButton(int textId,
												 DialogInterface.OnClickListener listener) {
		positiveText = getContext().getResources().getString(textId);
		positiveListener = listener;
		return this;
	}

}
