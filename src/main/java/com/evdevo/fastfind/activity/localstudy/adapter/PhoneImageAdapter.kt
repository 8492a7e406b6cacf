/*
 * Feeds a RecyclerView with a list of drawable resource ids and shows each id as one image row
 * inflated from item_phone_list. getItemViewType is not overridden, so RecyclerView reports 0 for
 * every item. That matches VIEW_TYPE_0, and every row gets a TYPE0ViewHolder.
 */
package com.evdevo.fastfind.activity.localstudy.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.fastfind.R

class PhoneImageAdapter(
    private val context: Context,
    private val list: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "MyNoteAdapter0"
        const val VIEW_TYPE_0 = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_0 -> {
                val view = inflater.inflate(R.layout.item_phone_list, parent, false)
                TYPE0ViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The cast holds because onCreateViewHolder builds a TYPE0ViewHolder for type 0.
            VIEW_TYPE_0 -> (holder as TYPE0ViewHolder).bind(list[position])
        }
    }

    override fun getItemCount(): Int = list.size

    inner class TYPE0ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ImageView is looked up once per holder, so a recycled row reuses this reference when
         * it is bound again.
         */
        val image: ImageView = itemView.findViewById(R.id.image)

        // item is a drawable resource id
        fun bind(item: Int) {
            // The drawable is resolved against the adapter's context, and a null result is passed
            // on as is, which leaves the row empty.
            val drawable: Drawable? = ContextCompat.getDrawable(context, item)
            image.setImageDrawable(drawable)
        }
    }
}
