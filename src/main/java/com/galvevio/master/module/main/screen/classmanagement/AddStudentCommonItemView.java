/*
 * Builds a vertical form of three InputItemView rows, for phone, name and number, under a themed
 * divider, and keeps them in sync with an AddStudentBean. The constructor creates the rows through
 * the SafeAspectJ around advice, then styles, labels and wires them. The listener classes write
 * each edit back into the shared studentBean and fire editChangeListener. update loads a bean into
 * the rows and shows its phone and name error flags. update has to run before the user types,
 * because the watchers write into studentBean.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.service.net.bean.AddStudentBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddStudentCommonItemView extends LinearLayout {

	/**
	 * Height of the divider above the rows, in dp, converted to pixels by ScreenUtil.dp2px.
	 */
	private static final float DIVIDER_HEIGHT_DP = 10f;
	/**
	 * Created by the static initializer, so it exists before any constructor calls initComponent.
	 */
	private static JoinPoint.StaticPart initComponentPart = null;
	/**
	 * Package-private so that the listener classes can reach them. They are assigned only in
	 * buildViews.
	 */
	InputItemView phoneInput, nameInput, numberInput;

	/**
	 * The bean being edited. It is null until update runs, and the listeners write every edit into
	 * it.
	 */
	AddStudentBean studentBean;

	/**
	 * Optional; each text watcher checks it for null before calling editChange.
	 */
	AddStudentContentView.EditChangeListener editChangeListener;

	static {
		initJoinPoints();
	}

	public AddStudentCommonItemView(Context context) throws Throwable {
		super(context);

		// Must come first, because the three later steps dereference the rows that buildViews
		// creates.
		initComponent();
		setInputStyles();
		setLabels();
		bindListeners();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("AddStudentCommonItemView.java", AddStudentCommonItemView.class);
		initComponentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
						"com.galvevio.master.module.main.screen.classmanagement.AddStudentCommonItemView", "", "", "", "void"),
				39);
	}

	private View getTopDivideRect() {
		View view = new View(getContext());
		// Spans the full width, with a fixed pixel height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil
				.dp2px(getContext(), DIVIDER_HEIGHT_DP));

		view.setLayoutParams(params);
		view.setBackgroundColor(ResourcesManager.instance().getColor(
				R.color.theme_bg_color));

		return view;
	}

	public void setEditChangeListener(AddStudentContentView.EditChangeListener editChangeListener) {
		this.editChangeListener = editChangeListener;
	}

	public void update(AddStudentBean studentBean) throws Throwable {

		// Assigned before any setText, so the watchers fired by setText write into the new bean
		// rather than the previous one.
		this.studentBean = studentBean;

		// Each setText notifies that row's watcher, which writes the same text back into the bean
		// and calls editChangeListener. A listener set beforehand therefore hears three changes
		// per update.
		phoneInput.getEditText().setText(this.studentBean.getPhone());

		nameInput.getEditText().setText(this.studentBean.getName());

		numberInput.getEditText().setText(this.studentBean.getNumber());

		// Only phone and name carry error flags; the number row's look is not touched here.
		if(this.studentBean.isPhoneError()){
			phoneInput.setError();
		}else{
			phoneInput.setNormal();
		}

		if(this.studentBean.isNameError()){
			nameInput.setError();
		}else {
			nameInput.setNormal();
		}
	}

	// Runs buildViews through the SafeAspectJ around advice.
	private void initComponent() throws Throwable {
		// The join point has this view as both this and target, and no arguments.
		JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
		SafeAspectJ.aspectOf().aroundJoinPoint(new AddStudentCommonItemView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	private void setLabels(){

		// Each row gets a fixed label and a hint shown while its field is empty.
		phoneInput.setText("手机");
		phoneInput.getEditText().setHint("请输入手机号");

		nameInput.setText("姓名");
		nameInput.getEditText().setHint("请输入姓名");

		numberInput.setText("学号");
		numberInput.getEditText().setHint("请输入学号");
	}

	private void bindListeners() {
		// Phone and name each get a text watcher and a focus listener. Number gets only a watcher,
		// so focusing it clears no error.
		phoneInput.getEditText().addTextChangedListener(new AddStudentCommonItemView$1(this));
		phoneInput.getEditText().setOnFocusChangeListener(new AddStudentCommonItemView$2(this));

		//name
		nameInput.getEditText().addTextChangedListener(new AddStudentCommonItemView$3(this));
		nameInput.getEditText().setOnFocusChangeListener(new AddStudentCommonItemView$4(this));

		//number
		numberInput.getEditText().addTextChangedListener(new AddStudentCommonItemView$5(this));
	}

	private void setInputStyles() {
		// Phone and name share their styles; the number row differs in both input style and bottom
		// line style.
		phoneInput.setInputStyle(2);
		phoneInput.setBottomLineStyle(1);

		nameInput.setInputStyle(2);
		nameInput.setBottomLineStyle(1);

		numberInput.setInputStyle(1);
		numberInput.setBottomLineStyle(3);
	}

	/**
	 * Static so that the closure can call it with the instance. Each row gets its own
	 * LayoutParams, full width with wrapped height.
	 */
	static final void buildViews(AddStudentCommonItemView view, JoinPoint point) throws Throwable {
		view.setOrientation(LinearLayout.VERTICAL);

		view.phoneInput = new InputItemView(view.getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		view.phoneInput.setLayoutParams(params);
		// The input types choose the keyboard: a phone pad, plain text, and digits only.
		view.phoneInput.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);

		view.nameInput = new InputItemView(view.getContext());
		params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		view.nameInput.setLayoutParams(params);
		view.nameInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);

		view.numberInput = new InputItemView(view.getContext());
		params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		view.numberInput.setLayoutParams(params);
		view.numberInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

		// The order of addView sets the top-to-bottom order: divider, phone, name, number.
		view.addView(view.getTopDivideRect());
		view.addView(view.phoneInput);
		view.addView(view.nameInput);
		view.addView(view.numberInput);
	}

}
