package com.galvevio.master.service.net;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean.StudentsDetailBean;
import com.galvevio.master.service.net.response.PaperItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a holiday paper's student rows on as PaperItems (name, average score, finished and total
 * counts), the form DataRepository.loadPaperItems and the holiday list take.
 */
class HolidayItemsCallback implements BiCallback<String, List<StudentsDetailBean>> {
    final BiCallback<String, List<PaperItem>> callback;

    HolidayItemsCallback(BiCallback<String, List<PaperItem>> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(String paperId, List<StudentsDetailBean> students) {
        List<PaperItem> items = new ArrayList<>();
        if (students != null) {
            for (StudentsDetailBean student : students) {
                items.add(new PaperItem(student.getStudentUserName(), student.getAvgScore(),
                        student.getFinishCount(), student.getTotalCount()));
            }
        }
        if (callback != null) {
            callback.accept(paperId, items);
        }
    }
}
