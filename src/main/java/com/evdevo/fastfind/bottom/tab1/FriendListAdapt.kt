/*
 * Lists friends under one header row, so adapter position p maps to list[p - 1] and the count is
 * list.size + 1. The header shows the first point of the trace response and a free-trial button.
 * Each friend row shows its time and place, opens a delete dialog, or forwards its item to
 * Tab_1_Fragment.friendItemClickListener. Building an adapter stores it in a static listener, so
 * the newest adapter receives delete confirmations.
 */
package com.evdevo.fastfind.bottom.tab1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.evdevo.fastfind.R
import com.evdevo.fastfind.api.bean.receive.FriendElement
import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.dialog.DeleteFriendDialogFragment
import com.evdevo.fastfind.dialog.DeleteFriendItemClickListener

/**
 * The passed list is kept as is; updateFriends clears and refills that same object.
 */
class FriendListAdapt(
    private val childFragmentManager: FragmentManager,
    private val context: Context,
    private val list: MutableList<FriendElement>,
    private var mVirtualTraceListResponse: TraceListResponse?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DeleteFriendItemClickListener {
    companion object {

        private const val TAG = "MyNoteAdapter0"
        const val VIEW_TYPE_0 = 0
        const val VIEW_TYPE_1 = 1

        /**
         * Static and overwritten by every construction, so it refers to the most recently built
         * adapter.
         */
        var deleteFriendItemClickListener: DeleteFriendItemClickListener? = null
    }


    init {
        deleteFriendItemClickListener = this
    }


    fun updateFriends(
        newFriends: List<FriendElement>,
        virtualTraceListResponse: TraceListResponse
    ) {
        list.clear()
        list.addAll(newFriends)
        mVirtualTraceListResponse = virtualTraceListResponse
        // Rebinds every row, so the header also shows the new response.
        notifyDataSetChanged()
    }


    /**
     * Position 0 is the header and every later position is a friend row. For example, with 3
     * friends the count is 4 and positions 1 to 3 read list[0] to list[2].
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_0
        } else {
            when (list[position - 1]) {
                else -> VIEW_TYPE_1
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_0 -> {
                val view = inflater.inflate(R.layout.item_friend_0, parent, false)
                TYPE0ViewHolder(view)
            }

            VIEW_TYPE_1 -> {
                val view = inflater.inflate(R.layout.item_friend_1, parent, false)
                TYPE1ViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_0 -> {
                // The cast holds because onCreateViewHolder pairs each view type with its holder
                // class.
                holder as TYPE0ViewHolder
                holder.bind()
            }

            VIEW_TYPE_1 -> {
                holder as TYPE1ViewHolder
                // Subtracts one to skip the header row.
                val item = list[position - 1]
                holder.bind(item)
            }
        }
    }


    inner class TYPE0ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.time);
        val location: TextView = itemView.findViewById(R.id.locationInfo);
        val free: TextView = itemView.findViewById(R.id.free);
        fun bind() {
            // Shows the newest sample point; with no response or no points the texts stay as
            // laid out.
            mVirtualTraceListResponse?.data?.list?.firstOrNull()?.let {
                time.text = it.uploadTime
                location.text = it.locationName
            }
            free.setOnClickListener {
                // Null-safe, so a tap does nothing while no fragment listener is set.
                Tab_1_Fragment.friendItemClickListener?.onFreeTrajectoryClick()
            }
        }
    }


    inner class TYPE1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name);
        val time: TextView = itemView.findViewById(R.id.time);
        val location: TextView = itemView.findViewById(R.id.locationInfo);
        val delete: TextView = itemView.findViewById(R.id.delete);
        val btnRight: TextView = itemView.findViewById(R.id.btnRight);
        fun bind(item: FriendElement) {
            time.text = item.upload_time
            location.text = item.location_name

            delete.setOnClickListener {
                // Removal does not happen here; a confirmed item reaches onYesDeleteClick, which
                // forwards it.
                DeleteFriendDialogFragment.show(childFragmentManager,item)
            }

            btnRight.setOnClickListener {
                Tab_1_Fragment.friendItemClickListener?.onEnterTrajectoryItemClick(item)
            }

        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the header, which still shows when the list is empty.
        return list.size + 1
    }

    override fun onYesDeleteClick(mItem: FriendElement) {
        // The list itself is left unchanged here, so rows change only through updateFriends.
        Tab_1_Fragment.friendItemClickListener?.onDeleteFriendItemClick(mItem)
    }

}
