/*
 * Base type for list items, each of which must return its title through getTitle.
 */
package com.galvevio.master.service.net.bean;

public abstract class SimpleListItemBean {

	public abstract String getTitle();
}
