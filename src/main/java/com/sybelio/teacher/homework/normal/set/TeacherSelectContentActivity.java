/*
 * Lets the teacher pick words, shown as toggle chips in a flow layout, and content items in a
 * grid, then submit them through the presenter. Content comes from a body passed in the Intent,
 * or, when that is empty, from a presenter request keyed by the book, config, onc and catalog ids.
 * The presenter then drives the screen through the ISelectContentView callbacks: loading, success
 * and error states, word list, titles, and button states. Chip taps flip each bean's select flag
 * and report it to the presenter. Event 1068 triggers an overflow check that may reveal the "open
 * more" bar.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherWordBean;
import com.sybelio.teacher.homework.normal.set.bridge.ISelectContentView;
import com.sybelio.teacher.homework.normal.set.presenter.TeacherSelectContentPresenter;
import com.sybelio.teacher.view.CommonFlowLayout;
import com.sybelio.teacher.view.FixGridView;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherSelectContentActivity extends MVPActivity<TeacherSelectContentPresenter, ISelectContentView> implements ISelectContentView,
        TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener, AdapterView.OnItemClickListener {

    private CustomErrorView errorView;

    private TeacherCommonHeaderView headerView;

    /**
     * The four ids are read once from the Intent and reused for the first request and every retry.
     * previewUrl is filled only by setRightTitleIsVisb and read when the right header action is
     * tapped.
     */
    private String bookId, configId, oncId, catalogId, previewUrl;

    private Context context;

    private TextView selectWordBtn, okBtn, openMoreText, wordTitle, questionTypeTitle;

    private CommonFlowLayout flowLayout;

    private FixGridView gridView;

    private LinearLayout openMoreLayout;
    
    /**
     * Size of the last list given to setWords; shown in the "open more" text when the chips
     * overflow.
     */
    private int wordCount;
    @Override
    public void error(String error) {
        // View updates are skipped once the activity is finishing. Tapping the error view retries
        // with the same four ids.
        if(!isFinishing()){
        errorView.setState(CustomErrorView.ErrorViewState.ERROR , error);
        errorView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                    presenter.requestData(bookId, configId, oncId, catalogId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.teacher_select_word_btn) {
            // Passes the button's current selected state. setSelectWordView sets selected to false
            // when all words are selected, so a tap in that state sends false. The presenter
            // decides the resulting selection.
            presenter.setSelectAllWords(selectWordBtn.isSelected());

        } else if (i == R.id.teacher_select_content_ok_btn) {
            presenter.requestAddWords();

        } else if (i == R.id.teacher_open_more_ll) {
            openMoreLayout.setVisibility(View.GONE);
            flowLayout.setIsLimitLine(false);
            flowLayout.requestLayout();
            flowLayout.invalidate();
            presenter.setCompleteWords();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int clickType) {
        // 0 is the left "cancel" action and closes the screen. 1 is the right preview action and
        // opens previewUrl in the common web-view activity titled "题型预览" with key_show_title 0.
        switch (clickType) {
            case 0:
                finish();
                break;
            case 1:
                Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                intent.putExtra("load_url", previewUrl);
                intent.putExtra("key_show_title", 0);
                intent.putExtra("key_title", "题型预览");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String wordBody = getIntent().getStringExtra("key_select_content_body");
        String title = getIntent().getStringExtra("key_title");
        bookId = getIntent().getStringExtra("key_book_id");
        configId = getIntent().getStringExtra("key_config_id");
        oncId = getIntent().getStringExtra("key_onc_id");
        catalogId = getIntent().getStringExtra("key_catalog_id");


        // Extras are read first, but views can only be looked up after setContentView, and every
        // listener below depends on them.
        setContentView(R.layout.teacher_select_content);
        context = this;
        errorView = (CustomErrorView) findViewById(R.id.teacher_select_content_error_view);
        questionTypeTitle = (TextView) findViewById(R.id.teacher_select_question_type_title);
        selectWordBtn = (TextView) findViewById(R.id.teacher_select_word_btn);
        okBtn = (TextView) findViewById(R.id.teacher_select_content_ok_btn);
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_common_header_view);
        openMoreText = (TextView) findViewById(R.id.teacher_open_more_tv);
        flowLayout = (CommonFlowLayout) findViewById(R.id.teacher_flow_layout);
        wordTitle = (TextView) findViewById(R.id.teacher_select_word_title);
        gridView = (FixGridView) findViewById(R.id.teacher_content_grid);
        openMoreLayout = (LinearLayout) findViewById(R.id.teacher_open_more_ll);
        headerView.setLeftBackGroundResource(0, "取消", -13421773);
        headerView.setOnClickBackListener(this);
        headerView.setCenterText(title);
        selectWordBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        // The grid shares the presenter's adapter, so item state lives in the presenter and taps
        // are forwarded to it through onItemClick.
        gridView.setAdapter(presenter.getAdapter());
        gridView.setOnItemClickListener(this);
        openMoreLayout.setOnClickListener(this);
        // A non-empty body is parsed locally and no request is made. Only an empty or missing body
        // triggers a request.
        if (!Utils.isStringEmpty(wordBody)) {
            presenter.parseContentBody(wordBody);
        }else {
            presenter.requestData(bookId, configId, oncId, catalogId);
        }
        EventCenterManager.addEventListener(1068 , this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the event registered in onCreate so this activity stops receiving 1068 after
        // destruction.
        EventCenterManager.deleteEventListener(1068 , this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        switch (eventMessage.mEvent){
            case 1068:
                // The bar is shown only when the flow layout reports overflow. A non-overflowing
                // layout leaves the bar's current visibility unchanged.
                if(flowLayout.isOverFlow()){
                    openMoreText.setText(context.getString(R.string.junior_teacher_open_more_word , wordCount));
                    openMoreLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemClick(parent , view ,  position,  id);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void setClickBtnEnable(boolean isEnable) {
        okBtn.setEnabled(isEnable);
    }

    @Override
    public void setLimitLine(String questionType) {
        // Only types other than "sentence" get the 5-line limit. For "sentence" the flow layout
        // keeps whatever limit setting it already has.
        if(!"sentence".equals(questionType)){
            flowLayout.setLimitLineCount(5);
            flowLayout.setIsLimitLine(true);
        }
    }

    @NonNull
    @Override
    protected TeacherSelectContentPresenter createPresenter() {
        return new TeacherSelectContentPresenter(this);
    }

    @NonNull
    @Override
    protected ISelectContentView createView() {
        return this;
    }

    @Override
    public void setNoDataView(String str) {
        errorView.setState(CustomErrorView.ErrorViewState.ERROR , str);
        errorView.setEnableAgain(false , "");
    }

    @Override
    public void setRightTitleIsVisb(boolean isVisb, String url) {
        // The preview action appears only when a url is given and isVisb is false. Every other
        // combination hides it and leaves previewUrl unchanged.
        if(url!=null &&!isVisb){
            previewUrl = url;
            headerView.getHeaderRightView().setVisibility(View.VISIBLE);
            headerView.setRightStyle(0,getString(R.string.questions_preview_text),  -13421773, Gravity.CENTER);
        }else {
            headerView.getHeaderRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectWordView(boolean isAllSelect) {
        // The selected state is the inverse of "all selected". The button reads selected, with
        // text "全选", while some words are still unselected.
        if (isAllSelect) {
            selectWordBtn.setSelected(false);
            selectWordBtn.setText("取消全选");
        } else {
            selectWordBtn.setSelected(true);
            selectWordBtn.setText("全选");
        }
    }

    @Override
    public void setTitle(String str) {
        if(headerView!= null){
            headerView.setCenterText(str);
        }
    }

    @Override
    public void setTypeTitleVisible(int visiable) {
        if(questionTypeTitle != null){
            questionTypeTitle.setVisibility(visiable);
        }
    }

    @Override
    public void setWordTitle(String str) {
        if(wordTitle != null){
            wordTitle.setText(str);
        }
    }

    @Override
    public void setWords(List<TeacherWordBean> wordBeans) {
        // Rebuilds all chips from scratch each call. Each chip wraps its content with 8dp right
        // and 4dp top and bottom margins. wordCount is updated even if the layout is never shown
        // expanded.
        if(!isFinishing()){
            if(flowLayout != null){
                flowLayout.removeAllViews();
                 wordCount = wordBeans.size();
                for(int i= 0; i<wordCount ; i++){
                    final TeacherWordBean word = wordBeans.get(i);
                    final TextView wordView =  (TextView) LayoutInflater.from(this).inflate(R.layout.teacher_select_content_text, null, false);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = Utils.dip2px(8.0f);
                    params.bottomMargin = Utils.dip2px(4.0f);
                    params.topMargin =  Utils.dip2px(4.0f);
                    wordView.setText(word.name);
                    wordView.setSelected(word.select);
                    // Selected words show plain text and unselected ones are struck through across
                    // the full name. The span text replaces the plain setText just above.
                    final SpannableString spannableString = new SpannableString(word.name);
                    if(word.select){
                        wordView.setText(spannableString);
                    }else {
                        spannableString.setSpan(new StrikethroughSpan() , 0 , word.name.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        wordView.setText(spannableString);
                    }
                    wordView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Flips the flag on the bean from the passed list in place, restyles
                            // the chip the same way as at build time, and reports only the new
                            // state to the presenter.
                            word.select = !word.select;
                            wordView.setSelected(word.select);
                            final SpannableString spannableString = new SpannableString(word.name);
                            if(word.select){
                                wordView.setText(spannableString);
                            }else {
                                spannableString.setSpan(new StrikethroughSpan() , 0 , word.name.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                wordView.setText(spannableString);
                            }
                            presenter.setWordSelectCntChange(word.select);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    flowLayout.addView(wordView, params);
                }
            }
        }
    }


    /**
     * Loading and success states are skipped once the activity is finishing, matching error().
     */
    @Override
    public void startLoading() {
        if(!isFinishing()){
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void success() {
        if(!isFinishing()){
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

}
