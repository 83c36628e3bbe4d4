/*
 * Binds each analysis item to a row inflated as `MockQuestionItemView`, and gives every row the
 * same flat list of questions taken from all items. `setList` rebuilds that flat list each time
 * data is set, so it always matches the adapter's current items.
 */
package com.sybelio.teacher.homework.mock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.bean.MockQuestionAyalysisItemBean;
import com.sybelio.teacher.homework.mock.bean.MockQuestionItemBean;
import com.sybelio.teacher.homework.mock.bean.Question;
import com.sybelio.teacher.homework.mock.view.MockQuestionItemView;

import java.util.ArrayList;
import java.util.List;

public class MockQuestionListAdapter extends TeacherBaseAdapter {
    private ArrayList<Question> questions = new ArrayList<Question>();

    public MockQuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when there is no recycled view to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.mock_listview_item_layout, null, false);
        }
        MockQuestionAyalysisItemBean item = (MockQuestionAyalysisItemBean) getItem(position);
        // When the inflated root is not a `MockQuestionItemView`, the row is returned without
        // binding.
        if (item != null && convertView instanceof MockQuestionItemView) {
            MockQuestionItemView questionItemView = (MockQuestionItemView) convertView;
            questionItemView.setMockQuestionAyalysisItem(item, this);
            // Every row receives the same shared list, covering questions from all items and not
            // only its own.
            questionItemView.setQuestionList(questions);
        }
        return convertView;
    }

    @Override
    public void setList(List list) {
        super.setList(list);
        // Cleared first so that repeated `setList` calls don't pile up entries. Each element is
        // cast to `MockQuestionAyalysisItemBean`, and its `items` list is walked in order. For
        // example, items holding 3 and 2 questions give 5 `Question` entries, the first item's
        // coming first.
        questions.clear();
        for (Object o : list) {
            List<MockQuestionItemBean> items = ((MockQuestionAyalysisItemBean) o).items;
            for (MockQuestionItemBean item : items) {
                questions.add(new Question(item.url));
            }
        }

    }
}
