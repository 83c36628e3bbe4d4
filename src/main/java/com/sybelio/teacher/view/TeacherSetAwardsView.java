/*
 * A numeric stepper row for setting an award count, built from an inflated layout with a title, a
 * student count, an edit field and add/minus buttons. The buttons never change the number
 * themselves. They only pass a signed step of STEP_VALUE to the listener's setAwards. Text changes
 * in the field go through a TextWatcher. It turns empty text into 0, clamps the value to
 * minNumber..maxNumber where those are set, reports the result through currentAwardNumber, strips
 * leading zeros and moves the cursor to the end.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherSetAwardsView extends RelativeLayout implements View.OnClickListener {

    /**
     * Sentinel that switches a bound off, so -1 itself can never be used as a real minimum or
     * maximum.
     */
    public static final int NO_LIMIT = -1;

    public static final int STEP_VALUE = 1;

    public interface TeacherHomeworkAwardsListener {
        // 当前奖励个数
        public void currentAwardNumber(int number);

        /**
         * Receives the inflated root, which is this view itself, and +STEP_VALUE for add or
         * -STEP_VALUE for minus; no bounds are checked on this path.
         */
        public void setAwards(View view, int addValue);
    }

    private Context context;
    private View rootView;

    private TextView awardsTitleView;
    private TextView studentNumView;
    private EditText numberEdit;
    private ImageButton addButton;
    private ImageButton minusButton;
    private View bottomLine;
    private View topLine;

    private TeacherHomeworkAwardsListener awardsListener;

    /**
     * Both bounds start at NO_LIMIT, so no clamping happens until setMIN_NUMBER or setMAX_NUMBER
     * is called.
     */
    private int maxNumber = NO_LIMIT;
    private int minNumber = NO_LIMIT;

    public TeacherSetAwardsView(Context context) {
        this(context, null);
    }

    public TeacherSetAwardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With attachToRoot true, inflate returns this view as its root, so rootView and this are
        // the same object.
        rootView = LayoutInflater.from(context).inflate(R.layout.teacher_layout_item_set_awards, this, true);
        initViews();
    }

    private void initViews() {
        awardsTitleView = (TextView) rootView.findViewById(R.id.teacher_right_percent_text);
        studentNumView = (TextView) rootView.findViewById(R.id.teacher_homework_awards_student_number);
        numberEdit = (EditText) rootView.findViewById(R.id.teacher_awards_number);
        addButton = (ImageButton) rootView.findViewById(R.id.teacher_awards_add);
        minusButton = (ImageButton) rootView.findViewById(R.id.teacher_awards_minus);
        bottomLine = rootView.findViewById(R.id.teacher_set_awards_bottom_line);
        topLine = rootView.findViewById(R.id.teacher_beans_line);
        addButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);

        numberEdit.addTextChangedListener(new TextWatcher() { // 对编辑框监听

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty text counts as 0; any other text is parsed as a decimal int.
                        int number = 0;
                        if (Utils.isStringEmpty(editable.toString())) {
                            number = 0;
                        } else {
                            number = Integer.valueOf(editable.toString());
                        }
                        // Example: with min 1, clearing the field gives 0, and the text is
                        // rewritten to "1". That setText runs this watcher again, so the listener
                        // can receive the same clamped value twice, once from the nested pass and
                        // once here.
                        if (minNumber != TeacherSetAwardsView.NO_LIMIT && number < minNumber) {
                            number = minNumber;
                            numberEdit.setText(String.valueOf(number));
                        }
                        // Example: with max 30, typing "45" rewrites the field to "30" and reports
                        // 30.
                        if (maxNumber != TeacherSetAwardsView.NO_LIMIT && number > maxNumber) {
                            number = maxNumber;
                            numberEdit.setText(String.valueOf(number));
                        }
                        if (awardsListener != null) {
                            awardsListener.currentAwardNumber(number);
                        }
                        // A multi-character text starting with '0', such as "05", is rewritten to
                        // "5"; a lone "0" is kept. The cursor is then set to the length of the
                        // normalized number so it sits at the end.
                        if (editable != null && editable.length() > 0) {
                            if (editable.length() > 1 && editable.charAt(0) == '0') {
                                numberEdit.setText(String.valueOf(number));
                            }
                            String tempInputString = String.valueOf(number);
                            numberEdit.setSelection(tempInputString.length());

                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the add and minus ids carry action; any other id is only tracked.
        switch (v.getId()) {
            case R.id.teacher_awards_add:
                if (awardsListener != null) {
                    awardsListener.setAwards(rootView, TeacherSetAwardsView.STEP_VALUE);
                }
                break;
            case R.id.teacher_awards_minus:
                if (awardsListener != null) {
                    awardsListener.setAwards(rootView, -TeacherSetAwardsView.STEP_VALUE);
                }
                break;
            default:
                break;
        }
        // The click is recorded for analytics after dispatch, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The new bound is applied on the next text change only; the text already shown is not checked
     * again.
     */
    public void setMIN_NUMBER(int MIN_NUMBER) {
        minNumber = MIN_NUMBER;
    }

    public void setMAX_NUMBER(int MAX_NUMBER) {
        maxNumber = MAX_NUMBER;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setTopLineVisible(int visible) {
        topLine.setVisibility(visible);
    }

    public void setmBottomLineVisible(int visible) {
        bottomLine.setVisibility(visible);
    }

    public void setStudentNum(int number) {
        studentNumView.setText(String.format(context.getString(R.string.teacher_student_number), number));
    }

    /**
     * A positive threshold fills the two-value format with score and then threshold; zero or
     * negative uses the low-band format with the score alone.
     */
    public void setLevelTextInfo(int threshold, int score) {
        if (threshold > 0) {
            awardsTitleView.setText(String.format(context.getString(R.string.teacher_homework_band_score), score,
                    threshold));
        } else {
            awardsTitleView.setText(String.format(context.getString(R.string.teacher_homework_band_score_low), score));
        }
    }

    /**
     * Writing the text goes through the TextWatcher, so the value is clamped and reported to
     * currentAwardNumber as if it were typed.
     */
    public void setAwardsTextInfo(int number) {
        numberEdit.setText(String.valueOf(number));
    }

    public void setAwardsTitleText(String msg) {
        awardsTitleView.setText(msg);
    }

    public void setAddEnable(boolean enable) {
        addButton.setEnabled(enable);
    }

    public void setMinusEnable(boolean enable) {
        minusButton.setEnabled(enable);
    }

    public void setAwardsTextInfoColor(int color) {
        numberEdit.setTextColor(color);
    }

    /**
     * Hides the keyboard using the field's window token. Any exception from the input-method
     * service is swallowed, so the call just has no effect.
     */
    public void dismissSoftBoard(){
        if (numberEdit != null) {
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
            } catch (Exception e) {
            }
        }
    }

    public void setAwardsListener(TeacherHomeworkAwardsListener awardsListener) {
        this.awardsListener = awardsListener;
    }

    /**
     * Disabling also clears the input type and key listener. Enabling again restores only the
     * enabled and focusable flags and leaves the input type and key listener as they are.
     */
    public void setEditAwardEnable(boolean enable) {
        if (numberEdit != null) {
            numberEdit.setEnabled(enable);
            numberEdit.setFocusable(enable);

            if (!enable) {
                numberEdit.setInputType(InputType.TYPE_NULL);
                numberEdit.setKeyListener(null);

            }
        }
    }

    public TeacherHomeworkAwardsListener getAwardsListener() {
        return awardsListener;
    }
}
