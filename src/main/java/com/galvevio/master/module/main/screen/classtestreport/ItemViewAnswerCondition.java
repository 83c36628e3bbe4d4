/*
 * Shows a class test report as a pull-to-refresh list of question sections, one section each for
 * choice, fill-in and open-answer questions, plus a placeholder row when there is nothing to show.
 * updateData splits the report's question list by type, sorts each group by number, flattens
 * sub-questions of open-answer items and gives the sections to the adapter. The adapter builds one
 * MyQuestionGridView per section, which fills one MyQuestionView cell per question. Refresh, cell
 * clicks and dialog confirmation are forwarded to the shared observer as numbered messages. Most
 * entry points are routed through the SafeAspectJ around advice by building a join point and a
 * closure that calls back a static body method.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CutoutButton;
import com.galvevio.master.module.main.component.ReturnTopComponent;
import com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog;
import com.galvevio.master.module.main.screen.QuestionGridView;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesRankBean;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.master.utils.ReturnTopUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as the SwipeRefreshLayout container itself, with the inflated list layout as its child.
 */
public class ItemViewAnswerCondition extends SwipeRefreshLayout implements ReturnTopComponent, SszResetContract {

    /**
     * Assigned in initComponentBody during construction, and used by scrolling and by
     * returnTopBody.
     */
    private RecyclerView recyclerView;

    private AnswerConditionAdapter answerAdapter;

    private GetPaperGroupReportResultBean.DataBean  dataBean;

    /**
     * Updated only when the report carries paper info, otherwise it keeps its last value until
     * sszReset.
     */
    private boolean  isType9Paper;

    /**
     * Only read when the empty placeholder row binds, so a change shows on the next bind.
     */
    private boolean  isPager;

    /**
     * Created lazily by createPublishAnswerDialog and read by ConfirmClickListener, hence package
     * access.
     */
    SingleContentConfirmDialog  confirmDialog;

    /**
     * Receives every message this view sends: refresh, question click, publish confirm and the
     * empty view's own messages.
     */
    final IObserver observer;

    /**
     * One report section: its title line and its questions, plus the publish flags, which
     * updateData sets only on the open-answer section.
     */
    public static class  AnswerConditionModel{
        public String title;
        public List<PaperGroupWrongQuesRankBean>  questions;

        public boolean  canPublishAnswer = false;
        public boolean  hasPublishAnswer = false;
        public AnswerConditionModel(String title, List<PaperGroupWrongQuesRankBean> questions){
            this.title = title;
            this.questions = questions;
        }

        // 是否有正确答案
        public boolean isHasCorrectAnswer(){
            if (questions != null) {
                for (PaperGroupWrongQuesRankBean bean : questions) {
                    if (bean.isHasCorrectAnswer()) return true;
                }
            }
            return false;
        }



    }

    /**
     * Holds the placeholder row shown when the adapter has no sections.
     */
    private class RecyclerEmptyItemViewHolder extends RecyclerView.ViewHolder{

        ClassReportEmptyView  emptyView;

        public RecyclerEmptyItemViewHolder(ClassReportEmptyView itemView) {
            super(itemView);
            this.emptyView = itemView;
        }

        /**
         * All three flags are read at bind time, so the placeholder reflects the state of the view
         * when it binds.
         */
        public void update(boolean hasNoStudents, boolean type9Paper, boolean isPager){
            emptyView.update(hasNoStudents, type9Paper, isPager);
        }
    }


    /**
     * Shows either one row per section or, when there are no sections, exactly one placeholder
     * row. Create and bind are both routed through the SafeAspectJ around advice into the static
     * body methods below.
     */
    class AnswerConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private static final int TYPE_CONTENT  = 0x01;
        private static final int TYPE_EMPTY = 0x02;
        /**
         * Both static parts are built by the static block below, which runs after these null
         * initializers.
         */
        private static JoinPoint.StaticPart createJoinPoint = null;
        private static JoinPoint.StaticPart bindJoinPoint = null;
        /**
         * Shared with the caller of updateData, and null until the first update.
         */
        private List<AnswerConditionModel> models;

        static {
            initJoinPoints();
        }

