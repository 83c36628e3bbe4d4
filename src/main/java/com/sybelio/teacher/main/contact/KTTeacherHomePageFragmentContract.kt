/*
 * Pairs a home-page View, which gets banner URLs, teaching tools, homework menus, messages, a
 * red-dot count and section lists through setters, with a Presenter bound to it through
 * BasePresenter<View>. Presenter methods that return Observables hand their data back to the
 * caller. The rest return nothing, so their results can reach the screen only through the View.
 * The Observable here is rx.Observable from RxJava 1, while the model's network methods return
 * io.reactivex.Observable.
 */
package com.sybelio.teacher.main.contact

import com.sybelio.library.teacher_base_library.mvp.presenter.BasePresenter
import com.sybelio.library.teacher_base_library.mvp.view.BaseView
import com.sybelio.manager.EventNotificationManager
import com.sybelio.teacher.bean.FuncAreaInfo
import com.sybelio.teacher.bean.HomeSectionBean
import com.sybelio.teacher.bean.SelectedTopicsInfo
import com.sybelio.teacher.bean.TeacherFirstPageIndexInfo
import com.sybelio.teacher.bean.TeacherHomeworkResult
import com.sybelio.teacher.bean.TeacherSetHWTabInfoBean
import com.sybelio.teacher.bean.TeacherTaskInfo
import com.sybelio.teacher.bean.UrgeHomeworkEntity
import com.sybelio.teacher.view.VerticalScrollTextView
import rx.Observable

class KTTeacherHomePageFragmentContract {
    /**
     * Apart from setUserName, setMessageRedDotView and the visible flag, every data parameter here
     * is nullable, so implementations must cope with null lists and beans.
     */
    interface View : BaseView {
        fun setUserName(userName:String)
        fun showLoading()
        fun loadComplete()
        fun showLoadingDialog()
        fun hideLoadingDialog()
        /**
         * eroMsg may be null, so the view needs its own fallback text.
         */
        fun loadError(eroMsg:String?)

        /**
         * 获取轮播图的数据
         */
        fun setBannerUrlsView(urls: ArrayList<String>?)

        /**
         * 获取首页的特讯视图
         */
        fun setSelectedTopicsView(selectedTopicsInfo: SelectedTopicsInfo?)

        /**
         * 获取底部广告View
         */
        fun setAdsList(adsList: List<TeacherFirstPageIndexInfo.AdvListBean>?)

        /**
         * 获取教学工具view
         */
        fun setTeachingToolsListView(toolList: List<TeacherFirstPageIndexInfo.TeachingToolsBean>?)

        /**
         * 获取首页布置作业的一级菜单View
         */
        fun setSetHWMaineView(mainList: List<TeacherSetHWTabInfoBean>?)

        /**
         * 获取首页布置作业的二级菜单View
         */
        fun setSetHWViceView(viceList: List<TeacherSetHWTabInfoBean>?)

        /**
         * 获取顶部消息总数View
         */
        fun setMessageRedDotView(num: Int)

        /**
         * 获取消息列表
         */
        fun setMessageInfoView(visible: Boolean, messageList: List<TeacherTaskInfo.BaseTaskInfo>?, operateStr: String?)

        /**
         * 获取检查作业的View
         */
        fun setCheckHomeWorkView(checkResultInfo: TeacherHomeworkResult?)

        /**
         *督促作业
         */
        fun urgeHomeWork(urgeHomeworkEntity: UrgeHomeworkEntity?)
        /**
         * 获取购物车信息View
         */
        fun sendShoppingCartInfoView()

        /**
         * 获取模块信息
         */
        fun setSectionInfo(sectionList: List<HomeSectionBean.ModelBean>?)

        /**
         * 获取滚动布局View
         */
        fun getVerticalScrollView():VerticalScrollTextView?
    }

    interface Presenter : BasePresenter<View> {
        /**
         * 更新页面数据
         */
        fun updateData()

        /**
         * 初始化请求参数
         */
        fun initData()

        fun teachingToolGoNextStep(position: Int)

        fun goNextStep(nextStep: String)

        fun urgeHomeWork()

        fun refreshCartInfo()

        fun bannerGoNextStep(position: Int)

        fun refreshNoticeInfo()

        /**
         * The notification is nullable, so implementations must accept a null argument.
         */
        fun onHandleNotification(eventNotification: EventNotificationManager.EventNotification?)

        /**
         * 获取首页模块列表
         */
        fun refreshHomeList():Observable<List<HomeSectionBean.ModelBean>?>

        /**
         * 获取教学工具和轮播图数据
         */
        fun refreshToolsAndBanner(): Observable<TeacherFirstPageIndexInfo?>

        /**
         * 获取首页布置作业的View
         */
        fun refreshSetHomeworkData(): Observable<FuncAreaInfo?>

        /**
         * Unlike the three refresh methods above it, this returns nothing, so any result must come
         * back through the View.
         */
        fun refreshHotRedMessage()
    }
}
