/*
 * Fetches the exercise fixing answers over the network once init is called and caches them in
 * memory. The answers are kept both as a flat array and indexed by book id, then paper index. init
 * subscribes a FixingAnswersSubscriber: the request runs on the io scheduler and the result is
 * delivered on the main thread, where cacheAnswers fills both structures. Until a response
 * arrives, or after clear, lookups give an empty array or null.
 */
package com.galvevio.master.manager.model;

import com.syrovo.jni.FixingAnswer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.testbook.GetExerciseFixingAnswersBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExerciseFixingAnswersModel {
    private static final String TAG = "ExerciseFixingAnswersModel";

    /**
     * Two-level index from book id to a map of paper index to answer. A later answer with the same
     * book and paper replaces the earlier one.
     */
    private Map<Integer, Map<Integer, FixingAnswer>> answersByBook = new HashMap<>();
    private FixingAnswer[] fixingAnswers;

    public void clear() {
        answersByBook.clear();
        fixingAnswers = null;
    }

    public FixingAnswer[] getFixingAnswers() {
        // Never returns null, so callers can iterate even before any response has arrived.
        return fixingAnswers == null ? new FixingAnswer[0] : fixingAnswers;
    }

    public FixingAnswer getFixingAnswersBean(int bookId, int paperIndex) {
        Map<Integer, FixingAnswer> answersMap = answersByBook.get(bookId);
        return answersMap == null ? null : answersMap.get(paperIndex);
    }

    public void init() {
        // The result arrives later on the main thread, so a read made right after init still sees
        // the old cache.
        NetService.getsInstance().getExerciseFixingAnswersObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FixingAnswersSubscriber(this));
    }

    final void cacheAnswers(GetExerciseFixingAnswersBean answersBean) {
        if (answersBean == null || answersBean.getData() == null) {
            // A missing bean or missing data leaves the existing cache untouched.
            return;
        }

        List<FixingAnswer> fixingAnswerList = answersBean.getData().getFixingAnswers();
        if (fixingAnswerList == null) {
            return;
        }
        int count = fixingAnswerList.size();
        // The array is replaced, but the map is only added to. Index entries from an earlier
        // response stay unless clear ran first.
        fixingAnswers = fixingAnswerList.toArray(new FixingAnswer[fixingAnswerList.size()]);
        for (int i = 0; i < count; i++) {
            FixingAnswer fixingAnswer = fixingAnswerList.get(i);
            Map<Integer, FixingAnswer> answersMap = answersByBook.get(fixingAnswer.getBookId());
            if (answersMap == null) {
                answersMap = new HashMap<>();
                answersByBook.put(fixingAnswer.getBookId(), answersMap);
            }
            answersMap.put(fixingAnswer.getPaperIndex(), fixingAnswer);
        }
    }

}
