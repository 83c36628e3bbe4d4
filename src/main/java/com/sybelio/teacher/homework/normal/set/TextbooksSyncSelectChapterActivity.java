/*
 * Lets a teacher pick a unit and lesson from a textbook's chapter list, and swap the textbook
 * first through the textbook picker. When the intent carries extras, chapters come from the
 * presenter's dictation request; otherwise they are read from the shared BookChaptersInfoSingle
 * holder. Loading, success and error states are driven by presenter callbacks that toggle the
 * chapter list and its error view. The screen also talks to other screens through
 * EventCenterManager events. Listeners are added in initView and must be removed in onDestroy. The
 * source string decides which request and which data holder every later refresh and retry uses.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncSelectChapterContract;
import com.sybelio.teacher.homework.normal.set.presenter.TextbooksSyncSelectMaterialPresenter;
import com.sybelio.teacher.view.SelectChapterView;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TextbooksSyncSelectChapterActivity
        extends MVPActivity<TextbooksSyncSelectChapterContract.Presenter,
        TextbooksSyncSelectChapterContract.View>
        implements TextbooksSyncSelectChapterContract.View, View.OnClickListener {

    private TeacherCommonHeaderView headerView;
    private TextView gradeView;
    private String source;
    private String bookId;
    private Button changeTextbookButton;
    private SelectChapterView selectChapterView;
    private Context context;
    private TextView textbookMvpView;
    /**
     * Set once a book arrives by event 5012 and never cleared, so from then on every onPause
     * broadcasts event 5013.
     */
    private boolean bookChanged;


    /**
     * Returns the layout resource this activity inflates.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_syn_practice_select_material;
    }

    @NonNull
    @Override
    protected TextbooksSyncSelectChapterContract.Presenter createPresenter() {
        return new TextbooksSyncSelectMaterialPresenter(this);
    }

    @NonNull
    @Override
    protected TextbooksSyncSelectChapterContract.View createView() {
        return this;
    }

    protected boolean hasCustomTransition() {
        return true;
    }

    /**
     * initView must run before initData, because initData writes to the header, grade and mode
     * views that initView looks up.
     */
    @Override
    protected void initView2() {
        super.initView2();
        context = this;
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
        changeTextbookButton.setOnClickListener(this);
    }

    /**
     * The exit animation is set right after super.finish() so that it replaces the default
     * transition for this close.
     */
    @Override
    public void finish() {
        super.finish();
        overrideExitTransition();
    }

    private void overrideExitTransition() {
        overridePendingTransition(R.anim.anim_avoid_black_screen2, R.anim.teacher_activity_push_bottom_out);
    }

    /**
     * Whenever extras are present, the dictation chapter request is made, whatever the source.
     * Without extras, source stays null, so refreshListView takes its non-dictation branch and
     * reads the same singleton used here.
     */
    private void initData() {
        headerView.setCenterText("选择章节");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //此时来自听写MVP
            source = bundle.getString("key_source");
            bookId = bundle.getString("book_id");
            if (Utils.isStringEquals(source, "dictationMvp")) {
                textbookMvpView.setVisibility(View.VISIBLE);
                changeTextbookButton.setVisibility(View.GONE);
            }
            // Falls back to an empty string so the grade view is never given null when book_name
            // is missing or empty.
            String bookName = "";
            if (!Utils.isStringEmpty(bundle.getString("book_name"))) {
                bookName = bundle.getString("book_name");
            }
            gradeView.setText(bookName);
            presenter.requestDictationMvpTBChapters(bookId);
        } else {
            TextbookChaptersInfoBean bean = BookChaptersInfoSingle.getSingle().getInfoBean();
            // With no cached bean, bookId stays null, and that null is what retries and the
            // change-textbook button pass on.
            bookId = bean == null ? null : bean.selectid;
            String bookName = "";
            if (bean != null) {
                bookName = bean.name;
            }
            gradeView.setText(bookName);
            refreshListView();
        }
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.select_material_title);
        gradeView = (TextView) getView(R.id.tv_textbook_grade);
        changeTextbookButton = (Button) getView(R.id.btn_change_textbook);
        selectChapterView = (SelectChapterView) getView(R.id.select_chapter_view);
        textbookMvpView = (TextView) getView(R.id.tv_textbook_mvp);
        // Each registration here has a matching removal in onDestroy; adding an event without
        // removing it would keep this finished activity receiving events.
        EventCenterManager.addEventListener(5011, this);
        EventCenterManager.addEventListener(5012, this);
        EventCenterManager.addEventListener(5016, this);

    }

    /**
     * Stores the new id first so that later retries and the change-textbook intent use the
     * replacement book, then reloads chapters through the request that matches the current source.
     */
    @Override
    public void refreshBookGrade(String gradeName, String bookId) {
        this.bookId = bookId;
        gradeView.setText(gradeName);
        if (Utils.isStringEquals(source, "dictationMvp")) {
            presenter.requestDictationMvpTBChapters(bookId);
        } else {
            presenter.requestTextbookChapters(bookId);
        }
    }


    /**
     * Validates whichever data holder the mode uses. A null bean or a null unit_list shows the
     * fixed empty-textbook error instead of the list.
     */
    @Override
    public void refreshListView() {
        if (Utils.isStringEquals(source, "dictationMvp")) {
            if (presenter.getTextbookChaptersInfoBean() == null || presenter.getTextbookChaptersInfoBean().unit_list == null) {
                loadError("该教材暂无内容，换一本教材试试吧！");
            } else {
                selectChapterView.refreshView(source, presenter.getTextbookChaptersInfoBean());
            }
        } else {
            TextbookChaptersInfoBean textbookChaptersInfoBean = BookChaptersInfoSingle.getSingle().getInfoBean();
            if (textbookChaptersInfoBean == null || textbookChaptersInfoBean.unit_list == null) {
                loadError("该教材暂无内容，换一本教材试试吧！");
            } else {
                selectChapterView.refreshView();
            }
        }
    }

    /**
     * Only acts in dictation mode. It sends the selected unit and lesson ids synchronously as
     * event 5017 before closing. finish() still runs if building the JSON throws, because the
     * catch only logs.
     */
    @Override
    public void goNextPage() {
        if (Utils.isStringEquals(source, "dictationMvp")) {
            selectChapterView.refreshView(source, presenter.getTextbookChaptersInfoBean());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("source", "dictationMvp");
                jsonObject.put("unit_id", presenter.getTextbookChaptersInfoBean().selectUnitId);
                jsonObject.put("lesson_ids", presenter.getTextbookChaptersInfoBean().selectLessonId);
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5017, jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    /**
     * Each guarded state method returns early once the activity is finishing, so late presenter
     * callbacks do not touch its views.
     */
    @Override
    public void loadError(String errorText) {
        if (isFinishing()) {
            return;
        }
        selectChapterView.getmListView().setVisibility(View.GONE);
        selectChapterView.getmErrorInfoView().setState(CustomErrorView.ErrorViewState.ERROR);
        selectChapterView.getmErrorInfoView().setErrorInfo(errorText);
        // Each call replaces the retry listener, so the retry always uses the bookId and source
        // held at click time.
        selectChapterView.getmErrorInfoView().setErrorClick(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // In dictation mode the retry requests the dictation chapters again.
                if (!Utils.isStringEquals(source, "dictationMvp")) {
                    presenter.requestTextbookChapters(bookId);
                } else {
                    presenter.requestDictationMvpTBChapters(bookId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        selectChapterView.getmListView().setVisibility(View.VISIBLE);
        selectChapterView.getmErrorInfoView().setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    /**
     * The list is hidden during loading and on error, and only loadSuccess shows it again.
     */
    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }

        selectChapterView.getmListView().setVisibility(View.GONE);
        selectChapterView.getmErrorInfoView().setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        switch (eventMessage.mEvent) {
            // Refreshes the list from the current data holder and then closes this screen.
            case 5011:
                refreshListView();
                finish();
                break;

            case 5012:
                // The instanceof test already rejects null; any other payload type is ignored.
                if (eventMessage.mObject != null && eventMessage.mObject instanceof TeacherSynSetBookSeriesInfoBean.BookListBean) {
                    bookChanged = true;
                    TeacherSynSetBookSeriesInfoBean.BookListBean bookListBean = (TeacherSynSetBookSeriesInfoBean.BookListBean)eventMessage.mObject;
                    refreshBookGrade(bookListBean.name, bookListBean._id);
                }
                break;

            case 5016:
                try {
                    JSONObject jsonObject = (JSONObject)eventMessage.mObject;
                    if (jsonObject != null) {
                        // Missing keys read as 0 through optInt. The presenter takes the child
                        // index first and the parent index second. For example,
                        // {"parentPosition":2,"childPosition":1} becomes refreshCurrentInfo(1, 2).
                        int parentPosition = jsonObject.optInt("parentPosition");
                        int childPosition = jsonObject.optInt("childPosition");
                        presenter.refreshCurrentInfo(childPosition, parentPosition);
                    }
                } catch (Exception e) {
                    // A payload that is not a JSONObject fails the cast and is only logged.
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_change_textbook) {
            SensorsDataAPIManager.OnlineEn_TextbookSynchro_SectionChoose_FunctionClick("更改");
            // Opens the textbook picker with the current bookId under key_book_id, which that
            // activity reads to preselect the book. Its choice comes back as event 5012.
            Intent intent = new Intent(context, TextbooksSyncSelectTextbookActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key_book_id", bookId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // Click tracking runs for every view routed here, not only for the change button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        EventCenterManager.deleteEventListener(5011, this);
        EventCenterManager.deleteEventListener(5012, this);
        EventCenterManager.deleteEventListener(5016, this);
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bookChanged) {
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5013));
        }
    }
}
