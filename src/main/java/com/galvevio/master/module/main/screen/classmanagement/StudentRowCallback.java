/*
 * Footer-row actions for the student list: the primary action grows the list by one blank row, and
 * the secondary action dispatches code 201 with no stores.
 */
package com.galvevio.master.module.main.screen.classmanagement;

class StudentRowCallback implements ClassManageListener {

        final StudentListAdapter adapter;
        final StudentListView listView;

        StudentRowCallback(StudentListAdapter adapter, StudentListView listView) {
            this.adapter = adapter;
            this.listView = listView;
        }

        @Override
        public void onPrimaryAction() {
            // Appends a blank row, then scrolls to that new last row.
            adapter.owner.adapter.addEmptyRow();
            // The count is read after the add, so it includes the new row; with two rows before
            // the add, this scrolls to position 2.
            adapter.owner.scrollToPosition(adapter.getItemCount() - 1);
        }

        @Override
        public void onSecondaryAction() {
            adapter.owner.dispatcher.handleBack(201, null, null);
        }
    }
