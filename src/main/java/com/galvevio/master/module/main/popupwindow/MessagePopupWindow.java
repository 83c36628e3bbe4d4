/*
 * Half-screen popup that lists the marks of an uploaded student answer as audio and text messages,
 * and lets a long-pressed message be deleted. The constructor sizes and configures the window and
 * builds the view tree through initComponent, which runs via the SafeAspectJ around advice and
 * MessagePopupWindowAjcClosure1. It then attaches the close, touch, delete and dismiss listeners,
 * which need the views that initComponentBody created. updateData turns marks into adapter beans
 * through getAdapterData. The package-private fields deleteItem, canDelete, pressedScrawlBeanId,
 * pressedPosition and deleteListener hold the state that the listener classes read and write.
 */
package com.galvevio.master.module.main.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter;
import com.galvevio.master.service.net.bean.StudentUploadAnswerDetail;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessagePopupWindow extends PopupWindow {

    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private MessageListAdapter adapter;
    /**
     * Holds the latest marks; cleared and refilled on each updateData call.
     */
    private LinkedList<StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean> marks;
    private RecyclerView messageList;
    private final Context context;
    private TextView pullBackButton;
    private FrameLayout contentView;
    /**
     * Floating delete button shared with the listeners: ItemLongPressListener positions and shows
     * it, and a touch on the list, a delete tap or a dismiss hides it.
     */
    View deleteItem;
    boolean canDelete = true;
    String pressedScrawlBeanId;
    /**
     * Set from the dataType of the last accepted long press and passed to deleteListener together
     * with pressedScrawlBeanId.
     */
    int pressedPosition;
    /**
     * May stay null; DeleteClickListener checks for null before calling it.
     */
    MessageListAdapter.OnItemDeleteListener deleteListener;
    private IObserver observer;

    static {
        preClinit();
    }

    public MessagePopupWindow(Context context,IObserver observer) throws Throwable {
        this.context = context;
        this.observer = observer;
        marks = new LinkedList<>();
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is half the screen height in pixels; for example, a 1920 px display gives a
        // 960 px window, and integer division drops an odd pixel.
        setHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.message_window_anim_style);
        // Order matters: initListeners dereferences pullBackButton, messageList and deleteItem,
        // which exist only after initComponent has run.
        initComponent();
        initExtra();
        initListeners();
    }

    // Registers the join point of initComponent with the aspect runtime.
    private static void preClinit() {
        Factory factory = new Factory("MessagePopupWindow.java", MessagePopupWindow.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.popupwindow.MessagePopupWindow", "", "", "", "void"), 106);
    }

    /**
     * Maps a mark's type to a message bean. Types 2 and 3 become audio messages with item types 1
     * and 3, and types 4 and 5 become text messages with item types 2 and 4. Only types 3 and 5
     * get the sequence number num. Any other type yields an empty TextMessage with no fields set,
     * which updateData still adds to the list.
     */
    public MessageListAdapter.MessageBean getAdapterData(StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean bean, String netId, int num) {
        int type = bean.getType();
        switch (type) {
            case 2:
                MessageListAdapter.AudioMessage audioMessage = new MessageListAdapter.AudioMessage();
                audioMessage.url = bean.getAud_oss_id();
                audioMessage.duration = bean.getAud_duration();
                audioMessage.itemType = 1;
                audioMessage.messageId = netId;
                return audioMessage;
            case 3:
                MessageListAdapter.AudioMessage newAudioMessage = new MessageListAdapter.AudioMessage();
                newAudioMessage.sequenceNumber = num;
                newAudioMessage.url = bean.getAud_oss_id();
                newAudioMessage.duration = bean.getAud_duration();
                newAudioMessage.itemType = 3;
                newAudioMessage.messageId = netId;
                return newAudioMessage;
            case 4:
                MessageListAdapter.TextMessage newTextMessage = new MessageListAdapter.TextMessage();
                newTextMessage.content = bean.getText();
                newTextMessage.itemType = 2;
                newTextMessage.messageId = netId;
                return newTextMessage;
            case 5:
                MessageListAdapter.TextMessage message = new MessageListAdapter.TextMessage();
                message.content = bean.getText();
                message.sequenceNumber = num;
                message.itemType = 4;
                message.messageId = netId;
                return message;
            default:
                return new MessageListAdapter.TextMessage();
        }
    }

    /**
     * Types 3 and 5 are the numbered marks, matching the getAdapterData cases that set
     * sequenceNumber.
     */
    private boolean isNumbered(StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean bean) {
        int type = bean.getType();
        return type == 3 || type == 5;
    }

    public void notifyAudioStateChanged(MessageListAdapter.AudioState state) {
        adapter.notifyAudioStateChanged(state);
    }

    /**
     * The adapter is told about the message id before the popup is shown below the anchor with no
     * offset.
     */
    public void notifyRelativeMessage(String netId, View anchor) {
        adapter.notifyRelativeMessage(netId);
        showAsDropDown(anchor, 0, 0);
    }

    public void reset() {
        adapter.reset();
    }

    public void setCanDeleteMsgItem(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setOnItemDeleteClickListener(MessageListAdapter.OnItemDeleteListener listener) {
        deleteListener = listener;
    }

    // Runs initComponentBody through the SafeAspectJ around advice.
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new MessagePopupWindowAjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs only inside the around advice. The delete item is sized to 60 by 45 dp converted to
     * pixels. The adapter gets its long-press listener before it is attached to the list, and the
     * content view is set last.
     */
    static final void initComponentBody(MessagePopupWindow window, JoinPoint joinPoint) {
        window.contentView = (FrameLayout) LayoutInflater.from(window.context).inflate(R.layout.message_popupwindow_layout, null);
        window.deleteItem = window.contentView.findViewById(R.id.delete_item);
        FrameLayout.LayoutParams deleteLayoutParams = new FrameLayout.LayoutParams(ResourcesManager.instance().dipToPx(60), ResourcesManager.instance().dipToPx(45));
        window.deleteItem.setLayoutParams(deleteLayoutParams);
        window.pullBackButton = window.contentView.findViewById(R.id.pull_back_button);
        window.messageList = window.contentView.findViewById(R.id.message_list);
        window.messageList.addItemDecoration(new MessageListAdapter.ItemDecoration());
        window.adapter = new MessageListAdapter(window.observer,window.context);
        window.adapter.setRecyclerView(window.messageList);
        window.adapter.setOnItemClickListener(new ItemLongPressListener(window));
        LinearLayoutManager llManager = new LinearLayoutManager(window.context, LinearLayoutManager.VERTICAL, false);
        window.messageList.setLayoutManager(llManager);
        window.messageList.setAdapter(window.adapter);
        window.setContentView(window.contentView);
    }

    private void initListeners() {
        pullBackButton.setOnClickListener(new CloseClickListener(this));
        messageList.setOnTouchListener(new OutsideTouchListener(this));
        deleteItem.setOnClickListener(new DeleteClickListener(this));
        setOnDismissListener(new DismissListener(this));
    }

    /**
     * Rebuilds the list from data. Marks of type 1 are dropped, numbered types get a running
     * number starting at 1, and the rest get 0. For example, types 5, 2, 3, 1, 3 get 1, 0, 2,
     * skipped, 3.
     */
    public void updateData(StudentUploadAnswerDetail.DataBean data) {
        marks.clear();
        marks.addAll(data.getStudent_upload_answer_marks());
        List<MessageListAdapter.MessageBean> beans = new ArrayList<>();
        int i = 0;
        int num = 1;
        while(i < marks.size()) {
            StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean bean = marks.get(i);
            if (bean.getType() == 1) {
                // marks of type 1 are not listed
            } else if (isNumbered(bean)) {
                beans.add(getAdapterData(bean, bean.getLocalScrawlBeanId(), num++));
            } else {
                beans.add(getAdapterData(bean, bean.getLocalScrawlBeanId(), 0));
            }
            i++;
        }
        adapter.notifyDataChanged(beans);
        // The check is on marks, not beans, so a list made only of type 1 marks leaves the window
        // open with an empty bean list.
        if (marks.size() == 0) {
            dismiss();
        }
    }

    private void initExtra() {
    }

}
