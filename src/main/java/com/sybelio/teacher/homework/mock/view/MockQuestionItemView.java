/*
 * Renders one analysis entry as a title, a content line and a grid of question tiles, with an
 * expand/collapse toggle when there are more than ten tiles. The expanded flag lives on the bound
 * MockQuestionAyalysisItemBean, not in the view. The toggle flips that flag and asks the owning
 * list adapter to rebind, which runs setMockQuestionAyalysisItem again and chooses the full or the
 * trimmed list. Tapping a tile looks up its question in the list given by setQuestionList and
 * opens that question's URL in the common web view screen.
 */
package com.sybelio.teacher.homework.mock.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherBaseAdapter;
import com.sybelio.teacher.homework.mock.adapter.MockQuestionGridAdapter;
import com.sybelio.teacher.homework.mock.bean.MockQuestionAyalysisItemBean;
import com.sybelio.teacher.homework.mock.bean.MockQuestionItemBean;
import com.sybelio.teacher.homework.mock.bean.Question;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MockQuestionItemView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener {

	private TextView titleView;
	private TextView contentView;
	private TextView showMoreView;
	private GridView gridView;
	private MockQuestionGridAdapter gridAdapter;
	private TeacherBaseAdapter baseAdapter;
	private MockQuestionAyalysisItemBean analysisItem;
    private final Context context;

    public MockQuestionItemView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
	}

	public MockQuestionItemView(Context context) {
		super(context);
        this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = findViewById(R.id.mock_list_item_title);
		contentView = findViewById(R.id.mock_list_item_content);
		gridView = (GridView) findViewById(R.id.mock_list_item_grid);
		showMoreView = findViewById(R.id.mock_show_more);
		gridView.setOnItemClickListener(this);
		// The grid adapter is created once per view and reused each time a new analysis item is
		// bound.
		gridAdapter = new MockQuestionGridAdapter(context);
		gridView.setAdapter(gridAdapter);
		showMoreView.setOnClickListener(this);
	}


	/**
	 * Questions in order. A tile's 1-based index selects its entry in this list.
	 */
	private ArrayList<Question> questionList = new ArrayList<>();


	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MockQuestionItemBean itemBean = (MockQuestionItemBean) gridAdapter.getItem(position);
		if (itemBean != null) {
			// When no questions have been supplied, tile taps are only tracked and open nothing.
			if (questionList != null && questionList.size() > 0) {
				// Tile indices start at 1, so tile 3 opens questionList.get(2).
				int index = itemBean.index - 1;
				Question question = questionList.get(index);
                Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                intent.putExtra("load_url", question.url);
                // Passes 0 for the title flag and starts the page from this view's context.
                intent.putExtra("key_show_title", 0);
                context.startActivity(intent);
				TeacherStatisticsManager.onEventInfo("m_F31s1lOJ", "o_EOmHwKm9", itemBean.logData);
			}
		}
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	public void setMockQuestionAyalysisItem(MockQuestionAyalysisItemBean analysisBean, TeacherBaseAdapter baseAdapter) {
		this.baseAdapter = baseAdapter;
		titleView.setText(analysisBean.title);
		contentView.setText(analysisBean.content);
		this.analysisItem = analysisBean;
		List<MockQuestionItemBean> itemList = analysisBean.items;
		// Ten or fewer tiles are all shown with no toggle. With 14 tiles, the first 10 show while
		// collapsed and all 14 show when expanded.
		if (itemList.size() <= 10) {
			showMoreView.setVisibility(GONE);
			gridAdapter.setList(itemList);
		} else {
			showMoreView.setVisibility(VISIBLE);
			showMoreView.setText(this.analysisItem.expanded ? "收起" : "展开全部");
			if (this.analysisItem.expanded) {
				gridAdapter.setList(itemList);
            } else {
				gridAdapter.setList(itemList.subList(0,10));
			}
		}

		// Refreshes the grid on a later pass of the UI thread, after the current binding finishes.
		gridView.post(new Runnable() {
			@Override
			public void run() {
				gridAdapter.notifyDataSetChanged();
			}
		});

	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.mock_show_more:
				// Flips the state stored on the bean, then rebinds through the outer adapter so
				// this row runs setMockQuestionAyalysisItem again with the new state.
				analysisItem.expanded = !analysisItem.expanded;
				baseAdapter.notifyDataSetChanged();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

    public void setQuestionList(ArrayList<Question> questionList) {
		this.questionList = questionList;
    }
}
