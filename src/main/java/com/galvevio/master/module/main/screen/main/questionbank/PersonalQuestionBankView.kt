/*
 * Builds a pull-to-refresh screen of PersonalQuestion items that is not itself a View; the host
 * adds the result of getView(). It is the view half of PersonalQuestionBankPresenter: loadData,
 * pull gestures and onReturnTop ask the presenter for data, and the presenter answers through
 * showData, showMoreData, showEmpty, showErrorView and loadComplete. Item taps are not handled
 * here but passed to the injected IObserver as a message code with a Cargo payload. The page
 * counter and the isFirst flag are shared between these callbacks and the upload navigation.
 */
package com.galvevio.master.module.main.screen.main.questionbank

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView

import com.galvevio.base.controler.IObserver
import com.galvevio.base.model.Cargo
import com.galvevio.master.module.main.component.ReturnTopComponent
import com.galvevio.master.module.main.screen.main.questionbank.adapter.QuestionBankListAdapter
import com.galvevio.master.module.main.screen.main.questionbank.contract.PersonalQuestionBankContact
import com.galvevio.master.module.main.screen.main.questionbank.presenter.PersonalQuestionBankPresenter
import com.galvevio.master.service.net.bean.questionBank.PersonalQuestion
import com.galvevio.teacher.R
import com.sybelio.library.dialogs.DialogFactory
import com.sybelio.library.pulltorefresh.PullToRefreshListView
import com.sybelio.library.pulltorefresh.internal.Mode
import com.sybelio.library.router.YQRouter
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.view.toast.YQZYToast

