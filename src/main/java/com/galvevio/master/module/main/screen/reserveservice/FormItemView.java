/*
 * Single form row with a label on the left and, depending on its Style, an edit field, plain text
 * or a tappable time on the right. The constructor builds the children through initComponent,
 * whose body runs under the SafeAspectJ aspect and dispatches to one per-style builder. Listeners
 * are attached only afterwards, and they check the fields those builders filled. For TIME_PICK, a
 * click opens a two-column hour and half-hour picker, and a confirm stores the result in value and
 * reports it with changeCode to an OnChangeListener.
 */
package com.galvevio.master.module.main.screen.reserveservice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.popupwindow.DoubleBottomSelectPopupWindow;
import com.galvevio.master.service.net.bean.TimeSelectBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FormItemView extends FrameLayout implements SszViewContract {
    /**
     * Selects the right-hand child: INPUT gets an EditText, TEXT a plain label, and TIME_PICK a
     * label with an arrow that opens the picker.
     */
    public static enum Style  {
        INPUT, TEXT, TIME_PICK;
    }

    public static final int KIND_INPUT = 0;
    public static final int KIND_TEXT = 1;
    public static final int KIND_TIME_PICK = 2;

    private static JoinPoint.StaticPart initComponentPoint;
    private static JoinPoint.StaticPart initInputStyleComponentPoint;
    private static JoinPoint.StaticPart initTextStyleComponentPoint;
    private static JoinPoint.StaticPart initTimePickStyleComponentPoint;

    /**
     * editText exists only for INPUT, and rightText only for TEXT and TIME_PICK, so their setters
     * check for null. leftText is made for every style.
     */
    private EditText editText;
    private TextView leftText;
    private TextView rightText;
    private Style style;

    /**
     * Selected time in hours, with .5 meaning half past; it starts at 20.0. FormItemView$2 reads
     * and writes it on confirm.
     */
    float value;
    /**
     * Passed to onChange with every value change. The constructor sets it to 1, and nothing in
     * this class changes it.
     */
    int changeCode;
    /**
     * No method in this class assigns it. While it is null, picker confirms leave value unchanged.
     */
    OnChangeListener changeListener;

    private static final String[] hourOptions;
    private static final String[] minuteOptions;
    private DoubleBottomSelectPopupWindow timePickerPopup;

    static {
        FormItemView.initJoinPoints();
        // Index i of hourOptions is hour i, and index i of minuteOptions is i half-hours past the
        // hour. This is what lets getHour and getMinute turn value directly into picker indices.
        hourOptions = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
        minuteOptions = new String[]{"00", "30"};
    }

    public interface OnChangeListener {
        void onChange(int changeCode, float value);
    }

    public FormItemView(Context context, Style style) {
        super(context);
        this.value = 20.0f;
        this.changeCode = 1;
        // style is assigned before initComponent because initLeftComponent switches on it.
        // initListener runs last because it reads rightText, which the builders fill.
        this.style = style;
        this.initComponent();
        this.initTheme();
        this.initListener();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FormItemView.java", FormItemView.class);
        FormItemView.initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.reserveservice.FormItemView", "", "", "", "void"), 66);
        FormItemView.initInputStyleComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initInputStyleComponent", "com.galvevio.master.module.main.screen.reserveservice.FormItemView", "", "", "", "void"), 115);
        FormItemView.initTextStyleComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTextStyleComponent", "com.galvevio.master.module.main.screen.reserveservice.FormItemView", "", "", "", "void"), 129);
        FormItemView.initTimePickStyleComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTimePickStyleComponent", "com.galvevio.master.module.main.screen.reserveservice.FormItemView", "", "", "", "void"), 134);
    }

    @Override  // com.galvevio.base.contract.SszViewContract
    public void initLanguage() {

    }

    @Override  // com.galvevio.base.contract.SszViewContract
    public void initListener() {
        // Only TIME_PICK rows get a click listener. INPUT rows have no rightText, and TEXT rows
        // stay passive.
        if(this.rightText != null && this.style == Style.TIME_PICK) {
            this.rightText.setOnClickListener(new FormItemView$1(this));
        }
    }

    /**
     * Builds the popup on the first click and reuses it afterwards, so the start indices are taken
     * from value only when it is first built.
     */
    final void showTimePicker() throws Throwable {
        if(this.timePickerPopup == null) {
            this.timePickerPopup = new DoubleBottomSelectPopupWindow<>(this.getContext());
            this.timePickerPopup.setLeftList(this.getHourList());
            this.timePickerPopup.setRightList(this.getMinuteList());
            this.timePickerPopup.setOnConfirmListener(new FormItemView$2(this));
            // With the default value 20.0, getHour gives 20 and getMinute gives 0, so the picker
            // opens on "20" and "00".
            this.timePickerPopup.setLeftIndex(this.getHour());
            this.timePickerPopup.setRightIndex(this.getMinute());
        }

        this.timePickerPopup.show(this);
    }

    @Override  // com.galvevio.base.contract.SszViewContract
    public void initTheme() {
    }

    /**
     * Shared by TEXT and TIME_PICK: a grey 16dp label placed right and vertically centred, 22.5dp
     * from the right edge.
     */
    private TextView getDefaultRightText() {
        TextView text = new TextView(this.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float)ResourcesManager.instance().dipToPx(16f)));
        text.setTextColor(Color.parseColor("#CECECE"));
        text.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        lp.rightMargin = ResourcesManager.instance().dipToPx(22.5f);
        text.setLayoutParams(lp);
        return text;
    }

    private int getHour() {
        // The cast drops the fraction, so 8.5 gives hour 8.
        return ((int)this.value);
    }

    /**
     * Returns a new list on every call, holding one TimeSelectBean per hour string in index order.
     */
    private List<TimeSelectBean> getHourList() {
        List<TimeSelectBean> list = new ArrayList<>();
        String[] hours = FormItemView.hourOptions;
        for(int index = 0; index < hours.length; ++index) {
            list.add(new TimeSelectBean(hours[index]));
        }

        return list;
    }

    // 0 for a whole hour, 1 for half past
    private int getMinute() {
        // Subtracts the hour to keep the fraction, then rounds it: 8.5 gives round(0.5) = 1, and
        // 8.0 gives 0.
        return Math.round(this.value - this.getHour());
    }

    private List<TimeSelectBean> getMinuteList() {
        List<TimeSelectBean> list = new ArrayList<>();
        String[] minutes = FormItemView.minuteOptions;
        for(int index = 0; index < minutes.length; ++index) {
            list.add(new TimeSelectBean(minutes[index]));
        }

        return list;
    }

    @Override  // com.galvevio.base.contract.SszViewContract
    public void initComponent() {
        // The body runs through the SafeAspectJ around-advice
        try {
            JoinPoint joinPoint = Factory.makeJP(FormItemView.initComponentPoint, this, this);
            // The closure carries this and the join point, and when the aspect proceeds it runs
            // initLeftComponent. Any throwable leaves through rethrow unchanged, so the
            // constructor needs no throws clause.
            SafeAspectJ.aspectOf().aroundJoinPoint(new FormItemView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These setters return this for chaining and do nothing when the target child was not built
     * for this row's style.
     */
    public FormItemView setEditTextHint(String editTextHint) {
        if(this.editText != null) {
            this.editText.setHint(editTextHint);
        }
        return this;
    }

    public FormItemView setInputType(int inputType) {
        if(this.editText != null) {
            this.editText.setInputType(inputType);
        }
        return this;
    }

    /**
     * No null check here: leftText is created by initComponent in the constructor for every style.
     */
    public FormItemView setLeftText(String leftText) {
        this.leftText.setText(leftText);
        return this;
    }

    public FormItemView setRightText(String rightText) {
        if(this.rightText != null) {
            this.rightText.setText(rightText);
        }
        return this;
    }

    public FormItemView setRightTextColor(int color) {
        if(this.rightText != null) {
            this.rightText.setTextColor(color);
        }
        return this;
    }

    /**
     * Each of these three per-style builders wraps its body in its own join point and closure, so
     * the advice runs again, nested inside initComponent's advice.
     */
    private void initInputStyleComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(FormItemView.initInputStyleComponentPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new FormItemView$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    private void initTextStyleComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(FormItemView.initTextStyleComponentPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new FormItemView$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    private void initTimePickStyleComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(FormItemView.initTimePickStyleComponentPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new FormItemView$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds the INPUT child: an EditText aligned right and vertically centred, 22.5dp from the
     * right edge, with 16dp text and theme colours for the text and hint.
     */
    static final void initInputComponent(FormItemView view, JoinPoint joinPoint) {
        view.editText = new EditText(view.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        lp.rightMargin = ResourcesManager.instance().dipToPx(22.5f);
        view.editText.setLayoutParams(lp);
        view.editText.setHintTextColor(ResourcesManager.instance().getColor(R.color.common_edit_hint_text_color));
        view.editText.setTextColor(ResourcesManager.instance().getColor(R.color.common_edit_text_color));
        view.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float)ResourcesManager.instance().dipToPx(16f)));
        // A null background removes the EditText's default underline.
        view.editText.setBackgroundDrawable(null);
        view.addView(view.editText);
    }

    static final void initTextRightComponent(FormItemView view, JoinPoint joinPoint) {
        view.rightText = view.getDefaultRightText();
        view.addView(view.rightText);
    }

    /**
     * Like the TEXT child, but with the right-arrow drawable after the text, 3dp apart. This is
     * the label that initListener gives the click listener.
     */
    static final void initTimePickRightComponent(FormItemView view, JoinPoint joinPoint) {
        view.rightText = view.getDefaultRightText();
        Drawable arrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
        view.rightText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(3f));
        view.rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        view.addView(view.rightText);
    }

    /**
     * Body of initComponent. It makes the left label, then the style's right child, and adds the
     * label last, so the label is drawn above the right child wherever they overlap.
     */
    static final void initLeftComponent(FormItemView view, JoinPoint joinPoint) throws Throwable {
        view.leftText = new TextView(view.getContext());
        view.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float)ResourcesManager.instance().dipToPx(16f)));
        view.leftText.setTextColor(Color.parseColor("#878787"));
        view.leftText.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = ResourcesManager.instance().dipToPx(15f);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        view.leftText.setLayoutParams(lp);
        // A null Style passed to the constructor fails here with a NullPointerException, as any
        // switch on a null enum does.
        switch(view.style) {
            case INPUT:
                view.initInputStyleComponent();
                break;
            case TEXT:
                view.initTextStyleComponent();
                break;
            case TIME_PICK:
                view.initTimePickStyleComponent();
                break;
            default:
                break;
        }
        view.addView(view.leftText);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
