/*
 * Bottom popup for picking a date and time on a wheel. initView inflates the layout, wires its
 * buttons to this window and calls onViewsBound, which adds the wheel to the container and seeds
 * it from selectedTime or from one hour after now. setTime can move the wheel later. Setting a
 * listener, confirming and cancelling each run through the SafeAspectJ aspect via a closure. On
 * confirm, dispatchConfirm reads the wheel's text, parses it to epoch milliseconds and passes that
 * value to the listener.
 */
package com.galvevio.master.module.main.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.master.module.main.popupwindow.wheelview.DateUtils;
import com.galvevio.master.module.main.popupwindow.wheelview.ScreenInfo;
import com.galvevio.master.module.main.popupwindow.wheelview.WheelWeekMain;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 时间选择器
 */

public class ThreeBottomSelectPopupWindow extends AbstractBottomSelectPopupWindow {

    /**
     * Created in onViewsBound; setTime and dispatchConfirm read it, so both need the views bound
     * first.
     */
    private WheelWeekMain wv_week;
    /**
     * Set only through applyListener, which ignores null; dispatchConfirm does nothing while it is
     * null.
     */
    private OnConfirmListener confirmListener;
    private LayoutInflater mInflater;

    public interface OnConfirmListener {
        void onConfirm(long time);
    }

    /**
     * Zero means no time has been chosen yet; onViewsBound then replaces it with one hour from
     * now.
     */
    private long selectedTime;

    public ThreeBottomSelectPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.time_picker_bottom_popup_window, null);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        rootView.findViewById(R.id.btn_out).setOnClickListener(this);
        rootView.findViewById(R.id.year).setOnClickListener(this);
        yearText = (TextView) rootView.findViewById(R.id.year);
        selectViewContainer = (LinearLayout) rootView.findViewById(R.id.select_view_container);

        // Runs after context and selectViewContainer are set, because it inflates with the context
        // and adds the wheel into the container.
        onViewsBound();

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
    }

    private static final JoinPoint.StaticPart setListenerPoint;

    public void setOnConfirmListener(OnConfirmListener listener) {
        try {
            JoinPoint point = Factory.makeJP(setListenerPoint, this, this, listener);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, listener, point};
            // 通过切面执行 applyListener
            aspect.aroundJoinPoint(new ThreeBottomSelectPopupWindow$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final JoinPoint.StaticPart confirmPoint;

    /**
     * Moves the wheel to the given epoch milliseconds in the default time zone. selectedTime is
     * left unchanged, and confirming reads the wheel rather than the field.
     */
    public void setTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int yearInt = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2, and that value goes to the wheel as it
        // is.
        int monthInt = calendar.get(Calendar.MONTH);
        int dayInt = calendar.get(Calendar.DAY_OF_MONTH);
        int hourInt = calendar.get(Calendar.HOUR_OF_DAY);
        int minuteInt = calendar.get(Calendar.MINUTE);
        wv_week.initDateTimePicker(yearInt, monthInt, dayInt, hourInt, minuteInt);
    }

    @Override
    protected void onViewsBound() {
        mInflater = LayoutInflater.from(context);
        if (mInflater != null) {


            final View timepickerview = mInflater.inflate(R.layout.show_week_popup_window,
                    null);
            wv_week = new WheelWeekMain(timepickerview, true);
            // context must be an Activity here, or this cast throws ClassCastException.
            ScreenInfo screenInfo = new ScreenInfo((Activity) context);
            wv_week.itemSize = screenInfo.getHeight();

            DateUtils.currentMonth().toString();
            // An unset time defaults to now plus 3,600,000 ms, which is one hour.
            if (selectedTime == 0) {
                selectedTime = System.currentTimeMillis() + (60 * 60 * 1000);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(selectedTime));
            int yearInt = calendar.get(Calendar.YEAR);
            int monthInt = calendar.get(Calendar.MONTH);
            int dayInt = calendar.get(Calendar.DAY_OF_MONTH);
            int hourInt = calendar.get(Calendar.HOUR_OF_DAY);
            int minuteInt = calendar.get(Calendar.MINUTE);
            wv_week.initDateTimePicker(yearInt, monthInt, dayInt, hourInt, minuteInt); // 初始化为选中时间
            timepickerview.setOnClickListener(new ThreeBottomSelectPopupWindow$1(this));
            selectViewContainer.addView(timepickerview);
        }

    }

    @Override
    protected void onConfirm() {
        try {
            JoinPoint point = Factory.makeJP(confirmPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // 通过切面执行 dispatchConfirm
            aspect.aroundJoinPoint(new ThreeBottomSelectPopupWindow$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private static final JoinPoint.StaticPart cancelPoint;

    @Override
    protected void onCancel() {
        try {
            JoinPoint point = Factory.makeJP(cancelPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // 通过切面执行 afterCancel
            aspect.aroundJoinPoint(new ThreeBottomSelectPopupWindow$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null is ignored, so a listener set earlier stays in place; the join point is not used.
     */
    static final void applyListener(ThreeBottomSelectPopupWindow window, ThreeBottomSelectPopupWindow.OnConfirmListener listener, JoinPoint point) {
        if (listener != null) {
            window.confirmListener = listener;
        }
    }

    /**
     * Nothing happens without a listener. Otherwise the wheel text is stripped of its weekday part
     * and parsed as yyyy-MM-dd HH:mm in the default time zone. The resulting milliseconds go to
     * the listener.
     */
    static final void dispatchConfirm(ThreeBottomSelectPopupWindow window, JoinPoint point) {
        if (window.confirmListener != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long selectedTime = 0;
            try {
                String dataString = window.wv_week.getTime().toString();
                // 去掉星期部分再解析
                if(dataString.contains("周")){
                    int index = dataString.indexOf("周");
                    String regex1 = dataString.substring(0,index);
                    String regex2 = dataString.substring(index + 2);
                    dataString = regex1 + regex2;
                }

                // The format must match the remaining text from its start; a mismatch throws
                // ParseException.
                Date date2 = formatter.parse(dataString);

                selectedTime = date2.getTime();

            } catch (ParseException e) {
                // On a parse failure selectedTime stays 0, and the listener below is still called
                // with 0.
                e.printStackTrace();
            }
            window.confirmListener.onConfirm(selectedTime);
        }
    }

    static final void afterCancel(ThreeBottomSelectPopupWindow window, JoinPoint point) {
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original Throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Builds the three static parts once, when the class loads. Each names its method,
        // declaring class, parameters and void return, and is shared by every join point made for
        // that method.
        Factory factory = new Factory("ThreeBottomSelectPopupWindow.java", ThreeBottomSelectPopupWindow.class);
        setListenerPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOnConfirmListener", "com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow", "com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow$OnConfirmListener", "listener", "", "void"), 95);
        confirmPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onConfirm", "com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow", "", "", "", "void"), 113);
        cancelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCancel", "com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow", "", "", "", "void"), 134);
    }

}
