package com.sybelio.teacher.homework.normal.check.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.homework.normal.check.adapter.SmallQuestionScoreAdapter;
import com.sybelio.teacher.homework.normal.check.utils.TeacherHomeworkScoreUtils;

/**
 * Bottom dialog listing the sub-question scores of one question. Data comes only through the
 * setters, and it is read once in bindViews, so the setters must run before the dialog is created.
 */
public class SmallQuestionScoreDialog extends DialogFragment implements View.OnClickListener {

    private Context context;
    private Activity activity;
    private View rootView;
    private LayoutInflater layoutInflater;
    private Dialog dialog;
    private View contentView;
    private QuestionDataInfo questionData;

    private boolean showBottom;

    private TextView titleView, recheckView;
    private ImageView closeView;
    private RecyclerView questionList;

    private QuestionScoreCallBack callBack;

    public static SmallQuestionScoreDialog getInstance() {
        return new SmallQuestionScoreDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }


    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_homework_correct_score_bottom_complex_title);
        closeView = view.findViewById(R.id.iv_homework_correct_score_bottom_complex_close);
        recheckView = view.findViewById(R.id.tv_homework_correct_score_bottom_complex_recheck);
        questionList = view.findViewById(R.id.rcv_homework_correct_score_bottom_complex_question);
        View dividerView = view.findViewById(R.id.v_homework_correct_score_bottom_divider);


        // Four columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);

        questionList.setLayoutManager(layoutManager);

        // With no question data the title keeps its layout text and no adapter is set, so the list
        // stays empty.
        if (questionData != null) {
            titleView.setText("总得分（" + TeacherHomeworkScoreUtils.getShowScore(questionData.localize_score_get) + "）");

            SmallQuestionScoreAdapter adapter = new SmallQuestionScoreAdapter(questionData.sub_content_datas);
            questionList.setAdapter(adapter);
        }

        closeView.setOnClickListener(this);

        // INVISIBLE rather than GONE keeps the space of the divider and recheck button, so the
        // dialog height does not change with showBottom.
        if (showBottom) {
            dividerView.setVisibility(View.VISIBLE);
            recheckView.setVisibility(View.VISIBLE);
            recheckView.setOnClickListener(this);
        } else {
            dividerView.setVisibility(View.INVISIBLE);
            recheckView.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the context stored in onAttach, which runs before onCreateDialog.
        layoutInflater = LayoutInflater.from(context);

        dialog = new Dialog(context, R.style.middle_guide_dialogTransparent);

        // Inflated with no parent; width, height and position come from the window attributes set
        // below.
        contentView = layoutInflater.inflate(R.layout.teacher_layout_dialog_small_question_score_list, null);
        // The no-title feature must be requested before setContentView, or the request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置窗体为无标题
        dialog.setCanceledOnTouchOutside(true);

        // Together with setCanceledOnTouchOutside, this lets both back and an outside touch close
        // the dialog.
        setCancelable(true);

        dialog.setContentView(contentView);

        // Anchors the window to the bottom at full screen width, with the height following the
        // content.
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Runs last so the views exist in contentView; it uses whatever setData and setShowBottom
        // left in the fields.
        bindViews(contentView);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference so it is not held after the fragment is destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // For recheck, the dialog is dismissed before the callback runs. With no callback set,
        // recheck only closes.
        int id = view.getId();

        if (id == R.id.iv_homework_correct_score_bottom_complex_close) {
            dismiss();
        } else if (id == R.id.tv_homework_correct_score_bottom_complex_recheck) {
            dismiss();
            if (callBack != null) {
                callBack.onRecheckClick();
            }
        }
        // Reported for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface QuestionScoreCallBack {
        void onRecheckClick();
    }

    /**
     * Values set after the dialog is created are not shown, because bindViews does not run again.
     */
    public void setData(QuestionDataInfo questionData) {
        this.questionData = questionData;
    }

    public void setSelectCallBack(QuestionScoreCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Defaults to false, which hides the recheck button and divider.
     */
    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    /**
     * Called when the hidden state (as returned by {@link #isHidden()} of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Set a hint to the system about whether this fragment's UI is currently visible
     * to the user. This hint defaults to true and is persistent across fragment instance
     * state save and restore.
     * <p/>
     * <p>An app may set this to false to indicate that the fragment's UI is
     * scrolled out of visibility or is otherwise not directly visible to the user.
     * This may be used by the system to prioritize operations such as fragment lifecycle updates
     * or loader ordering behavior.</p>
     * <p/>
     * <p><strong>Note:</strong> This method may be called outside of the fragment lifecycle
     * and thus has no ordering guarantees with regard to fragment lifecycle method calls.</p>
     *
     * @param isVisibleToUser true if this fragment's UI is currently visible to the user (default),
     *                        false if it is not.
     */
    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
