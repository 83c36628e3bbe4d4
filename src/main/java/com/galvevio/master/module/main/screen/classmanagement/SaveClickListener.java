/*
 * On save, collects the complete student rows and any validation message from the adapter. It then
 * sends both to the dispatcher with code 135: the list under key 57 and the message under key 61.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.StudentInfo;

import java.util.ArrayList;

class SaveClickListener implements View.OnClickListener {

        final StudentListView listView;

        SaveClickListener(StudentListView listView) {
            this.listView = listView;
        }

        @Override
        public void onClick(View view) {
            ArrayList<StudentInfo> list = new ArrayList<>();
            StringBuffer error = new StringBuffer();
            // The boolean result is not read. After a failed check, the list holds only the
            // complete rows found before the first invalid row, and the message text is also sent.
            listView.adapter.submit(list, error);
            ObjectStore store = ObjectStore.create();
            store.put(57, list);
            store.put(61, error.toString());
            listView.dispatcher.handleBack(135, store, null);
            store.clear();
        }
    }
