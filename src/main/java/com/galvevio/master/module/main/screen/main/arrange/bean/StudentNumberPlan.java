/*
 * Plain holder for one plan card: a title, content lines, a button label and its click handler. It
 * has no JSON mapping.
 */
package com.galvevio.master.module.main.screen.main.arrange.bean;

import android.view.View;

import java.io.Serializable;
import java.util.List;

public class StudentNumberPlan implements Serializable {

    public String title;

    public List<CharSequence> content;

    public String btnName;

    public View.OnClickListener listener;

}
