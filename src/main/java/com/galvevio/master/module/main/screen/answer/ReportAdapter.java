/*
 * Feeds a RecyclerView from the ReportData passed to setData. That data decides the row count,
 * each row's view type, and which holder is built and bound. getItemCount, getItemViewType and
 * onBindViewHolder each test data.getQuestions() for null, so all three agree on whether a header
 * row exists. onCreateViewHolder turns type 0 into an AnswerStatusView inside an AnswerViewHolder,
 * and type 1 into a ReportStudentCard inside a ReportItemHolder. The shared ReportRefreshLayout is
 * passed to every holder and view it builds.
 */
package com.galvevio.master.module.main.screen.answer;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.service.net.response.ClassGroup;
import com.galvevio.master.service.net.response.ReportData;

/**
 * Row 0 is the question header when questions are present. Every other row is a student-group
 * card taken from data.getStudents(), with a one-row offset when the header is shown.
 */
class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Layout that hosts the list; its context builds every row view, and it is handed to each
     * holder and view.
     */
    final ReportRefreshLayout owner;
    private ReportData data;

    ReportAdapter(ReportRefreshLayout refreshView) {
        owner = refreshView;
    }

    /**
     * Replaces the whole report and redraws every row, because notifyDataSetChanged gives no
     * per-row diff; passing null empties the list, since getItemCount then returns 0.
     */
    public void setData(ReportData result) {
        data = result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The header is type 0 only at position 0 and only when questions are non-null; an empty
        // question list still counts as present.
        if (position == 0 && data.getQuestions() != null) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than 0 or 1, but getItemViewType only ever returns those
        // two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                AnswerStatusView view = new AnswerStatusView(owner, owner.getContext());
                RecyclerView.LayoutParams params =
                        new RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                        );
                view.setLayoutParams(params);
                holder = new AnswerViewHolder(owner, view);
                break;
            }
            case 1: {
                ReportStudentCard card =
                        new ReportStudentCard(owner, owner.getContext());
                RecyclerView.LayoutParams params =
                        new RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                        );
                card.setLayoutParams(params);
                holder = new ReportItemHolder(owner, card);
                break;
            }
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnswerViewHolder) {
            AnswerViewHolder aHolder = (AnswerViewHolder) holder;
            aHolder.bindAnswers(data.getQuestions());
            // The header row also carries the empty-state flag: it is set when the student list is
            // null or holds no groups, so a report with questions but no students still shows the
            // header with its empty marker.
            if (data.getStudents() == null ||
                    data.getStudents().size() == 0) {
                aHolder.setEmptyVisible(true);
            } else {
                aHolder.setEmptyVisible(false);
            }
        } else if (holder instanceof ReportItemHolder) {
            ReportItemHolder iHolder = (ReportItemHolder) holder;
            // Card positions are shifted by one for the header when questions are present. Then
            // position 1 shows student group 0, and position 3 shows group 2.
            int offset = data.getQuestions() == null ? 0 : 1;
            ClassGroup detail = data.getStudents().get(position - offset);
            iHolder.bindQuestion(detail);
        }
    }

    @Override
    public int getItemCount() {
        // Example: questions present with 3 groups gives 4 rows, and questions absent with 3
        // groups gives 3. Questions present with students null gives just the header, 1, and data
        // null gives 0.
        int count = 0;
        if (data != null) {
            // the question header takes an extra row only when questions are present
            if (data.getQuestions() == null) {
                if (data.getStudents() != null) {
                    count = data.getStudents().size();
                }
            } else {
                if (data.getStudents() == null) {
                    count = 1;
                } else {
                    count = data.getStudents().size() + 1;
                }
            }
        }
        return count;
    }
}
