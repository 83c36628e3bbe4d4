/*
 * Header with two dropdown selectors, one for class and one for state. Tapping a selector records
 * its type in selectedType, highlights it with an open arrow and blue text, and tells the listener
 * which title was opened. It then shows a PopWindowManager dropdown with that selector's list and
 * its current index. The popup calls onSelect with the picked item and its index, and calls
 * onDismiss when it closes. Both callbacks act only on the selector named by selectedType, which
 * is the state they share with onClick.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.homework.normal.set.bridge.TeacherOnPopWindowCallBackListener;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkSelectHeadView extends LinearLayout implements View.OnClickListener, TeacherOnPopWindowCallBackListener,
        PopupWindow.OnDismissListener {
    /**
     * Type tags stored in selectedType and passed to selectInfo so the listener can tell the two
     * selectors apart.
     */
    public static final String TYPE_CLASS = "type_class";


    public static final String TYPE_STATE = "type_state";

    private TextView classSelectText;

    private TextView stateSelectText;

    private View classSelectLayout;

    private View stateSelectLayout;

    private View rootView;

    private Context context;


    //班级
    private List<NameAndId> classNameAndIdList = new ArrayList<NameAndId>();

    //状态
    private List<NameAndId> stateNameAndIdList = new ArrayList<NameAndId>();

    /**
     * Optional listener; every call to it is skipped while it is null.
     */
    private JuniorHomeworkStateSelectListener stateSelectListener;

    /**
     * Empty until the first tap, so onSelect and onDismiss change neither selector before then.
     */
    private String selectedType = "";

    /**
     * Index of the current choice in each list. It is handed to the popup on open and updated from
     * onSelect; both start at 0.
     */
    private int classSelectedIndex = 0;


    private int stateSelectedIndex = 0;

    String classTitle = "";

    String stateTitle = "";

    /**
     * This constructor delegates to the two-argument constructor, which inflates and binds views.
     */
    public TeacherHomeworkSelectHeadView(Context context) {
        this(context, null);
    }

    public TeacherHomeworkSelectHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        rootView = layoutInflater.inflate(R.layout.teacher_homework_select_header_layout, this, true);
        bindViews();
    }

    private void bindViews() {
        classSelectText = (TextView) rootView.findViewById(R.id.junior_class_select_text);
        stateSelectText = (TextView) rootView.findViewById(R.id.junior_state_select_text);
        classSelectLayout = rootView.findViewById(R.id.junior_class_select_layout);
        stateSelectLayout = rootView.findViewById(R.id.junior_state_select_layout);

        classSelectLayout.setOnClickListener(this);
        stateSelectLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // If the id matches neither layout, the popup opens with an empty list and index 0.
        List<NameAndId> header = new ArrayList<NameAndId>();
        int selectedIndex = 0;
        if (v.getId() == R.id.junior_class_select_layout) {
            selectedType = TYPE_CLASS;
            header = classNameAndIdList;
            selectedIndex = classSelectedIndex;
            classSelectText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_state_open, 0);
            classSelectText.setTextColor(0xff15a6ee);

            if (stateSelectListener != null) {
                stateSelectListener.clickOpenPopUp(classSelectText.getText().toString());
            }
        } else if (v.getId() == R.id.junior_state_select_layout) {
            selectedType = TYPE_STATE;
            header = stateNameAndIdList;
            selectedIndex = stateSelectedIndex;
            stateSelectText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_state_open, 0);
            stateSelectText.setTextColor(0xff15a6ee);
            if (stateSelectListener != null) {
                stateSelectListener.clickOpenPopUp(stateSelectText.getText().toString());
            }
        }

        // A new popup is built on every tap and anchored directly under this header at offset 0,0.
        PopWindowManager popWindowManager = new PopWindowManager(getContext(), header, selectedIndex);
        popWindowManager.setPopWindowListener(this);
        popWindowManager.showAsDropDown(this, 0, 0);
        popWindowManager.setOnDismissListener(this);
        popWindowManager.setFocusAble(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss() {

        // Only the selector that opened the popup goes back to the closed arrow and gray text.
        if (Utils.isStringEquals(selectedType, TYPE_CLASS)) {
            classSelectText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_state_closed, 0);
            classSelectText.setTextColor(0xff595757);
        }

        if (Utils.isStringEquals(selectedType, TYPE_STATE)) {
            stateSelectText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_state_closed, 0);
            stateSelectText.setTextColor(0xff595757);
        }

    }

    public List<NameAndId> getmClassNameAndIdList() {
        return classNameAndIdList;
    }

    public List<NameAndId> getmStateNameAndIdList() {
        return stateNameAndIdList;
    }

    @Override
    public void onSelect(NameAndId nameAndId, int clickTag) {
        // The listener is told before the index and title are stored, so the header still shows
        // the old title during the callback.
        if (stateSelectListener != null) {
            stateSelectListener.selectInfo(this.selectedType, clickTag);
        }
        if (Utils.isStringEquals(selectedType, TYPE_CLASS)) {
            classSelectedIndex = clickTag;
            // An empty name leaves the old title in place, although the index is still updated.
            // For example, picking index 2 with an empty name stores 2 but keeps the displayed
            // text.
            setClassTitle(nameAndId.getName());
        }

        if (Utils.isStringEquals(selectedType, TYPE_STATE)) {
            stateSelectedIndex = clickTag;
            setStateTitle(nameAndId.getName());
        }

    }

    @Override
    public void emptyClick(boolean isEmpty) {

    }

    /**
     * Keeps the given list itself, and the getter above returns the same reference. Changes to it
     * show up the next time the popup opens.
     */
    public void setmClassNameAndIdList(List<NameAndId> classNameAndIdList) {
        this.classNameAndIdList = classNameAndIdList;
    }

    public void setmStateNameAndIdList(List<NameAndId> stateNameAndIdList) {
        this.stateNameAndIdList = stateNameAndIdList;
    }

    public void setClassTitle(String title) {
        // Empty titles are ignored. A non-empty title is stored, shown and colored blue.
        if (!Utils.isStringEmpty(title)) {
            classTitle = title;
            classSelectText.setText(title);
            classSelectText.setTextColor(0xff15a6ee);
        }
    }

    public void setStateTitle(String title) {
        if (!Utils.isStringEmpty(title)) {
            stateTitle = title;
            stateSelectText.setText(title);
            stateSelectText.setTextColor(0xff15a6ee);
        }
    }

    public void setmStateSelectListener(JuniorHomeworkStateSelectListener stateSelectListener) {
        this.stateSelectListener = stateSelectListener;
    }

    public JuniorHomeworkStateSelectListener getmStateSelectListener() {
        return this.stateSelectListener;
    }

    /**
     * Callbacks for the header: clickOpenPopUp gets the tapped selector's current text, and
     * selectInfo gets the selector type and the picked index.
     */
    public interface JuniorHomeworkStateSelectListener {
        void clickOpenPopUp(String tilteText);

        void selectInfo(String type, int index);
    }
}
