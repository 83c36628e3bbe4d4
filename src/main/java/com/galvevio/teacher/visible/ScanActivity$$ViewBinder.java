/*
 * Binds the scan screen's views onto a ScanActivity target. Each field is looked up by its
 * required id and cast to the field's type, and three views get click listeners that call back
 * into the activity. unbind nulls the eleven view fields.
 */
package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.ButterKnife;

import com.galvevio.teacher.R;

public class ScanActivity$$ViewBinder<T extends com.galvevio.teacher.visible.ScanActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Views are bound in this order, so a missing id stops binding at that view and leaves every
	 * later field unset.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The view with id preview is the one stored as mRoot.
		view = finder.findRequiredView(source, R.id.preview, "field 'mRoot'");
		target.mRoot = finder.castView(view, R.id.preview, "field 'mRoot'");
		view = finder.findRequiredView(source, R.id.textTip, "field 'mTextTip'");
		target.mTextTip = finder.castView(view, R.id.textTip, "field 'mTextTip'");
		view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
		target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
		view = finder.findRequiredView(source, R.id.tip, "field 'mTipView'");
		target.mTipView = finder.castView(view, R.id.tip, "field 'mTipView'");
		view = finder.findRequiredView(source, R.id.tipPhone, "field 'mPhoneView'");
		target.mPhoneView = finder.castView(view, R.id.tipPhone, "field 'mPhoneView'");
		// The switch button is stored in mSwitchClass and also given a click listener, so one
		// lookup serves both; its description names both uses for the failure message.
		view = finder.findRequiredView(source, R.id.switchBtn,
				"field 'mSwitchClass' and method 'onSwitchClass'");
		target.mSwitchClass = finder.castView(view, R.id.switchBtn, "field 'mSwitchClass'");
		view.setOnClickListener(new SwitchClassClickListener(this, target));
		// The class label is likewise both stored and made clickable, with its listener bound to
		// onScanDetail.
		view = finder.findRequiredView(source, R.id.classLabel,
				"field 'mClassLabel' and method 'onScanDetail'");
		target.mClassLabel = finder.castView(view, R.id.classLabel, "field 'mClassLabel'");
		view.setOnClickListener(new ScanDetailClickListener(this, target));
		view = finder.findRequiredView(source, R.id.progressGroup, "field 'mProgressGroup'");
		target.mProgressGroup =
				finder.castView(view, R.id.progressGroup, "field 'mProgressGroup'");
		view = finder.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
		target.mProgressView =
				finder.castView(view, R.id.progressView, "field 'mProgressView'");
		view = finder.findRequiredView(source, R.id.progressText, "field 'mProgressText'");
		target.mProgressText = finder.castView(view, R.id.progressText, "field 'mProgressText'");
		view = finder.findRequiredView(source, R.id.mask, "field 'mMaskView'");
		target.mMaskView = finder.castView(view, R.id.mask, "field 'mMaskView'");
		// The back button isn't kept in a field; only its click listener is set.
		view = finder.findRequiredView(source, R.id.backBtn, "method 'onExitClick'");
		view.setOnClickListener(new ExitClickListener(this, target));
	}

	/**
	 * Only the fields are cleared; the click listeners set in bind stay on their views.
	 */
	@Override public void unbind(T target) {
		target.mRoot = null;
		target.mTextTip = null;
		target.mContainer = null;
		target.mTipView = null;
		target.mPhoneView = null;
		target.mSwitchClass = null;
		target.mClassLabel = null;
		target.mProgressGroup = null;
		target.mProgressView = null;
		target.mProgressText = null;
		target.mMaskView = null;
	}
}
