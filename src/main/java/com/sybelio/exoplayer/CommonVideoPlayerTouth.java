/*
 * Touch-gesture feedback for the JCVideoPlayer base class, shown as small popups for brightness,
 * volume and seek progress. Each show method first calls the superclass, then builds its dialog on
 * first use, shows it if hidden and writes the new value into the widgets found at build time.
 * Each dismiss method calls the superclass and then hides its popup. The progress popup is set to
 * null when dismissed, so the next show rebuilds it, while the brightness and volume popups are
 * built once and reused. The progress bar and text fields are only set while a dialog is being
 * built, so they are null until the matching show method has run.
 */
package com.sybelio.exoplayer;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class CommonVideoPlayerTouth extends JCVideoPlayer {

	public static final int PROGRESS_MAX = 100;

	public static int GESTURE_BRIGHTNESS = 1;
	public static int GESTURE_VOLUME = 2;
	public static int GESTURE_PROGRESS = 3;
	
	/**
	 * Set when the brightness or volume dialog is inflated. Both come from the same layout and
	 * view id, but each dialog has its own copy.
	 */
	protected ProgressBar volumeProgressBar,brightnessProgressBar;
	protected TextView currentTimeText,durationText;
	protected ProgressBar durationProgressBar;
	
	protected Dialog progressDialog;	
	protected Dialog volumeDialog;
	protected Dialog brightnessDialog;
	

	public CommonVideoPlayerTouth(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommonVideoPlayerTouth(Context context) {
		super(context);
	}
	
	@Override
	public void dismissBrightnessDialog() {
		super.dismissBrightnessDialog();
		// The dialog is kept after dismissal, so the next showBrightnessDialog reuses it with the
		// same bar.
		if (brightnessDialog != null) {
			brightnessDialog.dismiss();
		}
	}

	@Override
	public void dismissProgressDialog() {
		super.dismissProgressDialog();
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Clearing the reference makes the next showProgressDialog inflate again, which also
			// reapplies the personPrefix choice of layout and margin.
			progressDialog = null;
		}
	}

	@Override
	public void dismissVolumeDialog() {
		super.dismissVolumeDialog();
		if (volumeDialog != null) {
			volumeDialog.dismiss();
		}
	}

	@Override
	public void showBrightnessDialog(int brightnessPercent) {
		super.showBrightnessDialog(brightnessPercent);
		if (brightnessDialog == null) {
			View localView = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_volume_dialog, null);
			this.brightnessProgressBar =  (ProgressBar) localView.findViewById(R.id.exoplayer_volume_progressbar);
			ImageView icon = (ImageView) localView.findViewById(R.id.exo_touch_type_icon);
			// Reuses the volume popup layout and only swaps its icon to mark it as brightness.
			icon.setImageResource(R.drawable.exoplayer_lightness_icon);
			brightnessDialog = new Dialog(getContext(), R.style.exoplayer_style_dialog_progress);
			brightnessDialog.setContentView(localView);
			// A non-focusable window leaves key focus with the player's window, so the popup does
			// not take input while it is shown.
			brightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			// -2 is WRAP_CONTENT, so the popup is sized to its content in both directions.
			brightnessDialog.getWindow().setLayout(-2, -2);
			WindowManager.LayoutParams localLayoutParams = brightnessDialog.getWindow().getAttributes();
			localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			// With TOP gravity, y is the offset in pixels down from the top edge of the screen.
			localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top);
			brightnessDialog.getWindow().setAttributes(localLayoutParams);
		}
		// Called again and again during a drag, so show() runs only once and later calls just
		// update the bar.
		if (!brightnessDialog.isShowing()) {
			brightnessDialog.show();
		}
		brightnessProgressBar.setProgress(brightnessPercent);
		Log.e("mChangeBrightness",brightnessPercent+"=!!====end====mDialogBrightnessProgressBar===============================---");
	}
 
	@Override
	public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
		super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
		
		if (progressDialog == null) {
		    View localView;
            // personPrefix == 2 picks a different layout here and a different top margin below.
            // The two choices must stay in step.
            if(personPrefix== 2) {
                localView = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_progress_dialog, null);
            } else {
                localView = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_progress_dialog_normal, null);
            }
			this.durationProgressBar =  (ProgressBar) localView.findViewById(R.id.exoplayer_duration_progressbar);
			this.currentTimeText = (TextView) localView.findViewById(R.id.exoplayer_tv_current);
			this.durationText = (TextView) localView.findViewById(R.id.exoplayer_tv_duration);
			progressDialog = new Dialog(getContext(), R.style.exoplayer_style_dialog_progress);
			progressDialog.setContentView(localView);
			progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			progressDialog.getWindow().setLayout(-2, -2);
			WindowManager.LayoutParams localLayoutParams = progressDialog.getWindow().getAttributes();
			localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			if (personPrefix == 2) {
                localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top);
            } else {
                localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top_normal);
            }

			progressDialog.getWindow().setAttributes(localLayoutParams);
		}
 
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
		currentTimeText.setText(seekTime);
		// Prefixed so the two labels read as "current / total".
		durationText.setText(" / "+ totalTime);				
		// Integer percentage of the seek position: 30000 of 120000 gives 25. A zero or negative
		// duration shows 0 rather than dividing by zero.
		durationProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : seekTimePosition * 100 / totalTimeDuration);

	}

	@Override
	public void showVolumeDialog(float deltaY, int volumePercent) {
		super.showVolumeDialog(deltaY, volumePercent);
		// Built once and kept across dismissals, like the brightness dialog.
		if (volumeDialog == null) {
			View localView = LayoutInflater.from(getContext()).inflate(R.layout.exoplayer_volume_dialog, null);
			this.volumeProgressBar =  (ProgressBar) localView.findViewById(R.id.exoplayer_volume_progressbar);			
			volumeDialog = new Dialog(getContext(), R.style.exoplayer_style_dialog_progress);
			volumeDialog.setContentView(localView);
			volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			volumeDialog.getWindow().setLayout(-2, -2);
			WindowManager.LayoutParams localLayoutParams = volumeDialog.getWindow().getAttributes();
			localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			localLayoutParams.y = getResources().getDimensionPixelOffset(R.dimen.exoplayer_progress_dialog_margin_top);
			volumeDialog.getWindow().setAttributes(localLayoutParams);
		}
 
		if (!volumeDialog.isShowing()) {
			volumeDialog.show();
		}
		// Expects volumePercent on the 0–100 scale of the shared popup layout.
		volumeProgressBar.setProgress(volumePercent);
	}
}
