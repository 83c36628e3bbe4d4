/*
 * Shows the students returned by AtendanceDetailActivity.getUnSubmittedStudents() in a vertical
 * RecyclerView, with an empty-state message when there are none. onViewCreated does not set up the
 * view directly: it builds a join point and hands a closure to the SafeAspectJ around advice, and
 * the closure calls performOnViewCreated. That method runs base setup, then finds the
 * RecyclerView, then builds the adapter. The join point's static part is created once, when the
 * class loads.
 */
package com.galvevio.master.module.main.screen.classtestreport.atendance_report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.master.module.main.screen.classtestreport.atendance_report.adapter.UnSubmittedStudentsAdapter;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 考勤报告未提交的页面
 */
public class UnSubmitedFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private UnSubmittedStudentsAdapter adapter;
    /**
     * Java runs static initializers in source order, so this null assignment happens before the
     * static block below fills the field. Moving the block above this declaration would leave the
     * field null.
     */
    private static JoinPoint.StaticPart onViewCreatedStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UnSubmitedFragment.java", UnSubmitedFragment.class);
        onViewCreatedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.galvevio.master.module.main.screen.classtestreport.atendance_report.UnSubmitedFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 52);
    }

    private View createEmptyView() {
        // The RecyclerView's parent is passed only so the empty view gets layout params;
        // attachToRoot false leaves placement to the adapter. recyclerView must already be set, or
        // this throws NullPointerException.
        View emptyView = getLayoutInflater().inflate(R.layout.recycle_view_list_empty_layout, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_message)).setText(R.string.string_unsubmitted_empty_tips);
        return emptyView;
    }

    private void initData() {
        // The list is read from the activity's static getter each time the view is created, and a
        // new adapter replaces any earlier one.
        adapter = new UnSubmittedStudentsAdapter(R.layout.middle_teacher_item_math_atendance, AtendanceDetailActivity.getUnSubmittedStudents());
        adapter.setEmptyView(createEmptyView());
        adapter.openLoadAnimation(1);//添加动画
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    public static Fragment newInstance() {
        Fragment fragment = new UnSubmitedFragment();
        Bundle args = new Bundle();
        // The Bundle is empty, so the fragment carries no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs the body through the SafeAspectJ around advice
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure's run casts this array by index, so the order must stay fragment, view,
            // saved state, join point.
            Object[] state = {this, view, savedInstanceState, joinPoint};
            aspect.aroundJoinPoint(new UnSubmitedFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow's declared RuntimeException result lets this line use throw, while the
            // caught throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_atendance_unsubmitted_fragment, container, false);
    }

    static final void performOnViewCreated(UnSubmitedFragment unSubmitedFragment, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The order matters: initData and createEmptyView dereference recyclerView, which
        // initRecyclerView assigns.
        unSubmitedFragment.superOnViewCreated(view, savedInstanceState);
        unSubmitedFragment.initRecyclerView(view);
        unSubmitedFragment.initData();
    }

    private void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
