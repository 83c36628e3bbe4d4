/*
 * Shows a bottom dialog where the user picks a knowledge tag across three cascading levels, each
 * shown in its own list. The tag lists and the last confirmed selection live in a view model
 * shared with the host activity, while the indices being edited stay in levelPosition until the OK
 * button copies them back. Clicking a tag that has children asks the model to load the next level
 * with loadTagInfo(id, level). Observers on the three lists redraw all adapters whenever a level's
 * data changes, and OK posts an event and then closes the dialog.
 */
package com.sybelio.expandhomework.fragment

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sybelio.expandhomework.R
import com.sybelio.expandhomework.adapter.EPSelectTagAdapter
import com.sybelio.expandhomework.bean.EPTagBean
import com.sybelio.expandhomework.model.EPHomeworkInputModel
import com.sybelio.manager.EventCenterManager
import com.sybelio.view.toast.YQZYToast
import kotlinx.android.synthetic.main.ep_tag_select_bottom_dialog_tag.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SelectKnowledgeTagFragment : DialogFragment(), View.OnClickListener {
    /**
     * Koin's getSharedViewModel takes the instance from the host activity, so the tag lists and
     * tagLevel outlive this dialog and are seen by the screen that opened it.
     */
    private val mViewModel: EPHomeworkInputModel by lazy { getSharedViewModel<EPHomeworkInputModel>() }
    private var tagOneAdapter: EPSelectTagAdapter? = null
    private var tagTwoAdapter: EPSelectTagAdapter? = null
    private var tagThreeAdapter: EPSelectTagAdapter? = null
    /**
     * Holds one selected index per level, with -1 meaning nothing is chosen; {2, 0, -1} means the
     * third level-one tag, the first level-two tag and no level-three tag.
     */
    private var levelPosition = intArrayOf(-1, -1, -1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)

        // The top level is requested only when the model has nothing cached; otherwise the last
        // confirmed indices are restored and the lists are drawn at once, without waiting for a
        // load.
        if (mViewModel!!.tagOneList.value == null || mViewModel!!.tagOneList.value!!.size == 0 ) {
            //如果为空才请求
            mViewModel!!.loadTagInfo("",0)
        } else {
            levelPosition = mViewModel!!.tagLevel
            levelPosition[0] = mViewModel!!.tagLevel[0]
            levelPosition[1] = mViewModel!!.tagLevel[1]
            levelPosition[2] = mViewModel!!.tagLevel[2]
            refreshTagAdapters()
        }

        startObserver()
    }


    private fun initViews(view: View) {
        mOtherView.setOnClickListener(this)
        mOKBtn.setOnClickListener(this)
        mCloseBtn.setOnClickListener(this)

        // All three adapters must exist before bindTagClickListeners runs, because the listeners
        // are attached through safe calls and a null adapter would get none.
        range_one.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        tagOneAdapter = EPSelectTagAdapter(context)
        range_one.adapter = tagOneAdapter

        range_two.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        tagTwoAdapter = EPSelectTagAdapter(context)
        range_two.adapter = tagTwoAdapter

        range_three.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        tagThreeAdapter = EPSelectTagAdapter(context)
        range_three.adapter = tagThreeAdapter

       bindTagClickListeners()

    }

    /**
     * 刷新知识点标签列表的适配器
     */
    private fun refreshTagAdapters() {
        // Each adapter gets its level's list and the index to highlight, so any stored index must
        // be -1 or within that list.
        tagOneAdapter?.setData(mViewModel!!.tagOneList.value, levelPosition[0])
        tagTwoAdapter?.setData(mViewModel!!.tagTwoList.value, levelPosition[1])
        tagThreeAdapter?.setData(mViewModel!!.tagThreeList.value, levelPosition[2])
    }

    /**
     * 观察三级知识点标签列表的变化
     */
    private fun startObserver() {


        // Only the first level reports an empty result with a toast, because the click handlers
        // set levels two and three to null as part of normal resetting.
        mViewModel!!.tagOneList.observe(this, Observer { data ->
            val size = data?.size
            if (data == null || data.size == 0) {
                YQZYToast.getCustomToast("加载失败", 0).show()
            } else {
                refreshTagAdapters()
            }

        })

        mViewModel!!.tagTwoList.observe(this, Observer { data ->
            val size = data?.size
            if (data!= null && data.size != 0) {
                refreshTagAdapters()
            }
        })

        mViewModel!!.tagThreeList.observe(this, Observer { data ->
            val size = data?.size
            if (data!= null && data.size != 0) {
                refreshTagAdapters()
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mOKBtn -> {
                // The working indices reach the shared model only here; closing or tapping outside
                // (mOtherView) drops the edits.
                mViewModel!!.tagLevel[0] = levelPosition[0]
                mViewModel!!.tagLevel[1] = levelPosition[1]
                mViewModel!!.tagLevel[2] = levelPosition[2]
                //发送选中内容
                EventCenterManager.asynSendEvent(
                    EventCenterManager.EventMessage(302008033)
                )
                dismiss()
            }
            R.id.mCloseBtn -> dismiss()
            R.id.mOtherView -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why it happens here and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EP_BottomFullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ep_tag_select_bottom_dialog_tag, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()


        // Android 4.4及以下版本
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            dialog?.window!!.setLayout(dm.widthPixels, dialog?.window!!.attributes.height)
            dialog?.window!!.setBackgroundDrawableResource(R.color.ep_notification_dialog_bg)
        }

    }

    private fun bindTagClickListeners() {
        tagOneAdapter?.setClickListener( object : EPSelectTagAdapter.OnTagClickListener{
            override fun onTagClick(tag: EPTagBean, isRed: Boolean, position: Int) {
                if (tag.hasChildren) {
                    //是否点击了当前选中的一级知识分类
                    if (levelPosition[0] != position) {

                        mViewModel!!.tagTwoList.value = null
                        mViewModel!!.tagThreeList.value = null
                        levelPosition[1] = -1
                        levelPosition[2] = -1
                        mViewModel!!.loadTagInfo(tag.id,1)
                        levelPosition[0] = position
                    } else {
                        //二级知识点已经没有内容则应该加载一次
                        if ( mViewModel!!.tagTwoList.value == null || mViewModel!!.tagTwoList.value!!.isEmpty()) {

                            mViewModel!!.loadTagInfo(tag.id,1)
                        }
                    }
                } else {
                    // A leaf tag toggles: clicking it again sets the index back to -1. Either way,
                    // the deeper levels are cleared.
                    if (levelPosition[0] != position) {
                        levelPosition[0] = position
                    } else {
                        levelPosition[0] = -1
                    }
                    levelPosition[1] = -1
                    levelPosition[2] = -1
                    mViewModel!!.tagTwoList.value = null
                    mViewModel!!.tagThreeList.value = null
                }
                // Redraws right away so the highlight follows the click; child data that arrives
                // later redraws the lists again through the observers.
                refreshTagAdapters()
            }
        })
        tagTwoAdapter?.setClickListener( object : EPSelectTagAdapter.OnTagClickListener{
            override fun onTagClick(tag: EPTagBean, isRed: Boolean, position: Int) {
                if (tag.hasChildren) {
                    //是否点击了当前选中的二级知识分类
                    if (levelPosition[1] != position) {

                        mViewModel!!.tagThreeList.value = null
                        levelPosition[2] = -1
                        mViewModel!!.loadTagInfo(tag.id,2)
                        levelPosition[1] = position
                    } else {
                        //三级知识点已经没有内容则应该加载一次
                        if ( mViewModel!!.tagThreeList.value == null || mViewModel!!.tagThreeList.value!!.isEmpty()) {

                            mViewModel!!.loadTagInfo(tag.id,2)
                        }
                    }
                } else {
                    // A leaf tag at level two toggles like one at level one, and only level three
                    // is cleared.
                    if (levelPosition[1] != position) {
                        levelPosition[1] = position
                    } else {
                        levelPosition[1] = -1
                    }
                    levelPosition[2] = -1
                    mViewModel!!.tagThreeList.value = null
                }
                refreshTagAdapters()
            }
        })
        tagThreeAdapter?.setClickListener( object : EPSelectTagAdapter.OnTagClickListener{
            override fun onTagClick(tag: EPTagBean, isRed: Boolean, position: Int) {
                // Tags at level three never trigger a load; a click only toggles the selection
                // between this position and -1.
                if (levelPosition[2] != position) {
                    levelPosition[2] = position
                } else {
                    levelPosition[2] = -1
                }
                refreshTagAdapters()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
