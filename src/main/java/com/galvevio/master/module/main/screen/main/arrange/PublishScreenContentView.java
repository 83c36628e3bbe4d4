package com.galvevio.master.module.main.screen.main.arrange;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.manager.ArrangeManager;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.dialog.MiddleMathExitPublishScreenDialog;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Content of the publish screen: a list with the paper header (title, question count, start, end
 * and answer-publish times), the work type (paper or online) and the teacher's classes with their
 * teams, a guide over it on first use, and a bottom bar with the publish button. Publishing sends
 * message 78 with the selection and times; the time rows open a preset popup (selectingTimeType 1
 * start, 2 end, 3 answer time) or the date-time picker.
 */
public class PublishScreenContentView extends FrameLayout {
    private static JoinPoint.StaticPart initComponentPoint = null;
    private static JoinPoint.StaticPart setTimeValuePoint = null;
    private static JoinPoint.StaticPart parseTimeValuePoint = null;
    private static JoinPoint.StaticPart resetSelectionPoint = null;

    /** Week in milliseconds: the default deadline is one week after the data arrives. */
    private static final long DEFAULT_DEADLINE_OFFSET = 604800000L;

    IObserver observer;
    PublishScreenHeaderView headerView;
    RecyclerView recyclerView;
    ClassesAdapter classesAdapter;
    WorkTypeParentView publishTypeView;
    BottomView bottomView;
    GuideView guideView;
    PopupWindow exitConfirmPopup;
    MiddleMathExitPublishScreenDialog exitDialog;
    SelectPopupWindow timeSelectPopup;
    ThreeBottomSelectPopupWindow timePickerPopup;

    /** Paper and classes of the last command 2000. */
    GetPaperAndClassBean.DataBean paperInfo;
    /** 1 start time, 2 end time, 3 answer-publish time: the header row a picked time goes to. */
    int selectingTimeType;
    /** Whether the answer-publish time row is offered (hidden for paper work). */
    boolean publishAnswerTimeEnabled = true;
    /** A new paper that is not saved yet (test type 1): leaving asks first. Sent under key 320. */
    boolean publishSource;
    /** Whether the answer-publish time is sent (online work with the row offered): key 2292. */
    boolean publishExtra = true;
    /** Paper work checked in the work type. */
    boolean paperMode;

    static {
        initJoinPoints();
    }

