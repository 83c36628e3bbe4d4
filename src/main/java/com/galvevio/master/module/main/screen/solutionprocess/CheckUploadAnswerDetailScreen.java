/*
 * Shows one question's uploaded student answers in a pull-to-refresh list, grouped under sticky
 * headers with three answers per row. The screen reacts to commands: one sets the title from a
 * question number, one pushes question data and a correctness filter into ContentView, and one
 * shows the loading state. A user pull sends a message back to the screen's observer. Several
 * methods do not run their code directly; they hand a closure to the SafeAspectJ around advice,
 * which calls the matching static *Body method. ContentView is created lazily by createContent, so
 * commands that touch it need that call to have run first.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.component.recyclerview.StickyHeadRecycleView.StickyRecyclerHeadersDecoration;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.common.adapter.contract.DataConverter;
import com.galvevio.common.utils.UIUtil;
import com.galvevio.master.module.main.bean.WebViewGroupAnswerSituationBean;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.CheckUploadAnswerDetailAdapter;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CheckUploadAnswerDetailScreen extends DefaultScreen {
    /**
     * Join point descriptions, filled by the static initializer before any instance exists; each
     * wrapper method below builds its runtime join point from one of these.
     */
    private static JoinPoint.StaticPart createMainActionBarPart = null;
    private static JoinPoint.StaticPart createContentPart = null;
    private static JoinPoint.StaticPart onAfterPopPart = null;
    /**
     * Built on the first createContent call and reused after that. It stays null until then, so
     * update, pullDownLoading and the reset in onDetachBody all depend on createContent having
     * run.
     */
    private ContentView contentView;

    static {
        initStaticParts();
    }

    public CheckUploadAnswerDetailScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * Real body of createMainActionBar, reached through MainActionBarClosure; the join point
     * argument is passed along but not read here.
     */
    static final MainActionBar createMainActionBarBody(CheckUploadAnswerDetailScreen screen, JoinPoint point) {
        return new MainActionBar(screen.getContext(), screen);
    }

    /**
     * Real body of onAfterPop, reached through OnDetachClosure. Being static, it cannot call super
     * itself, hence superOnAfterPop. The parent's pop handling runs first, then the swipe-refresh
     * state is reset.
     */
    static final void onDetachBody(CheckUploadAnswerDetailScreen screen, JoinPoint point) {
        screen.superOnAfterPop();
        screen.contentView.sszReset();
    }

    // Join point descriptions used by the SafeAspectJ around advice
    private static void initStaticParts() {
        // The makeMethodSig strings give modifiers, name, declaring type, parameter types,
        // parameter names, exceptions and return type. They must keep matching the methods they
        // describe, since the join point exposes them as that method's signature.
        Factory factory = new Factory("CheckUploadAnswerDetailScreen.java", CheckUploadAnswerDetailScreen.class);
        createMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 49);
        createContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen", "", "", "",
                "android.view.ViewGroup"), 55);
        onAfterPopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onAfterPop",
                "com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen", "", "", "",
                "void"), 67);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Statistics are reported under the name given here, not under this class's name.
        return new ScreenStatisticBean("CheckFillAndSelectAnswerScreen");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // Builds a join point for this call and packs the screen and join point into the state
        // array, which MainActionBarClosure reads by index. The SafeAspectJ around advice then
        // runs the closure, and its result is the action bar. Any Throwable, checked or not,
        // leaves through rethrow unchanged.
        try {
            JoinPoint point = Factory.makeJP(createMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (MainActionBar) aspect.aroundJoinPoint(new MainActionBarClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int commandID, IContainer notifyParams, IContainer params) {
        // Returns true when one of the three command IDs is handled here; anything else falls
        // through to DefaultScreen. A handled command never reaches the parent, because the ||
        // short-circuits.
        boolean flag = false;
        switch (commandID) {
            case 6501:
                // A null bean leaves the title unchanged, yet the command still counts as handled.
                // With a question number of 5, the format yields 第5题.
                WebViewGroupAnswerSituationBean answer = (WebViewGroupAnswerSituationBean) notifyParams.get(260);
                if (answer != null) {
                    getMainActionBar().setTitle(String.format("第%d题", answer.getQuestionNo()));
                }
                flag = true;
                break;
            case 6502:
                // Both entries are cast without checks: 262 must hold a question list and 261 a
                // Float, since unboxing a missing value throws NullPointerException. A filter of
                // -1 means no correctness filter; see filterUploadAnswers.
                List<AnswerCorrectBean.DataBean.QuestionsBean> data = (List<AnswerCorrectBean.DataBean.QuestionsBean>) notifyParams.get(262);
                float filterType = (Float) notifyParams.get(261);
                contentView.update(data, filterType);
                flag = true;
                break;
            case 6503:
                // Only shows the loading state; no data is requested here.
                contentView.pullDownLoading();
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        return flag || super.receiveCommand(commandID, notifyParams, params);
    }

    /**
     * Real body of createContent. The null check makes repeated calls return the same ContentView
     * instead of building a second one.
     */
    static final ViewGroup createContentContainerBody(CheckUploadAnswerDetailScreen screen, JoinPoint point) {
        if (screen.contentView == null) {
            screen.contentView = screen.new ContentView(screen.getContext());
        }
        return screen.contentView;
    }

    @Override
    protected ViewGroup createContent() {
        // Same around-advice pattern as createMainActionBar, with ContentContainerClosure leading
        // to createContentContainerBody.
        try {
            JoinPoint point = Factory.makeJP(createContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return (ViewGroup) aspect.aroundJoinPoint(new ContentContainerClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as it is. The RuntimeException return type only lets callers write throw rethrow(...) so
        // that the method visibly ends there.
        throw (T) thrown;
    }

    /**
     * Swipe-refresh content of the screen: a RecyclerView inside a FrameLayout, fed through
     * CheckUploadAnswerDetailAdapter. As an inner class, it reaches the screen through
     * outerScreen(), which supplies the adapter's second argument and the observer used on
     * refresh.
     */
    class ContentView extends SwipeRefreshLayout implements SszViewContract, SszResetContract,
            SwipeRefreshLayout.OnRefreshListener {
        private static JoinPoint.StaticPart initComponentPart = null;
        private static JoinPoint.StaticPart transformQuestionsBeanPart = null;
        private static JoinPoint.StaticPart onRefreshPart = null;
        /**
         * Both are set in initComponentBody. initTheme and update dereference them, so they must
         * exist before either runs.
         */
        private RecyclerView recyclerView;
        private CheckUploadAnswerDetailAdapter adapter;

        static {
            initStaticParts();
        }

        public ContentView(Context context) {
            // The order matters: initTheme colours recyclerView, which initComponent creates.
            // initListener then registers this view as its own refresh listener.
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        // Join point descriptions used by the SafeAspectJ around advice
        private static void initStaticParts() {
            Factory factory = new Factory("CheckUploadAnswerDetailScreen.java", ContentView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initComponent",
                    "com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen$ContentView",
                    "", "", "", "void"), 115);
            transformQuestionsBeanPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "transformQuestionsBean",
                    "com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen$ContentView",
                    "com.galvevio.master.service.net.bean.AnswerCorrectBean$DataBean$QuestionsBean:float", "qb:isCorrect",
                    "", "java.util.List"), 172);
            onRefreshPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                    "com.galvevio.master.module.main.screen.solutionprocess.CheckUploadAnswerDetailScreen$ContentView",
                    "", "", "", "void"), 356);
        }

        @Override
        public void initComponent() {
            // Around-advice wrapper; InitComponentClosure calls initComponentBody with this view.
            try {
                JoinPoint point = Factory.makeJP(initComponentPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new InitComponentClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void initComponentBody(ContentView view, JoinPoint point) {
            // Builds the view tree once per ContentView: this refresh layout holds a match-parent
            // FrameLayout, which holds a vertical, non-reversed RecyclerView.
            FrameLayout mainContainer = new FrameLayout(view.getContext());
            mainContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            view.recyclerView = new RecyclerView(view.getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
            view.recyclerView.setLayoutManager(layoutManager);

            ViewGroup.LayoutParams headerLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The adapter receives both the context and the outer screen, and it is handed the
            // RecyclerView before being attached to it.
            view.adapter = new CheckUploadAnswerDetailAdapter(view.getContext(), view.outerScreen());
            view.adapter.setRecyclerView(view.recyclerView);
            view.recyclerView.setAdapter(view.adapter);

            // Sticky headers come from the adapter. HeaderInvalidatingObserver clears the
            // decoration's headers whenever the adapter reports a full data change.
            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(view.adapter);
            view.recyclerView.addItemDecoration(decoration);
            RecyclerView.AdapterDataObserver headerInvalidatingObserver = new HeaderInvalidatingObserver(view, decoration);
            view.adapter.registerAdapterDataObserver(headerInvalidatingObserver);
            mainContainer.addView(view.recyclerView, headerLayoutParam);
            view.addView(mainContainer);
        }

        @Override
        public void initListener() {
            setOnRefreshListener(this);
        }

        @Override
        public void initTheme() {
            recyclerView.setBackgroundColor(Color.WHITE);
        }

        /**
         * Left empty: the group labels are built with fixed text in buildGroupLabel.
         */
        @Override
        public void initLanguage() {

        }

        @Override
        public void onRefresh() {
            // Runs when the user pulls down; the around advice reaches onRefreshBody through
            // OnRefreshClosure.
            try {
                JoinPoint point = Factory.makeJP(onRefreshPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new OnRefreshClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onRefreshBody(ContentView view, JoinPoint point) {
            // Asks the screen's observer to reload with message 6801 and no parameters. Both
            // update and sszReset call resetSwipeRefreshLoading, which ends the loading state.
            view.outerScreen().observer.handleMessage(6801, null, null);
        }

        public void pullDownLoading() {
            // Shows the loading state from code, as when the screen receives command 6503.
            UIUtil.pullDownSwipeRefreshLoading(this);
        }

        @Override
        public void sszReset() {
            // Called from onDetachBody when the screen is popped.
            UIUtil.resetSwipeRefreshLoading(this);
        }

        /**
         * Answers per row: each ItemsBean carries at most this many sub-items, and buildItems
         * steps through a group in strides of this size.
         */
        private static final int SUB_ITEM_COUNT = 3;

        public void update(List<AnswerCorrectBean.DataBean.QuestionsBean> questions, float filterType) {
            // The loading state ends before new data is handed over. The converter captures
            // questions and filterType, and it computes the rows only when the adapter calls
            // covert().
            UIUtil.resetSwipeRefreshLoading(this);
            adapter.covert(new DataConverter<List<CheckUploadAnswerDetailAdapter.IData>>() {
                               @Override
                               public List<CheckUploadAnswerDetailAdapter.IData> covert() {
                                   return transformData(questions, filterType);
                               }
                           }
            );
        }

        public List<CheckUploadAnswerDetailAdapter.IData> transformData(List<AnswerCorrectBean.DataBean.QuestionsBean> questionsBeanList, float filterType) {
            // Only the first question in the list is shown. A null or empty list yields an empty
            // result.
            List<CheckUploadAnswerDetailAdapter.IData> list = new LinkedList<>();
            if (questionsBeanList != null && questionsBeanList.size() > 0) {
                AnswerCorrectBean.DataBean.QuestionsBean qb = questionsBeanList.get(0);
                list.addAll(transformQuestionsBean(qb, filterType));
            }
            return list;
        }

        private List<CheckUploadAnswerDetailAdapter.IData> transformQuestionsBean(AnswerCorrectBean.DataBean.QuestionsBean qb, float isCorrect) {
            try {
                // Both the join point and the state array box isCorrect. The array order (this,
                // qb, boxed float, join point) must match the indexes that
                // TransformQuestionsClosure reads.
                JoinPoint point = Factory.makeJP(transformQuestionsBeanPart, this, this, qb, Conversions.floatObject(isCorrect));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, qb, Conversions.floatObject(isCorrect), point};
                return (List<CheckUploadAnswerDetailAdapter.IData>) aspect.aroundJoinPoint(new TransformQuestionsClosure(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final List<CheckUploadAnswerDetailAdapter.IData> transformQuestionsBeanBody(ContentView view, AnswerCorrectBean.DataBean.QuestionsBean qb, float isCorrect, JoinPoint point) {
            // Sorts the filtered answers into four buckets, then turns each bucket into rows, in
            // order 1 to 4. For type 1, an answer goes to bucket A, B, C or D by the letter of its
            // first answer; other letters or an empty answer list drop it. For types 2 and 3,
            // is_correct 1 goes to bucket 1, 0 or null goes to bucket 3, and any other value, such
            // as 0.5, goes to bucket 2; bucket 4 stays empty. For any other type, every bucket
            // stays empty.
            int type = qb.getQuestion_type();//1 选择题

            //选择题
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> aUploadAnswersList = new ArrayList<>();
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> bUploadAnswersList = new ArrayList<>();
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> cUploadAnswersList = new ArrayList<>();
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> dUploadAnswersList = new ArrayList<>();

            List<CheckUploadAnswerDetailAdapter.IData> dataList = new ArrayList<>();

            // The correctness filter is applied before grouping, so a filtered list only fills the
            // buckets that match it.
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> availableUploadAnswers = view.filterUploadAnswers(qb, isCorrect);
            for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswer : availableUploadAnswers) {
                //uploadAnswer指同学作答
                if (type == 1) {
                    List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean.AnswersBean> answers = uploadAnswer.getAnswers();
                    if (answers != null && answers.size() > 0) {
                        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean.AnswersBean answer = answers.get(0);
                        if ("A".equals(answer.getAnswer())) {
                            aUploadAnswersList.add(uploadAnswer);
                            continue;
                        }
                        if ("B".equals(answer.getAnswer())) {
                            bUploadAnswersList.add(uploadAnswer);
                            continue;
                        }
                        if ("C".equals(answer.getAnswer())) {
                            cUploadAnswersList.add(uploadAnswer);
                            continue;
                        }
                        if ("D".equals(answer.getAnswer())) {
                            dUploadAnswersList.add(uploadAnswer);
                            continue;
                        }
                    }
                } else if (type == 2) {
                    // For this type only is_correct decides the bucket; the uploaded answer text
                    // is not read.
                    Float is_correct = uploadAnswer.getIs_correct();
                    if (is_correct == null) {
                        cUploadAnswersList.add(uploadAnswer);
                        continue;
                    }
                    if (Float.compare(is_correct, 1.0f) == 0) {
                        aUploadAnswersList.add(uploadAnswer);
                        continue;
                    }
                    if (Float.compare(is_correct, 0.0f) == 0) {
                        cUploadAnswersList.add(uploadAnswer);
                        continue;
                    }
                    bUploadAnswersList.add(uploadAnswer);

                } else if (type == 3) {
                    Float is_correct = uploadAnswer.getIs_correct();
                    if (is_correct == null) {
                        cUploadAnswersList.add(uploadAnswer);
                        continue;
                    }
                    if (Float.compare(is_correct, 1.0f) == 0) {
                        aUploadAnswersList.add(uploadAnswer);
                        continue;
                    }
                    if (Float.compare(is_correct, 0.0f) == 0) {
                        cUploadAnswersList.add(uploadAnswer);
                        continue;
                    }
                    bUploadAnswersList.add(uploadAnswer);
                }
            }

            // Every bucket is passed on even when empty, because buildItems decides per type
            // whether an empty group still gets a placeholder header.
            dataList.addAll(view.buildItems(aUploadAnswersList, view.buildGroupLabel(type, 1, aUploadAnswersList), type, 1));
            dataList.addAll(view.buildItems(bUploadAnswersList, view.buildGroupLabel(type, 2, bUploadAnswersList), type, 2));
            dataList.addAll(view.buildItems(cUploadAnswersList, view.buildGroupLabel(type, 3, cUploadAnswersList), type, 3));
            dataList.addAll(view.buildItems(dUploadAnswersList, view.buildGroupLabel(type, 4, dUploadAnswersList), type, 4));

            return dataList;
        }

        /**
         * Header text for one bucket. Type 1 uses fixed option labels for groups 1 to 4. Types 2
         * and 3 prefix the bucket size, so 4 answers in group 2 give 4人半对. Group 4 of types 2 and
         * 3, and every group of other types, get an empty string.
         */
        private String buildGroupLabel(int questionType, int groupId, List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> list) {
            String label = "";
            if (questionType == 1) {
                switch (groupId) {
                    case 1:
                        label = "A 选项";
                        break;
                    case 2:
                        label = "B 选项";
                        break;
                    case 3:
                        label = "C 选项";
                        break;
                    case 4:
                        label = "D 选项";
                        break;
                }
            } else if (questionType == 2 || questionType == 3) {
                int peopleAmount = list.size();

                switch (groupId) {
                    case 1:
                        label = String.format("%d人全对", peopleAmount);
                        break;
                    case 2:
                        label = String.format("%d人半对", peopleAmount);
                        break;
                    case 3:
                        label = String.format("%d人全错", peopleAmount);
                        break;
                }
            }

            return label;
        }

        /**
         * Turns one bucket into adapter rows. A non-empty bucket becomes ceil(size / 3) ItemsBean
         * rows that share the label, groupId and type. With 7 answers, the rows start at indexes
         * 0, 3 and 6, and the last row holds one sub-item followed by two null slots. An empty
         * bucket gets one EmptyItem for type 1, one for groups 1 to 3 of type 2, and nothing for
         * type 3 or other types.
         */
        private List<CheckUploadAnswerDetailAdapter.IData> buildItems(List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> list, String label, int questionType, long groupId) {
            List<CheckUploadAnswerDetailAdapter.IData> items = new ArrayList<>();
            int size = list.size();
            if (size == 0) {
                if (questionType == 1) {
                    CheckUploadAnswerDetailAdapter.EmptyItem emptyItem = new CheckUploadAnswerDetailAdapter.EmptyItem();
                    emptyItem.headerText = label;
                    emptyItem.headerId = groupId;
                    emptyItem.headerType = questionType;
                    items.add(emptyItem);
                } else if (questionType == 2) {
                    if (groupId == 4L) {
                        //do nothing
                    } else {
                        CheckUploadAnswerDetailAdapter.EmptyItem emptyItem = new CheckUploadAnswerDetailAdapter.EmptyItem();
                        emptyItem.headerText = label;
                        emptyItem.headerId = groupId;
                        emptyItem.headerType = questionType;
                        items.add(emptyItem);
                    }
                }
            } else {
                int startIndex = 0;
                int endIndex;
                CheckUploadAnswerDetailAdapter.ItemsBean item;
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean;
                while (startIndex < size) {
                    item = new CheckUploadAnswerDetailAdapter.ItemsBean();
                    CheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean[] subItemsBeans = new CheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean[SUB_ITEM_COUNT];

                    for (int i = 0; i < SUB_ITEM_COUNT; i++) {
                        endIndex = startIndex + i;
                        // Stops filling the row at the end of the bucket, leaving the remaining
                        // slots of the fixed-size array null.
                        if (endIndex >= size) {
                            break;
                        } else {
                            uploadAnswersBean = list.get(endIndex);
                            subItemsBeans[i] = toSubItem(uploadAnswersBean, uploadAnswersBean.getQuestion_id());
                        }
                    }

                    item.headerText = label;
                    item.headerId = groupId;
                    item.headerType = questionType;
                    item.subItems = subItemsBeans;
                    items.add(item);

                    // Advancing by the row size ends the loop once startIndex reaches or passes
                    // size.
                    startIndex += SUB_ITEM_COUNT;
                }
            }
            return items;
        }

        /**
         * Returns a fresh list on both paths. qb.getAvailableUploadAnswers() must not be null:
         * addAll of null throws NullPointerException, whether the null comes directly or through
         * filterByCorrectness, which returns null for a null list.
         */
        private List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> filterUploadAnswers(AnswerCorrectBean.DataBean.QuestionsBean qb, float isCorrect) {
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> availableUploadAnswersList = new ArrayList<>();
            // -1 means no filtering by correctness
            if (Float.compare(isCorrect, -1.0f) == 0) {
                availableUploadAnswersList.addAll(qb.getAvailableUploadAnswers());
            } else {
                List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> correctUploadAnswers = filterByCorrectness(qb.getAvailableUploadAnswers(), isCorrect);
                availableUploadAnswersList.addAll(correctUploadAnswers);
            }
            return availableUploadAnswersList;
        }

        private List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> filterByCorrectness(List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> list, Float correctness) {
            // Returns null for a null list, and skips null entries and entries without an
            // is_correct value. An entry is kept on an exact match. When the filter is neither 0
            // nor 1, an entry is also kept if it is neither 0 nor 1. When the filter lies strictly
            // between 0 and 1, an entry is also kept if it is below 1.
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> filterList = null;
            if (list != null) {
                filterList = new ArrayList<>();
                for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswers : list) {
                    if (uploadAnswers == null || uploadAnswers.getIs_correct() == null) {
                        continue;
                    }
                    // Tracing a filter of 0.5: an entry of 0.5 passes the first check, 0.3 passes
                    // the second, 0 passes only the third, and 1 fails all three. Filters of
                    // exactly 1 or 0 keep only exact matches.
                    if (Float.compare(uploadAnswers.getIs_correct(), correctness) == 0) {
                        filterList.add(uploadAnswers);
                    } else if (correctness != 1.0f && correctness != 0.0f && uploadAnswers.getIs_correct() != 1.0f && uploadAnswers.getIs_correct() != 0.0f) {
                        filterList.add(uploadAnswers);
                    } else if (0.0f < correctness && correctness < 1.0f && uploadAnswers.getIs_correct() < 1.0f) {
                        filterList.add(uploadAnswers);
                    }
                }
            }
            return filterList;
        }

        private CheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean toSubItem(AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswers, String questionId) {
            // Copies display fields from one answer. Each flag is true only when its source value
            // is exactly 1. detail holds the question id, and remark holds the answer id as text.
            CheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean subItemsBean = new CheckUploadAnswerDetailAdapter.ItemsBean.SubItemsBean();
            subItemsBean.showAnnotation = uploadAnswers.getHas_marks() == 1;
            subItemsBean.showGreatMedal = uploadAnswers.getIs_teacher_best() == 1;
            subItemsBean.showRework = uploadAnswers.getIs_redo_answer() == 1;
            // an answer without a correctness value is grouped with the wrong ones
            subItemsBean.scoreState = uploadAnswers.getIs_correct() == null ? 0 : scoreStateOf(uploadAnswers.getIs_correct());
            subItemsBean.imageUrl = uploadAnswers.getThumb_pic_oss_id();
            subItemsBean.studentName = uploadAnswers.getUsername();
            subItemsBean.itemId = uploadAnswers.getStudent_id();
            subItemsBean.detail = questionId;
            subItemsBean.remark = String.valueOf(uploadAnswers.getId());
            return subItemsBean;
        }

        /**
         * Maps a correctness value to a state: 0 gives 0, 1 gives 1, and anything else, for
         * example 0.5, gives 2.
         */
        private int scoreStateOf(float score) {
            int state = 2;
            if (Float.compare(score, 0.0f) == 0) {
                state = 0;
            } else if (Float.compare(score, 1.0f) == 0) {
                state = 1;
            }
            return state;
        }

        /**
         * Used by the static *Body methods, which hold a ContentView rather than the screen.
         */
        private CheckUploadAnswerDetailScreen outerScreen() {
            return CheckUploadAnswerDetailScreen.this;
        }
    }

    @Override
    protected void onAfterPop() {
        // Around-advice wrapper for popping; OnDetachClosure calls onDetachBody.
        try {
            JoinPoint point = Factory.makeJP(onAfterPopPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new OnDetachClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets the static onDetachBody reach DefaultScreen's onAfterPop, which it cannot call through
     * super.
     */
    private void superOnAfterPop() {
        super.onAfterPop();
    }
}
