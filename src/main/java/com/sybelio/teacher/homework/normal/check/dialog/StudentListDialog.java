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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.StudentQuestionDataInfo;
import com.sybelio.teacher.homework.normal.check.adapter.StudentAdapter;

import java.util.ArrayList;

/**
 * Bottom dialog with a grid of students to switch to. setData must run before the dialog is
 * created.
 */
public class StudentListDialog extends DialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private LayoutInflater layoutInflater;
    private Dialog dialog;
    private View contentView;
    private ArrayList<StudentQuestionDataInfo> students;
    private int selectedPosition, currentPosition;

    private StudentListCallBack callBack;
    private RecyclerView studentList;
    private ImageView closeView;
    private TextView titleView;
    private Activity activity;

    public static StudentListDialog getInstance() {
        return new StudentListDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after a rotation or a process restore, the dialog has no students and no
        // callback, so it closes instead of being built.
        if (students == null) {
            dismiss();
        }
    }


    private void bindViews(View view) {
        closeView = view.findViewById(R.id.iv_dialog_student_list_close);
        titleView = view.findViewById(R.id.tv_dialog_student_list_title);
        studentList = view.findViewById(R.id.rv_dialog_student);

        closeView.setOnClickListener(this);
        // students must be non-null by now, or size() throws NullPointerException. An empty list
        // shows a count of 0 and an empty grid.
        titleView.setText("切换学生（" + students.size() + "）");

        // Three columns, scrolling vertically. The activity is used as context, so onAttach must
        // have run.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);

        studentList.setLayoutManager(layoutManager);
        // Both positions are passed to the adapter as given. This class does not check them
        // against the list size.
        StudentAdapter adapter = new StudentAdapter(students, selectedPosition);
        adapter.setCurrentPos(currentPosition);
        adapter.setOnItemClickListener(this);

        studentList.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        layoutInflater = LayoutInflater.from(context);

        // Uses the context stored in onAttach, which runs before onCreateDialog.
        dialog = new Dialog(context, R.style.middle_guide_dialogTransparent);

        contentView = layoutInflater.inflate(R.layout.teacher_layout_dialog_student_list, null);
        // The no-title feature must be requested before setContentView, or the request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置窗体为无标题
        dialog.setCanceledOnTouchOutside(true);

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

        // Runs last so the views exist; it reads the fields set by setData.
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
        int id = view.getId();

        // Only the close button is handled here. Item taps go through onItemClick.
        if (id == R.id.iv_dialog_student_list_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped item from the adapter data, and the position passed on is the adapter
        // position.
        Object o = adapter.getData().get(position);
        // With no callback set, a tap does nothing and the dialog stays open. Otherwise the
        // callback runs first, then the dialog closes.
        if (o instanceof StudentQuestionDataInfo && callBack != null) {
            callBack.onStudentSelect((StudentQuestionDataInfo) o, position);
            dismiss();
        }
        
    }

    /**
     * Read once in bindViews. Calling this after the dialog is created does not update the grid.
     */
    public void setData(ArrayList<StudentQuestionDataInfo> students, int selectedPosition, int currentPosition) {
        this.students = students;
        this.selectedPosition = selectedPosition;
        this.currentPosition = currentPosition;
    }

    public interface StudentListCallBack {
        void onStudentSelect(StudentQuestionDataInfo student, int position);
    }

    public void setSelectCallBack(StudentListCallBack callBack) {
        this.callBack = callBack;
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
