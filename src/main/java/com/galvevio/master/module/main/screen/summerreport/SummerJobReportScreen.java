/*
 * Shows the holiday practice report for one arrangement. setPaperId stores the arrangement's id,
 * title, detail and paper list. Command 108 then pushes a paper's data into the content view, but
 * only when its id matches the stored one. The action bar button with id 5 sends the stored detail
 * and paper list to the observer as message 198, and back sends message -2. contentView and
 * actionBar13 are set only in createContent and createMainActionBar, so those must have run before
 * setPaperId, receiveCommand or onBeforePop.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import java.util.List;

public class SummerJobReportScreen extends DefaultScreen {

    /**
     * Stays null until setPaperId is called; while it is null, the view-paper button does nothing
     * and every command 108 is ignored.
     */
    private String paperId;
    private String title;
    private String description;
    private String extraInfo;
    private List<GetPaperBean> paperList;

    private SummerJobReportScreenContentView contentView;
    private MainActionBar actionBar13;

    public SummerJobReportScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected void onBeforePop(){
        // Puts back the default title, which setPaperId may have replaced, and returns the content
        // to the top.
        actionBar13.setTitle("假期练习");
        contentView.scrollToTop();
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("paper-screen", "holiday-paper-detail");
    }

    @Override
    protected ViewGroup createContent() {
        try {
            contentView = new SummerJobReportScreenContentView(getContext(), this);
        } catch (Throwable thrown) {
            // The content view's constructor passes on whatever its around advice throws.
            throw new RuntimeException(thrown);
        }
        return contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        actionBar13 = new MainActionBar(getContext(), this);
        actionBar13.setTitle("假期练习");
        ActionButton button = new ActionButton(getContext());
        button.setText("查看试卷");
        // Id 5 is the value onMainActionButtonClick checks before sending message 198.
        button.setActionId(5);
        actionBar13.setActionButton(button);
        return actionBar13;
    }

    @Override
    public void onMainActionBackButtonClick() {
        observer.handleMessage(-2, null, null);
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        // The base handler runs first for every button; only id 5 gets extra handling here.
        super.onMainActionButtonClick(actionButtonId, actionView);
        if(actionButtonId == 5){ // 查看试卷
            // With no stored arrangement id there is nothing to open, so the click is dropped.
            if(!TextUtils.isEmpty(paperId)){
                Cargo cargo = Cargo.obtain();
                cargo.put(48,extraInfo);
                cargo.put(28,paperList);
                observer.handleMessage(198,cargo,null);
                // Released right after handleMessage returns, pairing with the obtain call above.
                cargo.release();
            }
        }
    }

    @Override
    public boolean receiveCommand(int commandID, IContainer arg0, IContainer arg1) {
        boolean hasExecuted = false;
        switch (commandID) {
            // Command 108 carries a paper id under key 22 and its bean under key 20, so arg0 must
            // be non-null here.
            case 108:
                String paperId = (String)arg0.get(22);
                GetPaperBean paperBean = (GetPaperBean) arg0.get(20);
                updateContentForPaper(paperId,paperBean);
                hasExecuted = true;
                break;
            default:
                break;
        }
        // Commands not handled here fall through to the base screen, and its result is returned.
        if(!hasExecuted) {
            hasExecuted = super.receiveCommand(commandID, arg0, arg1);
        }
        return hasExecuted;
    }

    /**
     * Writes the title straight to actionBar13, so the action bar must already exist; a null title
     * keeps the current one.
     */
    public void setPaperId(String arrangeId,String arrangeTitle,String arrangeDescription,String arrangeDetail,List<GetPaperBean> paperList){
        this.paperId = arrangeId;
        this.title = arrangeTitle;
        this.description = arrangeDescription;
        this.extraInfo = arrangeDetail;
        this.paperList = paperList;
        if(arrangeTitle != null){
            actionBar13.setTitle(arrangeTitle);
        }
    }

    private void updateContentForPaper(String paperID,GetPaperBean paperBean) {
        if(paperID == null){
            return;
        }
        // Replies for another arrangement are ignored. For example, data for id "a" that arrives
        // after setPaperId("b") leaves the view unchanged.
        if(paperID.equals(this.paperId)){
            contentView.updateData(paperBean);
        }
    }

}
