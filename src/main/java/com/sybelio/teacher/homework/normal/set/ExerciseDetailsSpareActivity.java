/*
 * Lets the user edit a remark of up to 200 characters, prefilled from the "spare_text" intent
 * extra, and returns it to the caller. onCreate binds views, then loads data, then attaches
 * listeners; the later steps use the views bound first. The header's left position closes with no
 * result. Its right position returns the text as "result_spare_text" under result code 1002.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.mvp.activity.BaseActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class ExerciseDetailsSpareActivity extends BaseActivity {

    private TeacherCommonHeaderView headerView;
    private EditText spareEdit;
    private TextView indexText;

    /**
     * The text the caller passed in, possibly null. Saving is skipped when the edit still equals
     * it.
     */
    private String originalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_details_spare);
        initView();
        initData();
        initListeners();
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.exercise_details_spare_layout);
        spareEdit = (EditText) getView(R.id.edt_spare);
        indexText = (TextView) getView(R.id.tv_spare_index);
        // The length filter stops typing or pasting past 200 characters, so the watcher's 200
        // branch runs exactly at the cap.
        spareEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        showSoftInput2(spareEdit, this);
    }


    private void initData() {
        headerView.setCenterText("备注");
        originalText = getIntent().getStringExtra("spare_text");
        if (!Utils.isStringEmpty(originalText)) {
            // The watcher is attached only later in initListeners, so this setText does not run
            // it. The counter is therefore set here by hand, and the save text keeps its initial
            // color until the first edit.
            spareEdit.setText(originalText);
            indexText.setText(originalText.length() + "");
        }
        headerView.setImageVisible(View.VISIBLE, View.VISIBLE);
        headerView.getHeaderRightView().setText("保存");
        headerView.getHeaderRightView().setTextColor(0xffb2d7ff);
    }

    private void initListeners() {
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int position) {
                switch (position) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        // Position 1 is the right header view. Empty text, or text equal to
                        // originalText, leaves the screen open with no result; opening with "abc"
                        // and tapping save unchanged does nothing.
                        if (spareEdit.getText() != null && !Utils.isStringEmpty(spareEdit.getText().toString())) {
                            if (Utils.isStringEquals(originalText, spareEdit.getText().toString())) {
                                return;
                            }
                            if (spareEdit.getText().toString().length() > 200) {
                                toast("内容超过限制字数！");
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("result_spare_text", spareEdit.getText().toString());
                            setResult(1002, intent);
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        spareEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: length 0 gives the save text its initial color, and any
                // longer text gives the other color. At 200 the counter switches to the warning
                // color and a toast is requested.
                int length = spareEdit.getText().toString().length();
                headerView.getHeaderRightView().setTextColor(length > 0 ? 0xff007aff : 0xffb2d7ff);
                if (length >= 200) {
                    TeacherToast.getCustomToast("备注最多200个字");
                    indexText.setTextColor(0xFFFF5D5D);
                } else {
                    indexText.setTextColor(0xFF9D9FA1);
                }
                indexText.setText(spareEdit.getText().toString().length() + "");
            }
        });
    }


}
