/*
 * Page for one class: a title bar with a manage action, no bottom bar, and a ClassManagementView
 * pager as content. Key 111 in handleKey loads the class id, title, class info and initialized
 * flag. Later refresh and failure keys go to the pager, and keys that carry a class id are
 * filtered against the stored one. handleBack attaches that stored class context to outgoing
 * requests before passing them to the base page. It also answers key 174 directly and shows a
 * one-time guide overlay on key 191. classId, title and classInfo start null, so key 111 must
 * arrive before the other keys rely on them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.base.SubjectInfo;

public class ClassDetailScreen extends BasePage implements ActionCallback {
    private TitleBar toolbar;
    private ActionButton manageAction;
    private ClassManagementView pager;

    private String classId;
    private String title;
    private SubjectInfo classInfo;
    /**
     * Starts true. Key 111 overwrites it from the incoming data, and showing the guide overlay
     * sets it false, so the guide appears at most once per load.
     */
    private boolean initialized = true;

    public ClassDetailScreen(Context context, KeyListener parent) {
        super(context, parent);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "class-screen", "class-detail");
    }

    @Override
    protected TitleBar createTitleBar() {
        toolbar = new TitleBar(getContext(), this);
        manageAction = new ActionButton(getContext());
        manageAction.getActionTextView().setText("管理班级");
        // Uses id 1, the same value onItemLongClick switches on.
        manageAction.setActionId(1);
        toolbar.setAction(manageAction);
        return toolbar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        pager = new ClassManagementView(getContext(), this);
        return pager;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore data, KeyValueStore ret) {
        boolean processed = true;

        switch (key) {
            case 111:
                title = (String) data.get(48);
                classId = (String) data.get(30);
                classInfo = (SubjectInfo) data.get(19);
                // The cast unboxes, so key 69 must be present with a Boolean or this throws
                // NullPointerException.
                initialized = (boolean) data.get(69);

                // A class id of "-1" hides the manage action; any other id shows it.
                manageAction.setVisibility(TextUtils.equals("-1", classId) ? View.GONE :
                    View.VISIBLE);

                toolbar.setTitle(title);
                pager.handleKey(key, data, ret);

                // Keys 72 and 73 select a page only when the incoming flag left initialized false.
                // Key 73 is applied after key 72, so if both are set the explicit index wins.
                if (data.containsKey(72) && (boolean) data.get(72) && !initialized) {
                    pager.selectSecondPage();
                }

                if (data.containsKey(73) && !initialized) {
                    int pageIndex = (int) data.get(73);
                    pager.setCurrentItem(pageIndex);
                }
                break;
            case 114:
            case 117:
            case 120:
            case 203:
                // Refresh results for another class are not passed to the pager, but the method
                // still returns true for them.
                if (TextUtils.equals((String) data.get(30), classId)) {
                    pager.handleKey(key, data, ret);
                }
                break;
            // Each failure key shows its own short toast, then the pager decides whether the key
            // counts as processed.
            case 115:
                Toast.makeText(getContext(), "刷新班级情况数据失败，请检查网络后重试",
                    Toast.LENGTH_SHORT).show();
                processed = pager.handleKey(key, data, ret);
                break;
            case 118:
                Toast.makeText(getContext(), "刷新测评记录数据失败，请检查网络后重试",
                    Toast.LENGTH_SHORT).show();
                processed = pager.handleKey(key, data, ret);
                break;
            case 121:
                Toast.makeText(getContext(), "刷新学生详情数据失败，请检查网络后重试",
                    Toast.LENGTH_SHORT).show();
                processed = pager.handleKey(key, data, ret);
                break;
            case 190:
                processed = hideOverlay();
                break;
            case 181:
                SubjectInfo subjectInfo = (SubjectInfo) data.get(19);

                // The numeric getId() is converted to a string before comparing with classId. An
                // update for another class returns false and changes nothing.
                if (TextUtils.equals(String.valueOf(subjectInfo.getId()), classId)) {
                    classInfo = subjectInfo;
                    title = subjectInfo.getDisplayName();

                    manageAction.setVisibility(TextUtils.equals("-1", classId) ? View.GONE : View.VISIBLE);

                    toolbar.setTitle(title);
                } else {
                    processed = false;
                }
                break;
            default:
                processed = false;
                break;
        }
        return processed;
    }

    @Override
    public boolean handleBack(int key, KeyValueStore data, KeyValueStore ret) {
        boolean handled = true;

        switch (key) {
            case 115:
            case 116:
            case 117:
            case 120:
            case 121:
            case 124:
            case 126:
            case 140:
            case 158:
                // These keys may arrive without a store, so one is created before the class id,
                // title and class info are attached for the base page.
                if (data == null) {
                    data = ObjectStore.create();
                }

                data.put(30, classId);
                data.put(48, title);
                data.put(19, classInfo);
                break;
            // Keys 163 through 207 write into data directly, so their callers must pass a non-null
            // store.
            case 163:
                data.put(30, classId);
                break;
            case 164:
            case 165:
            case 195:
                data.put(30, classId);
                data.put(48, title);
                data.put(52, classInfo.getShensuanCode());
                break;
            // Answers a query: the current class info goes into ret under key 19, and the base
            // page is not consulted.
            case 174:
                ret.put(19, classInfo);
                return handled;
            case 191:
                // The parent is told with key 192, initialized is cleared and the overlay shown.
                // If the pager has no guide view, nothing changes and the key is still reported
                // handled.
                if (initialized) {
                    View guideView = pager.createGuideView();
                    if (guideView != null) {
                        parent.handleBack(192, null, null);
                        initialized = false;
                        showOverlay(guideView);
                        return handled;
                    }
                }
                return handled;
            case 207:
                data.put(48, title);
                break;
            default:
                break;
        }

        return super.handleBack(key, data, ret);
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    @Override
    public void onItemLongClick(int key, View view) {
        super.onItemLongClick(key, view);

        switch (key) {
            case 1:
                // Sends the class id, class info and the pressed view under key 134. The store is
                // cleared after the call returns.
                ObjectStore data = ObjectStore.create();
                data.put(30, classId);
                data.put(19, classInfo);
                data.put(18, view);

                parent.handleBack(134, data, null);
                data.clear();
                break;
            default:
                break;
        }
    }

    /**
     * Only moves the pager back to its first page; no class data is reloaded.
     */
    public void initViews() {
        pager.resetToFirstPage();
    }

    @Override
    public void onTrigger() {
        pager.onTrigger();
    }
}
