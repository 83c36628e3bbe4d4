/*
 * Knowledge-point analysis presenter that only keeps the Context it is built with; attach and
 * detach do nothing and it never stores a view.
 */
package com.sybelio.teacher.homework.mock.paper_analysis.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.mvp.view.BaseView;
import com.sybelio.teacher.homework.mock.paper_analysis.contact.MockKnowledgeAnalysisContact;

/**
 * 知识点分析presenter
 *
 */
public class MockKnowledgeAnalysisPresenter implements MockKnowledgeAnalysisContact.Presenter{
    private Context context;

    public MockKnowledgeAnalysisPresenter(Context context){
        this.context=context;
    }

    /**
     * Empty because there is no view or work to release.
     */
    @Override
    public void detach() {
    }

    @Override
    public void attach(@NonNull BaseView base) {
    }
}
