/*
 * Backs the select-content screen, where a teacher picks question types and words or sentence
 * patterns before adding them. requestData asks the model to load content, with this presenter as
 * the callback. On success it fills the type adapter and the view; on error it shows either a
 * no-data view or an error view. Selection counts live in the model. Every toggle updates them and
 * recomputes the select-all indicator and whether the confirm button is enabled. requestAddWords
 * either hands the selection back through an event and closes the screen, or submits it behind a
 * loading dialog.
 */
package com.sybelio.teacher.homework.normal.set.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.adapter.TeacherQuestionTypeAdapter;
import com.sybelio.teacher.bean.TeacherQuestionTypeBean;
import com.sybelio.teacher.bean.TeacherWordBean;
import com.sybelio.teacher.homework.mock.ILoadingDataStateCallBack;
import com.sybelio.teacher.homework.normal.set.bridge.ISelectContentView;
import com.sybelio.teacher.homework.normal.set.model.TeacherSelectContentModel;
import com.sybelio.utils.Utils;

import java.util.List;

import org.json.JSONObject;

/**
 * Description :选择内容Presenter
 */
public class TeacherSelectContentPresenter implements BasePresenter<ISelectContentView>, ILoadingDataStateCallBack {

    private final Context context;
    private final TeacherQuestionTypeAdapter typeAdapter;
    private final TeacherSelectContentModel contentModel;
    private ISelectContentView view;
    /**
     * The loading dialog for a submission, kept in a field so a later submit can dismiss it.
     */
    private Dialog loadingDialog;

    public TeacherSelectContentPresenter(Context context) {
        this.context = context;
        typeAdapter = new TeacherQuestionTypeAdapter(context);
        contentModel = new TeacherSelectContentModel();
    }

    @Override
    public void attach(@NonNull ISelectContentView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        this.view = null;
    }


    @Override
    public void error(int errorCode, String errorMsg) {
        if (view != null) {
            // Error code 31000 is shown as an empty state with its message; any other code is
            // shown as a general error.
            if (errorCode == 31000) {
                view.setNoDataView(errorMsg);
            } else {
                view.error(errorMsg);
            }
        }
    }

