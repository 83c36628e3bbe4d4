package com.sybelio.teacher.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A row of a plain list: its kind (mItemType, as the adapter defines), its text, and the values
 * the row passes on when it is clicked (mItemSend).
 */
public class ListViewCommonItemInfo<T> implements Serializable {

    public int mItemType;

    public String mItemInfo;

    public HashMap<String, Object> mItemSend;
}
