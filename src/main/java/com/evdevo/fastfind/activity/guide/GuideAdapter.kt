/*
 * Builds each guide fragment from the background id, text page and head icon at one position.
 * getItem asserts the text and head lists are non-null, so setTextDatum must run before any page
 * is requested.
 */
package com.evdevo.fastfind.activity.guide

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class GuideAdapter(context: Context, fragmentManager: FragmentManager) :
    BaseFragmentPagerAdapter<Int>(context, fragmentManager) {
    var textData: List<GuidePage>? = null
    var headData:List<ImagePage>?=null
    override fun getItem(position: Int): Fragment =
        GuideFragment.newInstance(getData(position),textData!![position],headData!![position])
    fun setTextDatum(textData:List<GuidePage>,headImages:List<ImagePage>){
        this.textData=textData
        headData=headImages

    }
}
