/*
 * Hosts a screen that starts a Koin container with appModule, sets screen info and the status bar,
 * then asks the view model to load from the launching intent. The view model's pullState is
 * watched, and a toast shows its error message when a load reports failure. finish undoes the
 * setup: it removes listeners, stops Koin and destroys the status bar helper. Back presses go
 * through finish too.
 */
package com.sybelio.library.check

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.check.api.appModule
import com.sybelio.library.check.model.HabitHomeworkModel
import com.sybelio.library.mvvm.base.BaseVMActivity
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.DeviceInfo
import com.sybelio.view.toast.YQZYToast
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class HabitHomeworkActivity : BaseVMActivity<HabitHomeworkModel>(), EventCenterManager.OnHandleEventListener,
    View.OnClickListener {
    /**
     * Stops startKoin from running twice in this instance. It is set even if startKoin threw, and
     * is cleared in finish after stopKoin.
     */
    private var mKoinHadInit = false;
    private lateinit var mStatusBarUtils: StatusBarUtil
    override fun getLayoutResId(): Int {
        return R.layout.activity_habit_homework
    }

    override fun initViewModel(): HabitHomeworkModel {
        return getViewModel()
    }

    override fun initView() {
        if (!mKoinHadInit) {
            // startKoin throws if a global Koin context is already running. The catch lets the
            // screen still open in that case.
            try {
                startKoin {
                    androidContext(ContextProvider.getApplicationContext())
                    //加载模块
                    modules( appModule)
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
            mKoinHadInit = true
        }
        DeviceInfo.setScreenInfo(this)
        mStatusBarUtils = StatusBarUtil.with(this)
        mStatusBarUtils.init()
    }

    override fun initData() {
        addListener()
        mViewModel.loadData(intent)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onHandleEvent(event: EventCenterManager.EventMessage?) {
    }

    override fun onBackPressed() {
        finish()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.pullState.observe(this){
            // Only an explicit false shows a toast. A null or true success stays silent.
            it.success?.let {suc ->
                if (!suc){
                    YQZYToast.getCustomToast(it.errorMsg ,0).show()
                }
            }
        }
    }

    override fun finish() {
        deleteListener()
        // Stops the global Koin context, which also removes its definitions for any other code
        // that uses it.
        stopKoin()
        mStatusBarUtils.destroy()
        mKoinHadInit = false
        super.finish()
    }

    fun addListener(){

    }

    fun deleteListener(){

    }

}
