/*
 * Chapter picker panel holding a unit list and an error view, fed by one list adapter. The
 * two-argument constructor creates the adapter, onFinishInflate attaches it to the list, and
 * either refreshView overload loads unit_list into it and redraws.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.adapter.TextbooksSyncSelectMateriaListViewAdapter;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;

public class SelectChapterView extends RelativeLayout {

	
    private ListViewForListView unitListView;

    private CustomErrorView errorView;
    private TextbooksSyncSelectMateriaListViewAdapter chapterAdapter;
    
    

    /**
     * @return the errorView
     */
    public CustomErrorView getmErrorInfoView() {
        return errorView;
    }

    /**
     * @return the mListView
     */
    public ListViewForListView getmListView() {
        return unitListView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        unitListView = (ListViewForListView) findViewById(R.id.list_view_unit);
        errorView = (CustomErrorView) findViewById(R.id.teacher_error_book_view);

        // XML inflation runs the two-argument constructor first, so chapterAdapter already exists
        // here.
        unitListView.setAdapter(chapterAdapter);
    }


    public SelectChapterView(Context context) {
		// Calls RelativeLayout directly, so no adapter is created on this path; only the
		// two-argument constructor makes one.
		super(context, null);
	}
    
    public SelectChapterView (Context context, AttributeSet attrs) {
    	super(context, attrs);
    	chapterAdapter = new TextbooksSyncSelectMateriaListViewAdapter(context);
    }


	public void refreshView() {
        // Reads the unit list from the shared BookChaptersInfoSingle instance, which must already
        // hold an info bean.
        chapterAdapter.setList(BookChaptersInfoSingle.getSingle().getInfoBean().unit_list);
        chapterAdapter.notifyDataSetChanged();
    }

    /**
     * 一级目录刷新
     * 
     * @param source
     * @param chaptersInfoBean
     */
    public void refreshView(String source, TextbookChaptersInfoBean chaptersInfoBean) {
        // Source and bean reach the adapter before notifyDataSetChanged triggers the redraw;
        // chaptersInfoBean must not be null, since its unit_list is read directly.
        chapterAdapter.setSource(source);
        chapterAdapter.setTextbookChaptersInfoBean(chaptersInfoBean);
        chapterAdapter.setList(chaptersInfoBean.unit_list);
        chapterAdapter.notifyDataSetChanged();

    }

}