class PersonalQuestionBankView(private val context: Context, private val observer: IObserver): PullToRefreshListView.RefreshListener, AdapterView.OnItemClickListener, View.OnClickListener, PersonalQuestionBankContact.View, QuestionBankListAdapter.OnChildClickListener,
    ReturnTopComponent {

    private lateinit var rootView: View
    private var listView: PullToRefreshListView? = null
    private var emptyLayout: LinearLayout? = null
    private var uploadButton: View? = null
    private var uploadFloatButton: ImageView? = null
    private var presenter: PersonalQuestionBankPresenter? = null
    private var adapter: QuestionBankListAdapter? = null

    /**
     * Set to true only by showEmpty and reset to false by showData and showMoreData; it is sent as
     * the isFirst extra when opening upload_exam_paper.
     */
    private var isFirst = false

    /**
     * The order matters: initViews must run first because loadData touches listView, and listeners
     * are bound only after the first load has been requested.
     */
    init {
        initViews()
        initPresenter()
        bindListeners()
    }

    override fun getContext(): Context {
        return context
    }

    private fun initPresenter() {
        presenter = PersonalQuestionBankPresenter(this)

        loadData()
    }

    private fun bindListeners(){
        uploadButton?.setOnClickListener(this)
        uploadFloatButton?.setOnClickListener(this)
        listView!!.setRefreshListener(this)
        listView!!.setOnItemClickListener(this)
    }

    private fun initViews() {
        rootView = View.inflate(context, R.layout.activity_personal_question_bank, null)
        uploadButton = rootView.findViewById(R.id.tv_personal_question_upload)
        emptyLayout = rootView.findViewById(R.id.ll_personal_question_empty)
        listView = rootView.findViewById<PullToRefreshListView>(R.id.ptrlv_personal_question_content).apply {
            setDisableScrollingWhileRefreshing(true)
        }
        uploadFloatButton = rootView.findViewById(R.id.iv_personal_question_upload)

    }

    private fun navigateToUpload(){
        YQRouter.getIntance().build("upload_exam_paper").withBoolean("isFirst",isFirst).navigation(context)
    }
    fun getView(): ViewGroup {
        // The cast assumes the inflated layout's root is a ViewGroup; any other root would throw
        // ClassCastException.
        return rootView as ViewGroup
    }

    override fun loadComplete() {
        listView?.onRefreshComplete()
    }

    fun loadData() {
        // This shows the refresh indicator before loading; the presenter's loadComplete callback
        // hides it again.
        listView?.setRefreshing()
        presenter?.loadData()
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_personal_question_upload->{
                SensorsDataAPIManager.onlineMath_No_test_paper_Click("去上传")
                navigateToUpload()
            }
            R.id.iv_personal_question_upload->{
                SensorsDataAPIManager.onlineMath_Question_bank_details_Click("浮窗上传")
                navigateToUpload()
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The !! and the cast assume the click comes from this list, whose adapter holds
        // PersonalQuestion items.
        val question = parent!!.adapter.getItem(position) as PersonalQuestion
        // Status 5 sends the paperId with code 7703; any other status sends the taskId with code
        // 7702. The Cargo is released right after handleMessage returns, so the observer must read
        // it during the call.
        if(question.taskStatus==5){
            val cargo = Cargo.obtain()
            cargo.put(22,question.paperId)
            observer.handleMessage(7703,cargo,null)
            cargo.release()
            SensorsDataAPIManager.onlineMath_Question_bank_details_Click("试卷详情")
        }else{
            val cargo = Cargo.obtain()
            cargo.put(318,question.taskId)
            observer.handleMessage(7702,cargo,null)
            cargo.release()
            SensorsDataAPIManager.onlineMath_Question_bank_details_Click("进度详情")
        }

    }

    /**
     * Pulling from the start reloads from scratch, pulling from the end requests the next page,
     * and any other mode does nothing.
     */
    override fun onRefresh(view: ListView?, mode: Mode?) {
        if(mode== Mode.PULL_FROM_START){
            presenter?.loadData()
        }else if(mode== Mode.PULL_FROM_END){
            presenter?.loadMoreData(page + 1)
        }
    }

    override fun onReturnTop() {
        loadData()
    }
    /**
     * Counts the load-more pages appended since the last full load. Example: after showData page
     * is 0, so a pull from the end asks for 1; on success page becomes 1 and the next pull asks
     * for 2. A failed load-more leaves page unchanged, so the same page is asked for again.
     */
    private var page = 0
    override fun showData(data: MutableList<PersonalQuestion>) {
        page = 0
        isFirst = false
        // The adapter is created once and reused on later reloads, so the child-click listener is
        // attached only once.
        if(adapter==null){
            adapter = QuestionBankListAdapter(getContext())
            adapter!!.setOnChildClickListener(this)
        }
        adapter!!.setData(data)
        listView!!.adapter = adapter
        listView!!.visibility = View.VISIBLE
        emptyLayout!!.visibility = View.GONE
        uploadButton!!.visibility = View.GONE
        uploadFloatButton!!.visibility = View.VISIBLE

    }

    /**
     * The empty state swaps the list for the empty layout and replaces the floating upload button
     * with the inline one.
     */
    override fun showEmpty() {
        isFirst = true
        emptyLayout!!.visibility = View.VISIBLE
        listView!!.visibility = View.GONE
        uploadButton!!.visibility = View.VISIBLE
        uploadFloatButton!!.visibility = View.GONE

    }

    override fun showErrorView() {
        YQZYToast.getCustomToast("网络异常，请稍后再试").show()
    }

    /**
     * The page counter goes up before merging, on every successful page.
     */
    override fun showMoreData(data: MutableList<PersonalQuestion>) {
        page++
        isFirst = false
        val list = adapter?.data
        if(list!=null&&!list.isEmpty()){
            // The rows already shown are put in front of the new page, and this mutates the
            // incoming list. Example: with 10 rows shown and 10 arriving, the adapter gets 20 rows
            // with the new ones last.
            data.addAll(0,list)
        }
        adapter?.setData(data)
    }

    fun reset() {
    }

    /**
     * This is called by QuestionBankListAdapter's child-click callback. The paper is deleted only
     * if the user confirms the dialog; the cancel listener does nothing.
     */
    override fun onClick(item: PersonalQuestion) {

        SensorsDataAPIManager.onlineMath_Question_bank_details_Click("删除试卷")
        BaseCustomDialog.getAlertDialog(getContext(),"确定删除该试卷吗？","",
            object : DialogFactory.DialogOnClickListener{
                override fun onClick() {
                    // Deletion is keyed by taskId, not paperId.
                    presenter?.deletePaper(item.taskId)
                }

            },
            object :DialogFactory.DialogOnClickListener{
                override fun onClick() {
                }

            },false,"删除","取消").show()
    }
}
