/*
 * Shows trace elements in a RecyclerView, one row per element with its location name and upload
 * time. getItemViewType is not overridden, so every row gets the default type 0. That matches
 * VIEW_TYPE_0 and the item_address layout, and any other type makes onCreateViewHolder throw.
 */
package com.evdevo.fastfind.activity.trajectory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.fastfind.R
import com.evdevo.fastfind.api.bean.receive.TraceElement

class HistoryAdapter(
    private val context: Context,
    private val list: List<TraceElement>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TAG = "MyNoteAdapter0"
        const val VIEW_TYPE_0 = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            VIEW_TYPE_0 -> {
                val view = inflater.inflate(R.layout.item_address, parent, false)
                TYPE0ViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound, because this when has no else branch.
        when(holder.itemViewType) {
            VIEW_TYPE_0 -> {
                val viewHolder = holder as TYPE0ViewHolder
                // position indexes the list directly; getItemCount returns list.size, which keeps
                // it in range.
                val item = list[position]
                viewHolder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class TYPE0ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val location: TextView = itemView.findViewById(R.id.locationName)
        val time: TextView = itemView.findViewById(R.id.time)
        /**
         * Runs on each bind, so a recycled row has both texts overwritten from the new item.
         */
        fun bind(item: TraceElement) {
            location.text = item.locationName
            time.text = item.uploadTime
        }
    }
}
