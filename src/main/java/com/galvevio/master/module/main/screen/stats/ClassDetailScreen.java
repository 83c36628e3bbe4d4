/*
 * Shows one student's assessment records within a class, with an edit action in the title bar. The
 * parent fills it through handleKey: 164 for the student summary, 166 for the first page and 168
 * for later pages. Each update is applied only when its class id, and for 164 also its student id,
 * matches what setIds last stored, so replies meant for another student are dropped. Paging state
 * lives in pageIndex: a load-more request leaves through handleBack 169 with the next page number,
 * and only the reply for exactly that page is appended.
 */
package com.galvevio.master.module.main.screen.stats;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.analysis.MasteryData;
import com.galvevio.master.service.net.analysis.PersonInfo;
import com.galvevio.master.service.net.analysis.YearPaper;
import com.galvevio.master.service.net.analysis.YearPaperData;

import java.util.List;

/**
 * 学生测评内容. 展示某个学生的具体测评内容.
 */
public class ClassDetailScreen extends BasePage {

    private TitleBar header;
    private ClassRecordView recordView;
    private ActionButton editButton;
    /**
     * Last accepted summary, or null. It feeds the title, the display name sent with 170, and the
     * edit request.
     */
    private MasteryData studentInfo;
    /**
     * 班级ID，学生ID.
     */
    private String classId, studentId;
    /**
     * Highest page shown. setIds resets it to 1, and it advances only when appendRecords accepts a
     * non-empty page.
     */
    private int pageIndex = 1;

    public ClassDetailScreen(Context context, KeyListener callback) {
        super(context, callback);
    }

    @Override
    protected PageInfo createPageInfo() {

        return new PageInfo(this, "class-screen", "student-detail");
    }

    @Override
    protected TitleBar createTitleBar() {
        header = new TitleBar(getContext(), this);
        header.setTitle("");

        editButton = new ActionButton(getContext());
        editButton.getActionTextView().setText("编辑");
        // Action id 3 is the case onItemLongClick matches for this button.
        editButton.setActionId(3);
        header.setAction(editButton);
        return header;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {

        // An existing view is reused, so it keeps its records if the content view is asked for
        // again.
        if (recordView == null) {
            recordView = new ClassRecordView(getContext(), this);
        }
        return recordView;
    }

    @Override
    public boolean handleBack(int type, KeyValueStore store, KeyValueStore notice) {
        boolean ret = false;
        switch (type) {
            // Load-more request: the caller's store must be non-null. For example, with pageIndex
            // 2, key 64 gets 3 and key 53 gets the current class id.
            case 169:
                store.put(53, classId);
                store.put(64, pageIndex + 1);
                ret = parent.handleBack(type, store, notice);
                break;
            // The store must be non-null. It receives the class and student ids, plus a display
            // name when a summary exists, falling back to the person id when the name is empty.
            case 170:
                store.put(53, classId);
                store.put(30, studentId);
                if (studentInfo != null && studentInfo.getInfo() != null) {
                    String displayName = studentInfo.getInfo().getDisplayName();
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = studentInfo.getInfo().getId();
                    }
                    store.put(55, displayName);
                }
                ret = parent.handleBack(170, store, null);
                break;
        }

        return ret;
    }

