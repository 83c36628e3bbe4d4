/*
 * Shows a screen for choosing students to act as small teachers on an exercise, made of an action
 * bar with an info button, a pull-to-refresh list and a submit button. Each wrapped lifecycle or
 * click method builds a JoinPoint and hands a closure to SafeAspectJ's around advice, and the
 * closure calls the matching static body such as buildActionBar, buildContentView,
 * sendActionMessage or resetContent. Data enters only through receiveCommand, which feeds
 * ContentView.update, and user actions leave only as numbered messages to the screen's observer.
 * createContent must run before receiveCommand or onBeforePop, because both dereference the
 * contentView field it sets.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.AvatarDraweeView;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScreenSelectSmallTeacher extends DefaultScreen {
    /**
     * Static join-point descriptors, one for each wrapped method. initJoinPoints fills them in the
     * static block before any instance exists, and makeJP pairs them with the live receiver and
     * arguments.
     */
    private static JoinPoint.StaticPart actionBarPoint = null;

    private static JoinPoint.StaticPart actionClickPoint = null;
    
    private static JoinPoint.StaticPart contentPoint = null;
    
    private static JoinPoint.StaticPart beforePopPoint = null;

    /**
     * Assigned by buildActionBar, which also returns the same bar to the caller of
     * createMainActionBar.
     */
    private MainActionBar actionBar;

    /**
     * Set by buildContentView. receiveCommand and resetContent use it without a null check, so
     * they rely on createContent having run first.
     */
    private ContentView contentView;
    /**
     * Read by SelectAdapter.getItemViewType to pick the header row's type. receiveCommand sets it
     * before calling update, so the rebind that update triggers already sees the new value.
     */
    private boolean showFirstTips = false;

    static {
        ScreenSelectSmallTeacher.initJoinPoints();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Returns a new bean with a fixed statistic key on each call.
        return new ScreenStatisticBean("arrange_report_small_teacher_list");
    }

    public ScreenSelectSmallTeacher(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Builds the four static parts against this class. The string fields of makeMethodSig give the
     * modifiers, name, declaring type, parameter types, parameter names, exceptions and return
     * type of each wrapped method.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenSelectSmallTeacher.java", ScreenSelectSmallTeacher.class);

        actionBarPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher", "", "", "", "com.galvevio.base.ui.MainActionBar"), 83);
        actionClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher", "int:android.view.View", "actionButtonId:actionView", "", "void"), 95);
        contentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher", "", "", "", "android.view.ViewGroup"), 102);
        beforePopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher", "", "", "", "void"), 108);
    }
    
    @Override
    protected ViewGroup createContent() {
        // The advice returns Object, so the result is cast back to ViewGroup. Any throwable from
        // the advice is rethrown unchanged through sneakyThrow.
        final JoinPoint joinPoint = Factory.makeJP(contentPoint, this, this);
        try {
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    protected MainActionBar createMainActionBar() {
        // Wrapped the same way as createContent. The result is the bar that buildActionBar builds.
        final JoinPoint joinPoint = Factory.makeJP(actionBarPoint, this, this);
        try {
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        // The button id is boxed once for the JoinPoint's argument list and once for the closure
        // state, and the closure unboxes it before calling sendActionMessage.
        final JoinPoint joinPoint = Factory.makeJP(actionClickPoint, this, this, Conversions.intObject(actionButtonId), actionView);
        try {
             SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$AjcClosure3(new Object[]{this,Conversions.intObject(actionButtonId),actionView , joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public boolean receiveCommand(int commandId, IContainer bundle, IContainer response) {
        // Only command 3302 is handled, and it returns true. Any other id falls through and
        // returns false. A null bundle, or one without key 137, calls update(null), which hides
        // the list instead of emptying it.
        switch (commandId) {
            case 3302: {
                if (bundle != null && bundle.contains(263)) {
                    // Key 263 is optional. When it is absent, showFirstTips keeps its previous
                    // value.
                    showFirstTips = (boolean) bundle.get(263);
                }
                if(bundle != null && bundle.contains(137)){
                    // The cast is unchecked. A list holding other element types fails only when
                    // the adapter later reads its elements as AbstractItemBean.
                    List<AbstractItemBean> data = (List<AbstractItemBean>) bundle.get(137);
                    contentView.update(data);
                } else {
                    contentView.update(null);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBeforePop() {
        // Wrapped like the other lifecycle methods. The closure runs resetContent, which also
        // invokes the base class's onBeforePop.
        final JoinPoint joinPoint = Factory.makeJP(beforePopPoint, this, this);
        try {
             SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Student data shared by both row kinds. studentId is a long, and it becomes a String through
     * String.valueOf wherever ids are collected.
     */
    public static abstract class AbstractItemBean {
        protected String avatar;
        protected long studentId;
        protected String studentName;

        public String getAvatar() {
            return avatar;
        }

        public long getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setStudentId(long studentId) {
            this.studentId = studentId;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }

    /**
     * A student already acting as a small teacher. markedNumber feeds the header totals and
     * decides whether the row is clickable.
     */
    public static class SelectedItemBean extends AbstractItemBean {
        private int markedNumber;

        public int getMarkedNumber() {
            return markedNumber;
        }

        public void setMarkedNumber(int markedNumber) {
            this.markedNumber = markedNumber;
        }
    }

    /**
     * A student not yet chosen. hasPreSelected is the check mark the user toggles, and it is
     * package-visible because the adapter and the row listener read it directly.
     */
    public static class UnSelectedItemBean extends AbstractItemBean {
        boolean hasPreSelected = false;

        public boolean isHasPreSelected() {
            return hasPreSelected;
        }

        public void setHasPreSelected(boolean hasPreSelected) {
            this.hasPreSelected = hasPreSelected;
        }
    }

    /**
     * Hosts the list and the submit bar. The constructor builds every child view through
     * initComponent, so adapter, refreshLayout and submitButton are non-null once construction
     * returns, and update depends on that.
     */
    class ContentView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,SszResetContract {

        private RelativeLayout rootLayout;
        private SwipeRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        private CommonButton submitButton;

        /**
         * Descriptors for initComponent and onRefresh. initAspectPoints fills them from the static
         * block further down this class.
         */
        private static JoinPoint.StaticPart initComponentPoint = null;

        private static JoinPoint.StaticPart refreshPoint = null;

        public ContentView(Context context) throws Throwable {
            super(context);
            initComponent();
        }
        private static void initAspectPoints(){
            Factory factory = new Factory("ScreenSelectSmallTeacher.java", ContentView.class);

            initComponentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView", "", "", "", "void"), 138);
            refreshPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView", "", "", "", "void"), 202);
        }
        
        @Override
        public void onRefresh() {
            // Swipe-to-refresh callback. The advice's closure runs handleRefresh.
            final JoinPoint joinPoint = Factory.makeJP(refreshPoint, this, this);
            try {
                 SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Created in buildLayout and used by sszReset, update and the submit listener.
         */
        SelectAdapter adapter;

        @Override
        public void sszReset() {
            // Zeroes only the adapter's marked counts. Items, check marks and pendingIds stay as
            // they are.
            adapter.reset();
        }

        /**
         * Row 0 is always a header, either tips or first-tips, and rows 1 to n map to items 0 to
         * n-1. Selection is held twice: in the hasPreSelected flag on each UnSelectedItemBean,
         * which getCheckedIds reads on submit, and in pendingIds, which only drives the submit
         * button's enabled state.
         */
        class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private List<AbstractItemBean> items = new ArrayList<>();
            /**
             * String ids of the unselected students currently checked. update rebuilds the list
             * from the flags, and the row listener changes it one id at a time.
             */
            List<String> pendingIds = new ArrayList<>();

            /**
             * View types that getItemViewType returns. createHolder must handle each of them,
             * because it returns null for any value it does not know.
             */
            private static final int TYPE_FIRST_TIPS = -1;
            private static final int TYPE_TIPS = 0;
            private static final int TYPE_SELECTED = 1;
            private static final int TYPE_UNSELECTED = 2;

            private SelectAdapter() {
            }

            @Override
            public int getItemCount() {
                // Adds one row for the header. For example, 3 items give 4 rows.
                return items.size() + 1;
            }

            /**
             * Number of SelectedItemBean rows and the sum of their markedNumber, both shown in the
             * tips header. computeMarkedCounts adds to these values without zeroing them, and only
             * reset zeroes them.
             */
            private int markedCount = 0;
            private int markedTotal = 0;

            @Override
            public int getItemViewType(int position) {
                // The header's type follows showFirstTips at the moment RecyclerView asks, so a
                // change shows up only after the next rebind.
                if (position == 0) {
                    if(showFirstTips){
                        return TYPE_FIRST_TIPS;
                    }
                    return TYPE_TIPS;
                }
                // Anything that is not a SelectedItemBean counts as unselected, and bindHolder
                // then casts it to UnSelectedItemBean.
                AbstractItemBean itemBean = items.get(position - 1);
                if (itemBean instanceof SelectedItemBean) {
                    return TYPE_SELECTED;
                } else {
                    return TYPE_UNSELECTED;
                }
            }

            /**
             * A header built from a bare TextView rather than an inflated layout, so it sets its
             * own full-width layout params and 15 by 12 dp padding.
             */
            private class TipsViewHolder extends RecyclerView.ViewHolder {
                TextView textView;

                public TipsViewHolder(View itemView) {
                    super(itemView);
                    textView = (TextView) itemView;
                    textView.setTextColor(Color.parseColor("#878787"));
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setPadding(ResourcesManager.instance().dipToPx(15F)
                            , ResourcesManager.instance().dipToPx(12F)
                            , ResourcesManager.instance().dipToPx(15F)
                            , ResourcesManager.instance().dipToPx(12F));
                    RecyclerView.LayoutParams params1 = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(params1);
                }
            }

            /**
             * Views of an inflated selected-student row. bottomLayout is hidden when the student
             * has marked nothing.
             */
            private class SelectedViewHolder extends RecyclerView.ViewHolder {
                private AvatarDraweeView avatarView;
                private TextView nameView;
                private TextView infoView;
                private ViewGroup bottomLayout;

                public SelectedViewHolder(View itemView) {
                    super(itemView);
                    avatarView = itemView.findViewById(R.id.image_avatar);
                    nameView = itemView.findViewById(R.id.text_student_name);
                    infoView = itemView.findViewById(R.id.text_info);
                    bottomLayout = itemView.findViewById(R.id.layout_bottom);
                }
            }

            /**
             * Views of an inflated unselected-student row. checkView shows the check state.
             */
            private class UnselectedViewHolder extends RecyclerView.ViewHolder {
                private AvatarDraweeView avatarView;
                private TextView nameView;
                private ImageView checkView;

                public UnselectedViewHolder(View itemView) {
                    super(itemView);
                    avatarView = itemView.findViewById(R.id.image_avatar);
                    nameView = itemView.findViewById(R.id.text_student_name);
                    checkView = itemView.findViewById(R.id.image_select);
                }
            }

            /**
             * Holds only the inflated view. bindHolder gives it a click listener.
             */
            private class FirstTipsViewHolder extends RecyclerView.ViewHolder {

                public FirstTipsViewHolder(View itemView) {
                    super(itemView);
                }
            }

            /**
             * Descriptors for the two wrapped adapter callbacks, filled by the static block below.
             */
            private static JoinPoint.StaticPart onCreateViewHolderPoint = null;

            private static JoinPoint.StaticPart onBindViewHolderPoint = null;

            static {
                initAspectPoints();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // viewType is boxed for both the JoinPoint and the closure state. The closure
                // unboxes it before calling createHolder.
                final JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                try {
                    return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$AjcClosure1(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The position is boxed the same way and unboxed in the closure before bindHolder
                // runs.
                final JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                try {
                      SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$AjcClosure3(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            private static void initAspectPoints(){
                Factory factory = new Factory("ScreenSelectSmallTeacher.java", SelectAdapter.class);

                onCreateViewHolderPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView$SelectAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 260);
                onBindViewHolderPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView$SelectAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 284);
            }

            /**
             * Collects ids from the item flags in list order and returns an empty list when
             * nothing is checked. For example, unselected students 7 (checked) and 9 (unchecked)
             * give ["7"].
             */
            final List<String> getCheckedIds() {
                List<String> unselectedIds = new ArrayList<>();
                for (AbstractItemBean bean : items) {
                    if(bean instanceof UnSelectedItemBean){
                        if(((UnSelectedItemBean) bean).hasPreSelected){
                            unselectedIds.add(String.valueOf(bean.getStudentId()));
                        }
                    }
                }
                return unselectedIds;
            }

            /**
             * Replaces the items and rebuilds pendingIds from the flags, so check marks that
             * arrive already set in the data count as pending. It then updates the submit button,
             * adds this list's counts, and rebinds every row. data must not be null, and
             * ContentView.update ensures this.
             */
            public void update(List<AbstractItemBean> data) {
                items.clear();
                items.addAll(data);
                pendingIds.clear();
                pendingIds.addAll(getCheckedIds());
                boolean hasPending = !pendingIds.isEmpty();
                // The button is half transparent and disabled when nothing is pending. bindHolder
                // repeats this check on each list-row bind.
                submitButton.setAlpha(hasPending ? 1.0F : 0.5F);
                submitButton.setEnabled(hasPending);
                computeMarkedCounts();
                notifyDataSetChanged();
            }

            /**
             * handleRefresh and sszReset call this, so the next update counts from zero.
             */
            public void reset() {
                markedTotal = 0;
                markedCount =0;
            }

            /**
             * Example starting from zero: selected rows marked 3 and 0, plus one unselected row,
             * give markedCount 2 and markedTotal 3.
             */
            private void computeMarkedCounts() {
                for (AbstractItemBean bean : items) {
                    if (bean instanceof SelectedItemBean) {
                        SelectedItemBean selectedBean = (SelectedItemBean) bean;
                        markedTotal += selectedBean.getMarkedNumber();
                        markedCount += 1;
                    }
                }
            }

            /**
             * Maps each view type to a holder. Three types inflate a row layout against parent
             * without attaching it, while the plain tips header is a new TextView. Any other type
             * yields null.
             */
            static final RecyclerView.ViewHolder createHolder(SelectAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
                RecyclerView.ViewHolder holder;
                switch (viewType) {
                    case TYPE_FIRST_TIPS: {
                        View view = LayoutInflater.from(adapter.getContentView().getContext())
                                .inflate(R.layout.screen_select_small_teacher_first_top_tips_view, parent, false);
                        holder = adapter.new FirstTipsViewHolder(view);
                        break;
                    }
                    case TYPE_TIPS: {
                        holder = adapter.new TipsViewHolder(new TextView(adapter.getContentView().getContext()));
                        break;
                    }
                    case TYPE_SELECTED: {
                        View view = LayoutInflater.from(adapter.getContentView().getContext())
                                .inflate(R.layout.screen_select_small_teacher_selected_item_view, parent, false);
                        holder = adapter.new SelectedViewHolder(view);
                        break;
                    }
                    case TYPE_UNSELECTED: {
                        View view = LayoutInflater.from(adapter.getContentView().getContext())
                                .inflate(R.layout.screen_select_small_teacher_un_selected_item_view, parent, false);
                        holder = adapter.new UnselectedViewHolder(view);
                        break;
                    }
                    default:
                        holder = null;
                        break;
                }
                return holder;
            }

            /**
             * Chooses its work by holder class, not by position. Header holders return early, and
             * every other row reads items at position - 1. After a list row is bound, the submit
             * button is enabled only if pendingIds is non-empty.
             */
            static final void bindHolder(SelectAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
                if (holder instanceof FirstTipsViewHolder) {
                    // A new listener is attached on each bind. Its click sends message 4303 to the
                    // observer.
                    holder.itemView.setOnClickListener(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$1(adapter));
                    return;
                }
                if (holder instanceof TipsViewHolder) {
                    TipsViewHolder tipsHolder = (TipsViewHolder) holder;
                    int markedCount = adapter.markedCount;
                    // The two %d placeholders take markedCount and markedTotal. With no selected
                    // students, the fixed prompt text is shown instead.
                    if (markedCount != 0) {
                        tipsHolder.textView.setText(String.format("%d位小老师，已批改%d份解答过程",
                                Integer.valueOf(markedCount), Integer.valueOf(adapter.markedTotal)));
                    } else {
                        tipsHolder.textView.setText("选择一些学生当“小老师”，让他们批改本次练习");
                    }
                    return;
                }
                AbstractItemBean itemBean = adapter.items.get(position - 1);
                if (holder instanceof SelectedViewHolder) {
                    SelectedViewHolder selectedHolder = (SelectedViewHolder) holder;
                    SelectedItemBean selectedBean = (SelectedItemBean) itemBean;
                    selectedHolder.avatarView.setImageURI(selectedBean.getAvatar());
                    selectedHolder.nameView.setText(selectedBean.getStudentName());
                    selectedHolder.infoView.setText("已批改" + selectedBean.getMarkedNumber() + "张");
                    // Rows with nothing marked get no click listener and a plain white background.
                    // Passing null also clears a listener left by an earlier bind of a recycled
                    // holder.
                    if (selectedBean.getMarkedNumber() == 0) {
                        selectedHolder.bottomLayout.setVisibility(View.GONE);
                        selectedHolder.itemView.setOnClickListener(null);
                        selectedHolder.itemView.setBackgroundColor(Color.WHITE);
                    } else {
                        selectedHolder.bottomLayout.setVisibility(View.VISIBLE);
                        selectedHolder.itemView.setBackgroundResource(R.drawable.item_ripple);
                        // A clickable row sends this student's id and name to the observer.
                        selectedHolder.itemView.setOnClickListener(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$2(adapter, selectedBean));
                    }
                    return;
                }
                if (holder instanceof UnselectedViewHolder) {
                    UnselectedViewHolder unselectedHolder = (UnselectedViewHolder) holder;
                    UnSelectedItemBean unselectedBean = (UnSelectedItemBean) itemBean;
                    unselectedHolder.avatarView.setImageURI(unselectedBean.getAvatar());
                    unselectedHolder.nameView.setText(unselectedBean.getStudentName());
                    // The image follows the bean's flag, so a rebind after a toggle shows the new
                    // state.
                    if (unselectedBean.hasPreSelected) {
                        unselectedHolder.checkView.setImageResource(R.drawable.ic_check);
                    } else {
                        unselectedHolder.checkView.setImageResource(R.drawable.ic_check_no);
                    }
                    // The listener keeps this position so that it can rebind just this row after a
                    // toggle.
                    unselectedHolder.itemView.setOnClickListener(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$3(adapter, unselectedBean, position));
                }
                // Reached only for selected and unselected rows. It keeps the button in step with
                // pendingIds after a toggle, since a toggle rebinds only one row.
                if (adapter.pendingIds.size() == 0) {
                    adapter.getContentView().submitButton.setAlpha(0.5F);
                    adapter.getContentView().submitButton.setEnabled(false);
                } else {
                    adapter.getContentView().submitButton.setAlpha(1.0F);
                    adapter.getContentView().submitButton.setEnabled(true);
                }
            }

            /**
             * Lets the static bodies and the row listeners reach the enclosing ContentView.
             */
            ContentView getContentView() {
                return ContentView.this;
            }

        }

        private void initComponent() throws Throwable {
            // Declares Throwable because the advice may throw anything, and the constructor passes
            // it on.
            final JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
             SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public void update(List<AbstractItemBean> data) {
            // Always stops the refresh spinner. A list refills the adapter and shows the view,
            // while null only hides it with INVISIBLE, so the view keeps its space and the old
            // rows stay in the adapter.
            refreshLayout.setRefreshing(false);
            if (data != null) {
                adapter.update(data);
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.INVISIBLE);
            }
        }

        static {
            initAspectPoints();
        }
        /**
         * Builds a root RelativeLayout holding the refresh layout with the list, a bottom bar with
         * the submit button, and a 1 px divider. The refresh layout sits above the divider and the
         * divider sits above the bar, so the list never runs under the button.
         */
        static final void buildLayout(ScreenSelectSmallTeacher.ContentView contentView , JoinPoint joinPoint){
            contentView.rootLayout = new RelativeLayout(contentView.getContext());

            contentView.recyclerView = new RecyclerView(contentView.getContext());
            contentView.recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));

            contentView.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Leaves a 1 dp gap below every row.
                    outRect.bottom = ResourcesManager.instance().dipToPx(1F);
                }
            });
            contentView.adapter = contentView.new SelectAdapter();
            contentView.recyclerView.setAdapter(contentView.adapter);
            contentView.submitButton = new CommonButton(contentView.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(contentView.submitButton.getLayoutParams());
            contentView.submitButton.setLayoutParams(params);
            contentView.submitButton.setText("确定让小老师批改");
            // The button starts disabled until update or a row bind finds pending ids.
            contentView.submitButton.setAlpha(0.5F);
            contentView.submitButton.setEnabled(false);
            // Clicks send the checked ids through the listener that holds this ContentView.
            contentView.submitButton.setOnClickListener(new ScreenSelectSmallTeacher$ContentView$2(contentView));

            FrameLayout bottomFrameLayout = new FrameLayout(contentView.getContext());
            // The id is needed because the divider's ABOVE rule refers to it. The divider's own id
            // does the same for the refresh layout's rule.
            bottomFrameLayout.setId(R.id.layout);
            bottomFrameLayout.setBackgroundColor(Color.WHITE);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomFrameLayout.setLayoutParams(params2);
            bottomFrameLayout.addView(contentView.submitButton);

            bottomFrameLayout.setPadding(ResourcesManager.instance().dipToPx(15F)
                    ,ResourcesManager.instance().dipToPx(10F)
                    ,ResourcesManager.instance().dipToPx(15F)
                    ,ResourcesManager.instance().dipToPx(10F));

            View divider = new View(contentView.getContext());
            divider.setId(R.id.divide);
            divider.setBackgroundColor(Color.parseColor("#E6E6E6"));
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The height is forced to 1 pixel, replacing WRAP_CONTENT.
            params3.height = 1;
            params3.addRule(RelativeLayout.ABOVE, bottomFrameLayout.getId());
            divider.setLayoutParams(params3);


            contentView.refreshLayout = new SwipeRefreshLayout(contentView.getContext());
            RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params4.addRule(RelativeLayout.ABOVE, divider.getId());
            contentView.refreshLayout.setLayoutParams(params4);
            contentView.refreshLayout.addView(contentView.recyclerView);
            // This ContentView receives onRefresh, which leads to handleRefresh.
            contentView.refreshLayout.setOnRefreshListener(contentView);


            contentView.rootLayout.addView(contentView.refreshLayout);
            contentView.rootLayout.addView(bottomFrameLayout);
            contentView.rootLayout.addView(divider);

            contentView.addView(contentView.rootLayout);
        }

        static final void handleRefresh(ScreenSelectSmallTeacher.ContentView contentView , JoinPoint joinPoint){
            // Asks the observer with message 4300 and then zeroes the counts. The spinner keeps
            // turning until update runs.
            contentView.getScreen().observer.handleMessage(4300, null, null);
            contentView.adapter.reset();
        }

        ScreenSelectSmallTeacher getScreen() {
            return ScreenSelectSmallTeacher.this;
        }
    }

    static final void sendActionMessage(ScreenSelectSmallTeacher screen , int i , View view, JoinPoint joinPoint) {
        // Only action id 22, the id buildActionBar assigns, is handled, and it sends 4303 like the
        // first-tips row does. Other ids do nothing.
        switch (i) {
            case 22: {
                screen.observer.handleMessage(4303, null, null);
                return;
            }
        }
    }

    static final MainActionBar buildActionBar(ScreenSelectSmallTeacher screen , JoinPoint joinPoint){
        screen.actionBar = new MainActionBar(screen.getContext());
        screen.actionBar.setTitle("让小老师批改");
        // The screen is registered as the listener, so onMainActionButtonClick receives the
        // button's clicks.
        screen.actionBar.setMainActionBarListener(screen);
        ActionButton actionButton = new ActionButton(screen.getContext());
        // The info icon is placed to the left of the action text.
        actionButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(ResourcesManager.instance().getDrawable(R.drawable.ic_information_white), null, null, null);
        actionButton.setActionId(22);
        screen.actionBar.setActionButton(actionButton);
        return screen.actionBar;
    }

    static final ViewGroup buildContentView(ScreenSelectSmallTeacher screen , JoinPoint joinPoint)throws Throwable{
            // The field is assigned here because receiveCommand and resetContent read it later.
            return screen.contentView = screen.new ContentView(screen.getContext());
    }
    
    static final void resetContent(ScreenSelectSmallTeacher screen , JoinPoint joinPoint){
        // Runs the base onBeforePop first, then hides the list and stops the spinner through
        // update(null), then zeroes the counts.
        screen.superOnBeforePop();
        screen.contentView.update(null);
        screen.contentView.sszReset();
    }

    private void superOnBeforePop() {
        // A static body cannot call super on another object, so this instance method exposes the
        // base onBeforePop to resetContent.
        super.onBeforePop();
    }
}
