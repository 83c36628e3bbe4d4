/*
 * Hosts the answer-sheet check page: the presenter pushes detection results through handleKey,
 * which hands them to an AnswerSheetCheckView for display, while showRecognitionResult writes the
 * recognized number into the title bar. Both fields are set only in createTitleBar and
 * createContentView, so handleKey, onAfterHide and showRecognitionResult depend on those having
 * run first. After the page hides, the check view is reset so the next visit starts without the
 * old photo.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

/**
 * Scanner answersheet check page
 */

public class AnswerSheetCheckScreen extends BasePage {

    private AnswerSheetCheckView resultView;
    private TitleBar titleBarView;

    public AnswerSheetCheckScreen(Context context, KeyListener presenter) {
        super(context, presenter);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "remote-scanner", "remote-scanner-check");
    }

    @Override
    protected TitleBar createTitleBar() {
        titleBarView = new TitleBar(this.getContext(), this);
        return titleBarView;
    }

    @Override
    protected ViewGroup createContentView() {
        resultView = new AnswerSheetCheckView(this.getContext(), this);
        return resultView;
    }

    /**
     * Both handled codes read the result from input key 79 and cast it, so any other type stored
     * there throws ClassCastException. A null result is passed on, and the view ignores it. Every
     * other code returns false.
     */
    @Override
    public boolean handleKey(int what, KeyValueStore input, KeyValueStore cache) {
        switch (what) {
            case 291: {
                 DetectResult result = (DetectResult) input.get(79);
                 resultView.showResult(result);
                 return true;
            }
            case 326: {
                 DetectResult result = (DetectResult) input.get(79);
                 resultView.applyResult(result);
                 return true;
            }
        }
        return false;
    }

    @Override
    protected void onAfterHide() {
        super.onAfterHide();
        resultView.reset();
    }

    /**
     * TextUtils.isEmpty covers both null and "", and either one gives a title saying the sheet
     * could not be recognized. Otherwise the number is appended after the same title prefix.
     */
    public void showRecognitionResult(String recognitionNumber) {
        if (TextUtils.isEmpty(recognitionNumber)) {
            this.titleBarView.setTitle("核对答题卡：无法识别");
        } else {
            this.titleBarView.setTitle("核对答题卡："+recognitionNumber);
        }
    }

}
