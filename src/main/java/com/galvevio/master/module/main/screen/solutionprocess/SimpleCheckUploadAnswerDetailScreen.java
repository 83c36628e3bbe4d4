/*
 * Shows how the uploaded answers to one question were graded, as a pull-to-refresh list grouped
 * under sticky headers. The screen reacts to numbered commands: 6601 sets the action-bar title
 * from a question number, 6602 passes a question list to the inner ContentView, and 6603 shows the
 * refresh spinner. A user pull sends 6801 back to the observer. ContentView turns only the first
 * question of a list into adapter rows, sorting answers into fully correct, partly correct, wrong
 * and unrecognized groups in that order and cutting each group into rows of up to three cells.
 * Answers are grouped only for question type 3, and any other type gives an empty list.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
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
import com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter;
import com.galvevio.master.module.main.screen.solutionprocess.adapter.SimpleCheckUploadAnswerDetailAdapter.ItemsBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SimpleCheckUploadAnswerDetailScreen extends DefaultScreen {
    /**
     * Built once by createContent and then reused; receiveCommand and onAfterPop dereference it,
     * so they rely on createContent having run first.
     */
    private ContentView contentView;

    public SimpleCheckUploadAnswerDetailScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("CheckFillAndSelectAnswerScreen");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        return new MainActionBar(getContext(),this);
    }

    @Override
    protected ViewGroup createContent() {
        // Lazy creation keeps a single ContentView per screen even if createContent is called
        // again, so later update calls reach the view that is on display.
        if (contentView == null) {
            contentView = new ContentView(getContext());
        }
        return contentView;
    }

    @Override
    public boolean receiveCommand(int messageID, IContainer attachedObj, IContainer responderObj) {
        boolean accepted = false;
        // Each handled ID sets accepted, so the short-circuit at the return skips
        // super.receiveCommand; unknown IDs fall through to the base screen.
        switch (messageID) {
            case 6601:
                // Key 260 holds the question bean; a missing bean leaves the title unchanged, but
                // the command still counts as handled.
                WebViewGroupAnswerSituationBean bean = (WebViewGroupAnswerSituationBean) attachedObj.get(260);
                if (bean != null) {
                    getMainActionBar().setTitle(String.format("第%d题",bean.getQuestionNo()));
                }
                accepted = true;
                break;
            case 6602:
                // Key 262 holds the question list; a null or empty list is allowed and becomes an
                // empty row list in transformData.
                List<AnswerCorrectBean.DataBean.QuestionsBean> dataList = (List<AnswerCorrectBean.DataBean.QuestionsBean>) attachedObj.get(262);
                contentView.update(dataList);
                accepted = true;
                break;
            case 6603:
                // Shows the refresh indicator without a user gesture; update or sszReset later
                // clears it.
                contentView.pullDownLoading();
                accepted = true;
                break;
            default:
                break;
        }
        return accepted || super.receiveCommand(messageID, attachedObj, responderObj);
    }

    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        // Clears the refresh indicator when the screen is popped, using the same UIUtil reset that
        // update uses.
        contentView.sszReset();
    }

    /**
     * Pull-to-refresh container wrapping a FrameLayout that holds the RecyclerView; it is its own
     * refresh listener and forwards pulls to the outer screen.
     */
    class ContentView extends SwipeRefreshLayout implements SszViewContract, SszResetContract,SwipeRefreshLayout.OnRefreshListener {
        private static final int itemsPerRow = 3;
        private RecyclerView recyclerView;
        private SimpleCheckUploadAnswerDetailAdapter adapter;

        public ContentView(Context context) {
            super(context);
            // initComponent must run before initTheme, which colours recyclerView and would hit a
            // null field otherwise.
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        @Override
        public void initComponent() {
            FrameLayout detailContainer = new FrameLayout(getContext());
            detailContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            final ViewGroup.LayoutParams recyclerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The adapter is given the outer screen, not this view, and then a reference to the
            // RecyclerView it is attached to.
            adapter = new SimpleCheckUploadAnswerDetailAdapter(getContext(), SimpleCheckUploadAnswerDetailScreen.this);
            adapter.setRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
            // Sticky headers are drawn from the adapter's rows, each of which carries headerText
            // and headerId for its grade group.
            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
            recyclerView.addItemDecoration(decoration);

            // Cached header views are dropped on every full data change so the headers pick up the
            // new group titles and counts.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    decoration.invalidateHeaders();
                }
            });


            detailContainer.addView(recyclerView, recyclerParams);
            addView(detailContainer);
        }

        /**
         * Groups the question's answers by is_correct: null goes to unrecognized, exactly 1.0 to
         * fully correct, exactly 0.0 to wrong, and any other value, such as 0.5, to partly
         * correct. The groups are appended as correct, partial, wrong, unrecognized with header
         * ids 1 to 4, and empty groups add no rows.
         */
        private List<SimpleCheckUploadAnswerDetailAdapter.IData> transformQuestionsBean(final AnswerCorrectBean.DataBean.QuestionsBean qb) {
            final int questionType = qb.getQuestion_type();
            final List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> correctAnswers = new ArrayList<>();
            final List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> partialAnswers = new ArrayList<>();
            final List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> wrongAnswers = new ArrayList<>();
            final List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> unknownAnswers = new ArrayList<>();
            final List<SimpleCheckUploadAnswerDetailAdapter.IData> groupedRows = new ArrayList<>();
            for (AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean answer : collectUploadAnswers(qb)) {
                // Only question type 3 is grouped; for other types every answer is skipped, all
                // four lists stay empty and the method returns no rows.
                if (questionType != 3) {
                    continue;
                }
                Float isCorrect = answer.getIs_correct();
                if (isCorrect == null) {
                    unknownAnswers.add(answer);
                } else if (Float.compare(isCorrect, 1.0f) == 0) {
                    correctAnswers.add(answer);
                } else if (Float.compare(isCorrect, 0.0f) == 0) {
                    wrongAnswers.add(answer);
                } else {
                    partialAnswers.add(answer);
                }
            }
            groupedRows.addAll(buildItemRows(correctAnswers, buildGroupTitle(questionType, 1, correctAnswers), questionType, 1L, qb.getQuestion_score()));
            groupedRows.addAll(buildItemRows(partialAnswers, buildGroupTitle(questionType, 2, partialAnswers), questionType, 2L, qb.getQuestion_score()));
            groupedRows.addAll(buildItemRows(wrongAnswers, buildGroupTitle(questionType, 3, wrongAnswers), questionType, 3L, qb.getQuestion_score()));
            groupedRows.addAll(buildItemRows(unknownAnswers, buildGroupTitle(questionType, 4, unknownAnswers), questionType, 4L, qb.getQuestion_score()));
            return groupedRows;
        }

        /**
         * Only the first question in the list is shown and later entries are ignored; a null or
         * empty list yields an empty LinkedList.
         */
        public List<SimpleCheckUploadAnswerDetailAdapter.IData> transformData(List<AnswerCorrectBean.DataBean.QuestionsBean> dataList) {
            List<SimpleCheckUploadAnswerDetailAdapter.IData> list = new LinkedList<>();
            if (dataList != null && dataList.size() > 0){
                list.addAll(transformQuestionsBean(dataList.get(0)));
            }
            return list;
        }

        public void update(List<AnswerCorrectBean.DataBean.QuestionsBean> dataList) {
            // The refresh indicator is cleared before the new rows are handed over, whether or not
            // the list has data.
            UIUtil.resetSwipeRefreshLoading(this);
            // Rows are supplied through a converter that wraps transformData over the given list.
            adapter.covert(new DataConverter<List<SimpleCheckUploadAnswerDetailAdapter.IData>>() {
                @Override
                public List<SimpleCheckUploadAnswerDetailAdapter.IData> covert() {
                    return transformData(dataList);
                }
            });
        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void initTheme() {
            recyclerView.setBackgroundColor(0xffffffff);
        }

        @Override
        public void initListener() {
            this.setOnRefreshListener(this);
        }

        @Override
        public void onRefresh() {
            // A user pull sends message 6801 with no attachments to the outer screen's observer.
            getOuterScreen().observer.handleMessage(6801, null, null);
        }

        public void pullDownLoading() {
            UIUtil.pullDownSwipeRefreshLoading(this);
        }

        @Override
        public void sszReset() {
            UIUtil.resetSwipeRefreshLoading(this);
        }

        /**
         * Titles are made only for question type 3 with group numbers 1 to 4, and any other
         * combination gives an empty title. The number in the title is the group's size, so a
         * group of 4 wrong answers gets a title beginning with 4.
         */
        private String buildGroupTitle(int questionType, int group, List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> dataList) {
            if (questionType == 3) {
                int count = dataList.size();
                if (group == 1) {
                    return String.format("%d张全对", count);
                } else if (group == 2) {
                    return String.format("%d张半对", count);
                } else if (group == 3) {
                    return String.format("%d张全错", count);
                } else if (group == 4) {
                    return String.format("%d张未识别", count);
                }
            }
            return "";
        }

        /**
         * Splits one group into rows of three cells, tagging each row with the group's title,
         * header id and question type. Seven answers, for example, give rows of 3, 3 and 1; in the
         * last row subItems[1] and subItems[2] stay null, so the array always has length 3 and
         * consumers must allow null cells.
         */
        private List<SimpleCheckUploadAnswerDetailAdapter.IData> buildItemRows(List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> dataList, String title, int questionType, long groupIndex, int score) {
            List<SimpleCheckUploadAnswerDetailAdapter.IData> result = new ArrayList<>();
            int size = dataList.size();
            if (size == 0) {
                return result;
            }
            // each row holds up to three answers
            for (int i = 0; i < size; i += 3) {
                SimpleCheckUploadAnswerDetailAdapter.ItemsBean itemsBean = new SimpleCheckUploadAnswerDetailAdapter.ItemsBean();
                ItemsBean.SubItemsBean[] subItems = new ItemsBean.SubItemsBean[3];
                for (int itemIndex = 0; itemIndex < 3; itemIndex++) {
                    int dataIndex = i + itemIndex;
                    // Stops once the list is used up, leaving the remaining slots of this row
                    // null.
                    if (dataIndex >= size) {
                        break;
                    }
                    final AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = dataList.get(dataIndex);
                    subItems[itemIndex] = buildSubItem(uploadAnswersBean, uploadAnswersBean.getQuestion_id(), score);
                }
                itemsBean.headerText = title;
                itemsBean.headerId = groupIndex;
                itemsBean.type = questionType;
                itemsBean.subItems = subItems;
                result.add(itemsBean);
            }
            return result;
        }

        private List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> collectUploadAnswers(AnswerCorrectBean.DataBean.QuestionsBean questionsBean) {
            List<AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean> allAnswers = new ArrayList<>();
            // Copies the available answers into a new list, so the grouping loop walks its own
            // list rather than the bean's.
            allAnswers.addAll(questionsBean.getAvailableUploadAnswers());
            return allAnswers;
        }

        /**
         * Builds one cell. The medal and rework flags are true only when the bean's value equals
         * 1, and score text is set only for partly correct answers.
         */
        private ItemsBean.SubItemsBean buildSubItem(AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean, String questionId, int score) {
            ItemsBean.SubItemsBean subItemsBean = new ItemsBean.SubItemsBean();
            subItemsBean.hasMedal = uploadAnswersBean.getIs_teacher_best() == 1;
            subItemsBean.hasRework = uploadAnswersBean.getIs_redo_answer() == 1;
            subItemsBean.correctness = toCorrectState(uploadAnswersBean.getIs_correct());
            subItemsBean.imageUrl = uploadAnswersBean.getThumb_pic_oss_id();
            subItemsBean.answerId = uploadAnswersBean.getSubmitId();
            Integer correctness = subItemsBean.correctness;
            // The score is the question score scaled by is_correct and truncated toward zero:
            // score 10 with is_correct 0.35 gives about 3.5 and the text 3. Fully correct, wrong
            // and unrecognized answers get an empty score.
            subItemsBean.score = correctness != null && correctness == 2 ? "" + (int) (score * uploadAnswersBean.getIs_correct()) : "";
            return subItemsBean;
        }

        // null = not recognized, 0 = wrong, 1 = fully correct, 2 = partly correct
        private Integer toCorrectState(Float isCorrect) {
            if (isCorrect == null) {
                return null;
            }
            if (Float.compare(isCorrect, 0.0f) == 0) {
                return 0;
            }
            if (Float.compare(isCorrect, 1.0f) == 0) {
                return 1;
            }
            return 2;
        }

        /**
         * Gives the inner view a named handle on the enclosing screen so onRefresh can reach its
         * observer field.
         */
        private SimpleCheckUploadAnswerDetailScreen getOuterScreen() {
            return SimpleCheckUploadAnswerDetailScreen.this;
        }
    }
}
