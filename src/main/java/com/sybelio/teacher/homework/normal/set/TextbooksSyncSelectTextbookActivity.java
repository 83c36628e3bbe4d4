/*
 * Shows textbook series in one list and the books of the chosen series in a second list. The
 * selected book is reported back to the chapter screen as event 5012 carrying its BookListBean.
 * The presenter gets the intent extras and delivers the series list through refreshView.
 * getSelectBookPosition then finds the incoming book id to pick the matching series before both
 * adapters are bound. The fields mTeacherBookSeries, seriesPosition, seriesId and bookId are
 * shared by refreshUI and both item-click listeners. Because of this, the listeners rely on
 * refreshView having filled mTeacherBookSeries first.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.adapter.TeacherSelectBookAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.TeacherSelectBookSeriesAdapter;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncSelectTextbookContract;
import com.sybelio.teacher.homework.normal.set.presenter.TextbooksSyncSelectChapterPresenter;
import com.sybelio.utils.Utils;

import java.util.List;

public class TextbooksSyncSelectTextbookActivity
        extends MVPActivity<TextbooksSyncSelectTextbookContract.Presenter,
        TextbooksSyncSelectTextbookContract.View>
        implements TextbooksSyncSelectTextbookContract.View {

    private TeacherCommonHeaderView headerView;
    private CustomErrorView errorView;
    private ListView seriesListView;
    private ListView bookListView;
    private TeacherSelectBookSeriesAdapter seriesAdapter;
    private TeacherSelectBookAdapter bookAdapter;
    private List<TeacherSynSetBookSeriesInfoBean> mTeacherBookSeries;
    /**
     * An empty bookId makes getSelectBookPosition skip the search, so no incoming selection is
     * applied.
     */
    private String bookId = "";
    private String seriesId = "";
    /**
     * Index into mTeacherBookSeries whose book_list fills the book list. It stays 0, the first
     * series, until a match or a tap changes it.
     */
    private int seriesPosition = 0;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_syn_practice_select_chapter;
    }

    @Override
    protected void initView2() {
        super.initView2();
        initView();
        initData();
        initListeners();
    }

    private void initListeners() {

        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int type) {
                if (type == 0) {
                    finish();
                }
            }
        });

        seriesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check ignores taps outside the loaded series. bookId is kept, so the
                // book highlight reappears if that id is in the new series.
                if (position >= 0 && position < mTeacherBookSeries.size()) {
                    seriesPosition = position;
                    seriesId = mTeacherBookSeries.get(position)._id;
                    refreshUI();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        bookListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records and highlights the chosen book, then broadcasts it synchronously before
                // closing, so the chapter screen's handler runs before this activity finishes.
                bookId = mTeacherBookSeries.get(seriesPosition).book_list.get(position)._id;
                bookAdapter.setSelectPosition(bookId);
                TeacherSynSetBookSeriesInfoBean.BookListBean bookListBean = mTeacherBookSeries.get(seriesPosition).book_list.get(position);
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5012, bookListBean));
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Adapters are attached before presenter.initData, so that a refreshView callback from the
     * presenter finds them ready.
     */
    private void initData() {
        //获取上级界面id
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bookId = bundle.getString("key_book_id");
        }
        headerView.setCenterText("选择教材");
        seriesAdapter = new TeacherSelectBookSeriesAdapter(this);
        seriesListView.setAdapter(seriesAdapter);
        bookAdapter = new TeacherSelectBookAdapter(this);
        bookListView.setAdapter(bookAdapter);
        presenter.initData(getIntent().getExtras());
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.select_chapter_title);
        errorView = (CustomErrorView) getView(R.id.teacher_error_book_view);
        seriesListView = (ListView) getView(R.id.teacher_set_series);
        bookListView = (ListView) getView(R.id.teacher_set_book);
    }

    @NonNull
    @Override
    protected TextbooksSyncSelectTextbookContract.Presenter createPresenter() {
        return new TextbooksSyncSelectChapterPresenter(this);
    }

    @NonNull
    @Override
    protected TextbooksSyncSelectTextbookContract.View createView() {
        return this;
    }


    /**
     * Replaces the series data, resolves the preselected book's series, then rebinds both lists.
     */
    @Override
    public void refreshView(List<TeacherSynSetBookSeriesInfoBean> bookSeriesInfoBeans) {
        //更新教材数据
        mTeacherBookSeries = bookSeriesInfoBeans;
        getSelectBookPosition();
        refreshUI();
    }

    /**
     * Binds the series list, then the book list of the series at seriesPosition. Both highlights
     * are set by id, not by index.
     */
    private void refreshUI() {
        seriesAdapter.setmTeacherSeries(mTeacherBookSeries);
        seriesAdapter.setSelectPosition(seriesId);
        bookAdapter.setTeacherBook(mTeacherBookSeries.get(seriesPosition).book_list);
        bookAdapter.setSelectPosition(bookId);
    }


    /**
     * Scans each series' book_list in order and stops at the first book whose _id equals bookId.
     * For example, with series A [b1, b2] and series B [b3] and bookId b3, the match is at i=1,
     * j=0, so seriesPosition becomes 1 and seriesId becomes B's _id. Series with a null book_list
     * are skipped, and with no match the previous seriesPosition and seriesId stay.
     */
    public void getSelectBookPosition() {
        if (Utils.isStringEmpty(bookId)) {
            return;
        }
        for (int i = 0; i < mTeacherBookSeries.size(); i++) {
            TeacherSynSetBookSeriesInfoBean seriesInfoBean = mTeacherBookSeries.get(i);
            List<TeacherSynSetBookSeriesInfoBean.BookListBean> bookListBeans = seriesInfoBean.book_list;
            if (bookListBeans != null) {
                for (int j = 0; j < bookListBeans.size(); j++) {
                    String thisBookId = bookListBeans.get(j)._id;
                    if (thisBookId.equals(bookId)) {
                        bookId = thisBookId;
                        seriesPosition = i;
                        seriesId = mTeacherBookSeries.get(i)._id;
                        return;
                    }
                }
            }

        }
    }

    @Override
    public void loadError(String errorText) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(errorText);
        // Retry asks the presenter to load the series data again, which reaches refreshView on
        // success.
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);

    }


}