    @Override
    public boolean handleKey(int type, KeyValueStore store, KeyValueStore notice) {
        boolean ret = false;
        switch (type) {
            case 164:
                // The value under key 30 is compared with studentId in updateStudentInfo.
                String classId = (String) store.get(53);
                String studentName = (String) store.get(30);
                MasteryData studentInfo = (MasteryData) store.get(58);

                updateStudentInfo(classId, studentName, studentInfo);
                ret = true;
                break;
            case 166:
                String cid = (String) store.get(53);
                YearPaperData data = (YearPaperData) store.get(59);
                showRecords(cid, data);
                ret = true;
                break;
            case 168:
                String classid = (String) store.get(53);
                YearPaperData yearPaperData = (YearPaperData) store.get(59);
                // Key 64 must hold an Integer for this cast to unbox.
                int pageIndex = (int) store.get(64);
                appendRecords(classid, pageIndex, yearPaperData);
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * 更新学生的基本资料，仅当classId和studentId与当前状态一致时才进行刷新
     *
     * @param classId      刷新目标id 注意不要和当前状态的id对不上，否然要丢弃
     * @param studentId    刷新目标id
     * @param studentInfo 学生的vo数据，可能为null
     */
    private void updateStudentInfo(String classId, String studentId, MasteryData studentInfo) {
        if (classId != null && studentId != null) {
            // A reply for another class or student changes nothing.
            if (classId.equals(this.classId) && studentId.equals(this.studentId)) {
                this.studentInfo = studentInfo;
                if (this.studentInfo != null && this.studentInfo.getInfo() != null) {
                    header.setTitle(this.studentInfo.getInfo().getName());
                } else {
                    header.setTitle("");
                }
                recordView.setStudentInfo(studentInfo);
                // Editing is disabled when the student id is "-1". The title uses getName, while
                // code 170 sends getDisplayName.
                editButton.setEnabled(!TextUtils.equals("-1", studentId));
            }
        }
    }

    /**
     * 添加分页数据
     *
     * @param classId      该vo的位置是哪个班级
     * @param page         页数
     * @param yearPaperData 数据
     */
    private void appendRecords(String classId, int page, YearPaperData yearPaperData) {

        if (classId != null && classId.equals(this.classId)) {
            // Only the next page is taken: with pageIndex 1, page 2 is appended and pageIndex
            // becomes 2, after which a repeated page 2 no longer matches and is dropped.
            if (page != pageIndex + 1) {
                return;
            }

            // A null or empty page marks the end of the list in the view and leaves pageIndex
            // unchanged, so the same page number is asked for next time.
            if (yearPaperData == null || yearPaperData.getRows() == null || yearPaperData.getRows().size() == 0) {
                recordView.appendRecords(null);
            } else {
                pageIndex = page;
                recordView.appendRecords(yearPaperData.getRows());
            }
        }
    }

    /**
     * 展示基本信息
     *
     * @param classId      要展示的是哪个班级
     * @param yearPaperData 测评数据，可能没有
     */
    private void showRecords(String classId, YearPaperData yearPaperData) {
        if (classId != null && classId.equals(this.classId)) {
            // Missing data also clears the title.
            if (yearPaperData == null) {
                header.setTitle("");
                recordView.setRecords((List<YearPaper>) null);
            } else {
                recordView.setRecords(yearPaperData.getRows());
            }
        }
    }

    public void setIds(String classId, String studentId) {
        this.classId = classId;
        this.studentId = studentId;
        // Paging restarts with each new student, so the first load-more request asks for page 2.
        pageIndex = 1;
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    @Override
    public void onItemLongClick(int itemId, View item) {
        super.onItemLongClick(itemId, item);
        switch (itemId) {
            case 3:
                // Without a summary, 166 goes up with a null store. Otherwise the store carries
                // student id, class id, person id, display name and the person's class id under
                // keys 30, 53, 37, 55 and 60.
                if (studentInfo == null || studentInfo.getInfo() == null) {
                    parent.handleBack(166, null, null);
                } else {
                    // 编辑
                    ObjectStore store = ObjectStore.create();
                    PersonInfo info = studentInfo.getInfo();
                    store.put(30, studentId);
                    store.put(53, classId);
                    store.put(37, info.getId());
                    store.put(55, info.getDisplayName());
                    store.put(60, info.getClassId());
                    parent.handleBack(166, store, null);
                    // Cleared after the call, so the parent must read the values during
                    // handleBack.
                    store.clear();
                }
                break;
        }
    }

    @Override
    protected void onBeforeHide() {
        // The list is scrolled back to the top so it starts there the next time the page is shown.
        recordView.scrollToTop();
    }

}
