/*
 * Builds the content of the phone screen: one EditView inside a FrameLayout, given fixed texts and
 * wired so that the confirm button sends the typed number to the observer. The constructor must
 * call initComponent, bindTexts and bindListeners in that order, because the last two use the
 * editView that addEditView creates through the SafeAspectJ advice. reset empties the input so the
 * field shows blank again.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditPhoneScreenContentView extends FrameLayout {

    private static JoinPoint.StaticPart initComponentPoint = null;

    /**
     * Receives the message sent by EditPhoneScreenContentView$1.submitPhone, and is set before
     * initComponent runs.
     */
    IObserver observer;

    /**
     * Null until addEditView runs. It is package-private so the click listener can read the input.
     */
    EditView editView;

    static {
        // Comes after the static field declaration, so the null initializer on initComponentPoint
        // has already run when initJoinPoints assigns it.
        initJoinPoints();
    }

    public EditPhoneScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        initComponent();
        bindTexts();
        bindListeners();
    }

    static private void initJoinPoints() {
        Factory factory = new Factory("EditPhoneScreenContentView.java", EditPhoneScreenContentView.class);

        initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.person.EditPhoneScreenContentView", "", "", "", "void"), 33);
    }

    // Runs addEditView through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] os = {this, point};
        aspect.aroundJoinPoint(new EditPhoneScreenContentView$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void addEditView(EditPhoneScreenContentView contentView, JoinPoint joinPoint) throws Throwable {
        contentView.editView = new EditView(contentView.getContext());
        contentView.addView(contentView.editView);
    }


    private void bindTexts() throws Throwable {
        // Goes through getDescriptionText, so each call here runs the SafeAspectJ advice again.
        editView.getDescriptionText().setText("为了您的账号安全，请先输入您的旧手机号");
        editView.getDescriptionText().setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        editView.getInput().getEditText().setHint("请输入旧手机号");
        // TYPE_CLASS_PHONE asks for a phone-number keyboard for this field.
        editView.getInput().getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        // INVISIBLE keeps the error text hidden but still laid out, so showing it later does not
        // shift the button.
        editView.getErrorText().setVisibility(View.INVISIBLE);
        editView.getErrorText().setText("＊手机号错误");
        editView.getErrorText().setTextColor(Color.parseColor("#FF8A8A"));
        // Replaces the default label that buildLayout gives the button.
        editView.getConfirmButton().setText("下一步");
    }

    private void bindListeners() throws Throwable {
        // A new listener that holds this view, so its clicks reach this view's editView and
        // observer.
        editView.getConfirmButton().setOnClickListener(new EditPhoneScreenContentView$1(this));
    }

    public void reset() {
        // Clears only the input text and leaves the error text's visibility as it is.
        editView.getInput().getEditText().setText("");
    }

}
