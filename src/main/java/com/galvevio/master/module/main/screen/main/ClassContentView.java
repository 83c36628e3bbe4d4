/*
 * Hosts the main screen's bottom tabs: arrange, class, resource and person pages, with the arrange
 * tab shown first. Each page gets this view as its listener, so events the pages send upward pass
 * through handleBack. handleBack consumes bottom-bar events itself and forwards every other event
 * to the outer listener. Events coming down from the owning page arrive in handleKey, which reads
 * the payload from the store by integer key and hands it to the matching page.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.widget.FrameLayout;

import com.galvevio.base.component.tabs.BottomTabLayout;
import com.galvevio.base.component.tabs.TabPage;
import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.master.module.main.screen.main.arrange.ArrangeTab;
import com.galvevio.master.module.main.screen.main.person.PersonTabPage;
import com.galvevio.master.module.main.screen.main.resource.ResourceTab;
import com.galvevio.master.service.net.base.LoginData;
import com.galvevio.master.service.net.response.PaperQueryResponse;

import java.util.ArrayList;
import java.util.List;

public class ClassContentView extends FrameLayout implements KeyDispatcher, KeyListener {
    private BottomTabLayout pager;
    private ClassTabItem classPage;
    private ArrangeTab arrangePage;
    private ResourceTab reportPage;
    private PersonTabPage analysisPage;
    /**
     * Outer listener that receives every upward event this view does not consume itself.
     */
    private KeyListener listener;

    public ClassContentView(Context context, KeyListener listener) {
        super(context);
        this.listener = listener;
        // initPages must run first because bindPageListeners dereferences the pager it creates.
        this.initPages();
        this.applyStyle();
        this.bindPageListener();
        this.bindPageListeners();
    }

    private void initPages() {
        Context context = this.getContext();
        this.pager = new BottomTabLayout(context);
        this.pager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Passing this as listener routes each page's upward events into handleBack below.
        this.arrangePage = new ArrangeTab(this.getContext(), this);
        this.classPage = new ClassTabItem(this.getContext(), this);
        this.reportPage = new ResourceTab(this.getContext(), this);
        this.analysisPage = new PersonTabPage(this.getContext(), this);
        // List order fixes the tab indices: 0 arrange, 1 class, 2 resource, 3 person;
        // setCurrentItem(2) and setTabBadge(3, ...) in handleKey depend on it.
        List<TabPage> pageList = new ArrayList<>();
        pageList.add(this.arrangePage);
        pageList.add(this.classPage);
        pageList.add(this.reportPage);
        pageList.add(this.analysisPage);
        this.pager.setPages(pageList);
        this.addView(this.pager);
        this.pager.setCurrentItem(0);
    }

    private void applyStyle() {
    }

    private void bindPageListener() {
    }

    private void bindPageListeners() {
        this.pager.setOnTabChangeListener(new NoopPageChangeListener(this));
    }

    @Override
    public boolean handleBack(int event, KeyValueStore data, KeyValueStore reply) {
        boolean handle = true;
        // Events 190 and 189 only change the bottom bar through setBottomBar and always count as
        // handled; any other event goes to the outer listener, whose answer is returned.
        if(event == 190) {
            this.pager.setBottomBar(false, true);
        } else if(event == 189) {
            this.pager.setBottomBar(true, true);
        } else {
            handle = this.listener.handleBack(event, data, reply);
        }

        return handle;
    }

    @Override
    public boolean handleKey(int event, KeyValueStore data, KeyValueStore reply) {
        // Stays false for any event code not listed below, so the caller sees it as unhandled.
        boolean handle = false;
        switch(event) {
            case 31:
                // Store key 16 holds the class list; a null value reaches setData, which shows the
                // empty view, and a value of another type throws ClassCastException at the cast.
                List classes = (List)data.get(16);
                this.classPage.setClasses(classes);
                handle = true;
                break;
            case 35:
                LoginData loginData = (LoginData)data.get(15);
                this.analysisPage.setLoginData(loginData);
                handle = true;
                break;
            // Paper add and remove events update the arrange page but return false, so the caller
            // still treats them as unhandled.
            case 69:
                PaperQueryResponse res = (PaperQueryResponse)data.get(28);
                this.arrangePage.onPaperAdded(res);
                handle = false;
                break;
            case 72:
                res = (PaperQueryResponse)data.get(28);
                this.arrangePage.onPaperRemoved(res);
                handle = false;
                break;
            // 185 refreshes the arrange page and shows the class list's return-top button; 197
            // below releases the arrange page and hides that button again.
            case 185:
                this.arrangePage.refresh();
                this.classPage.refreshContent();
                handle = true;
                break;
            case 189:
                // Index 2 is the resource tab, by the order of pageList.
                this.pager.setCurrentItem(2);
                handle = true;
                break;
            case 197:
                this.arrangePage.release();
                this.classPage.resumeContent();
                handle = true;
                break;
            case 199:
                // Index 3 is the person tab; its badge and the page's instruction dot are both
                // turned on.
                this.pager.setTabBadge(3, true);
                this.analysisPage.showInstructionDot();
                handle = true;
                break;
            case 201:
                this.pager.setCurrentItem(0);
                handle = true;
                break;
            case 202:
                // scrollToTop has no null check, so this requires the class tab's view to have
                // been created through getView first.
                this.classPage.scrollToTop();
                handle = true;
                break;
        }

        return handle;
    }
}
