/*
 * A dialog shown when leaving the VIP center. Buy only closes the dialog, so the user stays in the
 * VIP center. Exit calls closeVipActivityListener on the listener held in VipCenterActivity's
 * companion and then closes the dialog. The listeners are attached in onResume, after onCreateView
 * has made the binding.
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
import com.evdevo.fastfind.activity.vipcenter.VipCenterActivity
import com.evdevo.fastfind.databinding.FragmentDialogBuyVipBackBinding

/**
 * Shown when a non-VIP leaves the VIP center: buy stays, exit closes the VIP center.
 */
class BackBuyVipDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogBuyVipBackBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            BackBuyVipDialogFragment().show(fragmentManager, "BackBuyVipDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogBuyVipBackBinding.inflate(inflater, container, false)
        // A transparent window background lets the layout's own shape show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        binding.buyvipBtnBuy.setOnClickListener {
            dismiss()
        }
        binding.buyvipBtnExit.setOnClickListener {
            // If no listener is set, the VIP center stays open and only the dialog goes away.
            VipCenterActivity.backVipListener?.closeVipActivityListener()
            dismiss()
        }
    }
}
