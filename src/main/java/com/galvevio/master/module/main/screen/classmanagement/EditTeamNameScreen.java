/*
 * Provides a screen for renaming a group, with a title bar that has a save action and a content
 * view that holds a single-line field and a clear icon. Command 5901 fills the field and the
 * stored name from key 158. Each edit then shows or hides the clear icon and turns save on or off
 * by comparing the trimmed input with the stored name. A save tap sends the trimmed text to the
 * observer as message 500. Edits read saveButton, so the action bar must exist before the field
 * changes; the push and pop hooks and receiveCommand need createContent to have run first.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

public class EditTeamNameScreen extends DefaultScreen {

	/**
	 * Created once, in createContent, and reused, so the field's text lasts across repeated
	 * createContent calls until onAfterPop clears it.
	 */
	private ContentView contentView;
	/**
	 * Set in createMainActionBar; only ContentView's enable and disable helpers change its state
	 * afterwards.
	 */
	private ActionButton saveButton;

	/**
	 * Baseline for isNameChanged, stored untrimmed. It stays null until command 5901 arrives and
	 * is not reset when the screen is popped.
	 */
	private String teamName;

	public EditTeamNameScreen(Context context, IObserver controller) {
		super(context, controller);
	}

	@Override
	protected void onAfterPush() {
		super.onAfterPush();
		KeyBoardUtil.openKeyboard(contentView.editText, getContext());
	}

	@Override
	protected void onAfterPop() {
		super.onAfterPop();
		// Clearing fires onTextChanged with empty text, which hides the clear icon and disables
		// save.
		contentView.sszReset();
	}

	@Override
	protected ScreenStatisticBean getScreenStatisticBean() {
		return new ScreenStatisticBean(EditTeamNameScreen.class.getSimpleName());
	}

	@Override
	protected MainActionBar createMainActionBar() {
		MainActionBar mainActionBar = new MainActionBar(getContext(), this);
		mainActionBar.setTitle("修改分组名字");
		mainActionBar.setMainActionBarListener(this);

		saveButton = new ActionButton(getContext());
		saveButton.setText("保存");
		// This id must match the check in onMainActionButtonClick, or save taps reach only the
		// superclass.
		saveButton.setActionId(24);

		mainActionBar.setActionButton(saveButton);
		return mainActionBar;
	}

	@Override
	protected ViewGroup createContent() {
		if (null == contentView) {
			contentView = new ContentView(getContext());
		}
		return contentView;
	}

	@Override
	public boolean handleMessage(int msgWatcherUid, IContainer srcMessage, IContainer message) {
		return super.handleMessage(msgWatcherUid, srcMessage, message);
	}

	@Override
	public void onMainActionButtonClick(int id, View actionView) {
		super.onMainActionButtonClick(id, actionView);
		// 24 is the action id of the save button
		if (id == 24) {
			// The obtain call is paired with release right after handleMessage returns, so the
			// container is only meant to be used during that call.
			Cargo data = Cargo.obtain();
			// The trimmed text is sent under key 158 with message 500.
			data.put(158, contentView.editText.getText().toString().trim());
			observer.handleMessage(500, data, null);
			data.release();
		}
	}

	@Override
	public boolean receiveCommand(int cmdId, IContainer object, IContainer info) {
		if (5901 == cmdId) {
			// A null object or a missing key leaves the field as it is, and the command still goes
			// to the superclass.
			if (object != null && object.contains(158)) {
				String teamName = (String) object.get(158);
				// A name of only spaces, such as "  ", passes isEmpty but fails the trimmed check,
				// so it is ignored.
				if (!TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(teamName.trim())) {
					this.teamName = teamName;
					// setText fires onTextChanged; with teamName "Team A" and text "Team A",
					// isNameChanged is false, so save starts disabled.
					contentView.editText.setText(teamName);
				}
			}
		}
		// The command is forwarded to the superclass even after 5901 is handled here.
		return super.receiveCommand(cmdId, object, info);
	}

	/**
	 * Lays out a label row above a white 66dp frame in which the clear icon sits over the right
	 * end of the field. The view watches the field's text and handles taps on the clear icon.
	 */
	class ContentView extends LinearLayout implements SszViewContract, SszResetContract, TextWatcher,
			View.OnClickListener {
		private EditText editText;
		private ImageView clearButton;

		public ContentView(Context context) {
			super(context);
			// initComponent must run first because it creates editText and clearButton.
			initComponent();
			initTheme();
			initListener();
			initLanguage();
		}

		public void initTheme() {

		}

		public void initListener() {

		}

		public void initLanguage() {

		}

		public void initComponent() {
			setBackgroundColor(ResourcesManager.instance().getColor(R.color.screen_bg));
			setOrientation(LinearLayout.VERTICAL);

			TextView nameTitle = new TextView(getContext());
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
					, ViewGroup.LayoutParams.WRAP_CONTENT);
			nameTitle.setLayoutParams(layoutParams);
			nameTitle.setPadding(ResourcesManager.instance().dipToPx(15), ResourcesManager.instance().dipToPx(12),
					0, ResourcesManager.instance().dipToPx(12));
			nameTitle.setText("分组名字");
			nameTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					ResourcesManager.instance().spToPx(14));
			nameTitle.setTextColor(Color.parseColor("#878787"));

			FrameLayout container = new FrameLayout(getContext());
			container.setFocusable(true);
			container.setFocusableInTouchMode(true);
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ResourcesManager.instance().dipToPx(66));
			container.setLayoutParams(layoutParams);
			container.setBackgroundColor(Color.WHITE);

			clearButton = new ImageView(getContext());
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ResourcesManager.instance().dipToPx(21),
					ResourcesManager.instance().dipToPx(21));
			params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			params.rightMargin = ResourcesManager.instance().dipToPx(15);
			clearButton.setLayoutParams(params);
			clearButton.setImageResource(R.drawable.ic_clear);
			clearButton.setOnClickListener(this);

			editText = new EditText(getContext());
			FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			editText.setLayoutParams(layoutParams1);
			editText.setPadding(
					ResourcesManager.instance().dipToPx(15),
					0,
					ResourcesManager.instance().dipToPx(45),
					0
			);
			editText.setGravity(Gravity.CENTER_VERTICAL);
			editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					ResourcesManager.instance().spToPx(16));
			editText.addTextChangedListener(this);

			editText.setBackgroundDrawable(null);
			editText.setBackgroundColor(Color.WHITE);
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			editText.setAlpha(0.5f);
			editText.setTextColor(Color.parseColor("#333333"));
			editText.setHintTextColor(Color.parseColor("#878787"));
			editText.setHint("输入分组名字");
			// Single-line mode keeps the Enter key from inserting line breaks into the name.
			editText.setSingleLine();
			container.addView(editText);
			// The icon is added after the field so it draws on top and receives taps over the
			// field's area.
			container.addView(clearButton);

			addView(nameTitle);
			addView(container);
		}

		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Runs on every edit, including setText and clear(). Empty text hides the clear button
			// and disables save. Otherwise save is enabled only when the trimmed text is not blank
			// and differs from teamName.
			String newName = editText.getText().toString();
			if (TextUtils.isEmpty(newName)) {
				disableSaveButton();
				clearButton.setVisibility(View.INVISIBLE);
			} else {
				clearButton.setVisibility(View.VISIBLE);
				if (isNameChanged(newName)) {
					enableSaveButton();
				} else {
					disableSaveButton();
				}
			}
		}

		private boolean isNameChanged(String name) {
			// The input is trimmed but the stored name is not. Until command 5901 sets teamName it
			// is null, so any non-blank text counts as a change.
			return !TextUtils.isEmpty(name.trim()) && !name.trim().equals(teamName);
		}

		@Override
		public void sszReset() {
			// Clearing the Editable goes through the text watcher just like typing does.
			editText.getText().clear();
		}

		private void disableSaveButton() {
			// Lowered alpha gives the disabled look; setEnabled(false) is what blocks the button.
			EditTeamNameScreen.this.saveButton.setAlpha(0.65f);
			EditTeamNameScreen.this.saveButton.setEnabled(false);
		}

		private void enableSaveButton() {
			EditTeamNameScreen.this.saveButton.setAlpha(1.0f);
			EditTeamNameScreen.this.saveButton.setEnabled(true);
		}

		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {
			// The clear goes through onTextChanged, which hides the icon and disables save. The
			// tap is then passed to the analytics click tracker.
			editText.getText().clear();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

}
