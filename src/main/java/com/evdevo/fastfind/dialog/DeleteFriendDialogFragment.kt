package com.evdevo.fastfind.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.api.bean.receive.FriendElement
import com.evdevo.fastfind.bottom.tab1.FriendListAdapt
import com.evdevo.fastfind.databinding.FragmentDialogDeleteFriendBinding

/**
 * Asks to confirm deleting one friend. The friend comes from this dialog's arguments and is
 * handed to the adapter's shared listener.
 */
class DeleteFriendDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentDialogDeleteFriendBinding

    companion object {
        private const val TAG = "CancelAccountDialogFragment"
        fun show(fragmentManager: FragmentManager,item:FriendElement) {
            val dialogFragment = DeleteFriendDialogFragment()
            // Kept in this dialog's arguments, so it outlives a restore and no later show()
            // replaces it.
            dialogFragment.arguments = Bundle().apply { putSerializable("item", item) }
            Log.d(TAG, "show: item: $item")
            dialogFragment.show(fragmentManager, TAG)
        }
    }

    @Suppress("DEPRECATION")
    private val mItem get() = requireArguments().getSerializable("item") as FriendElement

    private lateinit var scope: LifecycleCoroutineScope
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogDeleteFriendBinding.inflate(inflater, container, false)
        //设置布局背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        scope = viewLifecycleOwner.lifecycleScope

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume. Setting a click listener again replaces the old one, so handlers
        // never stack.
        initListener()
    }

    private fun initListener() {
        binding.run {
            btnLeft.setOnClickListener {
                dismiss()
            }
            btnRight.setOnClickListener {
                // With no adapter listener, the click only closes the dialog.
                FriendListAdapt.deleteFriendItemClickListener?.onYesDeleteClick(mItem)
                dismiss()
            }
        }
    }
}
