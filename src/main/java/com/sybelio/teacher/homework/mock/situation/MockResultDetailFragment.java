/*
 * Fragment that shows student names in a grid for a mock-exam result, or an error message when
 * there are none. Its presenter is a MockResultPresenter. When the view is created, the
 * presenter's adapter is bound to the grid and the fragment's arguments are handed over. The
 * presenter then either fills the adapter or calls error back on this fragment.
 */
package com.sybelio.teacher.homework.mock.situation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.situation.contact.MockResultDetailContact;
import com.sybelio.teacher.homework.mock.situation.presenter.MockResultPresenter;

public class MockResultDetailFragment
        extends MVPFragment<MockResultDetailContact.Presenter, MockResultDetailContact.View> implements MockResultDetailContact.View {

    private GridView gridView;

    private CustomErrorView errorView;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_result_layout, null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridView = view.findViewById(R.id.mock_student_detail_grid);
        errorView = view.findViewById(R.id.mock_error_view);
        // The adapter is bound before requestData, so names the presenter pushes during that same
        // call appear at once.
        gridView.setAdapter(presenter.getAdapter());
        presenter.requestData(getArguments());
    }

    @Override
    @NonNull
    protected MockResultDetailContact.Presenter getPresenter() {
        return new MockResultPresenter(activity);
    }

    @Override
    @NonNull
    protected MockResultDetailContact.View getMVPView() {
        return this;
    }

    @Override
    public void error(String message) {
        // error may arrive when the fragment is not attached, and in that case it does nothing.
        if (!isAdded()) {
            return;
        }
        if (errorView != null) {
            // The error view shows the message with its icon set to 0 and the retry option
            // disabled.
            errorView.setErrorIcon(0);
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, message);
            errorView.setEnableAgain(false, "");
        }
    }
}
