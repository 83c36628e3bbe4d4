/*
 * Screen that lists the mastery types from a ClassBean.MasteryInfo and lets the user pick one.
 * Each framework hook here (action bar, content container, detach) builds an AspectJ join point
 * and hands a closure to SafeAspectJ's around advice; the body lives in a static method such as
 * buildActionBar or ensureContentView. Data arrives as command 6200 and ContentView turns it into
 * ItemData rows for MasteryTypeListAdapter. A tap goes from ItemView to the adapter's clickItem,
 * which sends message 6500 to the observer and redraws the checks. contentView is built once and
 * reused, and onDetach clears the adapter's remembered selection.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChangeMasteryTypeScreen extends DefaultScreen {

    // MARK:  AOP

    private static JoinPoint.StaticPart createMainActionBarPoint = null;
    private static JoinPoint.StaticPart createContentPoint = null;
    private static JoinPoint.StaticPart onAfterPopPoint3 = null;

    /**
     * Fills the three static parts that createMainActionBar, createContentContainer and onDetach
     * pass to Factory.makeJP; the static initializer runs it once at class load, so they are set
     * before any instance uses them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChangeMasteryTypeScreen.java", ChangeMasteryTypeScreen.class);
        createMainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 52);
        createContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen", "", "", "", "android.view.ViewGroup"), 59);
        onAfterPopPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetach", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen", "", "", "", "void"), 71);
    }

    static {
        initJoinPoints();
    }

    // MARK:  Variable

    private ContentView contentView;

    // MARK:  Override Component

    public ChangeMasteryTypeScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("ChangeMasteryTypeScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // The join point records this screen as both this and target. The closure carries the
            // screen and the join point so the advice can reach ensureContentView, and its Object
            // result is cast back to ViewGroup.
            JoinPoint point = Factory.makeJP(createContentPoint, this, this);
            return (ViewGroup) SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$AjcClosure3(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean handleMessage(int what, IContainer container, IContainer container2) {
        return super.handleMessage(what, container, container2);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPoint, this, this);
            // Same pattern as createContentContainer, but closure 1 leads to buildActionBar.
            return (MainActionBar) SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Command 6200 is consumed even when the container is null or lacks key 293, and the
     * short-circuit means super only sees other commands. For example, 6200 whose key 293 holds a
     * MasteryInfo refreshes the list and returns true; 6200 with an empty container changes
     * nothing and still returns true; any other command returns what super.receiveCommand returns.
     */
    @Override
    public boolean receiveCommand(int command, IContainer container, IContainer container2) {
        boolean handled;
        if (command == 6200) {
            if (container != null && container.contains(293)) {
                ClassBean.MasteryInfo bean = (ClassBean.MasteryInfo) container.get(293);
                // Depends on contentView, which exists only once createContentContainer has run.
                contentView.update(bean);
            }
            handled = true;
        } else {
            handled = false;
        }

        return handled || super.receiveCommand(command, container, container2);
    }

    @Override
    protected void onDetach() {
        try {
            // The detach work runs through closure 5 to resetContentAfterPop, so the superclass
            // detach happens only when the advice proceeds.
            JoinPoint point = Factory.makeJP(onAfterPopPoint3, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$AjcClosure5(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // MARK: AOP method

    static final MainActionBar buildActionBar(ChangeMasteryTypeScreen screen, JoinPoint point) {
        // The action bar takes the screen as its second argument, and the title is a fixed literal
        // rather than a string resource.
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("更换学期");
        return actionBar;
    }

    /**
     * Builds contentView on the first call and returns that same instance afterwards, so repeated
     * createContentContainer calls reuse one view and its adapter state. The screen is the outer
     * instance the inner-class constructor needs.
     */
    static final ViewGroup ensureContentView(ChangeMasteryTypeScreen screen, JoinPoint point) {
        if (screen.contentView == null) {
            ContentView contentView = screen.new ContentView(screen.getContext());
            screen.contentView = contentView;
        }
        return screen.contentView;
    }

    /**
     * Runs the superclass onDetach first, then clears the adapter's selectedIndex through
     * sszReset; contentView must already have been built by ensureContentView.
     */
    static final void resetContentAfterPop(ChangeMasteryTypeScreen screen, JoinPoint point) {
        screen.callSuperOnDetach();
        screen.contentView.sszReset();
    }

    // MARK: Private method

    // Lets the static advice body reach the superclass implementation
    private void callSuperOnDetach() {
        super.onDetach();
    }

    /**
     * T is inferred as RuntimeException at each call, so checked Throwables from the advice escape
     * undeclared; callers write throw rethrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // class ContentView and AOP

    class ContentView extends FrameLayout implements SszViewContract, SszResetContract {

        /**
         * Set once when ContentView is initialised and read on every initComponent call.
         */
        private static JoinPoint.StaticPart initComponentPoint = null;

        private static void initJoinPoints() {
            Factory factory = new Factory("ChangeMasteryTypeScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen$ContentView", "", "", "", "void"), 113);
        }

        static {
            initJoinPoints();
        }
        // Variable

        private RecyclerView recyclerView;
        /**
         * Created in buildComponents during initComponent; update, sszReset and every row click go
         * through it.
         */
        MasteryTypeListAdapter adapter;

        /**
         * initComponent must run first because it creates recyclerView and adapter, which update
         * and sszReset dereference later; the other three init methods are empty.
         */
        public ContentView(Context context) {
            super(context);

            ContentView.this.initComponent();
            ContentView.this.initTheme();
            ContentView.this.initListener();
            ContentView.this.initLanguage();
        }

        @Override
        public void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$ContentView$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void sszReset() {

            // Clears only the adapter's remembered selectedIndex. The items and their selected
            // flags stay, so a later bind sets the index again from them.
            adapter.reset();
        }

        @Override
        public void initListener() {

        }

        /**
         * A null info or a null support list leaves the rows as they were. Otherwise the whole
         * list is rebuilt, and an empty support list empties it.
         */
        public void update(ClassBean.MasteryInfo info) {
            if (info != null && info.getSupportMasteryTypes() != null) {
                adapter.replaceItems(buildItems(info.getMasteryType(), info.getSupportMasteryTypes()));
            }
        }

        /**
         * Makes one row per supported type in list order and marks a row selected when its type
         * equals currentType. For example, currentType "B" with types A, B, C gives flags false,
         * true, false. A null or empty currentType leaves every row unselected, and if several
         * entries match, all of them are marked.
         */
        private List<ItemData> buildItems(String currentType, List<ClassBean.MasteryInfo.SupportMasteryTypesBean> list) {
            List<ChangeMasteryTypeScreen.ContentView.ItemData> items = new ArrayList<>();
            Iterator<ClassBean.MasteryInfo.SupportMasteryTypesBean> iterator = list.iterator();

            while (iterator.hasNext()) {
                ClassBean.MasteryInfo.SupportMasteryTypesBean bean = iterator.next();
                boolean selected = false;
                if (!TextUtils.isEmpty(currentType) && currentType.equals(bean.getMasteryType())) {
                    selected = true;
                }

                items.add(new ItemData(bean.getTitle(), selected, bean.getMasteryType()));
            }

            return items;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // MARK: AOP method

        static final void buildComponents(ChangeMasteryTypeScreen.ContentView view, JoinPoint point) {

            // Wraps a full-size vertical RecyclerView in a full-size FrameLayout; orientation 1 is
            // LinearLayoutManager's vertical, and false keeps rows top to bottom.
            FrameLayout layout = new FrameLayout(view.getContext());
            // The wrapper fills the content view in both directions.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(params);

            // RecyclerView
            view.recyclerView = new RecyclerView(view.getContext());
            FrameLayout.LayoutParams recyclerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            view.recyclerView.setLayoutParams(recyclerParams);

            // LinearLayoutManager
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext(), 1, false);
            view.recyclerView.setLayoutManager(manager);

            // Adapter
            view.adapter = view.new MasteryTypeListAdapter();
            view.recyclerView.setAdapter(view.adapter);

            // ItemDecoration
            view.recyclerView.addItemDecoration(view.new MyItemDecoration());

            layout.addView(view.recyclerView);
            view.addView(layout);
        }

        // MARK:  RecyclerView.Adapter

        class MasteryTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            /**
             * Equals the 1 that getItemViewType returns for every position, so createHolder always
             * takes its item branch.
             */
            private static final int VIEW_TYPE_ITEM = 1;
            private static JoinPoint.StaticPart onCreateViewHolderPoint = null;
            private static JoinPoint.StaticPart onBindViewHolderPoint = null;
            /**
             * Index of the row last bound as selected, or -1 before any such bind and after reset;
             * clickItem ignores a tap on this index.
             */
            private int selectedIndex = -1;
            private List<ItemData> items = new ArrayList<>();

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("ChangeMasteryTypeScreen.java", MasteryTypeListAdapter.class);
                onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 296);
                onBindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 312);
            }

            /**
             * For a new position within range, it tells the observer with message 6500, carrying
             * the row's title under key 292 and its type under key 200, then releases the cargo
             * and moves the selected flag to that row. Example: three rows with row 0 bound as
             * selected; tapping row 2 sends row 2's data, the flags become false, false, true, and
             * the redraw makes bindHolder set selectedIndex to 2. Tapping row 0 again, or a
             * position at or past items.size(), does nothing.
             */
            public void clickItem(int position) {
                if (selectedIndex != position && position < items.size()) {

                    Cargo cargo = Cargo.obtain();
                    cargo.put(292, items.get(position).title);
                    cargo.put(200, items.get(position).masteryType);

                    ChangeMasteryTypeScreen.this.observer.handleMessage(6500, cargo, null);
                    cargo.release();

                    for (int i = 0; i < items.size(); ++i) {
                        items.get(i).selected = i == position;
                    }
                    // Rebinds every row, so both the old and the new check icons update and
                    // bindHolder records the new selectedIndex.
                    ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter.this.notifyDataSetChanged();
                }
            }

            @Override
            public int getItemCount() {
                return this.items.size();
            }

            @Override
            public int getItemViewType(int position) {
                return 1;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    // position is boxed with Conversions.intObject for both the join point
                    // arguments and the closure state, and AjcClosure3 unboxes it again.
                    JoinPoint point = Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter$AjcClosure3(new Object[]{this, holder, Conversions.intObject(position), point}).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                    // The advice's Object result is cast back to a holder, which is null when
                    // viewType isn't 1.
                    return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$ContentView$MasteryTypeListAdapter$AjcClosure1(new Object[]{this, parent, Conversions.intObject(viewType), point}).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            public void reset() {
                selectedIndex = -1;
            }

            /**
             * Copies into the adapter's own list, and null just clears it. The full rebind sets
             * selectedIndex again for any row marked selected.
             */
            private void replaceItems(List<ItemData> list) {
                items.clear();
                if (list != null) {
                    items.addAll(list);
                }
                notifyDataSetChanged();
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Lets the static createHolder reach the enclosing ContentView, which ItemView needs
             * as its outer instance.
             */
            private ContentView outerContentView() {
                return ContentView.this;
            }

            // MARK:   AOP method

            static final RecyclerView.ViewHolder createHolder(ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
                // Only view type 1 yields a holder; any other value returns null. Each row is a
                // new full-width ItemView whose 48dp height ResourcesManager converts to pixels.
                ItemViewHolder holder = null;
                if (viewType == VIEW_TYPE_ITEM) {
                    ContentView contentView = adapter.outerContentView();
                    ItemView itemView = contentView.new ItemView(contentView.getContext());
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(48.0F));
                    itemView.setLayoutParams(params);

                    holder = adapter.new ItemViewHolder(itemView);
                }
                return holder;
            }

            /**
             * position comes from RecyclerView and indexes items directly. The row's data goes
             * into the holder's ItemView, and position becomes selectedIndex when the row is
             * selected; selectedIndex is cleared only by reset.
             */
            static final void bindHolder(ChangeMasteryTypeScreen.ContentView.MasteryTypeListAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) {
                if (holder instanceof ItemViewHolder) {

                    ChangeMasteryTypeScreen.ContentView.ItemData data = adapter.items.get(position);
                    if (data.selected) {
                        adapter.selectedIndex = position;
                    }
                    ((ItemViewHolder) holder).updateData(data, position);
                }
            }

            // MARK: RecyclerView.ViewHolder

            private class ItemViewHolder extends RecyclerView.ViewHolder {
                private ItemView layout;

                public ItemViewHolder(View view) {
                    super(view);
                    // The cast throws ClassCastException for any view that isn't an ItemView.
                    layout = (ItemView) view;
                }

                public void setSelect(boolean select) {
                    this.layout.setSelect(select);
                }

                public void updateData(ChangeMasteryTypeScreen.ContentView.ItemData data, int position) {
                    if (this.layout != null) {
                        this.layout.updateData(data, position);
                    }
                }
            }
        }

        // MARK:   class ItemData

        private class ItemData {
            String title;
            /**
             * Mutable: clickItem rewrites it on every row, and bindHolder reads it for the check
             * icon and selectedIndex.
             */
            boolean selected;
            /**
             * Compared with the current type in buildItems, and sent under key 200 when the row is
             * tapped.
             */
            String masteryType;

            public ItemData(String title, boolean selected, String masteryType) {
                this.title = title;
                this.selected = selected;
                this.masteryType = masteryType;
            }
        }

        // MARK:  class ItemView and AOP

        class ItemView extends LinearLayout {

            private static JoinPoint.StaticPart initComponentPoint = null;

            private static void initJoinPoints() {
                Factory factory = new Factory("ChangeMasteryTypeScreen.java", ItemView.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classmanagement.ChangeMasteryTypeScreen$ContentView$ItemView", "", "", "", "void"), 209);
            }

            static {
                initJoinPoints();
            }

            // Variable
            private TextView titleView;
            private ImageView checkView;
            /**
             * Adapter position of the data last shown, set by updateData; it follows the row
             * through recycling, so clickItem always reports the current index.
             */
            int position;
            private boolean selected = false;

            /**
             * Order matters: initViews creates titleView and checkView through buildLayout, and
             * applyTheme and updateCheckIcon dereference them right after. The first
             * updateCheckIcon shows the unchecked drawable because selected starts false.
             */
            public ItemView(Context context) throws Throwable {
                super(context);
                ItemView.this.initViews();
                ItemView.this.applyTheme();
                ItemView.this.bindClick();
                ItemView.this.updateCheckIcon();
            }

            // MARK:  initViews and AOP

            private void initViews() throws Throwable {
                // Declares throws Throwable instead of rethrowing, which is why the ItemView
                // constructor and createHolder declare it too.
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ.aspectOf().aroundJoinPoint(new ChangeMasteryTypeScreen$ContentView$ItemView$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            }

            private void bindClick() {
                ItemView.this.setOnClickListener(new ChangeMasteryTypeScreen$ContentView$ItemView$1(this));
            }

            private void applyTheme() {
                ItemView.this.setBackgroundColor(Color.WHITE);
                ItemView.this.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
            }

            private void updateCheckIcon() {
                // The drawable is set as the background, so it stretches to the 24dp square given
                // in buildLayout.
                if (ItemView.this.selected) {
                    ItemView.this.checkView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check));
                } else {
                    ItemView.this.checkView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check_no));
                }

            }

            void clickItem() {
                ContentView.this.adapter.clickItem(ItemView.this.position);
            }

            public void setSelect(boolean select) {
                selected = select;
                this.updateCheckIcon();
            }

            public void updateData(ChangeMasteryTypeScreen.ContentView.ItemData data, int position) {
                this.position = position;
                titleView.setText(data.title);
                setSelect(data.selected);
            }

            // MARK: AOP method

            static final void buildLayout(ItemView view, JoinPoint point) {
                // Lays out a horizontal, vertically centred row. The title has weight 1, so it
                // takes the width the 24dp check icon leaves, and each outer side has a 15dp
                // margin. The 16sp size is converted to pixels and set in px, so it isn't scaled a
                // second time.
                Context context = view.getContext();
                view.setOrientation(LinearLayout.HORIZONTAL);
                view.setGravity(Gravity.CENTER_VERTICAL);

                view.titleView = new TextView(context);
                view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
                LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0F);
                titleParams.leftMargin = ResourcesManager.instance().dipToPx(15.0F);
                view.titleView.setLayoutParams(titleParams);

                view.checkView = new ImageView(context);
                LayoutParams selectParams = new LayoutParams(ResourcesManager.instance().dipToPx(24.0F), ResourcesManager.instance().dipToPx(24.0F));
                selectParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
                view.checkView.setLayoutParams(selectParams);

                view.addView(view.titleView);
                view.addView(view.checkView);
            }
        }

        // class MyItemDecoration

        private class MyItemDecoration extends RecyclerView.ItemDecoration {
            private MyItemDecoration() {
            }

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 1dp gap under every row, the last one included.
                rect.bottom = ResourcesManager.instance().dipToPx(1.0F);
            }
        }
    }
}
