/*
 * Sets up the knowledge-analysis page in the MVP base fragment by creating its presenter with the
 * host activity and acting as its own view.
 */
package com.sybelio.teacher.homework.mock.paper_analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockKnowledgeAnalysisContact;
import com.sybelio.teacher.homework.mock.paper_analysis.presenter.MockKnowledgeAnalysisPresenter;

public class MockKnowledgeAnalysisFragment extends MVPFragment<MockKnowledgeAnalysisContact.Presenter, MockKnowledgeAnalysisContact.View> implements MockKnowledgeAnalysisContact.View {
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @NonNull
    @Override
    protected MockKnowledgeAnalysisContact.Presenter getPresenter() {
        // Builds a new presenter bound to the host activity each time the base class asks for one.
        return new MockKnowledgeAnalysisPresenter(activity);
    }

    @NonNull
    @Override
    protected MockKnowledgeAnalysisContact.View getMVPView() {
        // The fragment is its own MVP view, so presenter callbacks land on this instance.
        return this;
    }
}
