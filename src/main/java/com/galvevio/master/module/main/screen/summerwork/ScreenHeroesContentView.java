/*
 * Pull-to-refresh view that shows ranked entries three to a row in a RecyclerView, with a head row
 * above them and a bottom row below. A swipe calls onRefresh, which passes through the SafeAspectJ
 * around advice into notifyRefresh and on to the registered listener. The host answers by giving a
 * list to updateUI, which pads the list and installs a new HeroesAdapter. Each callback of the
 * view and adapter builds a join point and a closure and lets the aspect run a static worker, so
 * the real work happens in notifyRefresh, createHolder and bindHolder. Upvotes go from the cell
 * listeners back into the adapter's list and out to the same listener.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScreenHeroesContentView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Static description of onRefresh. The class initializer builds it once, and every swipe
     * reuses it instead of rebuilding the signature.
     */
    private static JoinPoint.StaticPart onRefreshStaticPart = null;

    private FrameLayout rootView;
    private RecyclerView recyclerView;
    private HeroesAdapter adapter;

    /**
     * Gets refresh and upvote events. It may stay null, and notifyRefresh then does nothing. It is
     * package-private so the cell listeners can reach it through getOuterView.
     */
    OnScreenHeroesMessageListener listener;

    static {
        initJoinPoints();
    }

    public ScreenHeroesContentView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Must run before any onRefresh call, which is why the static block calls it. Otherwise makeJP
     * would receive a null static part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenHeroesContentView.java", ScreenHeroesContentView.class);
        onRefreshStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh",
                "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesContentView", "", "", "", "void"), 85);
    }

    /**
     * The view registers itself as its own refresh listener. It inflates the content layout with
     * no parent, adds it as a child and gives the list a vertical LinearLayoutManager. The
     * RecyclerView has no adapter until updateUI runs.
     */
    private void initViews() {
        setOnRefreshListener(this);
        rootView = (FrameLayout) View.inflate(getContext(), R.layout.screen_heroes_content_layout, null);
        addView(rootView);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void loadData(){
        List<ScreenHeroesSubitemData> dataList = new ArrayList<>();
        for(int i=0; i<100; i++){
            boolean isUpvoted = i%2==0;
            ScreenHeroesSubitemData data = new ScreenHeroesSubitemData();
            data.avatarUrl = "https://avatars.example/avatar/sample_large.png";
            data.highlighted = isUpvoted;
            data.upvoted = !isUpvoted;
            data.rank = i;
            data.title = "小明" + i;
            data.upvoteCount = i*100;
            dataList.add(data);
        }
        updateUI(dataList);
    }

    // Runs through the SafeAspectJ aspect, which ends in notifyRefresh
    @Override
    public void onRefresh() {
        try {
            JoinPoint point = Factory.makeJP(onRefreshStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ScreenHeroesContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Callbacks to the host: onRefresh after a swipe, and onUpvote with the entry's itemId and new
     * upvoted flag after a cell is toggled.
     */
    interface OnScreenHeroesMessageListener{
        void onUpvote(int itemId, boolean isUpvote);
        void onRefresh();
    }

    /**
     * Replaces any earlier listener. Passing null leaves notifyRefresh with nothing to call.
     */
    public void setListener(OnScreenHeroesMessageListener listener){
        this.listener = listener;
    }

    /**
     * Stops the refresh spinner, then pads dataList and shows it. The caller's list is changed in
     * place and kept by the new adapter, so later upvotes write into that same list.
     */
    public void updateUI(List<ScreenHeroesSubitemData> dataList){
        setRefreshing(false);
        // Pad the list with empty cells up to a multiple of three
        int dummyCount = 3 - dataList.size()%3;
        if(dummyCount != 3){
            for(int i=0; i< dummyCount; i++){
                dataList.add(null);
            }
        }
        // A new adapter on each update rebuilds every row. The padded size keeps getItemCount's
        // division by three exact.
        adapter = new HeroesAdapter(dataList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Finds the first non-null entry whose itemId matches, updates it and redraws the whole list.
     * Padding nulls are skipped, and an unknown id changes nothing.
     */
    public void updateUpvote(int itemId, int upvoteCount, boolean updateUpvote){
        for(ScreenHeroesSubitemData data :adapter.items){
            if(data != null && data.itemId == itemId){
                data.upvoted = updateUpvote;
                data.rank = upvoteCount;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Maps rows onto items in groups of three. Row 0 is the head and the last row is the bottom
     * view. Each row r between them shows entries (r-1)*3 to (r-1)*3+2.
     */
    class HeroesAdapter extends RecyclerView.Adapter<HeroesAdapter.HeroViewHolder>{
        private static final int TYPE_HEAD = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_BOTTOM = 2;

        private static JoinPoint.StaticPart createHolderStaticPart = null;
        private static JoinPoint.StaticPart bindHolderStaticPart = null;

        /**
         * Shared with the cell listeners, which replace entries in place by index. After
         * updateUI's padding its size is a multiple of three.
         */
        public List<ScreenHeroesSubitemData> items;

        static {
            initJoinPoints();
        }

        public HeroesAdapter(List<ScreenHeroesSubitemData> dataList){
            items = dataList;
        }

        /**
         * Builds the static parts for onCreateViewHolder and onBindViewHolder once, from the
         * static block, before either callback can build a join point.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("ScreenHeroesContentView.java", HeroesAdapter.class);
            createHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesContentView$HeroesAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesContentView$HeroesAdapter$HeroViewHolder"),
                    104);
            bindHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesContentView$HeroesAdapter",
                    "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesContentView$HeroesAdapter$HeroViewHolder:int",
                    "holder:position", "", "void"), 121);
        }

        @Override
        public int getItemCount() {
            // Item rows plus the head and bottom rows. Example: 102 entries give 34 + 2 = 36 rows,
            // and an empty list gives 2, just head and bottom.
            return items.size()/3 + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 is tested first, so with the smallest count of 2, row 0 is the head and row 1
            // is the bottom.
            if(position == 0){
                return TYPE_HEAD;
            }
            if(position == getItemCount() - 1){
                return TYPE_BOTTOM;
            }

            return TYPE_ITEM;
        }

        /**
         * Holds the three cell views, which are found only for item rows. For head and bottom rows
         * they stay null, and bindHolder returns early for those types.
         */
        class HeroViewHolder extends RecyclerView.ViewHolder{

            public ScreenHeroesSubitemView leftView;
            public ScreenHeroesSubitemView midView;
            public ScreenHeroesSubitemView rightView;

            public HeroViewHolder(View contextView, int viewType) {
                super(contextView);
                if(viewType == TYPE_ITEM){
                    leftView = contextView.findViewById(R.id.layout_left);
                    midView = contextView.findViewById(R.id.layout_mid);
                    rightView = contextView.findViewById(R.id.layout_right);
                }
            }
        }

        /**
         * Chooses the layout by viewType and inflates it against parent without attaching it,
         * because RecyclerView attaches holders itself. The context comes from the outer view. The
         * holder needs adapter.new because HeroViewHolder is an inner class of the adapter
         * instance.
         */
        static final HeroViewHolder createHolder(HeroesAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
            View contextView = null;
            switch (viewType){
                case TYPE_HEAD:
                    contextView = LayoutInflater.from(adapter.getOuterView().getContext()).inflate(R.layout.screen_heroes_head_view, parent, false);
                    break;
                case TYPE_ITEM:
                    contextView = LayoutInflater.from(adapter.getOuterView().getContext()).inflate(R.layout.screen_heroes_item_view, parent, false);
                    break;
                case TYPE_BOTTOM:
                    contextView = LayoutInflater.from(adapter.getOuterView().getContext()).inflate(R.layout.screen_heroes_bottom_view, parent, false);
                    break;
            }

            return adapter.new HeroViewHolder(contextView, viewType);
        }

        /**
         * Boxes the position for both the join point arguments and the closure state. The around
         * advice then reaches bindHolder through
         * ScreenHeroesContentView$HeroesAdapter$AjcClosure3.
         */
        @Override
        public void onBindViewHolder(HeroViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindHolderStaticPart, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new ScreenHeroesContentView$HeroesAdapter$AjcClosure3(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Follows the same pattern as onBindViewHolder, using the view type. The advice's Object
         * result is cast back to the holder that createHolder built.
         */
        @Override
        public HeroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (HeroViewHolder) aspect.aroundJoinPoint(new ScreenHeroesContentView$HeroesAdapter$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Fills the three cells of an item row and gives each cell a new upvote listener that
         * holds the index of the row's first entry. The listener classes add 0, 1 or 2 to it
         * themselves.
         */
        static final void bindHolder(HeroesAdapter adapter, HeroViewHolder holder, int position, JoinPoint point) {
            if(adapter.getItemViewType(position) != TYPE_ITEM){
                return;
            }
            // Each item row shows three entries; the head row comes first
            int implicitPosition = (position - 1) * 3;

            holder.leftView.update(adapter.items.get(implicitPosition));
            holder.midView.update(adapter.items.get(implicitPosition + 1));
            holder.rightView.update(adapter.items.get(implicitPosition + 2));

            // New listeners are made on every bind, so a recycled holder never keeps a listener
            // for the row it showed before.
            holder.leftView.setListener(new ScreenHeroesContentView$HeroesAdapter$1(adapter, implicitPosition));
            holder.midView.setListener(new ScreenHeroesContentView$HeroesAdapter$2(adapter, implicitPosition));
            holder.rightView.setListener(new ScreenHeroesContentView$HeroesAdapter$3(adapter, implicitPosition));
        }

        /**
         * Throws the caught Throwable unchanged. Because T is inferred as unchecked at the call
         * site, checked exceptions from the advice need no throws clause, and the method never
         * returns normally.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static workers and the cell listeners access to the enclosing view, for its
         * context and its listener.
         */
        ScreenHeroesContentView getOuterView(){
            return ScreenHeroesContentView.this;
        }
    }

    /**
     * Final step of onRefresh once the advice proceeds, and the join point is not used. The
     * listener is read at call time, so a listener set after construction still gets the event.
     */
    static final void notifyRefresh(ScreenHeroesContentView view, JoinPoint point){
        OnScreenHeroesMessageListener listener = view.listener;
        if(listener != null){
            listener.onRefresh();
        }
    }

    /**
     * Rethrows the Throwable as it is. With T inferred as unchecked at the call site, onRefresh
     * can pass on checked exceptions from the advice without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
