/*
 * A vertical form with a name input and a confirm button below it. The constructor stores the
 * observer, builds the layout through SafeAspectJ's around advice, sets the hint and button text,
 * and then binds the click listener. initTexts and bindListener use fields that only buildLayout
 * creates, so the constructor order must stay as it is.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.widget.LinearLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.InputView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditNameScreenContentView extends LinearLayout{

	private static JoinPoint.StaticPart initComponentJoinPoint = null;
	/**
	 * Package-private so EditNameScreenContentView$1 can send the entered name to it.
	 */
	IObserver observer;
	/**
	 * Package-private so EditNameScreenContentView$1 can read the typed text.
	 */
	InputView inputView;
	private CommonButton confirmButton;

	static{
		initJoinPoints();
	}

	public EditNameScreenContentView(Context context, IObserver observer) throws Throwable{
		super(context);
		this.observer = observer;
		// Must run first, because initTexts and bindListener dereference inputView and
		// confirmButton.
		initComponent();
		initTexts();
		bindListener();
	}

	private static void initJoinPoints(){
		Factory factory = new Factory("EditNameScreenContentView.java", EditNameScreenContentView.class);
		initComponentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
				"com.galvevio.master.module.main.screen.person.EditNameScreenContentView", "", "", "", "void"), 34);
	}

	private void initTexts(){
		inputView.getEditText().setHint("请输入姓名");
		confirmButton.setText("确定");
	}

	/**
	 * Clears the field. EditNameScreen calls this after the screen is popped.
	 */
	public void reset(){
		inputView.getEditText().setText("");
	}

	private void bindListener(){
		confirmButton.setOnClickListener(new EditNameScreenContentView$1(this));
	}

	public void setName(String name){
		inputView.getEditText().setText(name);
	}


	private void initComponent() throws Throwable{
		// Runs buildLayout through the SafeAspectJ around advice
		JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, point};
		// There is no try block here, because the method declares throws Throwable. Failures
		// therefore reach the constructor, which declares it too.
		aspect.aroundJoinPoint(new EditNameScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}

	static final void buildLayout(EditNameScreenContentView view, JoinPoint joinPoint) throws Throwable{
		view.setOrientation(LinearLayout.VERTICAL);

		view.inputView = new InputView(view.getContext());
		// Copies the width and height that InputView set on itself, then adds a 10 dp top margin.
		LayoutParams inputLp = new LayoutParams(view.inputView.getLayoutParams());
		inputLp.topMargin = ResourcesManager.instance().dipToPx(10);
		view.inputView.setLayoutParams(inputLp);

		view.confirmButton = new CommonButton(view.getContext());
		LayoutParams btnLp = new LayoutParams(view.confirmButton.getLayoutParams());
		btnLp.topMargin = ResourcesManager.instance().dipToPx(50);
		// The chained assignment gives the button equal 50 dp side margins.
		btnLp.leftMargin = btnLp.rightMargin = ResourcesManager.instance().dipToPx(50);
		view.confirmButton.setLayoutParams(btnLp);

		// Adding order sets the vertical order: input first, then the button.
		view.addView(view.inputView);
		view.addView(view.confirmButton);
	}
}
