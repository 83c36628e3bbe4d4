/*
 * Hosts the smart-pen connection screen. At construction it inflates layout_bbpen_view into
 * itself, sizes the extra container, installs a TeacherYQPenImpl on YQPenProxy, loads the pen user
 * list and reports a page-load event. After addEventListener, it turns four event-center messages
 * into toasts, cache actions and teacher-writing state. It also binds YQPenBluetoothLEService:
 * startBleService creates the connection, and the serviceConnection and serviceBound fields let
 * detach and reattach unbind and rebind it.
 */
package com.yq.library_teacher_pen.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager
import com.sybelio.library.yqpensdk.common.YQPenTools
import com.sybelio.library.yqpensdk.service.YQPenBluetoothLEService
import com.sybelio.library.yqpensdk.service.YQPenServiceConnection
import com.sybelio.manager.EventCenterManager
import com.sybelio.manager.EventCenterManager.EventMessage
import com.sybelio.manager.EventCenterManager.OnHandleEventListener
import com.sybelio.view.toast.YQZYToast
import com.sybelio.yqpen.YQPenConnectView
import com.sybelio.yqpen.YQPenProxy
import com.sybelio.yqpen.cache.YQPenCache
import com.yq.library_teacher_pen.R
import com.yq.library_teacher_pen.http.TeacherYQPenImpl

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class BBPenViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        RelativeLayout(context, attrs), OnHandleEventListener {

    private lateinit var penConnectView: YQPenConnectView
    private lateinit var addViewContainer: LinearLayout
    /**
     * Both bindService and unbindService go through this field. Android requires unbinding through
     * the same context that bound, so this field must not change while serviceBound is true.
     */
    var mContext: Context = context
    private var serviceConnection: YQPenServiceConnection? = null
    /**
     * True only while serviceConnection is bound. It guards each unbindService call, because
     * Android throws IllegalArgumentException when unbinding a connection that is not bound.
     */
    private var serviceBound = false

    init {
        mContext = this.context
        // With attachToRoot true, inflate returns this layout itself, so the lookups on v search
        // its new children.
        var v = LayoutInflater.from(context).inflate(R.layout.layout_bbpen_view, this, true)
        initView(v)
    }

    private fun initView(v: View) {
        penConnectView = v.findViewById(R.id.bbp_view)!!
        addViewContainer = v.findViewById(R.id.add_view)!!
        setAddViewHeight(addViewContainer)
        penConnectView.setmContext(mContext)
        // The implementation is set on the getInstance object, so each new layout replaces the
        // implementation any earlier one installed.
        YQPenProxy.getInstance().setYqPenInterface(TeacherYQPenImpl())
        penConnectView.initUserList()
        SensorsDataAPIManager.onlineEn_smartpen_loading("智能笔页面")
    }

    private fun setAddViewHeight(v: View?) {

        if (v == null) {
            return
        }
        // The count is used directly as a pixel height. A value of 0 keeps the XML height, while
        // 120, for example, makes the container 120 px tall.
        val pendingRequestCount = MiddleTeacherConfig.pendingRequestCount
        if (pendingRequestCount ==0) return

        val lp = v.layoutParams
        lp.height = pendingRequestCount
        v.layoutParams = lp
    }

    /**
     * The constructor does not call this. The owner must call it, and later call
     * deleteEventListener with the same four ids.
     */
    fun addEventListener() {
        EventCenterManager.addEventListener(5052, this)
        EventCenterManager.addEventListener(5053, this)
        EventCenterManager.addEventListener(5054, this)
        EventCenterManager.addEventListener(5055, this)
    }

    fun deleteEventListener() {
        EventCenterManager.deleteEventListener(5052, this)
        EventCenterManager.deleteEventListener(5053, this)
        EventCenterManager.deleteEventListener(5054, this)
        EventCenterManager.deleteEventListener(5055, this)
    }

    fun getPenView() = penConnectView

    /**
     * Only the 5052 branch catches a bad payload. The other branches throw if mObject is not the
     * String or Boolean they cast to.
     */
    override fun onHandleEvent(eventMessage: EventMessage) {
        when (eventMessage.mEvent) {

            // teacher trial writing started or ended
            5052 -> {
                try {
                    // A null or non-Boolean payload is caught below and only logged, so the
                    // writing flag stays unchanged.
                    val isTeaching = eventMessage.mObject as Boolean
                    if (isTeaching) {
                        YQZYToast.getCustomToast("开始试做").show()
                    } else {
                        YQZYToast.getCustomToast("试做结束").show()
                        // Cached real-time files are uploaded before setIsTeacherWriting(false)
                        // runs.
                        YQPenCache.uploadRealTimeFiles(null)

                    }
                    YQPenTools.setIsTeacherWriting(isTeaching)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5053 -> {
                YQPenCache.clearTeacherWritingRecord(eventMessage.mObject as String)

            }

            5054 -> {
                penConnectView?.apply {
                    YQZYToast.getCustomToast(eventMessage.mObject as String).show()
                }
            }

            5055 -> {
                penConnectView?.apply {
                    penConnectView.showNoUserTip(eventMessage.mObject as Boolean)
                }
            }

        }
    }

    /**
     * Passing true removes the container from the layout with GONE, and passing false shows it.
     */
    fun setAddViewVisible(hint: Boolean) {
        addViewContainer.visibility = if (hint) View.GONE else View.VISIBLE
    }

    /**
     * Each call makes a new connection object and releases the previous binding;
     * BIND_AUTO_CREATE starts the service if needed.
     */
    fun startBleService() {
        // The new binding is made before the old one goes, so the service is not stopped between.
        val previous = serviceConnection?.takeIf { serviceBound }
        // On the first call, previous is null, so only the new connection is bound. On a later
        // call, the old connection is unbound after the new bind. After a detach, serviceBound is
        // false, so the released connection is not unbound twice.
        serviceConnection = YQPenServiceConnection()
        bindBleService()
        previous?.let { mContext.unbindService(it) }
    }

    private fun bindBleService() {
        val bindIntent = Intent(mContext, YQPenBluetoothLEService::class.java)
        mContext.bindService(bindIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
        serviceBound = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds the kept connection after a detach. If startBleService was never called, nothing
        // is bound.
        if (serviceConnection != null && !serviceBound) {
            bindBleService()
        }
    }

    override fun onDetachedFromWindow() {
        // Unbinds only when bound and then clears the flag. The connection object is kept for the
        // next attach.
        serviceConnection?.takeIf { serviceBound }?.let { mContext.unbindService(it) }
        serviceBound = false
        super.onDetachedFromWindow()
    }
}
