/*
 * Builds a non-cancelable tip dialog whose body holds title, subtitle, hint and submit text views,
 * with a submit button and a visible close button. extendContentView and setButtonText each pass
 * their real body, inflateContentView and setSubmitText, through SafeAspectJ's around advice. The
 * constructor sets the title, icon and default button text, then wires the two listeners: $1
 * navigates and reports, and $2 closes and notifies the observer. setData can later replace texts,
 * the jump URI and the banner from a MakeTestResultBean.
 */
package com.galvevio.master.module.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.MakeTestResultBean;
import com.galvevio.teacher.R;
import com.sybelio.library.imageloader.ImageLoader;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArrangeTestSuccessNewDialog extends NewTipDialog {
    /**
     * Both static parts are set by the static initializer. Each one describes a single advised
     * method.
     */
    private static JoinPoint.StaticPart extendContentViewJoinPoint;
    private static JoinPoint.StaticPart setButtonTextJoinPoint;
    private TextView titleView2;
    private TextView subtitleView;
    private TextView hintView;
    /**
     * Package-private so the submit listener can read its label. It is set only by
     * inflateContentView.
     */
    TextView submitView;
    /**
     * Null until setData finds a button. The submit listener treats null or empty as "use the
     * default route".
     */
    String jumpUri;

    private static void initJoinPoints() {
        Factory factory = new Factory("ArrangeTestSuccessNewDialog.java", ArrangeTestSuccessNewDialog.class);
        extendContentViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "extendContentView", "com.galvevio.master.module.main.dialog.ArrangeTestSuccessNewDialog", "", "", "", "android.view.View"), 47);
        setButtonTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButtonText", "com.galvevio.master.module.main.dialog.ArrangeTestSuccessNewDialog", "java.lang.String", "text", "", "void"), 56);
    }

    public ArrangeTestSuccessNewDialog(Context context, IObserver iObserver) {
        super(context, iObserver);
        // Android's setCancelable(false) stops the back key and outside touches from dismissing
        // the dialog, so the buttons are the way out.
        setCancelable(false);
        setTitle("发布成功");
        setIcon(ResourcesManager.instance().getDrawable(R.drawable.test_arrang_success));
        // Both this call and initComponent dereference submitView. They therefore need
        // inflateContentView to have run before this point, or they fail with a
        // NullPointerException.
        setButtonText("预发布作业");
        initComponent();
    }

    // Woven by AspectJ: the body runs through SafeAspectJ's around advice.
    @Override
    public View extendContentView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(extendContentViewJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice's Object result is cast back to the View that inflateContentView built.
            return (View) aspect.aroundJoinPoint(new ArrangeTestSuccessNewDialog$InflateContentViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Has the same around-advice wrapping as extendContentView. The body runs in setSubmitText.
     */
    public void setButtonText(String str) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setButtonTextJoinPoint, this, this, str);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, str, joinPoint};
            aspect.aroundJoinPoint(new ArrangeTestSuccessNewDialog$SetSubmitTextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each level is null-checked, so partial data updates only what is present. For example, with
     * tips present, button null and title empty, only titleView2 and subtitleView change, and the
     * hint, submit text, jumpUri and title keep their earlier values.
     */
    public void setData(MakeTestResultBean makeTestResultBean) {
        if (makeTestResultBean != null) {
            MakeTestResultBean.TipsInfo tipsInfo = makeTestResultBean.addonTips;
            if (tipsInfo != null) {
                MakeTestResultBean.Button button = tipsInfo.button;
                if (button != null) {
                    this.hintView.setText(button.subtitle);
                    this.submitView.setText(button.title);
                    this.jumpUri = button.uri;
                }
                // titleView2 takes tipsInfo.subtitle and subtitleView takes tipsInfo.subtitle2, so
                // the text fields shift by one against the view names.
                this.titleView2.setText(tipsInfo.subtitle);
                this.subtitleView.setText(tipsInfo.subtitle2);
                // An empty or null title keeps the one set in the constructor.
                if (!TextUtils.isEmpty(tipsInfo.title)) {
                    setTitle(tipsInfo.title);
                }
                if (!TextUtils.isEmpty(tipsInfo.banner)) {
                    // The banner URL replaces the icon in the inherited iconView.
                    ImageLoader.with(getContext()).url(tipsInfo.banner).into(this.iconView);
                }
            }
        }
    }

    private void initComponent() {
        this.submitView.setOnClickListener(new ArrangeTestSuccessNewDialog$1(this));
        // The close button is shown explicitly here, and its listener dismisses the dialog and
        // notifies the observer.
        this.closeButton.setVisibility(View.VISIBLE);
        this.closeButton.setOnClickListener(new ArrangeTestSuccessNewDialog$2(this));
    }

    /**
     * The join point is received but not read.
     */
    static final void setSubmitText(ArrangeTestSuccessNewDialog arrangeTestSuccessNewDialog, String str, JoinPoint joinPoint) {
        arrangeTestSuccessNewDialog.submitView.setText(str);
    }

    static {
        initJoinPoints();
    }

    static final View inflateContentView(ArrangeTestSuccessNewDialog arrangeTestSuccessNewDialog, JoinPoint joinPoint) {
        // Inflates with a null parent. The four lookups below are the only place these view fields
        // are assigned.
        View inflate = View.inflate(arrangeTestSuccessNewDialog.getContext(), R.layout.layout_arrange_test_success_new_dialog, null);
        arrangeTestSuccessNewDialog.titleView2 = (TextView) inflate.findViewById(R.id.tv_title);
        arrangeTestSuccessNewDialog.subtitleView = (TextView) inflate.findViewById(R.id.tv_subtitle);
        arrangeTestSuccessNewDialog.hintView = (TextView) inflate.findViewById(R.id.tv_hint);
        arrangeTestSuccessNewDialog.submitView = (TextView) inflate.findViewById(R.id.tv_submit);
        return inflate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
