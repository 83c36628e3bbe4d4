/*
 * Lets a teacher pick one word book as the first step of a custom plan, then opens the second step
 * with that book's id and word count. Loading starts by fetching the grade list, preselecting a
 * grade from the launch intent's "grade" extra or id 7, and asking the presenter for that grade's
 * books; onSuccess then flattens the returned libraries into header and book rows. Tapping a grade
 * reloads the books and resets the count, while tapping a book toggles it as the single selection
 * and drives the count label and the next button. Loading, error and success states share one
 * error view, and a 5034 event closes the page.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.util.ApiUtils;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.homework.wordbook.adapter.CustomPlanStep1Adapter;
import com.sybelio.teacher.homework.wordbook.adapter.GradeListAdapter;
import com.sybelio.teacher.homework.wordbook.api.GetGradeListApiParameter;
import com.sybelio.teacher.homework.wordbook.api.GetGradeListApiResponseData;
import com.sybelio.teacher.homework.wordbook.api.WordBookRequestFactory;
import com.sybelio.teacher.homework.wordbook.bean.BookListBean;
import com.sybelio.teacher.homework.wordbook.bean.BookSection;
import com.sybelio.teacher.homework.wordbook.bean.GetGradleListBean;
import com.sybelio.teacher.homework.wordbook.contract.TeacherCustomPlanStep1Contract;
import com.sybelio.teacher.homework.wordbook.presenter.TeacherCustomPlanStep1Presenter;
import com.sybelio.teacher.utils.ListUtilKT;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建计划第一步页面
 */
