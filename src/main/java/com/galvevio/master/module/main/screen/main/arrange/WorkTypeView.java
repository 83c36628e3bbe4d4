/*
 * Compound view offering a choice between paper and online work through two radio buttons with
 * labels and hint texts, inflated from a layout into itself. Construction inflates and binds the
 * child views. reset returns to online selected with everything enabled; setPaperType selects a
 * button and, when locked, disables both buttons and enables only the chosen type's texts. The
 * button getters run through SafeAspectJ around advice, using static join-point descriptors built
 * at class load.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkTypeView extends ConstraintLayout {
    private static JoinPoint.StaticPart paperButtonPoint = null;
    private static JoinPoint.StaticPart onlineButtonPoint = null;

    private RadioButton paperRadioButton, onlineRadioButton;
    private TextView paperWorkText, onlineWorkText, workHintText, onlineHintText;
    private View contentView;
    private boolean paperType;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WorkTypeView.java", WorkTypeView.class);
        paperButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperRadioButton", "com.galvevio.master.module.main.screen.main.arrange.WorkTypeView", "", "", "", "android.widget.RadioButton"), 42);
        onlineButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnlineRadioButton", "com.galvevio.master.module.main.screen.main.arrange.WorkTypeView", "", "", "", "android.widget.RadioButton"), 46);
    }

    public WorkTypeView(Context context) {
        // Chains through to the three-argument constructor so inflation and binding happen in one
        // place.
        this(context, null);
    }

    public WorkTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this layout, and the view
        // returned is this layout itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.work_type_public_content_view_layout, this);
        // Binding must follow inflation. A lookup whose id is absent leaves that field null, and a
        // later reset or setPaperType would then throw.
        bindViews(contentView);
    }

    private void bindViews(View view) {
        onlineRadioButton = view.findViewById(R.id.cbox_online);
        paperRadioButton = view.findViewById(R.id.cbox_paper);
        paperWorkText = view.findViewById(R.id.tv_paper_work);
        onlineWorkText = view.findViewById(R.id.tv_online_work);
        workHintText = view.findViewById(R.id.tv_work_hint);
        onlineHintText = view.findViewById(R.id.tv_online_hint);
    }

    // 经 SafeAspectJ 的 around 通知取得按钮
    public RadioButton getOnlineRadioButton() throws Throwable {
        // A new join point is made on each call, wrapping the static descriptor with this view.
        JoinPoint point = Factory.makeJP(onlineButtonPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // The button from getOnlineRadioButtonBody comes back through the advice as an Object and
        // is cast here.
        return (RadioButton) aspect.aroundJoinPoint(new WorkTypeView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body run under the advice; returns the field set in bindViews.
     */
    static final RadioButton getOnlineRadioButtonBody(WorkTypeView view, JoinPoint point) {
        return view.onlineRadioButton;
    }

    public RadioButton getPaperRadioButton() throws Throwable {
        JoinPoint point = Factory.makeJP(paperButtonPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return (RadioButton) aspect.aroundJoinPoint(new WorkTypeView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final RadioButton getPaperRadioButtonBody(WorkTypeView view, JoinPoint point) {
        return view.paperRadioButton;
    }

    /**
     * Reads the button's live checked state, not the paperType field.
     */
    public boolean getPaperTypeState() {
        return paperRadioButton.isChecked();
    }

    /**
     * Restores the default: online selected and every control enabled, undoing any lock applied by
     * setPaperType.
     */
    public void reset() {
        paperRadioButton.setEnabled(true);
        onlineRadioButton.setEnabled(true);
        paperWorkText.setEnabled(true);
        onlineWorkText.setEnabled(true);
        workHintText.setEnabled(true);
        onlineHintText.setEnabled(true);
        paperRadioButton.setChecked(false);
        onlineRadioButton.setChecked(true);
        paperType = false;
    }

    public void setPaperType(int typeTag, boolean paperType) {
        this.paperType = paperType;
        // A typeTag of 1 selects paper; any other value selects online.
        if (typeTag == 1) {
            paperRadioButton.setChecked(true);
            onlineRadioButton.setChecked(false);
        } else {
            paperRadioButton.setChecked(false);
            onlineRadioButton.setChecked(true);
        }
        // When locked, neither button can change and only the chosen type's texts stay enabled;
        // for example, typeTag 2 enables the online texts and disables the paper ones, and a tag
        // other than 1 or 2 disables all four. When unlocked nothing is re-enabled here, so an
        // earlier lock stays until reset.
        if (paperType) {
            paperRadioButton.setEnabled(false);
            onlineRadioButton.setEnabled(false);
            paperWorkText.setEnabled(typeTag == 1);
            workHintText.setEnabled(typeTag == 1);
            onlineWorkText.setEnabled(typeTag == 2);
            onlineHintText.setEnabled(typeTag == 2);
        }
    }
}