        private AnswerConditionAdapter() {
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("ItemViewAnswerCondition.java", AnswerConditionAdapter.class);
            createJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition$AnswerConditionAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 240);
            bindJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition$AnswerConditionAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 260);
        }

        // 是否无学生
        private boolean hasNoStudents(){
            if (dataBean != null) {
                GetPaperGroupReportResultBean.DataBean.GroupBean bean = dataBean.getGroup();
                return (bean != null && bean.getStudentCount() <= 0);
            }
            return false;
        }
        /**
         * Returns 1 for null or empty models, so the placeholder row is still drawn, and otherwise
         * one row per section, for example 3 sections give 3 rows.
         */
        @Override
        public int getItemCount() {
            if (models == null || models.isEmpty()) return 1;
            return 0 + models.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (models == null || models.isEmpty()) return TYPE_EMPTY;
            return TYPE_CONTENT;
        }

        /**
         * The view type is boxed for the join point and the state array; the closure unboxes it
         * again.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createJoinPoint, this, this, parent, Conversions.intObject(viewType));
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(new ItemViewAnswerCondition$AnswerConditionAdapter$CreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindJoinPoint, this, this, holder, Conversions.intObject(position));
                Object[] state = {this, holder, Conversions.intObject(position), point};
                SafeAspectJ.aspectOf().aroundJoinPoint(new ItemViewAnswerCondition$AnswerConditionAdapter$BindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * An unknown view type yields a null holder. A content row is a MyQuestionGridView with
         * full width and a 10dp bottom margin; the empty row is a ClassReportEmptyView that shares
         * the owner's observer.
         */
        static final RecyclerView.ViewHolder createViewHolderBody(AnswerConditionAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
            RecyclerView.ViewHolder holder;
            if (viewType != TYPE_CONTENT) {
                holder = viewType != TYPE_EMPTY ? null
                        : adapter.getOwner().new RecyclerEmptyItemViewHolder(new ClassReportEmptyView(adapter.getOwner().getContext(), adapter.getOwner().observer));
            } else {
                ItemViewAnswerCondition condition = adapter.getOwner();
                LinearLayout gridView = condition.new MyQuestionGridView(condition.getContext());
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = ResourcesManager.instance().dipToPx(10F);
                gridView.setLayoutParams(params);
                holder = adapter.getOwner().new AnswerConditionViewHolder(gridView);
            }
            return holder;
        }

        /**
         * The position indexes models directly, which is safe because content rows exist only when
         * models is non-empty, and the single empty row is only shown when it is empty.
         */
        static final void bindViewHolderBody(AnswerConditionAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) throws Throwable {
            if (holder instanceof AnswerConditionViewHolder) {
                ((AnswerConditionViewHolder) holder).updateData(adapter.models.get(position));
            } else if (holder instanceof RecyclerEmptyItemViewHolder) {
                ((RecyclerEmptyItemViewHolder) holder).update(adapter.hasNoStudents(), adapter.getOwner().isType9Paper, adapter.getOwner().isPager);
            }
        }

        // 不包装地重新抛出受检异常
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Lets checked throwables from the advice leave the adapter callbacks, which declare
            // none, without wrapping.
            throw (T) thrown;
        }

        private ItemViewAnswerCondition getOwner(){
            return ItemViewAnswerCondition.this;
        }
        /**
         * Stores the list as given, so later changes to it by the caller show up on the next bind.
         */
        public void updateData(List<AnswerConditionModel> models){
            this.models = models;
            if (models != null) {
                for (AnswerConditionModel model : models) {
                    if (model.isHasCorrectAnswer()) {
                        break;
                    }
                }
            }
            // A full refresh is used because the row count and row type can switch between
            // placeholder and content.
            notifyDataSetChanged();
        }

    }
    static {
        // Runs in textual order before the static fields declared below, which have no
        // initializers, so the values it assigns remain; giving those fields an initializer would
        // reset them to null.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart startJoinPoint;

    private final  static void initJoinPoints()
    {
        //signatures
        Factory factory = new Factory("ItemViewAnswerCondition.java", ItemViewAnswerCondition.class);
        startJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition", "", "", "", "void"), 66);
        publishDialogJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "getPublishAnswerConfirmDialog", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition", "", "", "", "com.galvevio.master.module.main.dialog.common.SingleContentConfirmDialog"), 90);
        splitJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "splitSubQuestion", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition", "java.util.List", "paperGroupWrongQuesRankBeanList", "", "java.util.List"), 175);
        returnTopJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onReturnTop", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition", "", "", "", "void"), 190);
    }

    /**
     * One grid cell for one question, showing its correct rate and index, and reporting taps
     * through its own click listener.
     */
    class MyQuestionView extends QuestionGridView.QuestionView {

        PaperGroupWrongQuesRankBean question;

        public MyQuestionView(Context context) throws Throwable {
            super(context);
            initListener();
        }

        /**
         * A null question is allowed and shows the blank state.
         */
        public void updateData(PaperGroupWrongQuesRankBean question) throws Throwable {
            this.question = question;
            updateDisplay();

        }

        /**
         * With no question the cell shows 0 percent and index 0. Otherwise the percent is the
         * correct rate, 1 minus the error rate, so an error rate of 0.25 shows as 0.75; a missing
         * rate shows "-". The upload icon appears only if at least one answer was uploaded, and
         * the label uses the question title, not its number.
         */
        public void updateDisplay() throws Throwable {
            if (question == null) {
                setPercent(0F);
                indexText.setText("第0题");
                return;
            }

            setReviewState(question.isHasCorrectAnswer());
            if (question.getErrorRate() == null) {
                setPercent("-");
            } else {
                setPercent(1 - question.getErrorRate().floatValue());
            }
            boolean show = question.getUploadAnswerCount() > 0;
            super.setUploadIconVisible(show);
            indexText.setText("第" + question.getQuestionTitle() + "题" );

        }

        /**
         * Installed once from the constructor, so the listener reads whichever question the cell
         * holds at click time.
         */
        private void initListener()
        {
            setOnClickListener(new ItemViewAnswerCondition$MyQuestionView$ClickListener(this, ItemViewAnswerCondition.this));
        }
    }
    /**
     * One section card: the inherited title and grid, plus a divider and a hint row below them
     * that appear only when the section can publish answers.
     */
    class MyQuestionGridView extends QuestionGridView {

        private AnswerConditionModel  model;

        private LinearLayout contentLayout;
        private TextView  contentText;
        private CutoutButton cutoutButton;

        private View   divider;

        /**
         * The title background is set before initComponent adds the divider and hint row after the
         * inherited children.
         */
        public MyQuestionGridView(Context context) throws Throwable {
            super(context);

            titleView.setBackgroundColor(Color.WHITE);
            initComponent();

        }

        /**
         * Builds a 48dp-high hint row with 15dp horizontal and 10dp vertical padding; the text
         * takes all the free width through weight 1 with zero width. The 1px divider is added
         * before the row so it sits above it, and both start hidden until updateDisplay shows
         * them.
         */
        static final void initViews(MyQuestionGridView view, JoinPoint point) {
            view.contentLayout = new LinearLayout(view.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(48F));
            view.contentLayout.setLayoutParams(layoutParams);
            int horizontalPadding = ResourcesManager.instance().dipToPx(15F);
            int verticalPadding = ResourcesManager.instance().dipToPx(10F);
            view.contentLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            view.contentLayout.setBackgroundColor(Color.WHITE);
            view.contentText = new TextView(view.getContext());
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.weight = 1F;
            textParams.gravity = Gravity.CENTER_VERTICAL;
            view.contentText.setLayoutParams(textParams);
            view.contentText.setTextColor(Color.parseColor("#878787"));
            view.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.dp_14));
            view.contentText.setText("学生提交后，直接查看解答题答案");
            view.divider = new View(view.getContext());
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.divider.setLayoutParams(dividerParams);
            view.divider.setBackgroundColor(Color.parseColor("#E9E9E9"));
            view.contentLayout.addView(view.contentText);
            view.divider.setVisibility(View.GONE);
            view.contentLayout.setVisibility(View.GONE);
            view.addView(view.divider);
            view.addView(view.contentLayout);
        }

        /**
         * Keeps the model so updateDisplay can be called again.
         */
        public void updateData(AnswerConditionModel model) throws Throwable {
            this.model = model;
            updateDisplay();
        }

        /**
         * A null model clears the title and cells and hides the hint row with INVISIBLE, so its
         * space is kept. Otherwise the hint row and divider are shown only if answers can be
         * published, with text chosen by whether they already are. All cells are rebuilt on each
         * call, one new MyQuestionView per question, and the cell count is passed to
         * addPlaceholders.
         */
        public void updateDisplay() throws Throwable {
            if (model == null) {
                setTitle("");
                gridLayout.removeAllViews();
                contentLayout.setVisibility(INVISIBLE);
                return;
            }

            this.setTitle(model.title);
            if (model.canPublishAnswer) {
                contentLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                if (model.hasPublishAnswer) {
                    contentText.setText("已公布答案，学生提交后，可查看解答题解析");
                } else {
                    contentText.setText("练习结束后，可查看解答题解析");
                }
            } else {
                contentLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            gridLayout.removeAllViews();
            if (model.questions == null) return;
            for (int i = 0; i < model.questions.size(); i++) {
                MyQuestionView questionView = new MyQuestionView(getContext());
                questionView.setLayoutParams(createCellParams());
                questionView.updateData(model.questions.get(i));
                gridLayout.addView(questionView);
            }

            addPlaceholders(model.questions.size());

        }
        static {
            // Runs before the field declaration below, which has no initializer, so the assigned
            // value stays.
            initJoinPoints();
        }

        private static JoinPoint.StaticPart initJoinPoint;

        private static void initJoinPoints() {
            Factory factory = new Factory("ItemViewAnswerCondition.java", ItemViewAnswerCondition.MyQuestionGridView.class);
            initJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.classtestreport.ItemViewAnswerCondition$MyQuestionGridView", "", "", "", "void"), 380);
        }
        /**
         * Called from the constructor; the divider and hint row must exist before updateDisplay
         * touches them.
         */
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] state = { this, point };
            aspectOf.aroundJoinPoint(new ItemViewAnswerCondition$MyQuestionGridView$InitViewsClosure(state).linkClosureAndJoinPoint(69648));
        }


    }

    /**
     * Binds one section model to its grid card.
     */
    private class AnswerConditionViewHolder extends RecyclerView.ViewHolder{

        private final MyQuestionGridView gridView;

        public AnswerConditionViewHolder(View itemView) {
            super(itemView);
            // Only created in createViewHolderBody with a MyQuestionGridView, so the cast holds.
            gridView = (MyQuestionGridView )itemView;
        }


        public void updateData(AnswerConditionModel m) throws Throwable {
            if (gridView != null) {
                gridView.updateData(m);
            }
        }
    }


    /**
     * Orders questions by ascending number, so 3 comes before 5; a null on either side compares as
     * equal.
     */
    private class AnswerConditionModelComparator implements Comparator<PaperGroupWrongQuesRankBean> {
        @Override
        public int compare(PaperGroupWrongQuesRankBean lhs, PaperGroupWrongQuesRankBean rhs) {
            if (lhs == null || rhs == null) return 0;
            if (lhs.getQuestionNo() > rhs.getQuestionNo()) return 1;
            if (lhs.getQuestionNo() < rhs.getQuestionNo()) return -1;
            return 0;
        }
    }

    //region creator
    public ItemViewAnswerCondition(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        initListener();
    }

    /**
     * Routes setup through the advice and lets checked throwables out of the constructor
     * unchanged.
     */
    private void initComponent() {
        try {
            ItemViewAnswerCondition$InitComponentClosure initComponentClosure = new ItemViewAnswerCondition$InitComponentClosure(new Object[]{this, Factory.makeJP(startJoinPoint, this, this)});
            SafeAspectJ.aspectOf().aroundJoinPoint(initComponentClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }



    /**
     * The layout is inflated with no parent and then added to this view, so recyclerView and
     * answerAdapter exist once the constructor returns; updateData and scrollToTop depend on them.
     */
    static final void initComponentBody(ItemViewAnswerCondition viewAnswerCondition, JoinPoint joinPoint)
    {
        LinearLayout layout = (LinearLayout)LayoutInflater.from(viewAnswerCondition.getContext()).inflate(R.layout.answer_condition_item_view_layout, null);
        layout.setBackgroundColor(Color.parseColor("#F4F4F4"));
        viewAnswerCondition.recyclerView = ((RecyclerView)layout.findViewById(R.id.condition_answer_item_list));
        viewAnswerCondition.recyclerView.setBackgroundColor(Color.parseColor("#F4F4F4"));
        viewAnswerCondition.recyclerView.setLayoutManager(new LinearLayoutManager(viewAnswerCondition.getContext()));
        viewAnswerCondition.answerAdapter = viewAnswerCondition.new AnswerConditionAdapter();
        viewAnswerCondition.recyclerView.setAdapter(viewAnswerCondition.answerAdapter);
        viewAnswerCondition.addView(layout);
    }


    /**
     * Pull-to-refresh only notifies the observer; data comes back through updateData.
     */
    private void initListener(){
        setOnRefreshListener(new ItemViewAnswerCondition$RefreshListener(this));
    }

    //endregion


    @Override
    public void sszReset() {
        // Clears the data and type flag and stops the spinner, but leaves isPager and the rows
        // already in the adapter as they are.
        setRefreshing(false);
        isType9Paper = false;
        dataBean = null;
    }


    //region onReturnTop
    @Override
    public void onReturnTop() {
        try {
            JoinPoint point = Factory.makeJP(returnTopJoinPoint, this, this);
            ItemViewAnswerCondition$ReturnTopClosure returnTopClosure = new ItemViewAnswerCondition$ReturnTopClosure(new Object[] { this, point });
            SafeAspectJ.aspectOf().aroundJoinPoint(returnTopClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigned by initJoinPoints in the static block above; it must not get an initializer.
     */
    private static JoinPoint.StaticPart returnTopJoinPoint;

    static final void returnTopBody( ItemViewAnswerCondition viewAnswerCondition, JoinPoint joinPoint)
    {
        ReturnTopUtil.returnTop(viewAnswerCondition.recyclerView);
    }

    /**
     * Jumps straight to the first row, without the advice and without ReturnTopUtil.
     */
    public void scrollToTop(){
        recyclerView.scrollToPosition(0);
    }

    //endregion

    //region publish answer dialog
    private SingleContentConfirmDialog getPublishAnswerConfirmDialog() throws Throwable {
        JoinPoint dialogJoinPoint = Factory.makeJP(publishDialogJoinPoint, this, this);
        return (SingleContentConfirmDialog)SafeAspectJ.aspectOf().aroundJoinPoint(new ItemViewAnswerCondition$PublishDialogClosure(new Object[]{this, dialogJoinPoint}).linkClosureAndJoinPoint(69648));
    }
    //endregion


    //region public methods
    public void  setIsPager(boolean isPager){
        // Takes effect the next time the placeholder row binds.
        this.isPager = isPager;
    }

    /**
     * Always stops the refresh spinner first. Null data only clears the stored bean and leaves the
     * rows as they are; a null rank list shows the placeholder row. Otherwise questions of type 1,
     * 2 and 3 become the choice, fill-in and open-answer sections, sorted by number, and questions
     * of any other type are dropped.
     */
    public void updateData(GetPaperGroupReportResultBean.DataBean dataBean){

        this.setRefreshing(false);
        this.dataBean = dataBean;
        if (this.dataBean == null) return;

        GetPaperGroupReportResultBean.DataBean.PaperBean paperBean = dataBean.getPaper() ;
        if (paperBean != null) {
            this.isType9Paper = PaperTypeUtil.isType9(paperBean.getType());
        }

        List<PaperGroupWrongQuesRankBean>  list = dataBean.getWrongQuestionRank();
        if (list == null) {
            answerAdapter.updateData(null);
            return;
        }

        List<PaperGroupWrongQuesRankBean> choiceQuestions = new ArrayList<>();
        List<PaperGroupWrongQuesRankBean> blankFillQuestions = new ArrayList<>();
        List<PaperGroupWrongQuesRankBean> questAnswerQuestions = new ArrayList<>();

        for (PaperGroupWrongQuesRankBean groupWrongQuesRankBean : list) {
            if (groupWrongQuesRankBean.getQuestionType() == 1) {
                choiceQuestions.add(groupWrongQuesRankBean);
            } else if (groupWrongQuesRankBean.getQuestionType() == 2) {
                blankFillQuestions.add(groupWrongQuesRankBean);
            } else if (groupWrongQuesRankBean.getQuestionType() == 3) {
                questAnswerQuestions.add(groupWrongQuesRankBean);
            }
        }

        sortByQuestionNo(choiceQuestions);
        sortByQuestionNo(blankFillQuestions);
        sortByQuestionNo(questAnswerQuestions);

        // Counts are taken before flattening, so the open-answer title counts parent questions: 2
        // parents, one with 3 sub-questions, give a title count of 2 but 4 cells.
        int choiceQuestionCount = choiceQuestions.size();
        int blankFillQuestionCount = blankFillQuestions.size();
        int questAnswerQuestionCount = questAnswerQuestions.size();

        List<PaperGroupWrongQuesRankBean> list1 = splitSubQuestion(questAnswerQuestions);

        // Sections with no questions are left out; if all three are empty the adapter gets an
        // empty list and shows the placeholder row. Scores are truncated by the int cast, so 12.5
        // shows as 12.
        List<AnswerConditionModel>  models = new ArrayList<>(3);
        if (choiceQuestionCount != 0)
            models.add(new AnswerConditionModel("选择题（" + choiceQuestionCount + "题，共" + (int)dataBean.getQuestionSelectScore() + "分)", choiceQuestions));

        if (blankFillQuestionCount != 0)
            models.add(new AnswerConditionModel("填空題（" + blankFillQuestionCount + "题，共" + (int)dataBean.getQuestionFillScore() + "分)", blankFillQuestions));

        if (questAnswerQuestionCount != 0){

            AnswerConditionModel answerModel = new AnswerConditionModel("解答題（" + questAnswerQuestionCount+ "题，共" + (int)dataBean.getQuestionOpenScore() + "分)", list1);

            GetPaperGroupReportResultBean.DataBean.PublishAnswerBean publishAnswerBean =
                    dataBean.getPublishAnswer();

            // Without publish info both flags stay false and the hint row stays hidden.
            if (publishAnswerBean != null){
                answerModel.canPublishAnswer = publishAnswerBean.isCanPublishAnswer();
                answerModel.hasPublishAnswer = publishAnswerBean.isHasPublishAnswer();
            }


            models.add(answerModel);
        }
        answerAdapter.updateData(models);

    }
    //endregion


    //region private methods
    // 按题号排序
    private void sortByQuestionNo(List<PaperGroupWrongQuesRankBean>  list){
        // Sorts in place; Collections.sort is stable, so equal numbers and nulls keep their order.
        Collections.sort(list, new AnswerConditionModelComparator());
    }
    /**
     * Public entry that routes the flattening through the advice and returns the new list; the
     * input list is not changed.
     */
    public List<PaperGroupWrongQuesRankBean>   splitSubQuestion(List<PaperGroupWrongQuesRankBean> paperGroupWrongQuesRankBeanList){
        try {
            JoinPoint joinPoint = Factory.makeJP(splitJoinPoint, this, this, paperGroupWrongQuesRankBeanList);
            return (List<PaperGroupWrongQuesRankBean>) SafeAspectJ.aspectOf().aroundJoinPoint(new ItemViewAnswerCondition$SplitSubQuestionClosure(new Object[]{this, paperGroupWrongQuesRankBeanList, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigned in the static block above, so it has no initializer.
     */
    private static JoinPoint.StaticPart splitJoinPoint;

    // 将带小题的题目展开为小题
    static final List flattenSubQuestions(ItemViewAnswerCondition viewAnswerCondition, List list, JoinPoint joinPoint) throws Throwable
    {
        List<PaperGroupWrongQuesRankBean> result = new ArrayList<>();
        if (list != null) {
            for (PaperGroupWrongQuesRankBean bean : (List<PaperGroupWrongQuesRankBean>) list) {
                if (bean.hasSubQuestion()) {
                    result.addAll(bean.getSubPaperGroupWrongQuesRankBeanList());
                    continue;
                }
                result.add(bean);
            }
        }
        return result;
    }


    private static JoinPoint.StaticPart publishDialogJoinPoint;

    /**
     * The dialog is built once per view, with its texts and confirm listener; later calls return
     * that same instance.
     */
    static final SingleContentConfirmDialog createPublishAnswerDialog(ItemViewAnswerCondition viewAnswerCondition, JoinPoint joinPoint)
    {
        if (viewAnswerCondition.confirmDialog == null) {
            viewAnswerCondition.confirmDialog = new SingleContentConfirmDialog(viewAnswerCondition.getContext());
            viewAnswerCondition.confirmDialog.setContent("公布解答题答案，学生提交后可查看答案");
            viewAnswerCondition.confirmDialog.setLeftButtonText("取消");
            viewAnswerCondition.confirmDialog.setRightButtonText("确认公布");
            viewAnswerCondition.confirmDialog.setRightOnClickListener(new ItemViewAnswerCondition$ConfirmClickListener(viewAnswerCondition));
        }
        return viewAnswerCondition.confirmDialog;
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throws T lets the unchecked, erased cast rethrow the original throwable, while the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
//endregion
}
