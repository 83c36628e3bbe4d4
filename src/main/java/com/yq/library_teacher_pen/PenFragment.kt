/*
 * Hosts a BBPenViewLayout in the fragment_pen container. createContentView builds it, gives its
 * pen view the host activity, loads the user list, attaches it, starts its Bluetooth LE service
 * and registers its event listener. onDestroyView removes that listener again.
 */
package com.yq.library_teacher_pen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.sybelio.library.teacher_base_library.mvp.fragment.BaseFragment
import com.yq.library_teacher_pen.view.BBPenViewLayout

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class PenFragment : BaseFragment() {

    /**
     * Set only in createContentView, so onDestroyView depends on that having run first, or the
     * lateinit access throws.
     */
    lateinit var bbPenViewLayout: BBPenViewLayout
    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_pen,container,false)
        val parentView = rootView.findViewById<FrameLayout>(R.id.container_pen)!!
        bbPenViewLayout = BBPenViewLayout(requireContext())
        bbPenViewLayout.getPenView().setmContext(activity)
        bbPenViewLayout.getPenView().initUserList()
        parentView.addView(bbPenViewLayout)
        bbPenViewLayout.startBleService()
        bbPenViewLayout.addEventListener();
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bbPenViewLayout.deleteEventListener()
    }
}
