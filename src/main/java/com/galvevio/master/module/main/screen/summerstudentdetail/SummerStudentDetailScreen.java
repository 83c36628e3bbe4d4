/*
 * Shows the per-student results of one holiday practice paper. The screen builds a content view
 * and an action bar, then sits between that view and its observer. Message 106 goes up with the
 * current paper key under slot 22, and 357 goes up unchanged. Command 109 comes back down with a
 * paper key in slot 22 and a student list in slot 39, and the list reaches the view only when that
 * key matches the one set through setPaperInfo.
 */
package com.galvevio.master.module.main.screen.summerstudentdetail;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import java.util.List;

public class SummerStudentDetailScreen extends Screen {

    private SummerStudentDetailScreenContentView contentView;
    private MainActionBar mainActionBar;

    /**
     * Null until setPaperInfo runs, and while it is null every 109 result is ignored.
     */
    private String paperKey;

    public SummerStudentDetailScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("paper-screen","arrange_holiday_detail");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            contentView = new SummerStudentDetailScreenContentView(getContext(), this);
        } catch (Throwable thrown) {
            // The content view's constructor passes on whatever its around advice throws.
            throw new RuntimeException(thrown);
        }
        return contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        mainActionBar = new MainActionBar(getContext(), this);
        mainActionBar.setTitle("假期练习明细");
        return mainActionBar;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public void onMainActionBackButtonClick() {
        observer.handleMessage(-2, null, null);
    }

    @Override
    public boolean handleMessage(int what, IContainer msg0, IContainer msg1) {
        switch (what) {
            case 106:
                // The pooled cargo is released as soon as the observer's call returns, so the
                // observer must copy anything it needs from it.
                Cargo cargo = Cargo.obtain();
                cargo.put(22, paperKey);
                observer.handleMessage(106,cargo,null);
                cargo.release();
                break;
            case 357:
                observer.handleMessage(357,msg0,null);
                break;
            default:
                // Returning false tells the caller that this message was not handled here.
                return false;
        }
        return true;
    }

    public void setPaperInfo(String paperName,String paperKey){
        this.paperKey = paperKey;
        // A null name keeps the title already set. This line uses mainActionBar, so setPaperInfo
        // must come after createMainActionBar.
        if(paperName != null){
            mainActionBar.setTitle(paperName + "明细");
        }
    }

    @Override
    public boolean receiveCommand(int command, IContainer param0, IContainer param1) {
        switch (command) {
            case 109:
                String paperKey0 = (String) param0.get(22);
                List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> studentsDetailBeanList = (List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean>) param0.get(39);
                updateStudents(paperKey0,studentsDetailBeanList);
                break;
        }
        // Returns false even after handling 109.
        return false;
    }

    private void updateStudents(String paperKey0,List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> studentsDetailBeanList){
        if(paperKey0 == null){
            return;
        }
        // Comparing keys drops results that arrive for a different paper, so a stale reply cannot
        // replace the list on screen.
        if(paperKey0.equals(paperKey)){
            contentView.updateData(studentsDetailBeanList);
        }
    }
}
