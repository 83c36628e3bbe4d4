/*
 * Activity for assembling homework questions from a scene dropdown, difficulty stars, a
 * question-count field with stepper buttons, knowledge and question-type lists with select-all
 * labels, and an assemble button. initView wires every view and listener, then
 * TeacherAssembleQuestionPresenter is created and fed the intent. Clicks and list taps go to the
 * presenter, which renders its state back through the set* callbacks. Every set* callback does
 * nothing once the activity is finishing. The only view-side state is the scene-list expansion
 * flag and the lazily built loading dialog, and typed counts are clamped to 3..50 here before
 * reaching the presenter.
 */
package com.sybelio.teacher.homework.assemble;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.MyBasePresenter;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.assemble.presenter.TeacherAssembleQuestionPresenter;
import com.sybelio.teacher.homework.bridge.ITeacherCommonInfo;
import com.sybelio.teacher.homework.normal.set.bridge.ITeacherAssembleQuestionInfo;
import com.sybelio.teacher.view.TeacherScrollDisableListView;
import com.sybelio.utils.Utils;

/**
 * Acts as both the click listener for its own views and the display target of the presenter, so
 * both directions of the screen's data flow pass through this class.
 */
public class TeacherAssembleQuestionsActivity extends MyBaseActivity implements View.OnClickListener, MyBasePresenter.IGetDataResult, ITeacherAssembleQuestionInfo,
        ITeacherCommonInfo {

    /**
     * Assigned only after initView, so the list listeners check it for null before forwarding
     * taps.
     */
    private TeacherAssembleQuestionPresenter presenter;

    private View topLayout;
    private ImageView closeButton;
    private TextView sceneSelect;
    private TeacherScrollDisableListView sceneList;
    private View difficultyLayout;
    private ImageView difficultyMinus;
    private ImageView difficultyStar0;
    private ImageView difficultyStar1;
    private ImageView difficultyStar2;
    private ImageView difficultyStar3;
    private ImageView difficultyStar4;
    private ImageView difficultyPlus;
    private ImageView countMinus;
    private EditText countNumber;//最小题目数为3，最大为50
    private ImageView countPlus;
    private TextView knowledgeSelectAll;
    private TeacherScrollDisableListView knowledgeList;
    private Button assembleButton;
    private CustomErrorView errorView;
    private ScrollView scrollView;
    private View knowledgeLayout;
    private View questionTypeDivider;
    private TextView questionTypeSelectAll;
    private TeacherScrollDisableListView questionTypeList;
    private View questionTypeLayout;

    /**
     * Built on the first showLoading call and reused for every later show and dismiss.
     */
    private Dialog loadingDialog;

    /**
     * True while the scene list is shown; scene-select clicks toggle it and setSceneInfo resets it
     * to collapsed.
     */
    private boolean sceneExpanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.teacher_activity_layout_assemble_question);
        initView();
        // The presenter is created after initView so that callbacks fired from initData find every
        // view field already assigned.
        presenter = new TeacherAssembleQuestionPresenter(this);
        presenter.initData(getIntent());
    }

    private void initView() {
        topLayout = findViewById(R.id.teacher_homework_assemble_top_layout);
        topLayout.setOnClickListener(this);
        closeButton = findViewById(R.id.teacher_homework_assemble_close);
        closeButton.setOnClickListener(this);
        sceneSelect = findViewById(R.id.teacher_homework_assemble_scene_select);
        sceneSelect.setOnClickListener(this);
        sceneList = findViewById(R.id.teacher_homework_assemble_scene_list);
        sceneList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(presenter != null) {
                    // The tapped row index is passed straight to the presenter, which owns the
                    // scene data behind the adapter.
                    presenter.selectScene(position);
                }
                // Analytics tracking runs after the tap is handled, whether or not a presenter
                // exists.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        difficultyMinus = findViewById(R.id.teacher_homework_assemble_difficulty_minus);
        difficultyMinus.setOnClickListener(this);
        difficultyStar0 = findViewById(R.id.teacher_homework_assemble_difficulty_star0);
        difficultyStar1 = findViewById(R.id.teacher_homework_assemble_difficulty_star1);
        difficultyStar2 = findViewById(R.id.teacher_homework_assemble_difficulty_star2);
        difficultyStar3 = findViewById(R.id.teacher_homework_assemble_difficulty_star3);
        difficultyStar4 = findViewById(R.id.teacher_homework_assemble_difficulty_star4);
        difficultyPlus = findViewById(R.id.teacher_homework_assemble_difficulty_plus);
        difficultyPlus.setOnClickListener(this);
        countMinus = findViewById(R.id.teacher_homework_assemble_count_minus);
        countMinus.setOnClickListener(this);
        countPlus = findViewById(R.id.teacher_homework_assemble_count_plus);
        countPlus.setOnClickListener(this);
        countNumber = findViewById(R.id.teacher_homework_assemble_count_number);
        countNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done commits the text with enter=true, which also lifts values below 3
                // up to 3; returning true consumes the action.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    updateQuestionCount(v.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });
        countNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is checked with enter=false, so a value below 3 such as "2" can stand
                // while typing, but one above 50 is clamped at once.
                updateQuestionCount(s.toString(), false);
            }
        });
        knowledgeSelectAll = findViewById(R.id.teacher_homework_assemble_knowledge_select_all);
        knowledgeSelectAll.setOnClickListener(this);
        knowledgeList = findViewById(R.id.teacher_homework_assemble_knowledge_list);
        knowledgeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(presenter != null) {
                    presenter.selectKnowledge(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        assembleButton = findViewById(R.id.teacher_homework_assemble_btn);
        assembleButton.setOnClickListener(this);
        errorView = findViewById(R.id.teacher_homework_assemble_error_layout);
        scrollView = findViewById(R.id.teacher_homework_assemble_scrollview);
        knowledgeLayout = findViewById(R.id.teacher_homework_assemble_knowledge_layout);
        questionTypeDivider = findViewById(R.id.teacher_homework_assemble_question_type_divider);
        questionTypeLayout = findViewById(R.id.teacher_homework_assemble_question_type_layout);
        questionTypeSelectAll = findViewById(R.id.teacher_homework_assemble_question_type_select_all);
        questionTypeSelectAll.setOnClickListener(this);
        questionTypeList = findViewById(R.id.teacher_homework_assemble_question_type_list);
        questionTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(presenter != null) {
                    presenter.selectQuestionType(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        difficultyLayout = findViewById(R.id.teacher_homework_assemble_difficulty_layout);
    }

    @Override
    public void showLoading() {
        if(loadingDialog == null) {
            // Created once with a fixed message; later calls reuse the same dialog.
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, "数据上传中");

        }

        // The isShowing check prevents a second show on a dialog that is already visible.
        if(loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void cancelLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a presenter no action is taken, though the click is still tracked.
        if(presenter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        // Tapping the top area and tapping the close button both end the activity.
        if(id == R.id.teacher_homework_assemble_top_layout) {
            finish();
        } else if(id == R.id.teacher_homework_assemble_close) {
            finish();
        } else if(id == R.id.teacher_homework_assemble_difficulty_minus) {
            // Only a step of -1 or +1 is sent; setDifficultyInfo disables the minus button at 1
            // and the plus button at 5.
            presenter.setDifficulty(-1);
        } else if(id == R.id.teacher_homework_assemble_difficulty_plus) {
            presenter.setDifficulty(1);
        } else if(id == R.id.teacher_homework_assemble_count_minus) {
            //最小值为3
            presenter.setNumber(-1);
        } else if(id == R.id.teacher_homework_assemble_count_plus) {
            //最大值为50
            presenter.setNumber(1);
        } else if(id == R.id.teacher_homework_assemble_knowledge_select_all) {
            // The label text chooses the argument: -1 when it reads 全选, otherwise -2, both outside
            // the row-index range that list taps pass; the presenter sets this label through
            // setSelectKnowledgeInfo.
            String content = knowledgeSelectAll.getText().toString();
            boolean flag = Utils.isStringEquals("全选", content);
            presenter.selectKnowledge(flag ? -1 : -2);
        } else if(id == R.id.teacher_homework_assemble_question_type_select_all) {
            // Same label-driven choice of -1 or -2 as the knowledge select-all, applied to the
            // question-type list.
            String content = questionTypeSelectAll.getText().toString();
            boolean flag = Utils.isStringEquals("全选", content);
            presenter.selectQuestionType(flag ? -1 : -2);
        } else if(id == R.id.teacher_homework_assemble_btn) {
            presenter.startAssembling();
        } else if(id == R.id.teacher_homework_assemble_scene_select) {
            // Toggles the scene list and swaps the arrow icon to match the new state.
            Drawable drawable;
            if(sceneExpanded) {
                sceneExpanded = false;
                sceneList.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_down);
            } else {
                sceneExpanded = true;
                sceneList.setVisibility(View.VISIBLE);
                drawable = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_up);
            }
            // setCompoundDrawables draws using the bounds already set, so the drawable gets its
            // natural size here; without this it would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sceneSelect.setCompoundDrawables(null, null, drawable, null);
        }

        // Reached by every branch, so each click is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setToastInfo(String msg) {
        // Empty or null messages show no toast.
        if(!isFinishing() && !Utils.isStringEmpty(msg)) {
            TeacherToast.getCustomToast(msg);
        }
    }

    @Override
    public void setErrorViewState(CustomErrorView.ErrorViewState state, int iconResId, String info) {
        if(!isFinishing() && errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setState(state);
            // An icon id of -1 keeps the current icon, and an empty info string keeps the current
            // text, so callers can change just the state.
            if(iconResId != -1) {
                errorView.setErrorIcon(iconResId);
            }
            if(!Utils.isStringEmpty(info)) {
                errorView.setErrorInfo(info);
            }
        }
    }

    @Override
    public void setDifficultyInfo(int difficulty) {
        if(isFinishing()) {
            return;
        }

        // -1 hides the whole difficulty row; other values show it.
        if(difficulty == -1) {
            difficultyLayout.setVisibility(View.GONE);
            return;
        } else {
            difficultyLayout.setVisibility(View.VISIBLE);
        }

        // Disabling at the ends keeps the presenter's steps inside 1..5.
        difficultyMinus.setEnabled(difficulty != 1);
        difficultyPlus.setEnabled(difficulty != 5);

        // Stars start gray and the first N turn yellow; for difficulty 3, stars 0 to 2 are yellow
        // and 3 to 4 are gray, and any value outside 1..5 leaves all five gray.
        int star0 = R.drawable.star_gray;
        int star1 = R.drawable.star_gray;
        int star2 = R.drawable.star_gray;
        int star3 = R.drawable.star_gray;
        int star4 = R.drawable.star_gray;

        if(difficulty == 5) {
            star0 = R.drawable.star_yellow;
            star1 = R.drawable.star_yellow;
            star2 = R.drawable.star_yellow;
            star3 = R.drawable.star_yellow;
            star4 = R.drawable.star_yellow;
        } else if(difficulty == 4) {
            star0 = R.drawable.star_yellow;
            star1 = R.drawable.star_yellow;
            star2 = R.drawable.star_yellow;
            star3 = R.drawable.star_yellow;
        } else if(difficulty == 3) {
            star0 = R.drawable.star_yellow;
            star1 = R.drawable.star_yellow;
            star2 = R.drawable.star_yellow;
        } else if(difficulty == 2) {
            star0 = R.drawable.star_yellow;
            star1 = R.drawable.star_yellow;
        } else if(difficulty == 1) {
            star0 = R.drawable.star_yellow;
        }
        difficultyStar0.setImageResource(star0);
        difficultyStar1.setImageResource(star1);
        difficultyStar2.setImageResource(star2);
        difficultyStar3.setImageResource(star3);
        difficultyStar4.setImageResource(star4);
    }

    @Override
    public void setNumberInfo(int number) {
        if(isFinishing()) {
            return;
        }
        if(countNumber != null) {
            // setText fires the TextWatcher, so a value of 20 also passes through
            // updateQuestionCount and is sent back via setCurrentSceneQuestionCount(20).
            countNumber.setText(number + "");
            // Exact comparisons here, while updateQuestionCount uses > 3 and < 50; both agree for
            // values within 3..50.
            countMinus.setEnabled(number != 3);
            countPlus.setEnabled(number != 50);
        }
    }

    @Override
    public void setSceneInfo(BaseAdapter adapter) {
        if(!isFinishing() && sceneList != null && adapter != null) {
            // Each new scene adapter arrives with the list collapsed and the down arrow shown,
            // whatever the prior expansion state.
            sceneExpanded = false;
            sceneList.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sceneSelect.setCompoundDrawables(null, null, drawable, null);
            sceneList.setVisibility(View.GONE);
            sceneList.setAdapter(adapter);
            // Forces the list to redraw even when the same adapter instance is set again.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectSceneInfo(String text) {
        if(!isFinishing() && sceneSelect != null) {
            sceneSelect.setText(text);
        }
    }

    @Override
    public void setKnowledgeInfo(BaseAdapter adapter) {
        if(!isFinishing() && knowledgeList != null && adapter != null) {
            // Unlike the scene list, the knowledge list is shown as soon as it receives an
            // adapter.
            knowledgeList.setVisibility(View.VISIBLE);
            knowledgeList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectKnowledgeInfo(String text) {
        if(!isFinishing() && knowledgeSelectAll != null) {
            knowledgeSelectAll.setText(text);
        }
    }

    @Override
    public void setKnowledgeViewVisible(int visible) {
        if(!isFinishing() && knowledgeLayout != null) {
            // visible is one of the View visibility constants, applied to the whole knowledge
            // section.
            knowledgeLayout.setVisibility(visible);
        }
    }

    @Override
    public void setQuestionInfo(BaseAdapter adapter) {
        if(!isFinishing() && questionTypeList != null && adapter != null) {
            // The question-type list is shown as soon as it receives data.
            questionTypeList.setVisibility(View.VISIBLE);
            questionTypeList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectQuestionInfo(String text) {
        if(!isFinishing() && questionTypeSelectAll != null) {
            questionTypeSelectAll.setText(text);
        }
    }

    @Override
    public void setQuestionViewVisible(int visible) {
        if(isFinishing()) {
            return;
        }

        // The divider, list and container are switched together so that no stray divider remains
        // when the section is hidden.
        questionTypeDivider.setVisibility(visible);
        questionTypeList.setVisibility(visible);
        questionTypeLayout.setVisibility(visible);
    }

    /**
     * 根据用户输入，更新当前场景的题目数（最小值为3，最大值为50）
     * 键盘完成键触发时，输入小于3则将输入框设置为3；输入大于50时，设置为50
     * @param input 输入框内的内容
     * @param enter 是否由键盘完成键触发
     */
    private void updateQuestionCount(String input, boolean enter) {
        // Parses the text into num: empty input gives 3, and any text Integer.valueOf rejects,
        // including "99999999999", gives Integer.MAX_VALUE, which the next check turns into 50.
        int num;
        if(Utils.isStringEmpty(input)) {
            // 输入为空时默认为3
            num = 3;
        } else {
            try {
                num = Integer.valueOf(input);
            } catch (NumberFormatException e) {
                // 超出int范围时按超过最大值处理
                num = Integer.MAX_VALUE;
            }
        }
        // 完成键触发时，输入为空或输入值小于3，需要设置为3
        if(enter && (num < 3 || Utils.isStringEmpty(input))) {
            countNumber.setText(String.valueOf(3));
            num = 3;
        }
        // 回车/非回车，输入值大于50时，都设置为50
        if(num > 50) {
            countNumber.setText(String.valueOf(50));
            num = 50;
        }
        // 将光标移至末尾
        if(input != null && input.length() > 0) {
            // Text such as "07" is rewritten to "7"; a lone "0" has length 1 and is left as typed,
            // with num 0.
            if(input.length() > 1 && input.charAt(0) == '0') {
                // 去掉前导0
                countNumber.setText(String.valueOf(num));
            }
            String numStr = String.valueOf(num);
            // setText puts the cursor at the start, so it is moved to the end using the length of
            // num's digits, which matches the text whenever the field holds num.
            countNumber.setSelection(numStr.length());
        }
        // 设置当前场景的题目数
        presenter.setCurrentSceneQuestionCount(num);
        // 设置步进按钮可用状态
        countMinus.setEnabled(num > 3);
        // The stepper buttons follow the value just committed, so minus is disabled at 3 or below
        // and plus at 50.
        countPlus.setEnabled(num < 50);
    }

}
