/*
 * Screen that shows a header followed by a list of ClassBean rows and lets the user pick rows by
 * id. Its overridden hooks, createContent, createMainActionBar, onMainActionButtonClick and
 * onBeforePop, each build a join point and hand a closure to SafeAspectJ's around advice, whose
 * run calls the matching static body method. receiveCommand feeds it: command 1700 stores a source
 * id and preselected ids, and 1702 turns ClassBean lists into rows for the ContentView's adapter.
 * selectedClassIds is shared by row binding, row clicks and the button listener that sends the ids
 * to the observer; onBeforePop clears it.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.screen.main.arrange.PowerRecyclerView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each overridden hook only builds its join point and closure; the work lives in the static
 * methods the closures call, so behaviour changes belong in those methods.
 */
public class JoinMockExamScreen extends Screen {
    // Join points of the methods that run through SafeAspectJ
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart mainActionButtonClickPart = null;
    private static JoinPoint.StaticPart beforePopPart = null;
    /**
     * Set in the constructor and again from the ContentView's context in setupComponent; every row
     * and header is inflated with it.
     */
    private LayoutInflater inflater;
    /**
     * Null until createContent runs; the 1702 branch of receiveCommand calls into it, so that
     * command needs the content built first.
     */
    private ContentView contentView;
    /**
     * Ids of the chosen classes in the order they were added; rows whose id is here bind as
     * already chosen, and the button listener sends them joined by commas.
     */
    List<Long> selectedClassIds = new ArrayList<>();

    /**
     * Comma-joined ids received with command 1700; reset to empty by that command and by
     * onBeforePop.
     */
    String selectedGroupIds = "";

    /**
     * Taken from input key 22 of command 1700 and passed back unchanged by the button listener.
     */
    String sourceId = "";

    static {
        initJoinPoints();
    }

    /**
     * Row model made by convertToItems, which fills only id, fullName, classCode and selected;
     * expanded, parent and children keep their defaults.
     */
    class ItemBean {
        boolean expanded;
        long id;
        String fullName;
        String classCode;
        boolean selected;
        ItemBean parent;

        List<ItemBean> children = new ArrayList<>();
    }

