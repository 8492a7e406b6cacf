/*
 * Holds the page list behind a state-saving fragment pager: getCount reports only the datum size,
 * so subclasses build one fragment per position from getData. Each setter replaces its list in
 * full and asks the pager to refresh.
 */
package com.evdevo.fastfind.activity.guide

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BaseFragmentPagerAdapter<T>(
    val context: Context,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {
    private var datum: MutableList<T> = mutableListOf()

    override fun getCount(): Int {
        return datum.size
    }

    fun setDatum(datum: List<T>) {
        this.datum.clear()
        this.datum.addAll(datum)
        notifyDataSetChanged()
    }

    fun getData(position: Int): T {
        return datum[position]
    }

    private var headImages: MutableList<T> = mutableListOf()

    fun setHeadImages(headImages: List<T>) {
        this.headImages.clear()
        this.headImages.addAll(headImages)
        notifyDataSetChanged()
    }

    /**
     * Throws for a position past the end, and this list can be shorter than datum.
     */
    fun getHeadImages(position: Int): T {

        return headImages[position]
    }

}
