/*
 * Shows MessageListElement entries in a RecyclerView and picks one of four row layouts from each
 * entry's message_type. getItemViewType maps the type to a view type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the holder back and calls its bind.
 * Every row shows the phone and a delete icon, and type-0 rows also have yes and no buttons.
 * Clicks go to listeners read from MyMessageActivity when the click happens, not to listeners
 * passed into the adapter.
 */
package com.evdevo.fastfind.activity.mymessage

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.fastfind.R
import com.evdevo.fastfind.api.bean.receive.MessageListElement

/**
 * The list is kept by reference, so updateMessages changes the same list the caller passed in.
 */
class MyMessageListAdapt(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val list: MutableList<MessageListElement>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "MyNoteAdapter0"
        const val VIEW_TYPE_0 = 0
        const val VIEW_TYPE_1 = 1
        const val VIEW_TYPE_2 = 2
        /**
         * Message type 3 maps to view type 4, not 3. getItemViewType and onCreateViewHolder both
         * use these constants, so they stay in step.
         */
        const val VIEW_TYPE_3 = 4
    }

    /**
     * Any message_type outside 0 to 3 throws IllegalArgumentException when RecyclerView lays out
     * that row, so the list data must stay in that range.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].message_type) {
            0 -> VIEW_TYPE_0
            1 -> VIEW_TYPE_1
            2 -> VIEW_TYPE_2
            3 -> VIEW_TYPE_3
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_0 -> {
                val view = inflater.inflate(R.layout.item_message_0, parent, false)
                TYPE0ViewHolder(view)
            }

            VIEW_TYPE_1 -> {
                val view = inflater.inflate(R.layout.item_message_1, parent, false)
                TYPE1ViewHolder(view)
            }

            VIEW_TYPE_2 -> {
                val view = inflater.inflate(R.layout.item_message_2, parent, false)
                TYPE2ViewHolder(view)
            }

            VIEW_TYPE_3 -> {
                val view = inflater.inflate(R.layout.item_message_3, parent, false)
                TYPE3ViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the value getItemViewType returned for this holder, so each cast matches
        // the holder created for it. A type with no branch here binds nothing.
        when (holder.itemViewType) {
            VIEW_TYPE_0 -> (holder as TYPE0ViewHolder).bind(list[position])
            VIEW_TYPE_1 -> (holder as TYPE1ViewHolder).bind(list[position])
            VIEW_TYPE_2 -> (holder as TYPE2ViewHolder).bind(list[position])
            VIEW_TYPE_3 -> (holder as TYPE3ViewHolder).bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the whole content in place and redraws every row. If newMessages is the adapter's
     * own list, clear empties it before the copy, so the adapter ends up empty.
     */
    fun updateMessages(newMessages: List<MessageListElement>) {
        list.clear()
        list.addAll(newMessages)
        notifyDataSetChanged()
    }

    /**
     * Holder for type-0 rows, the only holder with yes and no buttons.
     */
    inner class TYPE0ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val phone = itemView.findViewById<TextView>(R.id.phone)
        val delete = itemView.findViewById<ImageView>(R.id.delete)
        val yes = itemView.findViewById<AppCompatButton>(R.id.yes)
        val no = itemView.findViewById<AppCompatButton>(R.id.no)
        /**
         * bind sets new click lambdas each time, so a reused holder acts on the item it was last
         * bound to.
         */
        fun bind(item: MessageListElement) {
            phone.text = item.phone
            // The listener is read with a safe call at click time, so a null listener makes the
            // tap do nothing. The delete icon reports through onItemClick.
            delete.setOnClickListener {
                MyMessageActivity.onItemClickListener?.onItemClick(item)
            }
            yes.setOnClickListener {
                MyMessageActivity.onYesOrNoClickListener?.onYesClick(item)
            }
            no.setOnClickListener {
                Log.d(TAG, "onItemClickonNoClick: $item")
                MyMessageActivity.onYesOrNoClickListener?.onNoClick(item)
            }
        }

    }

    /**
     * Types 1 to 3 share this phone-and-delete row shape and differ only in the layout inflated
     * for them.
     */
    inner class TYPE1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val phone = itemView.findViewById<TextView>(R.id.phone)
        val delete = itemView.findViewById<ImageView>(R.id.delete)
        fun bind(item: MessageListElement) {
            phone.text = item.phone
            delete.setOnClickListener {
                MyMessageActivity.onItemClickListener?.onItemClick(item)
            }
        }
    }

    inner class TYPE2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val phone = itemView.findViewById<TextView>(R.id.phone)
        val delete = itemView.findViewById<ImageView>(R.id.delete)
        fun bind(item: MessageListElement) {
            phone.text = item.phone
            delete.setOnClickListener {
                MyMessageActivity.onItemClickListener?.onItemClick(item)
            }
        }
    }

    inner class TYPE3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val phone = itemView.findViewById<TextView>(R.id.phone)
        val delete = itemView.findViewById<ImageView>(R.id.delete)
        fun bind(item: MessageListElement) {
            phone.text = item.phone
            delete.setOnClickListener {
                MyMessageActivity.onItemClickListener?.onItemClick(item)
            }
        }
    }
}