    public TeacherQuestionTypeAdapter getAdapter() {
        return typeAdapter;
    }


    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        if (typeAdapter != null) {
            // A null item at the position is ignored.
            TeacherQuestionTypeBean bean = (TeacherQuestionTypeBean) typeAdapter.getItem(position);
            if (bean == null) return;

            bean.select = !bean.select;
            typeAdapter.notifyDataSetChanged();
            // The model's type count moves by one in the direction of the toggle. For example,
            // selecting a third type takes it from 2 to 3.
            int selectCnt = bean.select ? contentModel.getSelectTypeCnt() + 1 :
                    contentModel.getSelectTypeCnt() - 1;
            contentModel.setSelectTypeCnt(selectCnt);
            // Here both counts must be non-zero. The looser rule used elsewhere also allows zero
            // types when the type list is empty. That case cannot arise here, because a click
            // means the list has items.
            view.setClickBtnEnable(contentModel.getSelectTypeCnt() != 0 &&
                    contentModel.getSelectWordCnt() != 0);
        }
    }

    public void parseContentBody(String contentBody) {
        // The model parses the body first, so every getter below reads the parsed result.
        contentModel.parseContentBody(contentBody);

        view.setTitle(contentModel.getTitle());
        view.setRightTitleIsVisb(contentModel.isButtonHide(), contentModel.getPreviewUrl());
        view.setWords(contentModel.getWordBeanList());
        // Select-all shows as checked only when every word is selected, e.g. 7 of 7.
        view.setSelectWordView(contentModel.getSelectWordCnt() ==
                contentModel.getWordBeanList().size());
        // Confirm is enabled when at least one word is selected and either a type is selected or
        // there are no types to choose. For example, 0 types listed and 2 words selected enables
        // it.
        view.setClickBtnEnable((contentModel.getSelectTypeCnt() != 0 ||
                contentModel.getQuestionTypeBeanList().size() == 0) && contentModel.getSelectWordCnt() != 0);
    }


    public void requestAddWords(){
        // When the model reports selectable contents, the selection is returned as JSON in event
        // 1063 and the screen closes without a network call. Otherwise the selection is submitted.
        if(contentModel.isSelectContents()){
            JSONObject object = contentModel.getSelectContents();
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1063, object));
            ((Activity) context).finish();
        }else{
            submitSelectedWords();
        }
    }


    public void requestData(String teacherId, String clazzId, String bookInfoList, String resource) {
        if (view != null) {
            // Loading is shown only if a view is attached. The model reports back through success
            // or error on this presenter.
            view.startLoading();
        }
        contentModel.requestData(teacherId,clazzId ,bookInfoList,resource,this);
    }

    public void setCompleteWords() {
        // Re-sends the model's current word list so the view redraws it.
        view.setWords(contentModel.getWordBeanList());
    }

    public void setSelectAllWords(boolean isChecked) {
        List<TeacherWordBean> wordBeanList = contentModel.getWordBeanList();
        // Every word gets the same flag. The count is then set to the list size or to zero to
        // match, rather than counted one by one.
        for (TeacherWordBean wordBean : wordBeanList) {
            wordBean.select = isChecked;
        }

        if (view != null) {
            view.setWords(wordBeanList);
            view.setSelectWordView(isChecked);
        }

        if (isChecked) {
            contentModel.setSelectWordCnt(contentModel.getWordBeanList().size());
        } else {
            contentModel.setSelectWordCnt(0);
        }

        view.setClickBtnEnable((contentModel.getSelectTypeCnt() != 0 ||
                contentModel.getQuestionTypeBeanList().size() == 0) && contentModel.getSelectWordCnt() != 0);
    }

    public void setWordSelectCntChange(boolean isSelect) {
        // Called after a single word's flag has changed. The count moves by one, and the
        // select-all indicator and button state are recomputed from it.
        int cnt = isSelect ? contentModel.getSelectWordCnt() + 1 :
                contentModel.getSelectWordCnt() - 1;
        contentModel.setSelectWordCnt(cnt);
        view.setSelectWordView(contentModel.getSelectWordCnt() ==
                contentModel.getWordBeanList().size());
        view.setClickBtnEnable((contentModel.getSelectTypeCnt() != 0 ||
                contentModel.getQuestionTypeBeanList().size() == 0) && contentModel.getSelectWordCnt() != 0);
    }

    @Override
    public void success() {
        if (view != null && typeAdapter != null) {
            // Applies the loaded data in one pass. It passes the category type to setLimitLine and
            // shows the type title only when types exist. It also fills the adapter, the preview
            // button and the words, and sets a word title that names sentence patterns or words
            // depending on the content.
            view.setLimitLine(contentModel.getCategoryType());
            view.setTypeTitleVisible(contentModel.getQuestionTypeBeanList().size() > 0 ?
                    View.VISIBLE : View.GONE);
            typeAdapter.setList(contentModel.getQuestionTypeBeanList());
            typeAdapter.notifyDataSetChanged();
            view.setRightTitleIsVisb(contentModel.isButtonHide(),contentModel.getPreviewUrl());
            view.setWords(contentModel.getWordBeanList());
            String wordTitle = contentModel.isSentence() ? "点击划掉不用的句型" : "点击划掉不用的单词";
            view.setWordTitle(wordTitle);
            view.setSelectWordView(contentModel.getSelectWordCnt() ==
                    contentModel.getWordBeanList().size());
            view.setClickBtnEnable((contentModel.getSelectTypeCnt() != 0 ||
                    contentModel.getQuestionTypeBeanList().size() == 0) && contentModel.getSelectWordCnt() != 0);
            // view.success is called last, after all content is in place.
            view.success();
        }
    }


    private void submitSelectedWords() {
        // Any dialog still showing is dismissed before a new one replaces the field, so repeated
        // submits do not leave an unreferenced dialog on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(context, "正在提交数据...");
        loadingDialog.show();
        contentModel.requestAddWords(new ILoadingDataStateCallBack() {
            @Override
            public void success() {
                // On success the dialog is closed, a success toast is shown, and the screen
                // finishes.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                TeacherToast.getCustomToast("提交成功!");
                ((Activity) context).finish();
            }

            @Override
            public void error(int errorCode, String msg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Shows the server message when present, otherwise a fixed failure text. The
                // screen stays open so the teacher can submit again.
                TeacherToast.getCustomToast(Utils.isStringEmpty(msg) ? "提交失败！" : msg);
            }
        });
    }

}
