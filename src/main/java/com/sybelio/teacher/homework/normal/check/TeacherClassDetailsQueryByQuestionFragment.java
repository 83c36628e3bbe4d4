/*
 * Shows a homework's results grouped by question as an expandable three-level list laid out on a
 * four-column grid. A caller passes practices and a homework URL to refresh, which hands them to
 * the presenter. The presenter calls back refreshView with the flattened rows, which replace the
 * adapter data and are all expanded. The button on a top-level row flips a flag on that row and on
 * every row below it, then shows a toast and sends an analytics event. Tapping a leaf row opens
 * either a web page or the topic analysis screen. refresh relies on onViewCreated having run
 * first, because emptyTextView and the adapter are created in initViews.
 */
package com.sybelio.teacher.homework.normal.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.QuestionTypeExpandableItemAdapter;
import com.sybelio.teacher.bean.Level0Item;
import com.sybelio.teacher.bean.Level1Item;
import com.sybelio.teacher.bean.Level2Item;
import com.sybelio.teacher.bean.TeacherPracticeInfo;
import com.sybelio.teacher.homework.normal.check.contract.ClassDetailsSeeQuestionTypeContract;
import com.sybelio.teacher.homework.normal.check.presenter.ClassDetailsSeeQuestionTypePresenter;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TeacherClassDetailsQueryByQuestionFragment extends MVPFragment<ClassDetailsSeeQuestionTypeContract.Presenter, ClassDetailsSeeQuestionTypeContract.View> implements ClassDetailsSeeQuestionTypeContract.View {
    /**
     * Backing list handed to the adapter when it is built; it stays empty until the presenter
     * delivers rows through refreshView.
     */
    private final ArrayList<MultiItemEntity> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyTextView;
    private QuestionTypeExpandableItemAdapter adapter;
    /**
     * Kept so the topic analysis screen opened from a leaf row receives the same URL that was last
     * passed to the presenter.
     */
    private String homeworkUrl;

    /**
     * The arguments bundle is empty; all data arrives later through refresh.
     */
    public static Fragment newInstance() {
        Fragment fragment = new TeacherClassDetailsQueryByQuestionFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before initListeners, because the listeners are attached to the
        // adapter that initViews creates.
        initViews(view);
        initListeners();
    }

    /**
     * The presenter is called with the same arguments even when the list is null or empty; only
     * the placeholder's visibility depends on the list.
     */
    public void refresh(List<TeacherPracticeInfo> practices, String homeworkUrl) {
        this.homeworkUrl = homeworkUrl;
        presenter.loadData(practices, homeworkUrl);
        if (practices == null || practices.size() == 0) {
            emptyTextView.setText("暂无数据");
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView(ArrayList<MultiItemEntity> list) {
        // New rows are expanded straight after being set so every level shows at once.
        adapter.setNewData(list);
        adapter.expandAll();
    }

    private void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.teacher_homework_question_sub_btn) {
                    // Only top-level rows react to the child button; the button on any other row
                    // type does nothing.
                    if (adapter.getData().get(position) instanceof Level0Item) {
                        Level0Item item = (Level0Item) adapter.getData().get(position);
                        // The new value is copied to every Level1Item and Level2Item under this
                        // row, so the whole group switches together: false on the row becomes true
                        // on it and on all its descendants.
                        item.flag = !item.flag;
                        for (int i = 0; i < item.getSubItems().size(); i++) {
                            Level1Item subItem = item.getSubItems().get(i);
                            subItem.flag = item.flag;
                            for (int k = 0; k < subItem.getSubItems().size(); k++) {
                                Level2Item subSubItem = subItem.getSubItems().get(k);
                                subSubItem.flag = item.flag;
                            }
                        }

                        // The item is written back at the same position, then the whole list is
                        // redrawn and re-expanded so the descendant rows also show the new flag.
                        TeacherClassDetailsQueryByQuestionFragment.this.adapter.setData(position, item);
                        TeacherClassDetailsQueryByQuestionFragment.this.adapter.notifyDataSetChanged();
                        TeacherClassDetailsQueryByQuestionFragment.this.adapter.expandAll();
                        // The toast text and the analytics check type are both chosen from the
                        // flag value after the flip.
                        TeacherToast.getCustomToast(item.flag ? "已切换至百分制" : "已切换至标准分");
                        String check_type = item.flag ? "百分制" : "标准分";
                        String module_name = "题目列表";
                        SensorsDataAPIManager.onEventEnCheckClick(check_type, module_name);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().get(position) instanceof Level2Item) {
                    Level2Item data = (Level2Item) adapter.getData().get(position);
                    // An expired item stops here with a toast, before either screen can open.
                    if (data.is_expiry) {
                        YQZYToast.getCustomToast("视频已过期，不支持播放哦").show();
                        return;
                    }
                    if (data.showType == 1) {
                        // The page receives a JSON string {"params": parsed action_params,
                        // "method": action} together with html5_url; if action_params is not valid
                        // JSON, the exception is printed and no screen opens.
                        try {
                            Intent intent = new Intent(getActivity(), TeacherCommonWebViewActivity.class);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("params", new JSONObject(data.action_params));
                            jsonObject.put("method", data.action);
                            intent.putExtra("load_url", data.html5_url);
                            intent.putExtra("key_load_js_params", jsonObject.toString());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any showType other than 1 opens the analysis screen with the item's
                        // practice and position indices; from this screen the "from" extra is
                        // always 1.
                        Intent intent = new Intent(getActivity(), TeacherTopicAnalysisActivity.class);
                        intent.putExtra("key_practice_info", data.practiceInfo);
                        intent.putExtra("key_question_pos", data.questionBoxPos);
                        intent.putExtra("key_small_unit_pos", data.smallUnitPos);
                        intent.putExtra("key_check_homework_from", 1);
                        intent.putExtra("key_homework_id", data.practiceInfo.homework_id);
                        intent.putExtra("key_homework_url", homeworkUrl);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.class_details_see_question_type_fragment, container, false);
    }

    @Override
    @NonNull
    protected ClassDetailsSeeQuestionTypeContract.Presenter getPresenter() {
        // A new presenter is built on the hosting activity each time the base class asks for one.
        return new ClassDetailsSeeQuestionTypePresenter(getActivity());
    }

    private void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        emptyTextView = contentView.findViewById(R.id.teacher_homework_no_studetn_alert);
        adapter = new QuestionTypeExpandableItemAdapter(items);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 2 takes one of the four columns, all others take the full row
                return adapter.getItemViewType(position) == 2 ? 1 : layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Expands the still-empty list at setup; refreshView expands again once data arrives.
        adapter.expandAll();
    }

    @NonNull
    @Override
    protected ClassDetailsSeeQuestionTypeContract.View getMVPView() {
        return this;
    }
}
