/*
 * Wraps bookshelf entries for a sectioned list adapter. One constructor makes a header row from a
 * string, and the other makes an item row that holds one BookshelvesBean.
 */
package com.sybelio.teacher.homework.wordbook.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BookSection extends SectionEntity<BookListBean.LibraryBean.BookshelvesBean> {
    public BookSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BookSection(BookListBean.LibraryBean.BookshelvesBean t) {
        super(t);
    }
}
