/*
 * Shows a vertical RecyclerView of suit papers, one fixed-height row per paper with a title, a
 * score or not-submitted line, and a button. The constructor builds the list and its adapter
 * through the SafeAspectJ advice. updateData then hands papers to MyAdapter, which creates
 * ItemView rows wrapped in ItemViewHolder and binds each row to its SuitPaper. Each bind fills the
 * row's texts and attaches a fresh ItemViewClickListener, which sends the paper id back through
 * the shared observer.
 */
package com.galvevio.master.module.main.screen.studentdetailspaperlist;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.PaperReportItem;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;
import com.galvevio.master.utils.TimeUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudentDetailsPaperListScreenContentView extends FrameLayout {
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    /**
     * Receives message 173 from row clicks, reached by ItemViewClickListener through
     * ItemView.getContentView.
     */
    IObserver observer;

    /**
     * Both stay null until buildRecyclerView runs from the constructor, so updateData works only
     * after construction finishes.
     */
    private RecyclerView recyclerView;
    private MyAdapter adapter;

    static {
        initJoinPoints();
    }

    public StudentDetailsPaperListScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        // Must run in the constructor, because it is the only place recyclerView and adapter are
        // created and added as this frame's child.
        initComponent();

    }

    // Static join point description used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("StudentDetailsPaperListScreenContentView.java",
                StudentDetailsPaperListScreenContentView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreenContentView",
                "", "", "", "void"), 49);
    }

    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new BuildRecyclerViewClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Passes the list reference straight to the adapter, which redraws every row.
     */
    public void updateData(List<GetSuitPaperResultBean.SuitPaper> suitPapers) {
        adapter.updateData(suitPapers);
    }

    /**
     * Body of the closure. It creates the list with a default vertical LinearLayoutManager, makes
     * it fill this frame, and ties a new MyAdapter to it before adding it as a child.
     */
    static final void buildRecyclerView(StudentDetailsPaperListScreenContentView view, JoinPoint point) {
        Context context = view.getContext();
        view.recyclerView = new RecyclerView(context);
        view.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        view.recyclerView.setLayoutParams(lp);
        // view.new is required because MyAdapter is an inner class bound to this content view,
        // which getContentView later returns.
        view.adapter = view.new MyAdapter();
        view.recyclerView.setAdapter(view.adapter);
        view.addView(view.recyclerView);
    }

    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static JoinPoint.StaticPart createViewHolderStaticPart = null;
        private static JoinPoint.StaticPart bindViewHolderStaticPart = null;
        /**
         * Holds the caller's list reference as given. Null means empty, as getItemCount shows.
         */
        private List<GetSuitPaperResultBean.SuitPaper> suitPapers;

        static {
            initJoinPoints();
        }

        private MyAdapter() {}

        // Static join point descriptions used by the SafeAspectJ around advice
        private static void initJoinPoints() {
            Factory factory = new Factory("StudentDetailsPaperListScreenContentView.java", MyAdapter.class);
            createViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                    "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreenContentView$MyAdapter",
                    "android.view.ViewGroup:int", "parent:viewType", "",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 73);
            bindViewHolderStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                    "com.galvevio.master.module.main.screen.studentdetailspaperlist.StudentDetailsPaperListScreenContentView$MyAdapter",
                    "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 82);
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first updateData, yields zero rows, so no bind runs.
            return suitPapers == null ? 0 : suitPapers.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // position is boxed with Conversions.intObject because the closure state is an
                // Object array. BindViewHolderClosure unboxes it again.
                JoinPoint point = Factory.makeJP(bindViewHolderStaticPart, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new BindViewHolderClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderStaticPart, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new CreateViewHolderClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }


        public void updateData(List<GetSuitPaperResultBean.SuitPaper> suitPapers2) {
            this.suitPapers = suitPapers2;
            // Rebinds every row, so swapping in a shorter or longer list keeps rows and count
            // consistent.
            notifyDataSetChanged();
        }

        static final RecyclerView.ViewHolder createViewHolder(MyAdapter adapter, ViewGroup parent, int viewType,
                JoinPoint point) throws Throwable {
            StudentDetailsPaperListScreenContentView contentView = adapter.getContentView();
            ItemView itemView = contentView.new ItemView(contentView.getContext());
            // Every viewType gets the same row: full width and 76 dp tall, converted to pixels by
            // ResourcesManager.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(76.0F));
            itemView.setLayoutParams(lp);
            // The holder wraps the same ItemView, which the holder's constructor casts back to
            // ItemView.
            return adapter.getContentView().new ItemViewHolder(itemView);
        }

        static final void bindViewHolder(MyAdapter adapter, RecyclerView.ViewHolder holder, int position,
                JoinPoint point) throws Throwable {
            // Other holder types are skipped. position indexes the current list, which
            // getItemCount bounds after each notifyDataSetChanged.
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).updateData(adapter.suitPapers.get(position));
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private StudentDetailsPaperListScreenContentView getContentView() {
            return StudentDetailsPaperListScreenContentView.this;
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemView item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The cast holds because createViewHolder builds only ItemView rows.
            item = (ItemView) itemView;
        }


        public void updateData(GetSuitPaperResultBean.SuitPaper suitPaper) throws Throwable {
            if (item != null) {
                item.updateData(suitPaper);
            }
        }
    }

    /**
     * Row built on PaperReportItem. It fills that class's title, subtitle, button, scoreLabel and
     * setButtonEnable from the bound SuitPaper.
     */
    class ItemView extends PaperReportItem {

        GetSuitPaperResultBean.SuitPaper suitPaper;


        public ItemView(Context context) throws Throwable {
            super(context);

        }

        private void initComponent() throws Throwable {
            // With no paper bound nothing changes, so the texts from any earlier bind stay.
            if (suitPaper != null) {
                // Suit order 3 and title X give 第3套  X, with two spaces before the title.
                mTextViewTitle.setText("第" + suitPaper.getSuit_order() + "套  " + suitPaper.getTitle());
                // A paper counts as scored only when the first StudentPaper exists and its status
                // is above 2. An empty list takes the else branch.
                if (!suitPaper.getStudentPapers().isEmpty()
                        && suitPaper.getStudentPapers().get(0).getStatus() > 2) {
                    setButtonEnable(true);
                    String date = TimeUtil.getYYYY_MM_DD_DOT(suitPaper.getUpdateTime());
                    // Score and total are truncated to int, not rounded. studentScore 87.6 and
                    // score 100.0 give scoreLabel + "87/100    " + date.
                    String result = Integer.toString((int) suitPaper.getStudentScore());
                    String str = scoreLabel + result + "/" + (int) suitPaper.getScore() + "    " + date;
                    SpannableString spanString = new SpannableString(str);
                    // The span covers only the student's score, from scoreLabel.length() for
                    // result.length() characters. With result "87", just those two digits get
                    // color 0xFF333333.
                    spanString.setSpan(new ForegroundColorSpan(0xFF333333),
                            scoreLabel.length(),
                            scoreLabel.length() + result.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextViewSub.setText(spanString);
                } else {
                    // With no score to show, the button is disabled and the fixed text 未交卷
                    // replaces the score line.
                    setButtonEnable(false);
                    String str = "未交卷";
                    mTextViewSub.setText(str);
                }
            }
        }

        public void updateData(GetSuitPaperResultBean.SuitPaper suitPaper) throws Throwable {
            this.suitPaper = suitPaper;

            // Must follow the assignment, since it reads suitPaper. A new listener is then set on
            // the button on every bind, replacing the previous one.
            initComponent();
            initStaticParts();
        }

        private void initStaticParts() {
            mTextButton.setOnClickListener(new ItemViewClickListener(this));
        }

        /**
         * Lets the click listener reach the outer view's observer.
         */
        StudentDetailsPaperListScreenContentView getContentView() {
            return StudentDetailsPaperListScreenContentView.this;
        }
    }
}
