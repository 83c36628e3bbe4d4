package com.galvevio.master.service.storage.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The scan results of one class (older scan generation): its students' rows, with the checks the
 * scan preview shows (one still recording, one failed) and the count of recorded rows.
 * Statuses as in Question: 1 failed, 2 recording, 3 recorded, 4 not recorded.
 */
public class TaskList {
    private final List<Question> items = new ArrayList<>();

    public List<Question> getItems() {
        return items;
    }

    public List<Question> getTasks() {
        return items;
    }

    /** Orders the rows by status, failed ones first; equal statuses keep their order. */
    public void refresh() {
        Collections.sort(items, new Comparator<Question>() {
            @Override
            public int compare(Question lhs, Question rhs) {
                return lhs.getStatus() - rhs.getStatus();
            }
        });
    }

    /** True while a row is still being recorded (uploaded). */
    public boolean hasDone() {
        return countStatus(2) > 0;
    }

    /** True when a row failed to be recorded. */
    public boolean hasPending() {
        return countStatus(1) > 0;
    }

    /** The number of recorded rows. */
    public int countArchived() {
        return countStatus(3);
    }

    private int countStatus(int status) {
        int count = 0;
        for (Question item : items) {
            if (item.getStatus() == status) {
                count++;
            }
        }
        return count;
    }
}
