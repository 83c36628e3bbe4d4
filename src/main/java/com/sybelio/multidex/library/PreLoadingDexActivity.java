/*
 * Concrete loading activity that reads its layout and theme ids from MultiDexManager. It falls
 * back to the bundled preloading layout when no positive layout id was set.
 */
package com.sybelio.multidex.library;

public class PreLoadingDexActivity extends AbstractLoadingDexActivity {

    @Override
    protected int getLayoutId2() {
    	int layoutId = MultiDexManager.getInstance().getLayoutId();
        return layoutId>0?layoutId: R.layout.mulit_dex_preloading_activity;
    }

    @Override
    protected int getThemeId2() {
        return MultiDexManager.getInstance().getThemeId();
    }

}
