/*
 * Binds a list of RefundElement records to rows of the item_refund layout, one row per element.
 * There is a single view type, and each row shows the element's id and status. A row's detail
 * button opens RefundDetailActivity for that id through the hosting MyRefundActivity.
 */
package com.evdevo.fastfind.activity.refund

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.fastfind.R
import com.evdevo.fastfind.api.bean.receive.RefundElement

class MyRefundListAdapt(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val list: List<RefundElement>,
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object{
        private const val TAG = "MyNoteAdapter0"
        const val VIEW_TYPE_0 = 0
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType is not overridden, so RecyclerView asks for type 0 on every row and
        // always takes the first branch. The else branch is reached only if another view type is
        // reported.
        return when (viewType) {
            VIEW_TYPE_0 -> {
                val view = inflater.inflate(R.layout.item_refund, parent, false)
                TYPE0ViewHolder(view)
            }


            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val getItemViewType = holder.itemViewType
        when (getItemViewType) {

            // position indexes list directly. getItemCount returns list.size, so every bound
            // position is in range.
            VIEW_TYPE_0 -> (holder as TYPE0ViewHolder).bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class TYPE0ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val id: TextView = itemView.findViewById(R.id.id)
        val status: TextView = itemView.findViewById(R.id.status)

        val detail : AppCompatButton = itemView.findViewById(R.id.detail)

        fun bind(item: RefundElement) {
            id.text = item.id.toString()
            status.text = item.status.toString()
            // The click needs the adapter's context to be a MyRefundActivity, otherwise the cast
            // throws ClassCastException. The element id is passed as a string extra to the detail
            // screen.
            detail.setOnClickListener {

                (context as MyRefundActivity).startActivityExtraId(RefundDetailActivity::class.java,item.id.toString())
            }

        }
    }

}
