package com.sybelio.teacher.bean;

import java.io.Serializable;

/**
 * An option of a multiple choice list, and whether it is chosen.
 */
public class MultiBean implements Serializable {

	public String name;

	public boolean selected;
}
