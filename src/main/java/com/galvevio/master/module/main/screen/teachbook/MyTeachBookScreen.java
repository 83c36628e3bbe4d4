/*
 * Shows a list of teaching books in a RecyclerView, ticks the selected one, and turns taps into
 * messages for the screen's observer. Commands from the observer arrive through receiveCommand and
 * go to ContentView, which owns the list, its adapter and a shared confirmation dialog. The
 * wrapped methods, here and in the nested classes, build an AspectJ join point and pass a closure
 * to SafeAspectJ's around advice, and the closure calls a matching static body that does the work.
 * In mode 2 a tap goes through one or two confirmation dialogs before the selection is sent; in
 * other modes it is sent at once.
 */
package com.galvevio.master.module.main.screen.teachbook;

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

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.dialog.ConfirmDialog;
import com.galvevio.master.service.net.bean.GetTeachBookBean;
import com.galvevio.master.service.net.bean.TeachBookBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MyTeachBookScreen extends Screen {

    /**
     * Join-point descriptors for the three wrapped screen methods; initJoinPoints fills them once
     * when the class loads, and every call builds a fresh JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart  mainActionBarPoint = null;
    private static JoinPoint.StaticPart contentPoint        = null;
    private static JoinPoint.StaticPart afterPopPoint       = null;

    /**
     * Assigned only in buildContent; receiveCommand and resetOnAfterPop dereference it, so they
     * rely on createContentContainer having run first.
     */
    private ContentView   contentView;
    /**
     * A single callback that SelectConfirmDialog calls on its yes button; the confirm listener
     * classes chain dialogs and messages through it.
     */
    interface OnConfirmListener{
        void onConfirm();
    }
    /**
     * Set by command 449 from input key 102 and read by each row's click handler, where 2 selects
     * the confirm-first path; it stays 0 until that command arrives.
     */
    int mode;
    static {
        initJoinPoints();
    }
    public MyTeachBookScreen(Context context,IObserver observer) {
        super(context,observer);
    }




    /**
     * Each makeSJP pairs the kind method-execution with a signature given as strings, in this
     * order: modifiers, name, declaring type, parameter types, parameter names, exceptions and
     * return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MyTeachBookScreen.java", MyTeachBookScreen.class);
        mainActionBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createMainActionBar", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen", "", "", "", "com.galvevio.base.ui.MainActionBar"), 54);
        contentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createContentContainer", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen", "", "", "", "android.view.ViewGroup"), 71);
        afterPopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetach", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen", "", "", "", "void"), 110);
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("user-screen","select-book");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            JoinPoint point = Factory.makeJP(contentPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            return (ViewGroup)SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$AjcClosure3(arguments)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint point = Factory.makeJP(mainActionBarPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            return (MainActionBar)SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int what, IContainer input, IContainer output) {
        boolean ret = true;

        switch(what) {
            case 449:
                // The id stays boxed, so a null id clears the tick, while mode is unboxed to int;
                // for example, key 139 = 5L and key 102 = 2 tick book 5 and make taps ask first.
                Long id = (Long)input.get(139);
                mode = (int)input.get(102);
                contentView.setSelectTeachBookId(id);
                break;
            case 451:
                // ContentView.update ignores a null DataBean, so the old rows stay.
                GetTeachBookBean.DataBean data = (GetTeachBookBean.DataBean)input.get(137);
                contentView.update(data);
                break;
            case 452:
                // Unboxed to a primitive long here and boxed again when passed to
                // setSelectTeachBookId.
                long selectId = (long)input.get(139);
                contentView.setSelectTeachBookId(selectId);
                break;
            case 453:
                // The count goes into the tip dialog's title, and confirming that dialog sends
                // message 380.
                int count = (int)input.get(140);
                contentView.showTipDialog(count);
                break;
            default:
                ret = false;
        }

        return ret;
    }

    /**
     * The ContentView constructor builds its list and dialog through initComponent; storing it in
     * contentView before returning is what lets later commands and onDetach reach it.
     */
    static final ViewGroup buildContent(MyTeachBookScreen screen, JoinPoint point) throws Throwable {
        screen.contentView = screen.new ContentView(screen.getContext());
        return screen.contentView;
    }

    /**
     * The screen is passed as the bar's second argument, and the title is fixed text.
     */
    static final MainActionBar buildActionBar(MyTeachBookScreen screen, JoinPoint point) {
        MainActionBar actionBar = new MainActionBar(screen.getContext(), screen);
        actionBar.setTitle("我的教材");
        return actionBar;
    }

    /**
     * Runs the base onDetach first, then scrolls the list to the top and empties the adapter,
     * which also drops the selection.
     */
    static final void resetOnAfterPop(MyTeachBookScreen screen, JoinPoint point) {
        screen.superOnDetach();
        screen.contentView.reset();
    }

    @Override
    protected void onDetach() {
        try {
            JoinPoint point = Factory.makeJP(afterPopPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$AjcClosure5(arguments)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type only lets callers write throw rethrow(t)
        // so the catch block ends in a throw.
        throw (T) thrown;
    }

    /**
     * A FrameLayout whose only child is the RecyclerView; it owns the adapter and the one
     * SelectConfirmDialog shared by row taps and the tip dialog.
     */
    class ContentView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentPoint = null;

        private RecyclerView recyclerView;

        private TeachBooksAdapter adapter;
        /**
         * One shared instance: each user sets the title and listener just before show, so the last
         * caller's values are the ones in effect.
         */
        SelectConfirmDialog confirmDialog;
        static {
            initJoinPoints();
        }

        /**
         * initComponent runs buildComponents through the aspect; nothing here catches, so a
         * Throwable from it fails construction.
         */
        public ContentView(Context context) throws Throwable {

            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MyTeachBookScreen.java", ContentView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView", "", "", "", "void"), 126);
        }

        /**
         * Unlike the screen's own wrappers it has no catch, so the Throwable goes straight up to
         * the constructor.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
            Object[] arguments = new Object[]{this, point};
            SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
        }

        /**
         * Scrolls before clearing; clear also sets the selection to null and redraws every row.
         */
        public void reset() {

            recyclerView.scrollToPosition(0);
            adapter.clear();
        }

        /**
         * Stores the id in the adapter and redraws all rows; null means no row is ticked.
         */
        public void setSelectTeachBookId(Long selectId) {
            adapter.setSelectTeachBookId(selectId);
        }

        /**
         * A null bean is ignored here and the adapter ignores a null book list, so in both cases
         * the old rows stay.
         */
        public void update(GetTeachBookBean.DataBean dataBean) {

            if (dataBean != null) {
                adapter.update(dataBean.getTeach_book());
            }
        }

        /**
         * Reuses the shared dialog: for count 3 the title starts with 3, and yes runs the listener
         * that sends message 380.
         */
        public void showTipDialog(int count) {
            confirmDialog.setTitle(count + "位同学由于同时使用其它教材，将被移出班级，是否确定修改？");
            confirmDialog.setOnConfirmListener(new MyTeachBookScreen$ContentView$1(this));
            confirmDialog.show();
        }

        /**
         * Creates the dialog first, then a full-width, wrap-height list with a vertical,
         * non-reversed layout manager, the row decoration and the adapter, and adds the list as
         * this view's only child.
         */
        static final void buildComponents(ContentView view, JoinPoint point) {
            view.confirmDialog = view.new SelectConfirmDialog(view.getContext());
            view.recyclerView = new RecyclerView(view.getContext());
            view.recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            view.recyclerView.addItemDecoration(view.new ItemDecoration());
            view.adapter = view.new TeachBooksAdapter();
            view.recyclerView.setAdapter(view.adapter);
            view.addView(view.recyclerView);
        }
        /**
         * A ConfirmDialog that also calls an OnConfirmListener on yes; both yes and no run the
         * base handler first and then dismiss.
         */
        class SelectConfirmDialog extends ConfirmDialog{

            /**
             * Null until setOnConfirmListener is called; a yes click with no listener only runs
             * the base handler and dismisses.
             */
            private OnConfirmListener confirmListener;
            private static JoinPoint.StaticPart onYesButtonPoint = null;
            private static JoinPoint.StaticPart onNoButtonPoint = null;
            private static JoinPoint.StaticPart setListenerPoint = null;
            static {
                initJoinPoints();
            }
            /**
             * Sets a default title and the button texts; every caller here replaces the title
             * before calling show.
             */
            public SelectConfirmDialog(Context context) {
                super(context);
                setTitle("修改教材会重新计算能力模型，会耗费较长时间。是否确定修改？");
                setYesButtonText("确定");
                setNoButtonText("取消");
            }
            private static void initJoinPoints() {
                Factory factory = new Factory("MyTeachBookScreen.java", SelectConfirmDialog.class);
                onYesButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onYesButtonClick", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$SelectConfirmDialog", "", "", "", "void"), 357);
                onNoButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNoButtonClick", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$SelectConfirmDialog", "", "", "", "void"), 366);
                setListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnConfirmListener", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$SelectConfirmDialog", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$OnConfirmListener", "mOnConfirmListener", "", "void"), 371);
            }

            /**
             * Runs the base yes handler, then the listener, then dismiss. When the listener opens
             * a second dialog, that dialog is already showing before this one is dismissed.
             */
            static final void handleYesBody(SelectConfirmDialog dialog, JoinPoint point) throws Throwable {
                dialog.superOnYesButtonClick();
                if(dialog.confirmListener !=null){
                    dialog.confirmListener.onConfirm();
                }
                dialog.dismiss();

            }

            @Override
            public void onNoButtonClick() {
                try {
                    JoinPoint point = Factory.makeJP(onNoButtonPoint, this, this);
                    Object[] arguments = new Object[]{this, point};
                    SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure3(arguments)).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void onYesButtonClick() {
                try {
                    JoinPoint point = Factory.makeJP(onYesButtonPoint, this, this);
                    Object[] arguments = new Object[]{this, point};
                    SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * The listener goes both into the JoinPoint arguments and into the closure state, in
             * the slot AjcClosure5 reads it from.
             */
            public void setOnConfirmListener(OnConfirmListener listener) {
                try {
                    JoinPoint point = Factory.makeJP(setListenerPoint, this, this, listener);
                    Object[] arguments = new Object[]{this, listener, point};
                    SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$SelectConfirmDialog$AjcClosure5(arguments)).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Runs the base no handler and dismisses; this path never calls the confirm listener.
             */
            static final void handleNoBody(SelectConfirmDialog dialog, JoinPoint point) throws Throwable {
                dialog.superOnNoButtonClick();
                dialog.dismiss();
            }

            /**
             * Replaces any earlier listener; null is stored as it is.
             */
            static final void setListenerBody(SelectConfirmDialog dialog, OnConfirmListener listener, JoinPoint point) {
                dialog.confirmListener = listener;
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Lets the static body reach the base handler, which static code cannot call through
             * super.
             */
            private void superOnYesButtonClick() throws Throwable {
                super.onYesButtonClick();
            }

            private void superOnNoButtonClick() throws Throwable {
                super.onNoButtonClick();
            }
            
        }

        /**
         * Spaces the rows: a top gap above the first item only, and a thin gap under every item.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Position 0 gets a 12 dp top offset; other rows, and views with no adapter
                // position (-1), get none.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ResourcesManager.instance().dipToPx(12);
                }

                // One raw pixel, not dp, so the gap stays one pixel on every screen density.
                outRect.bottom = 1;
            }
        }

        /**
         * Holds the book list and the selected id, and hands both to each ItemView when its row is
         * bound.
         */
        class TeachBooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private static JoinPoint.StaticPart createHolderPoint = null;
            private static JoinPoint.StaticPart bindHolderPoint   = null;

            /**
             * Null means no row is ticked; ItemView.update compares it with each book's id.
             */
            private Long selectedId;
            /**
             * Starts empty, so the list shows no rows until update supplies books.
             */
            private List<TeachBookBean> books = new ArrayList<>();

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MyTeachBookScreen.java", TeachBooksAdapter.class);
                createHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$TeachBooksAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 190);
                bindHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$TeachBooksAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 195);
            }

            /**
             * Drops the selection and the books and redraws, leaving an empty list.
             */
            public void clear() {

                selectedId = null;
                books.clear();
                notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                return books.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(bindHolderPoint, this, this, holder, Conversions.intObject(position));
                    Object[] arguments = new Object[]{this, holder, Conversions.intObject(position), point};
                    SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$TeachBooksAdapter$AjcClosure3(arguments)).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(createHolderPoint, this, this, parent, Conversions.intObject(viewType));
                    Object[] arguments = new Object[]{this, parent, Conversions.intObject(viewType), point};
                    return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$TeachBooksAdapter$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Redraws every row, because both the old ticked row and the new one must change.
             */
            public void setSelectTeachBookId(Long selectId) {
                selectedId = selectId;
                notifyDataSetChanged();
            }

            /**
             * A null list keeps the current rows and an empty list clears them. The books are
             * copied into this adapter's own list, so later changes to the caller's list are not
             * seen here.
             */
            public void update(List<TeachBookBean> bookBeans) {

                if (bookBeans != null) {
                    books.clear();
                    books.addAll(bookBeans);
                    notifyDataSetChanged();
                }
            }

            /**
             * viewType is ignored: every row is an ItemView, created through this adapter's
             * ContentView and wrapped in an ItemViewHolder.
             */
            static final RecyclerView.ViewHolder createHolderBody(TeachBooksAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
                ContentView contentView = adapter.getContentView();
                return adapter.new ItemViewHolder(contentView.new ItemView(contentView.getContext()));
            }

            /**
             * The cast holds because createHolderBody makes only ItemViewHolders; for example,
             * position 2 with selectedId 5 binds books.get(2) and ticks it only if its id is 5.
             */
            static final void bindHolderBody(TeachBooksAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) {
                ItemViewHolder itemHolder = (ItemViewHolder)holder;
                itemHolder.row.update(adapter.books.get(position), adapter.selectedId);
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Keeps the row typed as ItemView so binding can call update without a cast.
             */
            class ItemViewHolder extends RecyclerView.ViewHolder {

                ItemView row;

                public ItemViewHolder(ItemView itemView) {
                    super(itemView);
                    this.row = itemView;
                }
            }

            /**
             * Gives the static bodies the enclosing ContentView.
             */
            private ContentView getContentView() {
                return ContentView.this;
            }
        }

        /**
         * One list row, with a title and a tick in a horizontal white layout; it also keeps the
         * book and selection it was last bound to, which its click listener reads.
         */
        class ItemView extends LinearLayout {

            private static JoinPoint.StaticPart initComponentPoint = null;
            private static JoinPoint.StaticPart confirmModifyPoint = null;
            private TextView titleView;
            private ImageView tickView;

            /**
             * Both are set only by update, so a tap acts on the book and selection this row was
             * last bound to.
             */
            TeachBookBean bookBean;
            Long selectedId;
            static {
                initJoinPoints();
            }

            /**
             * initComponent creates titleView and tickView, and initView dereferences tickView, so
             * initView must come after it; bindClick attaches the tap handler last.
             */
            public ItemView(Context context) throws Throwable {
                super(context);

                initComponent();
                initView();
                bindClick();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MyTeachBookScreen.java", ItemView.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$ItemView", "", "", "", "void"), 230);
                confirmModifyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "confirmModify", "com.galvevio.master.module.main.screen.teachbook.MyTeachBookScreen$ContentView$ItemView", "", "", "", "void"), 311);
            }

            private void bindClick() {
                // Each row gets its own listener, which holds this row.
                setOnClickListener(new MyTeachBookScreen$ContentView$ItemView$1(this));
            }

            /**
             * Sets the background and the tick image once; update only toggles the tick's
             * visibility.
             */
            private void initView() {

                setBackgroundColor(Color.WHITE);

                tickView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_tick));
            }

            /**
             * Overwrites both the stored values and the look, because a recycled row still shows
             * the state of the book it held before.
             */
            public void update(TeachBookBean bookBean, Long selectedId) {
                this.bookBean = bookBean;
                this.selectedId = selectedId;

                titleView.setText(bookBean.getName());
                // Example: with selectedId 5, a book with id 5 gets the primary colour and a
                // visible tick, while id 7 gets the dark colour and a tick set to GONE, which also
                // frees the tick's width.
                if (selectedId!=null&&selectedId.equals(bookBean.getId())) {
                    titleView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                    tickView.setVisibility(View.VISIBLE);
                }
                else {
                    titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                    tickView.setVisibility(View.GONE);
                }
            }

            /**
             * The row is 60 dp high. The title has weight 1 so it takes the width the tick leaves,
             * 15 dp margins on both sides, and a single line cut with an ellipsis at the end.
             */
            static final void buildViews(ItemView itemView, JoinPoint point) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(60)));
                itemView.titleView = new TextView(itemView.getContext());
                LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                titleParams.weight = 1.0F;
                titleParams.gravity = Gravity.CENTER_VERTICAL;
                titleParams.leftMargin = titleParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                itemView.titleView.setLayoutParams(titleParams);
                itemView.titleView.setSingleLine();
                itemView.titleView.setEllipsize(TextUtils.TruncateAt.END);
                // spToPx already gives pixels, so the size is set with COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                itemView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                itemView.tickView = new ImageView(itemView.getContext());
                LayoutParams tickParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                tickParams.gravity = Gravity.CENTER_VERTICAL;
                tickParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                itemView.tickView.setLayoutParams(tickParams);
                itemView.addView(itemView.titleView);
                itemView.addView(itemView.tickView);
            }

            private void initComponent() throws Throwable {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                Object[] arguments = new Object[]{this, point};
                SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$ItemView$AjcClosure1(arguments)).linkClosureAndJoinPoint(69648));
            }

            /**
             * Sends the book this row was last bound to, under cargo key 137, as message 377; the
             * cargo is obtained before that one call and released after it.
             */
            static final void sendSelectMessage(ItemView itemView, JoinPoint point) {
                Cargo cargo = Cargo.obtain();
                cargo.put(137, itemView.bookBean);
                itemView.getContentView().getScreen().observer.handleMessage(377, cargo, null);
                cargo.release();
            }

            /**
             * Called by the confirm listeners; it wraps sendSelectMessage through AjcClosure3 and
             * has no catch, so it declares Throwable.
             */
            final void confirmModify() throws Throwable {
                JoinPoint point = Factory.makeJP(confirmModifyPoint, this, this);
                Object[] arguments = new Object[]{this, point};
                SafeAspectJ.aspectOf().aroundJoinPoint((new MyTeachBookScreen$ContentView$ItemView$AjcClosure3(arguments)).linkClosureAndJoinPoint(69648));
            }

            ContentView getContentView() {
                return MyTeachBookScreen.ContentView.this;
            }
        }

        /**
         * Lets the nested classes reach the screen's observer and mode.
         */
        final MyTeachBookScreen getScreen() {
            return MyTeachBookScreen.this;
        }

    }
    /**
     * Lets resetOnAfterPop, which is static, run the base onDetach.
     */
    private void superOnDetach() {
        super.onDetach();
    }

}
