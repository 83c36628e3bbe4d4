/*
 * Feeds a class's paper list to a RecyclerView using three row kinds: type 1 paper rows built from
 * TestLogItemView, type 2 a footer built from StudentWebsiteView, and type 3 an empty view built
 * from NoStudentView. Types 2 and 3 appear only when there are no papers. The choice between them
 * comes from the subject's student count, which is fetched from the owner's dispatcher with code
 * 174 and read back under key 19.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.module.main.component.StaticViewHolder;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.analysis.PaperWrapper;

import java.util.List;

class ClassPapersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Null until setItems is first called; a null list and an empty list both produce the
         * single fallback row.
         */
        private List<PaperWrapper> papers;

        final ClassPapersRefreshView owner;

        ClassPapersAdapter(ClassPapersRefreshView owner) {
            this.owner = owner;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                return new PapersFooterHolder(owner, new StudentWebsiteView(parent.getContext()));
            } else  if (viewType == 3) {
                return new StaticViewHolder(new NoStudentView(parent.getContext(), owner.dispatcher));
            } else {
                TestLogItemView testLogItem = new TestLogItemView(parent.getContext());
                return new PaperItemHolder(owner, testLogItem);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PaperItemHolder) {
                PaperWrapper paper = papers.get(position);
                ((PaperItemHolder) holder).bindItem(paper);
            } else if (holder instanceof PapersFooterHolder) {
                ((PapersFooterHolder) holder).loadData();
            }
        }

        @Override
        public int getItemCount() {
            int count = papers == null ? 0 : papers.size();
            // At least one row is always reported, so an empty or null list still shows the footer
            // or the empty view; null gives 1, three papers give 3.
            count = Math.max(count, 1);
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // without papers a single row is shown: the empty view if the class has no students, else the footer
            if (papers == null || papers.size() == 0) {
                ObjectStore out = ObjectStore.create();
                owner.dispatcher.handleBack(174, null, out);
                SubjectInfo subject = (SubjectInfo) out.get(19);
                if (subject.getStudentCount() <= 0) {
                    return 3;
                }
                return 2;
            }
            return 1;
        }

        public void setItems(List<PaperWrapper> papers) {
            this.papers = papers;
            notifyDataSetChanged();
        }

    }
