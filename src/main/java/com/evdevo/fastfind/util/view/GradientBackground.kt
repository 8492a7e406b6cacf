/*
 * Builds a new two-color rounded gradient drawable on each call.
 */
package com.evdevo.fastfind.util.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

object GradientBackground {
    /**
     * A left-to-right gradient with 10dp rounded corners.
     */
    fun getGradientDrawable(context: Context, startColor: Int, endColor: Int): GradientDrawable {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        // The radius is set in pixels, so 10dp is scaled by the screen density: 30px on a
        // density-3 display.
        drawable.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
        )
        return drawable
    }
}
