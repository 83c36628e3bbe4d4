package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

/**
 * Publishing a paper to classes (StateClassSelect): times, work type and the classes and teams to
 * send it to. The state pushes it with 74 and pops it with 73 (then resetScreen); the paper and
 * classes arrive with 2000, a class just created with 191, the back key asks with 190.
 */
public class PublishScreen extends Screen {

    private PublishScreenContentView contentView;
    /** From command 74: the paper comes from a photographed paper (key 186). */
    private boolean fromPicture;

    public PublishScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("发布");
        return actionBar;
    }

    @Override
    protected ViewGroup createContent() {
        contentView = new PublishScreenContentView(getContext(), this);
        return contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("paper-screen", "publish-paper");
    }

    /** The back arrow asks first for an unsaved new paper, then goes back (-2). */
    @Override
    public void onMainActionBackButtonClick() {
        if (!contentView.showExitConfirm()) {
            observer.handleMessage(-2, null, null);
        }
    }

    /**
     * The content view's messages go to the state: 44 add class, 71 offline-test explanation,
     * 78 publish, 208 guide seen, 475 paper detail, 513 leave and drop the unsaved paper.
     */
    @Override
    public boolean handleMessage(int type, IContainer message, IContainer extra) {
        switch (type) {
            case 44:
            case 71:
            case 78:
            case 208:
            case 475:
            case 513:
                return observer.handleMessage(type, message, extra);
        }
        return super.handleMessage(type, message, extra);
    }

    @Override
    public boolean receiveCommand(int id, IContainer param, IContainer result) {
        switch (id) {
            case 74:
                contentView.resetSelection();
                fromPicture = param != null && Boolean.TRUE.equals(param.get(186));
                // Test type 1 is a new paper that is not saved yet.
                Object testType = param == null ? null : param.get(72);
                contentView.publishSource = testType instanceof Integer && (Integer) testType == 1;
                return true;
            case 2000:
                hideLoadingDialog();
                if (param != null) {
                    contentView.setData((GetPaperAndClassBean.DataBean) param.get(20), fromPicture);
                }
                return true;
            case 191:
                if (param != null && param.get(19) instanceof ClassBean) {
                    ClassBean classBean = param.get(19);
                    contentView.addSelectedGroup(classBean.getId(), classBean.getFullName());
                }
                return true;
            case 190:
                return contentView.onBackKey();
            case 9200:
                showLoadingDialog();
                return true;
            case 9201:
                hideLoadingDialog();
                return true;
        }
        return false;
    }

    /** After the pop (73): nothing of this paper is kept. */
    public void resetScreen() {
        contentView.resetSelection();
        fromPicture = false;
    }
}
