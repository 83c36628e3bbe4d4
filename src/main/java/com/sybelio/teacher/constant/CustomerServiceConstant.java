/*
 * Holds the fixed option lists for a customer-service satisfaction form as static lists of
 * CustomerServiceGridAdapter.SatisfaItem, filled once when the class loads.
 */
package com.sybelio.teacher.constant;

import com.sybelio.teacher.adapter.CustomerServiceGridAdapter;

import java.util.ArrayList;

public class CustomerServiceConstant {
    public static final int RATING_ONE = 1;
    public static final int RATING_TWO = 2;
    public static final int RATING_FIVE = 5;
    public static final int RATING_FOUR = 4;
    /**
     * RATING_TWO_ALT equals RATING_TWO and RATING_ONE_ALT equals RATING_ONE.
     */
    public static final int RATING_TWO_ALT = 2;
    public static final int RATING_ONE_ALT = 1;
    /**
     * The lists are public, mutable and shared by every user of the class, so a change made
     * anywhere is seen everywhere.
     */
    public static ArrayList<CustomerServiceGridAdapter.SatisfaItem> satisfactionOptions = new ArrayList();
    public static ArrayList<CustomerServiceGridAdapter.SatisfaItem> negativeReasons = new ArrayList();
    public static ArrayList<CustomerServiceGridAdapter.SatisfaItem> positiveReasons = new ArrayList();

    static{
        // Satisfaction levels from very satisfied to very dissatisfied, paired with ratings 5, 4,
        // 2 and 1; no option uses 3.
        satisfactionOptions.add(new CustomerServiceGridAdapter.SatisfaItem("非常满意", RATING_FIVE));
        satisfactionOptions.add(new CustomerServiceGridAdapter.SatisfaItem("满意", RATING_FOUR));
        satisfactionOptions.add(new CustomerServiceGridAdapter.SatisfaItem("不满意", RATING_TWO));
        satisfactionOptions.add(new CustomerServiceGridAdapter.SatisfaItem("非常不满意", RATING_ONE));

        // Reason items (poor attitude, slow replies, poor problem solving, other) carry 0 instead
        // of a rating; the positive list below mirrors them.
        negativeReasons.add(new CustomerServiceGridAdapter.SatisfaItem("服务态度差", 0));
        negativeReasons.add(new CustomerServiceGridAdapter.SatisfaItem("回答不及时", 0));
        negativeReasons.add(new CustomerServiceGridAdapter.SatisfaItem("解决能力差", 0));
        negativeReasons.add(new CustomerServiceGridAdapter.SatisfaItem("其他", 0));

        positiveReasons.add(new CustomerServiceGridAdapter.SatisfaItem("服务态度好", 0));
        positiveReasons.add(new CustomerServiceGridAdapter.SatisfaItem("回复速度快", 0));
        positiveReasons.add(new CustomerServiceGridAdapter.SatisfaItem("解决能力强", 0));
        positiveReasons.add(new CustomerServiceGridAdapter.SatisfaItem("其他", 0));
    }
}
