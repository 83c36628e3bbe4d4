/*
 * Pager adapter whose page count and titles come from the given list, creating a fresh fragment
 * for each position: 0 submitted, 1 unsubmitted, any other undo. Each instantiated position
 * records the tag that FragmentPagerAdapter uses for that page.
 */
package com.galvevio.master.module.main.screen.classtestreport.atendance_report.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galvevio.master.module.main.screen.classtestreport.atendance_report.SubmittedFragment
import com.galvevio.master.module.main.screen.classtestreport.atendance_report.UnSubmitedFragment
import com.galvevio.master.module.main.screen.classtestreport.atendance_report.UndoFragment

class RPPagerFragmentAdapter(fm: FragmentManager, tabTitles: List<String>) : FragmentPagerAdapter(fm) {
    private val tabTitles: List<String>
    /**
     * Fixed at 100 slots, so instantiating position 100 or above throws.
     */
    private val fragmentNames = arrayOfNulls<String?>(100)

    private val fragmentManager: FragmentManager

    companion object {
        fun makeFragmentName(viewId: Int, index: Int): String {
            return "android:switcher:" + viewId + ":" + index
        }
    }

    init {
        this.tabTitles = tabTitles
        this.fragmentManager = fm;
    }

    /**
     * Any position past 1 gets an undo fragment, so extra titles all repeat that page.
     */
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> fragment = SubmittedFragment.newInstance()
            1 -> fragment = UnSubmitedFragment.newInstance()
            else -> fragment = UndoFragment.newInstance()
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // getItemId defaults to the position, so container id 7 and position 1 give
        // android:switcher:7:1.
        fragmentNames[position] = makeFragmentName(container.id, getItemId(position).toInt())
        return super.instantiateItem(container, position)
    }
}