    public PublishScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PublishScreenContentView.java", PublishScreenContentView.class);
        initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView", "", "", "", "void"), 170);
        setTimeValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeadline",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView", "long", "time", "",
                "java.lang.String"), 560);
        parseTimeValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseTime",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView", "java.lang.String", "time", "",
                "long"), 580);
        resetSelectionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetSelection",
                "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView", "", "", "", "void"), 600);
    }

    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
            Object[] state = {this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of initComponent: the list (header, work type, classes) above the bottom bar, and the
     * guide over both.
     */
    static final void runAdvisedBody(PublishScreenContentView view, JoinPoint point) throws Throwable {
        Context context = view.getContext();
        view.setBackgroundColor(Color.parseColor("#F6F8FA"));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        view.headerView = new PublishScreenHeaderView(context);
        view.headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        view.publishTypeView = new WorkTypeParentView(context, view);
        view.publishTypeView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        view.recyclerView = new RecyclerView(context);
        view.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        view.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        view.classesAdapter = new ClassesAdapter(view);
        view.recyclerView.setAdapter(view.classesAdapter);
        view.headerView.setItemClickListener(view.classesAdapter.listener);
        view.classesAdapter.registerAdapterDataObserver(new SelectionObserver(view));

        view.bottomView = new BottomView(context, view);
        view.bottomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49f)));

        column.addView(view.recyclerView);
        column.addView(view.bottomView);
        view.addView(column);

        view.guideView = new GuideView(context, view);
        view.guideView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.guideView.setVisibility(GONE);
        view.addView(view.guideView);

        view.publishTypeView.getPaperRadioButton().setOnCheckedChangeListener(new PublishScreenContentView$4(view));
        view.publishTypeView.getOnlineRadioButton().setOnCheckedChangeListener(new PublishScreenContentView$5(view));
    }

    /**
     * Shows the paper and the classes it can go to. Start time stays "publish now", the deadline
     * is a week later and the answer time follows the deadline; the first visit shows the guide.
     */
    public void setData(GetPaperAndClassBean.DataBean dataBean, boolean fromPicture) {
        paperInfo = dataBean;
        GetPaperAndClassBean.DataBean.PaperBean paper = dataBean == null ? null : dataBean.getPaper();
        if (paper != null) {
            headerView.setPaperTitle(paper.getTitle());
            headerView.setQuestionNum(paper.getQuestionCount());
        }
        headerView.setStartTime(0L, null);
        setDeadline(System.currentTimeMillis() + DEFAULT_DEADLINE_OFFSET);
        headerView.setPublishAnswerTime(0L, null);
        headerView.setStartNowLayoutVisible(false);

        boolean paperWork = fromPicture || (paper != null && paper.getModuleType() == CommonConstantData.defaultLimit);
        try {
            if (paperWork) {
                publishTypeView.workTypeView.setPaperType(1, true);
            } else {
                publishTypeView.workTypeView.reset();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        updatePaperMode(paperWork);

        List<GetPaperAndClassBean.DataBean.GroupsBean> groups = dataBean == null ? null : dataBean.getGroups();
        boolean canArrangeTeams = paper == null || paper.getCanArrangeTeams() != 0 || paper.getCanArrangeTeam() != 0;
        classesAdapter.setGroups(groups, canArrangeTeams);
        headerView.setAddClassVisible(groups == null || groups.isEmpty());
        bottomView.update();

        if (!ArrangeManager.getInstance().isShowedArrangeTestGuide()) {
            guideView.setVisibility(VISIBLE);
        }
    }

    /**
     * A class was just created (back from add class): it joins the list, selected.
     */
    public void addSelectedGroup(long groupId, String name) {
        ItemBean found = null;
        for (ItemBean item : classesAdapter.items) {
            if (!item.isChild && item.id == groupId) {
                found = item;
            }
        }
        if (found == null) {
            found = new ItemBean();
            found.id = groupId;
            found.name = name;
            classesAdapter.items.add(found);
        }
        found.selected = true;
        for (ItemBean child : found.children) {
            child.selected = false;
        }
        headerView.setAddClassVisible(false);
        classesAdapter.notifyDataSetChanged();
    }

    /** Paper work hides the answer-publish time and sends none; the rows are redrawn. */
    void updatePaperMode(boolean paper) {
        paperMode = paper;
        publishExtra = publishAnswerTimeEnabled && !paper;
        headerView.setPublishAnswerTimeViewLayoutVisible(publishAnswerTimeEnabled && !paper);
        publishTypeView.setOfflineTipVisible(paper);
        classesAdapter.notifyDataSetChanged();
    }

    static void switchPaperMode(PublishScreenContentView view, boolean paper) {
        view.updatePaperMode(paper);
    }

    static void openTimeSelect(PublishScreenContentView view, int timeType) {
        view.showTimeSelect(timeType);
    }

    /**
     * Presets for the chosen row: start offers one day, two days, a week later, a picked time or
     * now; the deadline the same without "now"; the answer time after the deadline or a picked
     * time. PublishScreenContentView$1 applies the choice.
     */
    void showTimeSelect(int timeType) {
        selectingTimeType = timeType;
        List<SelectPopupWindow.LabelModel> labels = new ArrayList<SelectPopupWindow.LabelModel>();
        if (timeType == 3) {
            labels.add(new SelectPopupWindow.LabelModel(0, "练习结束后公布答案"));
            labels.add(new SelectPopupWindow.LabelModel(1, "自定义时间"));
        } else {
            labels.add(new SelectPopupWindow.LabelModel(0, "一天后"));
            labels.add(new SelectPopupWindow.LabelModel(1, "两天后"));
            labels.add(new SelectPopupWindow.LabelModel(2, "一周后"));
            labels.add(new SelectPopupWindow.LabelModel(3, "自定义时间"));
            if (timeType == 1) {
                labels.add(new SelectPopupWindow.LabelModel(4, "立即发布"));
            }
        }
        if (timeSelectPopup == null) {
            timeSelectPopup = new SelectPopupWindow(getContext());
            timeSelectPopup.setOnItemSelectListener(new PublishScreenContentView$1(this));
        }
        timeSelectPopup.setTopText(timeType == 1 ? "开始时间" : timeType == 2 ? "截止时间" : "公布答案时间");
        timeSelectPopup.setSelectLabels(labels, true);
        if (getWindowToken() != null) {
            timeSelectPopup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Date-time picker for the row in selectingTimeType, starting at that row's time (or an hour
     * from now when unset). PublishScreenContentView$2 stores the confirmed time.
     */
    void showTimePicker() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        if (timePickerPopup == null) {
            timePickerPopup = new ThreeBottomSelectPopupWindow(getContext());
            timePickerPopup.setOnConfirmListener(new PublishScreenContentView$2(this));
        }
        long time;
        if (selectingTimeType == 1) {
            time = headerView.getLongStartTime();
        } else if (selectingTimeType == 2) {
            time = headerView.getLongEndTime();
        } else {
            time = headerView.getLongPublishAnswerTime();
        }
        if (time <= 0) {
            time = System.currentTimeMillis() + 3600000L;
        }
        timePickerPopup.setTime(time);
        timePickerPopup.setTitle(selectingTimeType == 1 ? "开始时间" : selectingTimeType == 2 ? "截止时间" : "公布答案时间");
        if (getWindowToken() != null) {
            timePickerPopup.show(this);
        }
    }

    /**
     * Back key: a shown guide is closed first; an unsaved new paper asks before leaving (confirm
     * sends 513). Returns whether the key was used here.
     */
    public boolean onBackKey() {
        if (guideView.getVisibility() == VISIBLE) {
            guideView.close();
            return true;
        }
        if (publishSource && getContext() instanceof Activity) {
            if (exitDialog == null) {
                exitDialog = new MiddleMathExitPublishScreenDialog.Builder(getContext())
                        .setCancelable(true)
                        .setDialogOnDoubleClickListener(new PublishScreenContentView$3(this))
                        .build();
            }
            exitDialog.show();
            return true;
        }
        return false;
    }

    /**
     * The action bar's back arrow: the same question as the back key, as a popup over the
     * screen. Returns false when there is nothing to ask.
     */
    public boolean showExitConfirm() {
        if (!publishSource || getWindowToken() == null) {
            return false;
        }
        if (exitConfirmPopup == null) {
            exitConfirmPopup = createExitConfirmPopup();
        }
        exitConfirmPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
        return true;
    }

    private PopupWindow createExitConfirmPopup() {
        Context context = getContext();
        ResourcesManager res = ResourcesManager.instance();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x66000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams(res.dipToPx(280f), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        box.setLayoutParams(boxParams);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setPadding(res.dipToPx(20f), res.dipToPx(24f), res.dipToPx(20f), res.dipToPx(24f));
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(16f));
        message.setTextColor(Color.parseColor("#333333"));
        message.setText("试卷还未发布，确定退出吗？");
        LinearLayout buttons = new LinearLayout(context);
        buttons.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, res.dipToPx(49f)));
        TextView cancel = createPopupButton(context, "取消", Color.parseColor("#999999"));
        TextView confirm = createPopupButton(context, "退出", ResourcesManager.instance().getColor(R.color.colorPrimary));
        cancel.setOnClickListener(new PublishScreenContentView$7(this));
        confirm.setOnClickListener(new PublishScreenContentView$6(this));
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(message);
        box.addView(buttons);
        root.addView(box);
        PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        return popup;
    }

    private static TextView createPopupButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16f));
        button.setTextColor(color);
        button.setText(text);
        return button;
    }

    /** Sets the deadline and returns the text shown for it. */
    public String setDeadline(long time) {
        try {
            JoinPoint point = Factory.makeJP(setTimeValuePoint, this, this, Conversions.longObject(time));
            Object[] state = {this, Conversions.longObject(time), point};
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of setDeadline. The label drops the year, as the presets do ("MM-dd HH:mm").
     */
    static final String setTimeValue(PublishScreenContentView view, long time, JoinPoint point) {
        String label = TextUtil.getReadableTimeString(time);
        if (label != null && label.length() > 5) {
            label = label.substring(5);
        }
        view.headerView.setEndTime(time, label);
        return label;
    }

    /** A time carried as decimal milliseconds (keys 227/228/2291); 0 when it is not a number. */
    public long parseTime(String time) {
        try {
            JoinPoint point = Factory.makeJP(parseTimeValuePoint, this, this, time);
            Object[] state = {this, time, point};
            return Conversions.longValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$AjcClosure5(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final long parseTimeValue(PublishScreenContentView view, String time, JoinPoint point) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Clears the selection, the times and the work type, as when the screen is left. */
    public void resetSelection() {
        try {
            JoinPoint point = Factory.makeJP(resetSelectionPoint, this, this);
            Object[] state = {this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void resetSelection(PublishScreenContentView view, JoinPoint point) {
        view.paperInfo = null;
        view.publishSource = false;
        view.classesAdapter.setGroups(null, true);
        view.headerView.sszReset();
        view.guideView.setVisibility(GONE);
        view.bottomView.update();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The header's rows and the offline-test tip. */
    public interface ItemClickListener {
        void onOfflineTestTipClick();

        void onCreateClassClick();

        void onStartTimeClick();

        void onEndTimeClick();

        void onPublishAnswerTimeClick();

        void onStartNowClick();

        void onShowPaperClick();
    }

    /**
     * One row of the class list: a class (group) or one of its teams. A class and its teams are
     * never selected together.
     */
    static class ItemBean {
        long id;
        String name;
        boolean arranged;
        boolean isChild;
        boolean selected;
        ItemBean parent;
        List<ItemBean> children = new ArrayList<ItemBean>();
    }

    /**
     * Position 0 is the header, 1 the work type, then each class followed by its teams.
     */
    static class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static JoinPoint.StaticPart createViewHolderPoint = null;
        private static JoinPoint.StaticPart bindViewHolderPoint = null;
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_WORK_TYPE = 1;
        private static final int TYPE_CLASS = 2;

        final PublishScreenContentView publishScreenContentView;
        final ItemClickListener listener;
        final List<ItemBean> items = new ArrayList<ItemBean>();

        static {
            Factory factory = new Factory("PublishScreenContentView.java", ClassesAdapter.class);
            createViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 780);
            bindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassesAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 800);
        }

        ClassesAdapter(PublishScreenContentView contentView) {
            this.publishScreenContentView = contentView;
            this.listener = new PublishScreenContentView$ClassesAdapter$1(this, contentView);
        }

        /** Teams are listed only where the paper may go to teams. */
        void setGroups(List<GetPaperAndClassBean.DataBean.GroupsBean> groups, boolean withTeams) {
            items.clear();
            if (groups != null) {
                for (GetPaperAndClassBean.DataBean.GroupsBean group : groups) {
                    ItemBean parent = new ItemBean();
                    parent.id = group.getId();
                    parent.name = group.getFullName();
                    parent.arranged = group.getArranged() == 1;
                    items.add(parent);
                    if (withTeams && group.getTeams() != null) {
                        for (GetPaperAndClassBean.DataBean.Team team : group.getTeams()) {
                            ItemBean child = new ItemBean();
                            child.id = team.getId();
                            child.name = team.getTeamName();
                            child.arranged = team.getArranged() == 1;
                            child.isChild = true;
                            child.parent = parent;
                            parent.children.add(child);
                            items.add(child);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        private String join(boolean children, boolean names) {
            StringBuilder builder = new StringBuilder();
            for (ItemBean item : items) {
                if (item.selected && item.isChild == children) {
                    if (builder.length() > 0) {
                        builder.append(',');
                    }
                    builder.append(names ? item.name : String.valueOf(item.id));
                }
            }
            return builder.toString();
        }

        /** Selected classes' ids, comma separated ("" when none). */
        String getSelectedGroupIds() {
            return join(false, false);
        }

        String getSelectedGroupNames() {
            return join(false, true);
        }

        /** Selected teams' ids, comma separated. */
        String getSelectedTeamIds() {
            return join(true, false);
        }

        int getSelectedCount() {
            int count = 0;
            for (ItemBean item : items) {
                if (item.selected) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            return position == 1 ? TYPE_WORK_TYPE : TYPE_CLASS;
        }

        @Override
        public int getItemCount() {
            return items.size() + 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(
                        new PublishScreenContentView$ClassesAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final RecyclerView.ViewHolder createViewHolder(ClassesAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
            View view;
            if (viewType == TYPE_HEADER) {
                view = detach(adapter.publishScreenContentView.headerView);
            } else if (viewType == TYPE_WORK_TYPE) {
                view = detach(adapter.publishScreenContentView.publishTypeView);
            } else {
                view = new ClassSelectClassItemView(parent.getContext(), adapter.publishScreenContentView);
            }
            return new Holder(view);
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                Object[] state = {this, holder, Conversions.intObject(position), point};
                SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$ClassesAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void bindViewHolder(ClassesAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) throws Throwable {
            if (holder.itemView instanceof ClassSelectClassItemView) {
                ClassSelectClassItemView itemView = (ClassSelectClassItemView) holder.itemView;
                itemView.itemBean = adapter.items.get(position - 2);
                itemView.refresh();
            }
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Keeps the bottom bar's count in step with the selection. */
    static class SelectionObserver extends RecyclerView.AdapterDataObserver {
        final PublishScreenContentView contentView;

        SelectionObserver(PublishScreenContentView contentView) {
            this.contentView = contentView;
        }

        @Override
        public void onChanged() {
            if (contentView.bottomView != null) {
                contentView.bottomView.update();
            }
        }
    }

    /**
     * One class or team row; a team row is indented. Tapping toggles it
     * (PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1).
     */
    static class ClassSelectClassItemView extends LinearLayout {
        private static JoinPoint.StaticPart refreshPoint = null;
        final PublishScreenContentView contentView;
        ItemBean itemBean;
        CommonClassItemView commonItemView;
        private View divider;

        static {
            Factory factory = new Factory("PublishScreenContentView.java", ClassSelectClassItemView.class);
            refreshPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassSelectClassItemView",
                    "", "", "", "void"), 1300);
        }

        ClassSelectClassItemView(Context context, PublishScreenContentView contentView) {
            super(context);
            this.contentView = contentView;
            setOrientation(VERTICAL);
            setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            commonItemView = new CommonClassItemView(context, this);
            divider = new View(context);
            divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.edge_line_color));
            addView(commonItemView);
            addView(divider);
        }

        public void refresh() {
            try {
                JoinPoint point = Factory.makeJP(refreshPoint, this, this);
                Object[] state = {this, point};
                SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$ClassSelectClassItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void refreshItemView(ClassSelectClassItemView view, JoinPoint point) throws Throwable {
            view.commonItemView.refreshState();
        }

        static class CommonClassItemView extends LinearLayout {
            private static JoinPoint.StaticPart setupPoint = null;
            private static JoinPoint.StaticPart refreshStatePoint = null;
            final ClassSelectClassItemView classItemView;
            private TextView titleView;
            private TextView subtitleView;
            private ImageView checkView;

            static {
                Factory factory = new Factory("PublishScreenContentView.java", CommonClassItemView.class);
                setupPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView",
                        "", "", "", "void"), 1330);
                refreshStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshState",
                        "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView",
                        "", "", "", "void"), 1380);
            }

            CommonClassItemView(Context context, ClassSelectClassItemView classItemView) {
                super(context);
                this.classItemView = classItemView;
                try {
                    JoinPoint point = Factory.makeJP(setupPoint, this, this);
                    Object[] state = {this, point};
                    SafeAspectJ.aspectOf().aroundJoinPoint(
                            new PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                setOnClickListener(new PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$1(this));
            }

            static final void setupItemView(CommonClassItemView view, JoinPoint point) {
                Context context = view.getContext();
                ResourcesManager res = ResourcesManager.instance();
                view.setOrientation(HORIZONTAL);
                view.setBackgroundColor(Color.WHITE);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, res.dipToPx(60f)));
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(VERTICAL);
                LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                textsParams.gravity = Gravity.CENTER_VERTICAL;
                textsParams.leftMargin = res.dipToPx(15f);
                texts.setLayoutParams(textsParams);
                view.titleView = new TextView(context);
                view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(16f));
                view.titleView.setTextColor(res.getColor(R.color.textColorPrimaryDark));
                view.subtitleView = new TextView(context);
                view.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(12f));
                view.subtitleView.setTextColor(Color.parseColor("#999999"));
                texts.addView(view.titleView);
                texts.addView(view.subtitleView);
                view.checkView = new ImageView(context);
                LayoutParams checkParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                checkParams.gravity = Gravity.CENTER_VERTICAL;
                checkParams.rightMargin = res.dipToPx(15f);
                view.checkView.setLayoutParams(checkParams);
                view.addView(texts);
                view.addView(view.checkView);
            }

            public void refreshState() {
                try {
                    JoinPoint point = Factory.makeJP(refreshStatePoint, this, this);
                    Object[] state = {this, point};
                    SafeAspectJ.aspectOf().aroundJoinPoint(
                            new PublishScreenContentView$ClassSelectClassItemView$CommonClassItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /** Name, "already published" note and the check box of the bound row. */
            static final void refreshItemState(CommonClassItemView view, JoinPoint point) {
                ItemBean item = view.classItemView.itemBean;
                if (item == null) {
                    return;
                }
                ResourcesManager res = ResourcesManager.instance();
                view.setPadding(item.isChild ? res.dipToPx(20f) : 0, 0, 0, 0);
                view.titleView.setText(item.name);
                view.subtitleView.setText(item.arranged ? "已发布过" : "");
                view.subtitleView.setVisibility(item.arranged ? VISIBLE : GONE);
                view.checkView.setImageDrawable(res.getDrawable(item.selected
                        ? R.drawable.icon_checkbox_general_checked : R.drawable.icon_checkbox_general_unchecked));
            }
        }
    }

    /**
     * Work type (paper or online) and, for paper work, the way to the offline-test explanation.
     */
    static class WorkTypeParentView extends LinearLayout implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickPoint = null;
        final PublishScreenContentView contentView;
        final WorkTypeView workTypeView;
        private final TextView offlineTipView;

        static {
            Factory factory = new Factory("PublishScreenContentView.java", WorkTypeParentView.class);
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$WorkTypeParentView",
                    "android.view.View", "v", "", "void"), 1420);
        }

        WorkTypeParentView(Context context, PublishScreenContentView contentView) {
            super(context);
            this.contentView = contentView;
            setOrientation(VERTICAL);
            setBackgroundColor(Color.WHITE);
            ResourcesManager res = ResourcesManager.instance();
            TextView titleView = new TextView(context);
            titleView.setPadding(res.dipToPx(15f), res.dipToPx(12f), 0, res.dipToPx(4f));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(14f));
            titleView.setTextColor(Color.parseColor("#999999"));
            titleView.setText("作业类型");
            workTypeView = new WorkTypeView(context);
            offlineTipView = new TextView(context);
            offlineTipView.setPadding(res.dipToPx(15f), res.dipToPx(8f), 0, res.dipToPx(12f));
            offlineTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(13f));
            offlineTipView.setTextColor(res.getColor(R.color.colorPrimary));
            offlineTipView.setText("纸质作业如何批改？");
            offlineTipView.setVisibility(GONE);
            offlineTipView.setOnClickListener(this);
            addView(titleView);
            addView(workTypeView);
            addView(offlineTipView);
        }

        RadioButton getOnlineRadioButton() throws Throwable {
            return workTypeView.getOnlineRadioButton();
        }

        RadioButton getPaperRadioButton() throws Throwable {
            return workTypeView.getPaperRadioButton();
        }

        boolean getPaperTypeState() {
            return workTypeView.getPaperTypeState();
        }

        void setOfflineTipVisible(boolean visible) {
            offlineTipView.setVisibility(visible ? VISIBLE : GONE);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
                Object[] state = {this, point};
                SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$WorkTypeParentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /** The tip opens the offline-test explanation (message 71). */
        static final void onClick(WorkTypeParentView view, JoinPoint point) {
            view.contentView.classesAdapter.listener.onOfflineTestTipClick();
        }
    }

    /**
     * Number of chosen classes and teams, and the publish button
     * (PublishScreenContentView$BottomView$1).
     */
    static class BottomView extends LinearLayout {
        private static JoinPoint.StaticPart updatePoint = null;
        final PublishScreenContentView contentView;
        private final TextView countView;
        private final TextView publishButton;

        static {
            Factory factory = new Factory("PublishScreenContentView.java", BottomView.class);
            updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$BottomView",
                    "", "", "", "void"), 1530);
        }

        BottomView(Context context, PublishScreenContentView contentView) {
            super(context);
            this.contentView = contentView;
            ResourcesManager res = ResourcesManager.instance();
            setOrientation(HORIZONTAL);
            setBackgroundColor(Color.WHITE);
            countView = new TextView(context);
            LayoutParams countParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            countView.setLayoutParams(countParams);
            countView.setGravity(Gravity.CENTER_VERTICAL);
            countView.setPadding(res.dipToPx(15f), 0, 0, 0);
            countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(14f));
            countView.setTextColor(res.getColor(R.color.textColorPrimaryDark));
            publishButton = new TextView(context);
            publishButton.setLayoutParams(new LayoutParams(res.dipToPx(120f), LayoutParams.MATCH_PARENT));
            publishButton.setGravity(Gravity.CENTER);
            publishButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(16f));
            publishButton.setTextColor(Color.WHITE);
            publishButton.setBackgroundColor(res.getColor(R.color.colorPrimary));
            publishButton.setText("发布");
            publishButton.setOnClickListener(new PublishScreenContentView$BottomView$1(this));
            addView(countView);
            addView(publishButton);
        }

        public void update() {
            try {
                JoinPoint point = Factory.makeJP(updatePoint, this, this);
                Object[] state = {this, point};
                SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$BottomView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void updateBottomView(BottomView view, JoinPoint point) {
            int count = view.contentView.classesAdapter.getSelectedCount();
            view.countView.setText(count > 0 ? "已选" + count + "个班级/分组" : "请选择班级或分组");
        }
    }

    /**
     * First-use guide over the screen: dims it and points at the time rows. A touch closes it and
     * sends 208, which records that the guide was seen.
     */
    static class GuideView extends View {
        private static JoinPoint.StaticPart drawPoint = null;
        private static JoinPoint.StaticPart touchPoint = null;
        final PublishScreenContentView contentView;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        static {
            Factory factory = new Factory("PublishScreenContentView.java", GuideView.class);
            drawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$GuideView",
                    "android.graphics.Canvas", "canvas", "", "void"), 1640);
            touchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent",
                    "com.galvevio.master.module.main.screen.main.arrange.PublishScreenContentView$GuideView",
                    "android.view.MotionEvent", "event", "", "boolean"), 1670);
        }

        GuideView(Context context, PublishScreenContentView contentView) {
            super(context);
            this.contentView = contentView;
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(ResourcesManager.instance().spToPx(16f));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            try {
                JoinPoint point = Factory.makeJP(drawPoint, this, this, canvas);
                Object[] state = {this, canvas, point};
                SafeAspectJ.aspectOf().aroundJoinPoint(new PublishScreenContentView$GuideView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /** Dims all but the header's time rows and writes the hint under them. */
        static final void drawGuide(GuideView view, Canvas canvas, JoinPoint point) {
            PublishScreenHeaderView header = view.contentView.headerView;
            int top = header.getParent() != null ? header.getTop() : 0;
            int bottom = header.getParent() != null ? header.getBottom() : 0;
            Paint dim = new Paint();
            dim.setColor(0x99000000);
            canvas.drawRect(0, 0, view.getWidth(), top, dim);
            canvas.drawRect(0, bottom, view.getWidth(), view.getHeight(), dim);
            float y = bottom + ResourcesManager.instance().dipToPx(40f);
            canvas.drawText("在这里设置开始、截止和公布答案的时间", view.getWidth() / 2f, y, view.textPaint);
            canvas.drawText("点击任意处关闭", view.getWidth() / 2f, y + ResourcesManager.instance().dipToPx(28f), view.textPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            try {
                JoinPoint point = Factory.makeJP(touchPoint, this, this, event);
                Object[] state = {this, event, point};
                return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(
                        new PublishScreenContentView$GuideView$AjcClosure3(state).linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final boolean onTouch(GuideView view, MotionEvent event, JoinPoint point) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.close();
            }
            return true;
        }

        void close() {
            setVisibility(GONE);
            contentView.observer.handleMessage(208, null, null);
        }
    }
}
