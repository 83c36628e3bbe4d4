/*
 * Builds the form for creating or editing a class: a row of three grade buttons, a class-name
 * input with a fixed suffix, a live preview line, a confirm button and an optional skip link
 * pinned to the bottom. Grade taps and text edits update the shared fields selectedGrade and
 * className, then call checkClassExists. That method asks the observer whether the grade and name
 * pair already exists, rewrites the preview and turns the confirm button on or off. Confirm and
 * skip taps send messages back through the same observer. Layout building runs inside SafeAspectJ
 * around advice, through closure classes that call back into the static buildLayout methods.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.KeyBoardUtil;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddClassScreenContentView extends FrameLayout {
	/**
	 * Display form of the typed name, e.g. "(3)班" for input "3". It is empty when the input is
	 * empty, is rebuilt by the text watcher and is read by checkClassExists.
	 */
	String className = "";
	/**
	 * Package-private so the listener classes can read the raw text and the observer directly.
	 */
	EditText classInput;
	IObserver observer;

	private Context context;
	private TextView classLabel;
	private TextView gradeLabel;
	private GradeSelectView gradeSelectView;
	private LinearLayout inputContainer;
	private TextView classSuffix;
	private TextView previewText;
	private CommonButton confirmButton;
	private TextView skipText;

	/**
	 * Text of the selected grade item. GradeSelectView.initState sets it while this view is still
	 * being built. getGrade switches on it, so it must be non-null before the first
	 * checkClassExists.
	 */
	private String selectedGrade;

	private static final float labelTextSize   = 12;
	private static final float labelPadding    = 15;
	private static final float inputHeight     = 44;
	private static final float inputPadding    = 15;
	private static final float classTextSize   = 14;
	private static final float suffixPadding   = 20;
	private static final float suffixTextSize  = 16;
	private static final float previewTextSize = 14;
	private static final float previewTopMargin = 54;
	private static final float buttonSideMargin = 62;
	private static final float buttonTopMargin  = 12;
	private static final float buttonHeight     = 44;

	/**
	 * Built once in the static initializer and shared by every instance when it creates its join
	 * point.
	 */
	private static JoinPoint.StaticPart initComponentStaticPart = null;

	static {
		initJoinPoints();
	}

	public AddClassScreenContentView(Context context, IObserver observer) throws Throwable {
		super(context);
		this.context = context;
		this.observer = observer;

		// The order is required. initComponent creates every child view, and through
		// GradeSelectView it also sets selectedGrade. initViews dereferences those views and runs
		// the first check. Listeners are attached last, once all the fields exist.
		initComponent();
		initViews();
		initListeners();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddClassScreenContentView.java", AddClassScreenContentView.class);
		initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView", "", "", "", "void"), 89);
	}

	// The layout is built inside SafeAspectJ's around advice.
	private void initComponent() throws Throwable {
		// The closure's argument array must stay {this, point}, because
		// AddClassScreenContentView$AjcClosure1.run unpacks it in that order.
		JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] args = {this, point};
		aspect.aroundJoinPoint(new AddClassScreenContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Builds the vertical root (grade label, grade row, class label, input row, preview, button)
	 * and adds it to this frame. The skip text goes on as a second frame child, so it overlays the
	 * root at the bottom.
	 */
	static final void buildLayout(AddClassScreenContentView view, JoinPoint point) throws Throwable {
		LinearLayout rootContainer = new LinearLayout(view.getContext());
		ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																			ViewGroup.LayoutParams.WRAP_CONTENT);
		rootContainer.setLayoutParams(containerParams);
		rootContainer.setOrientation(LinearLayout.VERTICAL);

		view.gradeLabel = new TextView(view.context);
		LinearLayout.LayoutParams gradeLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																				   ViewGroup.LayoutParams.WRAP_CONTENT);
		view.gradeLabel.setLayoutParams(gradeLabelParams);
		// sp2px already returns pixels, so the size is passed as COMPLEX_UNIT_PX to avoid scaling
		// it twice.
		view.gradeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, labelTextSize));
		int paddingPx = ScreenUtil.dp2px(view.context, labelPadding);
		view.gradeLabel.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
		view.gradeLabel.setIncludeFontPadding(false);

		// An inner-class instance needs the outer view. Its constructor selects the first grade
		// and writes selectedGrade here.
		view.gradeSelectView = view.new GradeSelectView(view.context);
		LinearLayout.LayoutParams gradeSelectParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																					ViewGroup.LayoutParams.WRAP_CONTENT);
		view.gradeSelectView.setLayoutParams(gradeSelectParams);

		view.classLabel = new TextView(view.context);
		LinearLayout.LayoutParams classLabelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																					 ViewGroup.LayoutParams.WRAP_CONTENT);
		view.classLabel.setLayoutParams(classLabelParams);
		view.classLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, labelTextSize));
		view.classLabel.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
		view.classLabel.setIncludeFontPadding(false);

		view.inputContainer = new LinearLayout(view.context);
		LinearLayout.LayoutParams inputContainerParams =
				new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.context, inputHeight));
		view.inputContainer.setLayoutParams(inputContainerParams);

		view.classInput = new EditText(view.context);
		LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																			  ViewGroup.LayoutParams.MATCH_PARENT);
		// With weight 1, the input takes the width the suffix leaves free; the suffix has weight 0
		// and only wraps its text.
		inputParams.weight = 1;
		view.classInput.setLayoutParams(inputParams);
		int inputPaddingPx = ScreenUtil.dp2px(view.context, inputPadding);
		view.classInput.setPadding(inputPaddingPx, 0, 0, 0);
		view.classInput.setGravity(Gravity.CENTER_VERTICAL);
		// Removes the default EditText background; initViews then paints it white.
		view.classInput.setBackgroundDrawable(null);
		view.classInput.setInputType(InputType.TYPE_CLASS_TEXT);
		view.classInput.setFocusable(true);
		view.classInput.setFocusableInTouchMode(true);
		view.classInput.requestFocus();
		view.classInput.setSingleLine();

		view.classSuffix = new TextView(view.context);
		LinearLayout.LayoutParams suffixParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
																			   ViewGroup.LayoutParams.MATCH_PARENT);
		suffixParams.weight = 0;
		view.classSuffix.setLayoutParams(suffixParams);
		view.classSuffix.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, suffixTextSize));
		int suffixPaddingPx = ScreenUtil.dp2px(view.context, suffixPadding);
		view.classSuffix.setPadding(suffixPaddingPx, 0, suffixPaddingPx, 0);
		view.classSuffix.setGravity(Gravity.CENTER_VERTICAL);
		view.classSuffix.setIncludeFontPadding(false);

		view.previewText = new TextView(view.context);
		LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
																				 ViewGroup.LayoutParams.WRAP_CONTENT);
		// Centers the preview horizontally inside the vertical root.
		previewParams.gravity = Gravity.CENTER;
		previewParams.setMargins(0, ScreenUtil.dp2px(view.context, previewTopMargin), 0, 0);
		view.previewText.setLayoutParams(previewParams);
		view.previewText.setIncludeFontPadding(false);
		view.previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.context, previewTextSize));

		view.confirmButton = new CommonButton(view.context);
		LinearLayout.LayoutParams buttonParams =
				new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(view.context, buttonHeight));
		int buttonMargin = ScreenUtil.dp2px(view.context, buttonSideMargin);
		buttonParams.setMargins(buttonMargin, ScreenUtil.dp2px(view.context, buttonTopMargin), buttonMargin, 0);
		view.confirmButton.setLayoutParams(buttonParams);
		view.confirmButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER);

		view.skipText = new TextView(view.getContext());
		// These are FrameLayout params because this class is a FrameLayout, so the gravity puts
		// the skip text at bottom center, 30dp above the edge.
		LayoutParams skipLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		skipLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		skipLayoutParams.bottomMargin = ResourcesManager.instance().dipToPx(30);
		view.skipText.setLayoutParams(skipLayoutParams);
		view.skipText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
		view.skipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
		int skipPadding = ResourcesManager.instance().dipToPx(3);
		view.skipText.setPadding(skipPadding, skipPadding, skipPadding, skipPadding);
		// Stays hidden until setCanJump(true).
		view.skipText.setVisibility(GONE);

		view.inputContainer.addView(view.classInput);
		view.inputContainer.addView(view.classSuffix);

		rootContainer.addView(view.gradeLabel);
		rootContainer.addView(view.gradeSelectView);
		rootContainer.addView(view.classLabel);
		rootContainer.addView(view.inputContainer);
		rootContainer.addView(view.previewText);
		rootContainer.addView(view.confirmButton);
		// The root is added before the skip text, so the skip text draws on top of it.
		view.addView(rootContainer);
		view.addView(view.skipText);
	}

	/**
	 * Maps the three labels set in GradeSelectView.initState to 1, 2 and 3. Any other text returns
	 * 1. A null selectedGrade would throw NullPointerException from the string switch.
	 */
	final int getGrade() {
		switch(this.selectedGrade) {
			case "七年级":
				return 1;
			case "八年级":
				return 2;
			case "九年级":
				return 3;
			default:
				return 1;
		}
	}

	/**
	 * setText fires the text watcher, so className becomes "" and the existence check runs again.
	 */
	public void clearInput() {
		classInput.setText("");
	}

	/**
	 * The text is cleared first, so the check run by resetSelection through selectItem sees an
	 * empty className. The grade returns to the first item and the skip link is hidden.
	 */
	public void reset() {
		classInput.setText("");
		gradeSelectView.resetSelection();
		KeyBoardUtil.hideKeyboard(classInput);
		skipText.setVisibility(GONE);
	}

	/**
	 * Shows the skip link only when the caller allows skipping; reset hides it again.
	 */
	public void setCanJump(boolean canJump) {
		if (canJump) {
			skipText.setVisibility(VISIBLE);
		} else {
			skipText.setVisibility(GONE);
		}
	}

	/**
	 * A null bean leaves the form unchanged. select does not rerun the check, but setText fires
	 * the watcher, which rebuilds className from the text and reruns the check with the new grade.
	 */
	public void setClassBean(ClassBean classBean) {
		if (classBean == null) return;
		className = classBean.getName();
		gradeSelectView.select(classBean.getGrade());
		classInput.setText(className);
	}

	/**
	 * Replaces the default confirm label that initViews sets.
	 */
	public void setEditMode(boolean isEditMode) {
		if (isEditMode) {
			confirmButton.setText("确定修改");
		} else {
			confirmButton.setText("确定创建");
		}
	}

	/**
	 * Text edits, confirm taps and skip taps are each sent to a separate listener class that holds
	 * this view.
	 */
	private void initListeners() {
		classInput.addTextChangedListener(new AddClassScreenContentView$1(this));
		confirmButton.setOnClickListener(new AddClassScreenContentView$2(this));
		skipText.setOnClickListener(new AddClassScreenContentView$3(this));
	}

	/**
	 * Sets colors, labels and hints. It ends with a first check, so the preview starts as the
	 * grade label followed by an empty name.
	 */
	private void initViews() {
		gradeLabel.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
		gradeLabel.setText("年级");

		classLabel.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
		classLabel.setText("班级");

		classInput.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
		classInput.setHintTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
		classInput.setHint("输入班级号或名称");
		classInput.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
		// Same px-after-sp2px conversion as in buildLayout.
		classInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(context, classTextSize));

		classSuffix.setBackgroundColor(Color.parseColor("#E6E6E6"));
		classSuffix.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
		classSuffix.setText("班");

		previewText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
		// Safe to call here because GradeSelectView has already set selectedGrade.
		checkClassExists();

		confirmButton.setText("确定");

		// Only the first word is colored with colorPrimary; the appended rest keeps the skip
		// text's own color.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		SpannableString spannableString = new SpannableString("跳过");
		spannableString.setSpan(new ForegroundColorSpan(ResourcesManager.instance().getColor(R.color.colorPrimary)),
								0,
								spannableString.length(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.append(spannableString);
		builder.append("，稍后创建");

		skipText.setText(builder);
	}

	/**
	 * Reads selectedGrade and className, asks the observer whether that pair exists and updates
	 * the preview and confirm button. It runs after every grade selection and every text edit.
	 */
	final void checkClassExists() {
		// 62: grade, 48: class name
		Cargo params = Cargo.obtain();
		params.put(62, getGrade());
		params.put(48, className);

		// Message 206 reports under key 71 whether the class already exists
		Cargo result = Cargo.obtain();
		observer.handleMessage(206, params, result);
		// A missing or null answer counts as "does not exist", so the button stays enabled.
		Boolean isExists = (Boolean) result.get(71);
		if (isExists != null && isExists) {
			// For example, with the second grade selected and input "3", the preview reads the
			// quoted "八年级(3)班" followed by the exists note.
			previewText.setText("\"" + selectedGrade + className + "\"已存在");
			confirmButton.setTextColor(Color.parseColor("#80ffffff"));
			// setClickable(false) together with the dimmed text blocks confirming a name that
			// already exists.
			confirmButton.setClickable(false);
		} else {
			previewText.setText(selectedGrade + className);
			confirmButton.setTextColor(Color.parseColor("#ffffff"));
			confirmButton.setClickable(true);
		}
		// Only the request cargo is released here.
		params.release();
	}

	/**
	 * Horizontal row of three grade items. At most one item is selected, because every selection
	 * path calls clearSelection first.
	 */
	class GradeSelectView extends LinearLayout {
		private static final float itemMargin = 15;
		/**
		 * A separate join point part from the outer class's field of the same name.
		 */
		private static JoinPoint.StaticPart initComponentStaticPart = null;

		private FrameLayout firstContainer;
		GradeItemView firstItem;
		private FrameLayout secondContainer;
		GradeItemView secondItem;
		private FrameLayout thirdContainer;
		GradeItemView thirdItem;

		static {
			initJoinPoints();
		}

		/**
		 * initComponent creates the items, initState labels them and picks the first, and
		 * initListeners wires the taps. initState and initListeners would fail on null items if
		 * they ran before initComponent.
		 */
		public GradeSelectView(Context context) throws Throwable {
			super(context);
			initComponent();
			initState();
			initListeners();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("AddClassScreenContentView.java", GradeSelectView.class);
			initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView$GradeSelectView", "", "", "", "void"), 360);
		}

		/**
		 * Does not call checkClassExists. The outer view's preview and button do not exist yet
		 * while this row is being built.
		 */
		private void initState() {
			setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
			firstItem.setText("七年级");
			secondItem.setText("八年级");
			thirdItem.setText("九年级");

			firstItem.setSelected(true);
			// This is the first write of selectedGrade, made during the outer view's construction.
			AddClassScreenContentView.this.selectedGrade = firstItem.getText().toString();
		}

		/**
		 * Goes through selectItem, so the existence check reruns for the first grade.
		 */
		private void resetSelection() {
			selectItem(firstItem);
		}

		/**
		 * 1 selects the first item, 2 the second, and any other value the third (e.g. 0 or 4).
		 * Unlike selectItem, this does not rerun the existence check.
		 */
		public void select(int grade) {
			clearSelection();
			if(grade == 1) {
				firstItem.setSelected(true);
				AddClassScreenContentView.this.selectedGrade = firstItem.getText().toString();
			} else if(grade == 2) {
				secondItem.setSelected(true);
				AddClassScreenContentView.this.selectedGrade = secondItem.getText().toString();
			} else {
				thirdItem.setSelected(true);
				AddClassScreenContentView.this.selectedGrade = thirdItem.getText().toString();
			}
		}

		private void clearSelection() {
			if (firstItem.isSelected()) {
				firstItem.setSelected(false);
			}
			if (secondItem.isSelected()) {
				secondItem.setSelected(false);
			}
			if (thirdItem.isSelected()) {
				thirdItem.setSelected(false);
			}
		}

		/**
		 * Like the outer initComponent, the closure must receive {this, point} in that order.
		 */
		private void initComponent() throws Throwable {
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new AddClassScreenContentView$GradeSelectView$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		}

		private void initListeners() {
			firstItem.setOnClickListener(new AddClassScreenContentView$GradeSelectView$1(this));
			secondItem.setOnClickListener(new AddClassScreenContentView$GradeSelectView$2(this));
			thirdItem.setOnClickListener(new AddClassScreenContentView$GradeSelectView$3(this));
		}

		/**
		 * Each item sits centered in its own FrameLayout. The three containers carry equal weight,
		 * so each one gets a third of the row.
		 */
		static final void buildLayout(GradeSelectView view, JoinPoint point) throws Throwable {
			view.firstContainer = new FrameLayout(view.getOuter().context);
			LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																					   ViewGroup.LayoutParams.WRAP_CONTENT);
			containerParams.weight = 1;
			view.firstContainer.setLayoutParams(containerParams);

			// Gives every item 15dp of vertical space above and below.
			int itemMarginPx = ScreenUtil.dp2px(view.getOuter().context, itemMargin);
			view.firstItem = view.getOuter().new GradeItemView(view.getOuter().context);
			FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
																						 ViewGroup.LayoutParams.WRAP_CONTENT);
			itemParams.gravity = Gravity.CENTER;
			itemParams.setMargins(0, itemMarginPx, 0, itemMarginPx);
			// These FrameLayout params replace the LinearLayout params that
			// GradeItemView.applyLayout set earlier.
			view.firstItem.setLayoutParams(itemParams);

			view.secondContainer = new FrameLayout(view.getOuter().context);
			containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																	   ViewGroup.LayoutParams.WRAP_CONTENT);
			containerParams.weight = 1;
			view.secondContainer.setLayoutParams(containerParams);

			view.secondItem = view.getOuter().new GradeItemView(view.getOuter().context);
			itemParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
															 ViewGroup.LayoutParams.WRAP_CONTENT);
			itemParams.gravity = Gravity.CENTER;
			itemParams.setMargins(0, itemMarginPx, 0, itemMarginPx);
			view.secondItem.setLayoutParams(itemParams);

			view.thirdContainer = new FrameLayout(view.getOuter().context);
			containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																	   ViewGroup.LayoutParams.WRAP_CONTENT);
			containerParams.weight = 1;
			view.thirdContainer.setLayoutParams(containerParams);

			view.thirdItem = view.getOuter().new GradeItemView(view.getOuter().context);
			itemParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
															 ViewGroup.LayoutParams.WRAP_CONTENT);
			itemParams.gravity = Gravity.CENTER;
			itemParams.setMargins(0, itemMarginPx, 0, itemMarginPx);
			view.thirdItem.setLayoutParams(itemParams);

			view.firstContainer.addView(view.firstItem);
			view.secondContainer.addView(view.secondItem);
			view.thirdContainer.addView(view.thirdItem);

			view.addView(view.firstContainer);
			view.addView(view.secondContainer);
			view.addView(view.thirdContainer);
		}

		/**
		 * Shared path for all three tap listeners and for resetSelection. It clears the old
		 * selection, marks the tapped item, copies its text to selectedGrade and reruns the check.
		 */
		final void selectItem(GradeItemView view) {
			clearSelection();
			view.setSelected(true);
			AddClassScreenContentView.this.selectedGrade = view.getText().toString();
			AddClassScreenContentView.this.checkClassExists();
		}

		/**
		 * Lets the static buildLayout reach the outer view's context, since a static method has no
		 * enclosing instance.
		 */
		private AddClassScreenContentView getOuter() {
			return AddClassScreenContentView.this;
		}
	}

	/**
	 * One selectable grade chip. The selected state drives both the outlined background and the
	 * text color.
	 */
	class GradeItemView extends AppCompatTextView {
		private static final float textSize        = 14;
		private static final float verticalPadding = 11;
		private static final float horizontalPadding   = 36;
		private static final float cornerRadius        = 4;
		private static JoinPoint.StaticPart initComponentStaticPart = null;

		static {
			initJoinPoints();
		}

		/**
		 * The layout and padding are applied through the advice first; initTheme then adds the
		 * state-based background and text colors.
		 */
		public GradeItemView(Context context) throws Throwable {
			super(context);
			initComponent();
			initTheme();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("AddClassScreenContentView.java", GradeItemView.class);
			initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.group.AddClassScreenContentView$GradeItemView", "", "", "", "void"), 306);
		}

		private void initComponent() throws Throwable {
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new AddClassScreenContentView$GradeItemView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		}

		/**
		 * Builds rounded outlined backgrounds, gray when unselected and colorPrimary when
		 * selected, plus a matching text color list.
		 */
		private void initTheme() {
			StateListDrawable backgroundDrawable = new StateListDrawable();

			GradientDrawable defaultDrawable = new GradientDrawable();
			defaultDrawable.setCornerRadius(ScreenUtil.dp2px(AddClassScreenContentView.this.context, cornerRadius));
			// The stroke width is 2 raw pixels; only the corner radius is converted from dp.
			defaultDrawable.setStroke(2, ResourcesManager.instance().getColor(R.color.edge_line_color));

			GradientDrawable selectedDrawable = new GradientDrawable();
			selectedDrawable.setCornerRadius(ScreenUtil.dp2px(AddClassScreenContentView.this.context, cornerRadius));
			selectedDrawable.setStroke(2, getResources().getColor(R.color.colorPrimary));

			// The two entries match opposite selected states, so their order does not matter.
			backgroundDrawable.addState(new int[] {-android.R.attr.state_selected}, defaultDrawable);
			backgroundDrawable.addState(new int[] {android.R.attr.state_selected}, selectedDrawable);

			setBackgroundDrawable(backgroundDrawable);

			int[] colors = new int[] {
					ResourcesManager.instance().getColor(R.color.colorPrimary),
					ResourcesManager.instance().getColor(R.color.textColorPrimaryDark)
			};
			// ColorStateList returns the first entry that matches, so the more specific selected
			// entry must come before the plain enabled one.
			int[][] states = new int[][] {
					{android.R.attr.state_selected, android.R.attr.state_enabled}, {android.R.attr.state_enabled},
			};

			ColorStateList colorStateList = new ColorStateList(states, colors);
			setTextColor(colorStateList);
		}

		/**
		 * The LinearLayout params set here are later replaced by GradeSelectView.buildLayout. The
		 * padding and text size remain in effect.
		 */
		static final void applyLayout(GradeItemView view, JoinPoint point) {
			view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			view.setIncludeFontPadding(false);

			int verticalPaddingPx = ScreenUtil.dp2px(view.getOuter().context, verticalPadding);
			int horizontalPaddingPx = ScreenUtil.dp2px(view.getOuter().context, horizontalPadding);
			view.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getOuter().context, textSize));
		}

		private AddClassScreenContentView getOuter() {
			return AddClassScreenContentView.this;
		}
	}
}
