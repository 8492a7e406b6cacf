/*
 * A dialog shown when adding a friend needs VIP. Buy starts VipCenterActivity and closes the
 * dialog. Exit calls sureExit on the listener held in AddFriendActivity's companion, if one is
 * set, and then closes the dialog. The binding comes from onCreateView, and the listeners are
 * attached in onResume.
 */
package com.evdevo.fastfind.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.activity.vipcenter.VipCenterActivity
import android.content.Intent
import com.evdevo.fastfind.databinding.FragmentDialogAddFriendVipBinding

/**
 * Adding friends needs VIP: buy opens the VIP center, exit leaves the add-friend screen.
 */
class AddFriendVipDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogAddFriendVipBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            AddFriendVipDialogFragment().show(fragmentManager, "AddFriendVipDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogAddFriendVipBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the layout's own shape visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        binding.buyvipBtnBuy.setOnClickListener {
            startActivity(Intent(requireContext(), VipCenterActivity::class.java))
            dismiss()
        }
        binding.buyvipBtnExit.setOnClickListener {
            // With no listener set, the ?. call does nothing, and exit only closes the dialog.
            AddFriendActivity.addFriendListener?.sureExit()
            dismiss()
        }
    }
}