    public JoinMockExamScreen(Context context, IObserver messageHandler) {
        super(context, messageHandler);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Builds the static join point parts once at class load, one for each method routed through
     * the aspect; each signature gives the method's modifiers, declaring type, parameter types and
     * names, and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("JoinMockExamScreen.java", JoinMockExamScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 151);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen", "", "", "",
                "android.view.ViewGroup"), 164);
        mainActionButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMainActionButtonClick",
                "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen", "int:android.view.View",
                "actionButtonId:actionView", "", "void"), 171);
        beforePopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onBeforePop",
                "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen", "", "", "", "void"), 399);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Names this screen for the statistics service.
        return new ScreenStatisticBean("join_mock_exam");
    }

    /**
     * Appends each id followed by a comma, then cuts the last comma: ids 12 and 34 give "12,34,",
     * returned as "12,34".
     */
    public String getSelectedGroupIds() {
        StringBuilder sb = new StringBuilder();
        for (Long id : selectedClassIds) {
            sb.append(id + ",");
        }
        // An empty builder means no ids, so there is no trailing comma to cut and an empty string
        // is returned.
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return sb.toString();
        }
    }

    /**
     * The closure's result is the ContentView made by createContentView; checked throwables from
     * that build are rethrown unchecked by sneakyThrow.
     */
    @Override
    protected ViewGroup createContent() {
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new JoinMockExamScreen$CreateContentViewClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected BottomBar createBottomBar() {
        // This screen has no bottom bar.
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The advice hands back the bar made by buildMainActionBar, cast back to
            // MainActionBar.
            return (MainActionBar) aspect.aroundJoinPoint(new JoinMockExamScreen$BuildMainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        try {
            JoinPoint point = Factory.makeJP(mainActionButtonClickPart, this, this,
                    Conversions.intObject(actionButtonId), actionView);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(actionButtonId), actionView, point};
            aspect.aroundJoinPoint(new JoinMockExamScreen$HandleMainActionClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer inputParam, IContainer outputParam) {
        boolean ret = false;
        switch (command) {
            case 1600:
            case 1601:
                ret = true;
                break;
            case 1702:
                ret = true;
                // Key 16 holds the class list; a null list leaves the current rows as they are.
                List<ClassBean> list = (List) inputParam.get(16);
                if (list != null) {
                    contentView.updateData(convertToItems(list));
                }
                break;
            case 1700:
                ret = true;
                // A null input skips the whole branch, keeping the earlier source id and
                // selection.
                if (inputParam != null) {
                    sourceId = (String) inputParam.get(22);
                    List<String> selectedGroups = (List<String>) inputParam.get(30);
                    // Reset before parsing, so it stays empty when key 30 is missing or an id
                    // fails to parse.
                    selectedGroupIds = "";
                    if (selectedGroups != null) {
                        try {
                            // The old selection is replaced only when key 30 is present. Ids parse
                            // in order, so with "5" then "x" the id 5 stays in selectedClassIds
                            // while the exception ends the loop and selectedGroupIds remains
                            // empty.
                            selectedClassIds.clear();
                            for (String group : selectedGroups) {
                                selectedClassIds.add(Long.valueOf(group));
                            }
                            // Rebuilt from the parsed ids, so "7" and "9" are stored as "7,9".
                            selectedGroupIds = getSelectedGroupIds();

                        } catch (Exception e) {
                            // ids that are not numbers are ignored
                        }
                    }

                }
                break;
        }
        return ret;
    }

    /**
     * Maps each ClassBean to an ItemBean in the same order, with selected set to false.
     */
    private List<ItemBean> convertToItems(List<ClassBean> classBeanList) {
        List<ItemBean> list = new ArrayList<>();
        for (ClassBean classBean : classBeanList) {
            ItemBean itemBean = new ItemBean();
            itemBean.id = classBean.getId();
            itemBean.fullName = classBean.getFullName();
            itemBean.classCode = classBean.getShenSuanCode();
            itemBean.selected = false;
            list.add(itemBean);
        }
        return list;
    }

    /**
     * Stores the new ContentView on the screen before returning it, so later commands can reach
     * the list.
     */
    static final ViewGroup createContentView(JoinMockExamScreen screen, JoinPoint point) throws Throwable {
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    static final void handleMainActionClick(JoinMockExamScreen screen, int actionButtonId, View view,
            JoinPoint point) {
    }

    /**
     * Runs the base class's onBeforePop first, then empties selectedClassIds and selectedGroupIds.
     */
    static final void clearSelection(JoinMockExamScreen screen, JoinPoint point) {
        // A static method cannot use super, so this private helper supplies the base
        // implementation.
        screen.superOnBeforePop();
        List<Long> selectedClassIds = screen.selectedClassIds;
        if (selectedClassIds != null) {
            selectedClassIds.clear();
        }
        if (screen.selectedGroupIds != null) {
            screen.selectedGroupIds = "";
        }
    }

    /**
     * Builds the action bar with this screen as its second argument and a fixed title.
     */
    static final MainActionBar buildMainActionBar(JoinMockExamScreen screen, JoinPoint point) {
        MainActionBar mainActionBar = new MainActionBar(screen.getContext(), screen);
        mainActionBar.setTitle("模拟考");
        return mainActionBar;
    }

    @Override
    protected void onBeforePop() {
        try {
            JoinPoint point = Factory.makeJP(beforePopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The body, clearSelection, runs only if the advice proceeds through the closure.
            aspect.aroundJoinPoint(new JoinMockExamScreen$ClearSelectionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static body methods access to Screen.onBeforePop, which they cannot reach through
     * super.
     */
    private void superOnBeforePop() {
        super.onBeforePop();
    }

    /**
     * Holder for the header at position 0, inflated from mock_exam_join_header.
     */
    private class TopViewHolder extends RecyclerView.ViewHolder {


        private TextView titleView;
        private TextView subtitleView;

        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one class row; its click listener toggles the row's id in selectedClassIds unless
     * locked is true.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView checkBox;
        private TextView classNameText;
        private TextView hasArrangeText;
        private View divider;

        boolean locked = false;
        long itemId;


        public ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            classNameText = itemView.findViewById(R.id.class_name);
            hasArrangeText = itemView.findViewById(R.id.has_arrange);

            divider = itemView.findViewById(R.id.divide);
            // One listener per holder that reads itemId at click time, so rebinding the holder to
            // another item needs no new listener.
            itemView.setOnClickListener(new JoinMockExamScreen$ItemViewHolder$1(this, JoinMockExamScreen.this));
        }

        /**
         * A null item leaves the previous text, views and itemId in place.
         */
        public void updateData(ItemBean data) {
            if (data != null) {
                classNameText.setText(data.fullName);
                itemId = data.id;
                // An id already in selectedClassIds shows the has_arrange text instead of the
                // checkbox; other ids show an unselected checkbox. A row ticked by a click keeps a
                // visible checkbox until it is rebound, when this branch swaps it for the text.
                if (selectedClassIds.contains(itemId)) {
                    checkBox.setVisibility(View.GONE);
                    hasArrangeText.setVisibility(View.VISIBLE);
                    checkBox.setSelected(true);
                } else {
                    checkBox.setVisibility(View.VISIBLE);
                    hasArrangeText.setVisibility(View.GONE);
                    checkBox.setSelected(false);
                }
            }
        }
    }

    /**
     * FrameLayout that holds the inflated list layout and receives the PowerRecyclerView's refresh
     * and load-more callbacks; its hooks go through the aspect like the screen's hooks.
     */
    class ContentView extends FrameLayout implements PowerRecyclerView.LoadingListener {
        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart onRefreshPart = null;
        private static JoinPoint.StaticPart onLoadMorePart = null;

        private PowerRecyclerView recyclerView;
        private MyAdapter adapter;

        static {
            initJoinPoints();
        }

        /**
         * Builds the layout during construction; initComponent declares throws Throwable, so
         * creating this view can throw it.
         */
        public ContentView(@NonNull Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("JoinMockExamScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ContentView", "", "", "", "void"),
                    196);
            onRefreshPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ContentView", "", "", "", "void"),
                    239);
            onLoadMorePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLoadMore",
                    "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ContentView", "", "", "", "void"),
                    244);
        }

        /**
         * Unlike the other hooks this does not catch, so a Throwable from the body leaves the
         * constructor.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new JoinMockExamScreen$ContentView$SetupComponentClosure(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Inflates mock_exam_join_layout without a parent, wires up the list, the button listener
         * and the adapter, then adds the layout as this view's first child.
         */
        static final void setupComponent(ContentView contentView, JoinPoint point) {
            Context context = contentView.getContext();
            // Replaces the screen's inflater with one from this view's context; every holder the
            // adapter creates uses it.
            contentView.getScreen().inflater = LayoutInflater.from(context);
            View itemLayout = contentView.getScreen().inflater.inflate(R.layout.mock_exam_join_layout, null);
            contentView.recyclerView = itemLayout.findViewById(R.id.recyclerView);
            contentView.recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));
            contentView.recyclerView.setRefreshEnabled(false);
            contentView.recyclerView.setLoadingMoreEnabled(true);
            contentView.recyclerView.setBackgroundColor(Color.WHITE);
            Button makeSureButton = itemLayout.findViewById(R.id.make_sure);
            makeSureButton.setOnClickListener(new JoinMockExamScreen$ContentView$1(contentView));
            // This ContentView receives the list's refresh and load-more callbacks.
            contentView.recyclerView.setLoadingListener(contentView);
            // The adapter is created here, before setAdapter, and filled later through updateData.
            contentView.adapter = contentView.new MyAdapter();
            contentView.recyclerView.setAdapter(contentView.adapter);
            contentView.addView(itemLayout);
        }

        @Override
        public void onRefresh() {
            try {
                JoinPoint point = Factory.makeJP(onRefreshPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                // The body runs only if the advice proceeds; onLoadMore below follows the same
                // pattern with its own closure.
                aspect.aroundJoinPoint(new JoinMockExamScreen$ContentView$OnRefreshClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onLoadMore() {
            try {
                JoinPoint point = Factory.makeJP(onLoadMorePart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new JoinMockExamScreen$ContentView$OnLoadMoreClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void onLoadMoreBody(ContentView contentView, JoinPoint point) {
        }

        static final void onRefreshBody(ContentView contentView, JoinPoint point) {
        }

        /**
         * Marks the list as having no more items on every update, even when data is null; only
         * non-null data replaces the adapter's rows.
         */
        public void updateData(List<ItemBean> data) {
            recyclerView.setNoMore(true);
            if (data != null) {
                adapter.updateNewBean(data);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private JoinMockExamScreen getScreen() {
            return JoinMockExamScreen.this;
        }

        /**
         * Package-visible, so the button listener and the adapter can reach the enclosing screen.
         */
        final JoinMockExamScreen screen() {
            return JoinMockExamScreen.this;
        }

        /**
         * Adapter with one header row at position 0 followed by one row per item, so item
         * positions are offset by one: with 3 items getItemCount is 4 and position 3 binds
         * items[2].
         */
        class MyAdapter extends RecyclerView.Adapter {

            private static final int TYPE_ITEM_ALT = 1;
            private static final int TYPE_HEADER = 0;  //说明是带有Header的
            private static final int TYPE_ITEM = 1;    //说明是不带有header和footer的
            private static final int TYPE_OTHER = 2;
            private static JoinPoint.StaticPart onCreateViewHolderPart = null;
            private static JoinPoint.StaticPart onBindViewHolderPart = null;

            /**
             * Never reassigned: updateNewBean edits it in place.
             */
            private List<ItemBean> items = new ArrayList<>();

            static {
                initJoinPoints();
            }

            public MyAdapter() {
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("JoinMockExamScreen.java", MyAdapter.class);
                onCreateViewHolderPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                        "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ContentView$MyAdapter",
                        "android.view.ViewGroup:int", "parent:viewType", "",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 277);
                onBindViewHolderPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                        "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ContentView$MyAdapter",
                        "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 301);
            }

            @Override
            public int getItemViewType(int position) {
                // Only position 0 is the header; every other position uses TYPE_ITEM.
                if (position == 0) {
                    return TYPE_HEADER;
                }
                return TYPE_ITEM;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(onCreateViewHolderPart, this, this, parent,
                            Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, parent, Conversions.intObject(viewType), point};
                    // The closure returns the holder made by createViewHolderBody.
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(
                            new JoinMockExamScreen$ContentView$MyAdapter$CreateViewHolderClosure(state)
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(onBindViewHolderPart, this, this, holder,
                            Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, holder, Conversions.intObject(position), point};
                    aspect.aroundJoinPoint(new JoinMockExamScreen$ContentView$MyAdapter$BindViewHolderClosure(state)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            /**
             * Chooses the layout by view type: TYPE_ITEM inflates a row, TYPE_HEADER the header,
             * and any other type also gets a row. Inflating with the parent and false gives the
             * view its layout params without attaching it, since RecyclerView attaches it itself.
             */
            static final RecyclerView.ViewHolder createViewHolderBody(MyAdapter adapter, ViewGroup parent,
                    int viewType, JoinPoint point) {
                RecyclerView.ViewHolder ret;
                JoinMockExamScreen screen = adapter.getContentView().screen();
                switch (viewType) {
                    case TYPE_ITEM:
                        View itemLayout = screen.inflater.inflate(R.layout.mock_exam_join_item, parent, false);
                        ret = screen.new ItemViewHolder(itemLayout);
                        break;
                    case TYPE_HEADER:
                        View topLayout = screen.inflater.inflate(R.layout.mock_exam_join_header, parent, false);
                        ret = screen.new TopViewHolder(topLayout);
                        break;
                    default:
                        View itemView = screen.inflater.inflate(R.layout.mock_exam_join_item, parent, false);
                        ret = screen.new ItemViewHolder(itemView);
                        break;
                }
                return ret;
            }

            static final void bindViewHolderBody(MyAdapter adapter, RecyclerView.ViewHolder holder, int position,
                    JoinPoint point) {
                if (holder instanceof TopViewHolder) {
                }

                // Subtracts one to skip the header; position 0 gets the header type from
                // getItemViewType, so it does not reach here as an ItemViewHolder.
                if (holder instanceof ItemViewHolder) {
                    ((ItemViewHolder) holder).updateData(adapter.items.get(position - 1));
                }

            }

            @Override
            public int getItemCount() {
                // An empty or null list still counts the header row, so the count is at least 1.
                if (items == null || items.size() == 0) {
                    return 1;
                }
                return items.size() + 1;
            }


            /**
             * Replaces the rows in place and redraws them all; null leaves only the header.
             */
            public void updateNewBean(List<ItemBean> dataEntity) {
                items.clear();
                if (dataEntity != null) {
                    items.addAll(dataEntity);
                }
                notifyDataSetChanged();
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Lets the static createViewHolderBody reach the enclosing ContentView, and through it
             * the screen.
             */
            private ContentView getContentView() {
                return ContentView.this;
            }

        }
    }
}
