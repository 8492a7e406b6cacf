/*
 * Supplies the bottom-tab fragments to a ViewPager2 by page index, with the page count set by the
 * caller rather than by the number of fragment types.
 */
package com.evdevo.fastfind.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evdevo.fastfind.bottom.tab1.Tab_1_Fragment
import com.evdevo.fastfind.bottom.tab2.Tab_2_Fragment
import com.evdevo.fastfind.bottom.tab3.Tab_3_Fragment
import com.evdevo.fastfind.bottom.tab4.Tab_4_Fragment

class MainAdapter(
    fragmentActivity: FragmentActivity,
    private val count: Int
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * FragmentStateAdapter asks for positions 0 until this count, so count bounds which branches
     * below can be reached.
     */
    override fun getItemCount(): Int {
        return count
    }


    /**
     * Positions 1, 2 and 3 give tabs 2, 3 and 4; position 0 and any index above 3 fall to the else
     * branch, so a count of 6 would show Tab 1 at positions 0, 4 and 5.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                Tab_2_Fragment.newInstance()
            }
            2 -> {
                Tab_3_Fragment.newInstance()
            }
            3 -> {
                Tab_4_Fragment.newInstance()
            }
            else -> {
                Tab_1_Fragment.newInstance()
            }
        }
    }
}
