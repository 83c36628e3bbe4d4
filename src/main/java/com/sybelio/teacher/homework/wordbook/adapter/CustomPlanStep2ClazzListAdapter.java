/*
 * Shows the classes that can receive a word-book plan as checkbox rows. Classes already learning
 * the plan are disabled and carry a state label. Tapping an enabled row finds the bean with the
 * same class id, flips its selected flag, and adds it to or removes it from selectedClazzList. It
 * then redraws every row and hands the learning and selected lists to the listener. clazzList is
 * the same list object that was handed to the base adapter, so changes to it change the rendered
 * data.
 */
package com.sybelio.teacher.homework.wordbook.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean;

import java.util.ArrayList;
import java.util.List;

public class CustomPlanStep2ClazzListAdapter extends BaseQuickAdapter<ClassAssignInfoByBookBean.ClazzStatusBean,
        BaseViewHolder> {
    private OnClickObserverListener clickObserver;
    /**
     * The constructor replaces this empty list with the adapter's own data list.
     */
    private List<ClassAssignInfoByBookBean.ClazzStatusBean> clazzList = new ArrayList<>();
    /**
     * Filled once in init from the constructor data. nodfiyData does not rebuild it.
     */
    private List<ClassAssignInfoByBookBean.ClazzStatusBean> learningClazzList = new ArrayList<>();
    /**
     * Starts empty and changes only on row taps. Beans that already arrive marked as selected are
     * not in it until they are tapped.
     */
    private List<ClassAssignInfoByBookBean.ClazzStatusBean> selectedClazzList = new ArrayList<>();

    public CustomPlanStep2ClazzListAdapter(int layoutResId, @Nullable List<ClassAssignInfoByBookBean.ClazzStatusBean> data, OnClickObserverListener listener) {
        super(layoutResId, data);
        this.clazzList = data;
        this.clickObserver = listener;
        // Needs clazzList assigned first; with null data it leaves learningClazzList empty.
        init();
    }

    /**
     * Copies every bean whose isLearning is true, in list order.
     */
    private void init() {
        if (clazzList != null) {
            for (int i = 0; i < clazzList.size(); i++) {
                if (clazzList.get(i).isLearning()) {
                    learningClazzList.add(clazzList.get(i));
                }
            }
        }
    }

    @Deprecated
    public void nodfiyData(List<ClassAssignInfoByBookBean.ClazzStatusBean> mClazzList) {
        if (mClazzList != null) {
            clazzList.clear();
            clazzList.addAll(mClazzList);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAssignInfoByBookBean.ClazzStatusBean item) {
        if (item != null) {
            helper.setText(R.id.tv_choose_clazz_name, item.getClazz_name());
            // The base adapter's setGone shows the view when the flag is true, so only learning
            // classes display the state label.
            helper.setGone(R.id.tv_custom_state, item.isLearning());
            boolean isChoose = item.isSelected();
            boolean isLearn = item.isLearning();
            LinearLayout ll_checkbox = (LinearLayout) helper.getView(R.id.ll_choose_clazz);
            CheckBox cbClazz = (CheckBox) helper.getView(R.id.cb_choose_clazz);
            TextView tvClazz = (TextView) helper.getView(R.id.tv_choose_clazz_name);
            // Both branches set the state explicitly, so recycled rows do not keep the check state
            // of an earlier class.
            if (isChoose) {
                cbClazz.setChecked(true);
                tvClazz.setSelected(true);
            } else {
                cbClazz.setChecked(false);
                tvClazz.setSelected(false);
            }

            // A disabled view does not deliver click events, so the listener below never fires for
            // a learning class and it cannot be toggled.
            if (isLearn) {
                tvClazz.setEnabled(false);
                cbClazz.setEnabled(false);
                ll_checkbox.setEnabled(false);
            } else {
                tvClazz.setEnabled(true);
                cbClazz.setEnabled(true);
                ll_checkbox.setEnabled(true);
            }

            // A new listener is attached on every bind and captures this row's item.
            ll_checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Looks the bean up again by clazz_id and acts only on the first match. For
                    // example, tapping an unselected class adds it and sets its flag, and a second
                    // tap removes it and clears the flag.
                    String clazz_id = item.getClazz_id();
                    for (int i = 0; i < clazzList.size(); i++) {
                        ClassAssignInfoByBookBean.ClazzStatusBean statusBean = clazzList.get(i);
                        if (clazz_id.equals(statusBean.getClazz_id())) {
                            if (statusBean.isSelected()) {
                                selectedClazzList.remove(statusBean);
                                statusBean.setSelected(false);
                            } else {
                                selectedClazzList.add(statusBean);
                                statusBean.setSelected(true);
                            }
                            break;
                        }
                    }
                    // Redraws all rows so the checkboxes match the flags. The listener then
                    // receives the adapter's own two lists, not copies.
                    notifyDataSetChanged();
                    clickObserver.selectClazzCount(learningClazzList, selectedClazzList);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }


    /**
     * The listener is called after every toggle. It receives the learning classes and the
     * currently selected classes.
     */
    public interface OnClickObserverListener {
        void selectClazzCount(List<ClassAssignInfoByBookBean.ClazzStatusBean> learningClazzList, List<ClassAssignInfoByBookBean.ClazzStatusBean> selectClazzCount);
    }
}