public class TeacherCustomPlanStep1Activity extends MVPActivity<TeacherCustomPlanStep1Contract.Presenter, TeacherCustomPlanStep1Contract.View>
        implements EventCenterManager.OnHandleEventListener, TeacherCustomPlanStep1Contract.View,
        View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener {

    private TeacherCommonHeaderView titleBar;
    private CustomErrorView errorView;
    private TextView selectCountView;
    private TextView nextButton;
    private RecyclerView bookListView;
    private CustomPlanStep1Adapter bookListAdapter;

    private RecyclerView gradeListView;
    private GradeListAdapter gradeAdapter;
    /**
     * Index into the grade adapter's data, not a grade id; it starts at 0, so the first grade is
     * used when no grade id matches.
     */
    private int selectedGradePosition = 0;

    private String sourceType; //词书类型
    private String bookId; //词书id
    private String bookName; //词书名称

    /**
     * 接口返回的book列表, 分组排列
     */
    private List<BookListBean.LibraryBean> libraries = new ArrayList<>();

    /**
     * Flat rows for the book list, each library's header followed by its books; the adapter is
     * built on this same list and buildSections refills it in place.
     */
    private List<BookSection> sections = new ArrayList<>();

    //默认未选择词书0词汇
    private int wordsCount = 0;

    /**
     * 已选择book列表
     */
    private final List<BookListBean.LibraryBean.BookshelvesBean> selectedBooks = new ArrayList<>();

    /**
     * Re-read from shared preferences on every back press instead of once at startup.
     */
    private boolean wordBookPublicFirst;

    @NonNull
    @Override
    protected TeacherCustomPlanStep1Contract.Presenter createPresenter() {
        // The presenter gets this activity, which also serves as its view through createView.
        return new TeacherCustomPlanStep1Presenter(this);
    }

    @NonNull
    @Override
    protected TeacherCustomPlanStep1Contract.View createView() {
        // The activity implements the contract's View itself, so it returns this.
        return this;
    }

    @Override
    protected int initStatusBarHeight() {
        // Supplies the page's layout resource id to the base class.
        return R.layout.activity_teacher_word_book_custom_plan_step1;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Views must be found first, because initData uses the title bar and starts the grade
        // request, which shows loading on the error view.
        initView();
        initData();
        bindListeners();
        registerEvents();
    }

    private void initData() {
        titleBar.setSegmentViewVisible(true);
        titleBar.setCenterText("选词书");
        requestGradeList();
    }

    private void initView() {
        titleBar = (TeacherCommonHeaderView) getView(R.id.teacher_word_book_custom_plan_step1_titlebar);
        selectCountView = (TextView) getView(R.id.tv_select_count);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
        nextButton = (TextView) getView(R.id.tv_word_book_custom_plan_step1_next);
        bookListView = (RecyclerView) getView(R.id.rv_book_list);
        bookListAdapter = new CustomPlanStep1Adapter(R.layout.item_word_book_book_list_content, R.layout.item_word_book_book_list_header, sections,this);
        bookListView.setLayoutManager(new LinearLayoutManager(this));
        bookListView.setAdapter(bookListAdapter);
        bookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every other book row is cleared before the tapped one toggles, so at most one book
                // shows as selected at a time.
                sections = adapter.getData();
                for (int i = 0; i < sections.size(); i++) {
                    if (!sections.get(i).isHeader && i != position) {
                        sections.get(i).t.setSelected(false);
                        selectedBooks.remove(sections.get(i).t);
                    }
                }
                BookListBean.LibraryBean.BookshelvesBean book = ((BookSection) adapter.getData().get(position)).t;
                // The null check skips any row that carries no book.
                if (book != null) {
                    book.setSelected(!book.isSelected());
                    sourceType = "同步词汇";
                    bookId = book.get_id();
                    bookName = book.getName();
                    wordsCount = book.getWords_count();
                    // Both branches use the same format; the deselected case just forces the count
                    // to 0.
                    selectCountView.setText(book.isSelected() ? String.format("共%s词汇", wordsCount) : String.format("共%s词汇", 0));
                    bookListAdapter.notifyDataSetChanged();
                    if (book.isSelected()) {
                        selectedBooks.add(book);
                    } else {
                        selectedBooks.remove(book);
                    }
                    updateNextButton();
                }
            }
        });
        View footerView = View.inflate(this, R.layout.item_word_book_book_list_footer, null);
        // The footer stays after the book rows when setNewData replaces the data.
        bookListAdapter.addFooterView(footerView);

        gradeListView = (RecyclerView) getView(R.id.rv_grade_list);
        gradeAdapter = new GradeListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        gradeListView.setLayoutManager(layoutManager);
        gradeListView.setAdapter(gradeAdapter);
        gradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the current grade does nothing, so no duplicate book request is sent.
                if (position == selectedGradePosition) {
                    return;
                }
                // Both the old and the new grade flags change before the refresh, so exactly one
                // grade shows as selected.
                gradeAdapter.getData().get(selectedGradePosition).setSelected(false);
                gradeAdapter.getData().get(position).setSelected(true);
                selectedGradePosition = position;
                gradeAdapter.notifyDataSetChanged();
                presenter.getBookList(gradeAdapter.getData().get(position).getGrade_id());

                // The count and button are reset right away because the list will be replaced by
                // the new grade's books.
                wordsCount = 0;
                selectCountView.setText("共" + 0 + "词汇");
                nextButton.setEnabled(false);
            }
        });
    }

    @Override
    public void loadError(String error) {
        // The network callback can arrive after the page starts closing; it then leaves the view
        // untouched.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(error);
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry restarts from the grade list, not just the book list, so the grade
                // selection is rebuilt too.
                requestGradeList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void onBackPressed() {
        // When the preference is true, the 5035 event is sent synchronously before finish, so its
        // listeners react while this page still exists.
        wordBookPublicFirst = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_word_book_public_first", false);
        if (wordBookPublicFirst) {
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5035));
        }
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The button is enabled only while selectedBooks is non-empty, so bookId and wordsCount
        // hold the last selected book.
        if (view.getId() == R.id.tv_word_book_custom_plan_step1_next) {           //下一步
            Intent intent = new Intent();
            intent.setClass(this, TeacherCustomPlanStep2Activity.class);
            intent.putExtra("book_id", bookId);
            intent.putExtra("words_count", wordsCount);
            startActivity(intent);
            SensorsDataAPIManager.onlineTeacherVocabularySelectDeleteContent(sourceType, bookId, bookName);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int viewId) {
        // Only view id 0 from the header is handled, routed through onBackPressed so the same
        // preference check and event apply.
        if (viewId == 0) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEvents();
    }

    @Override
    public void onError(String error) {
        // Only a toast is shown; the current book rows and selection stay as they were.
        YQZYToast.getCustomToast(error).show();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        super.onHandleEvent(eventMessage);
        // Registered in registerEvents and removed in onDestroy, so this page closes on 5034 only
        // while it is alive.
        if (eventMessage.mEvent == 5034) {
            finish();
        }
    }

    @Override
    public void onSuccess(BookListBean bookListBean) {
        // A null result is ignored and the current list stays on screen.
        if (bookListBean != null) {
            // The scroll to the top happens only when a previous list had rows, so the first load
            // does not scroll.
            if (ListUtilKT.getSize(libraries) > 0) {
                bookListView.scrollToPosition(0);
            }
            libraries = bookListBean.getLibrary();
            setListData();
        }
    }

    @Override
    public void registerEvents() {
        EventCenterManager.addEventListener(5034, this);
    }

    public void setListData() {
        // A null or empty library list clears the rows and shows the empty view.
        if (this.libraries != null && this.libraries.size() > 0) {
            bookListAdapter.setNewData(buildSections());
        } else {
            // The empty view is set before the rows are cleared, so the adapter has it ready when
            // it finds no data.
            bookListAdapter.setEmptyView(createEmptyView());
            // Clearing the shared list in place also removes old rows from any adapter still
            // holding this list.
            sections.clear();
            bookListAdapter.setNewData(sections);
        }

    }

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(5034, this);
    }

    /**
     * 创建空页面
     */
    private View createEmptyView() {
        // Inflating against the list's parent with attach false gives the view proper layout
        // params while leaving it for the adapter to attach.
        View emptyView = getLayoutInflater().inflate(R.layout.plan_details_empty_layout, (ViewGroup) bookListView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_message);
        textView.setText("该年级下没有词书\n切换到其他年级试试吧");
        ImageView emptyIcon = emptyView.findViewById(R.id.iv_icon);
        emptyIcon.setBackgroundResource(R.drawable.icon_no_word_book);
        return emptyView;
    }

    private void loadLocalBookList() {
        BookListBean bookListBean = (BookListBean) ApiUtils.localJsonToObjByType(this, "wb_book_list.json", BookListBean.class);
        libraries = bookListBean.getLibrary();
        setListData();
    }

    private void requestGradeList() {
        showLoading();
        GetGradeListApiParameter parameter = new GetGradeListApiParameter();
        WordBookRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null) {
                    GetGradeListApiResponseData responseData = (GetGradeListApiResponseData) response;
                    GetGradleListBean getGradleListBean = responseData.getGetGradleListBean();
                    if (getGradleListBean != null && ListUtilKT.getSize(getGradleListBean.getList()) > 0) {
                        // 未指定年级时默认选中年级 id 7
                        int selectGradeId = 7;
                        Intent intent = getIntent();
                        if (intent.hasExtra("grade")) {
                            selectGradeId = Integer.parseInt(intent.getStringExtra("grade"));
                        }

                        // A matching id sets the position; with grade ids 5, 6, 7, 8 and no extra,
                        // the position becomes 2. With no match, the previous position is kept.
                        for (int i = 0; i < ListUtilKT.getSize(getGradleListBean.getList()); i++) {
                            if (getGradleListBean.getList().get(i).getGrade_id() == selectGradeId) {
                                selectedGradePosition = i;
                            }
                        }
                        getGradleListBean.getList().get(selectedGradePosition).setSelected(true);
                        gradeAdapter.setNewData(getGradleListBean.getList());
                        // Only the chosen grade's books are requested; the grade list itself is
                        // not requested again after a grade tap.
                        presenter.getBookList(getGradleListBean.getList().get(selectedGradePosition).getGrade_id());
                    } else {
                        // A null or empty grade list counts as an error and offers the same retry
                        // as a failed request.
                        loadError("数据异常,请稍后重试");
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String error) {
                // The error view is always set to error, but the toast appears only when a message
                // exists.
                loadError(error);
                if (!TextUtils.isEmpty(error)) {
                    YQZYToast.getCustomToast(error).show();
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }
        });
    }

    private List<BookSection> buildSections() {
        // setListData calls this only with a non-empty list, so this early return leaves the rows
        // as they are.
        if (libraries.size() == 0) {
            return sections;
        }
        sections.clear();
        for (int i = 0; i < libraries.size(); i++) {
            // Each library produces one header row followed by its books: a library A with 2 books
            // and a library B with none give a header, two book rows, then a header with no books.
            BookSection bookSection = new BookSection(true, libraries.get(i).getName());
            sections.add(bookSection);
            if (libraries.get(i).getBookshelves().size() == 0) {
                continue;
            }
            for (int j = 0; j < libraries.get(i).getBookshelves().size(); j++) {
                bookSection = new BookSection(libraries.get(i).getBookshelves().get(j));
                sections.add(bookSection);
            }
        }
        return sections;
    }

    private void bindListeners() {
        titleBar.setOnClickBackListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * 更新下一步按钮可用状态
     */
    private void updateNextButton() {
        // Enabled exactly while at least one book is in selectedBooks; a book click calls this
        // after updating that list.
        nextButton.setEnabled(selectedBooks.size() > 0);
    }

}
