/*
 * Backs the student entry list. Every row edits one StudentInfo, and the last row is an
 * AddStudentItemView that also hosts the shared save button and the add-row and secondary actions.
 * submit walks the rows in order, gathering complete ones and stopping at the first partial or
 * unbound row, which it flags, scrolls to and redraws so the form shows the error. countSelected
 * drives the save label through SaveButtonUpdater.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.galvevio.master.service.net.base.StudentInfo;
import com.galvevio.master.util.NameFormatter;

import java.util.ArrayList;
import java.util.List;

class StudentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Never null; StudentListView adds a first blank row, so the list is non-empty in normal
         * use.
         */
        private List<StudentInfo> students;
        private ClassManageListener footerListener;
        private DismissListener countListener;

        final StudentListView owner;

        public StudentListAdapter(StudentListView owner) {
            this.owner = owner;
            this.students = new ArrayList<>();
            this.footerListener = new StudentRowCallback(this, owner);
            this.countListener = new SaveButtonUpdater(this, owner);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 1:
                    StudentInfoFormView2 form = new StudentInfoFormView2(parent.getContext());
                    form.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    form.setCountListener(countListener);
                    holder = new StudentFormHolder(owner, form);
                    break;
                case 2:
                    AddStudentItemView view = new AddStudentItemView(parent.getContext());
                    // The same saveButton instance from the owner is placed inside the footer row.
                    view.addCustomView(owner.saveButton);
                    view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    view.setHolder(footerListener);
                    view.setCountListener(countListener);
                    holder = new AddStudentHolder(owner, view);
                    break;
                default:
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof StudentFormHolder) {
                StudentInfo info = students.get(position);
                ((StudentFormHolder) holder).item.bindStudent(info);
            } else if (holder instanceof AddStudentHolder) {
                // The footer row is also given the last StudentInfo.
                StudentInfo info = students.get(position);
                ((AddStudentHolder) holder).item.bindStudent(info);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With three students, positions 0 and 1 are form rows and position 2 is the footer.
            return position == getItemCount() - 1 ? 2 : 1;
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        /**
         * Counts the rows that isComplete accepts; this is the figure shown in the save label.
         */
        public int countSelected() {
            int count = 0;
            for (StudentInfo info : students) {
                if (info.isComplete()) {
                    count += 1;
                }
            }
            return count;
        }

        public void addEmptyRow() {
            students.add(new StudentInfo());
            notifyDataSetChanged();
        }

        /**
         * Precondition: at least one row, because the fallback reads index 0. Complete rows are
         * added to list. The first partial row gets a phone message and the checked flag, and the
         * first unbound row gets a name message and the selectable flag; either one stops the scan
         * and returns false.
         */
        public boolean submit(List<StudentInfo> list, StringBuffer error) {
            boolean hasSelected = false;
            int size = students.size();

            for (int i = 0; i < size; i += 1) {
                StudentInfo info = students.get(i);
                if (info.isComplete()) {
                    // With a null list, complete rows are skipped and hasSelected stays false.
                    if (list != null) {
                        list.add(info);
                        hasSelected = true;
                    }
                } else if (info.isPartial()) {
                    NameFormatter.appendPhoneError(info.getPhone(), error);
                    info.setChecked(true);
                    owner.scrollToPosition(i);
                    notifyDataSetChanged();
                    // Rows already gathered stay in list: with rows [complete, partial], the first
                    // row is added before the second one stops the scan.
                    return false;
                } else if (info.isUnbound()) {
                    error.append("请输入姓名");
                    info.setSelectable(true);
                    owner.scrollToPosition(i);
                    notifyDataSetChanged();
                    return false;
                }
            }

            // nothing complete: mark the first row as invalid
            if (!hasSelected) {
                StudentInfo info = students.get(0);
                NameFormatter.appendPhoneError(info.getPhone(), error);
                info.setChecked(true);
                owner.scrollToPosition(0);
                notifyDataSetChanged();
            }

            // True only when at least one complete row was gathered and no partial or unbound row
            // was met.
            return hasSelected;
        }

        public void reset() {
            // Leaves exactly one blank row, which is then also the footer.
            students.clear();
            addEmptyRow();
        }
    }
