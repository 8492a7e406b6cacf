/*
 * Shows a notice dialog with one button that only dismisses it, over a transparent window
 * background. The fragment is added under the tag "LoginOutDialogFragment", so a findFragmentByTag
 * lookup with that tag in the same FragmentManager returns it. The binding is inflated in
 * onCreateView before onResume attaches the click handler, so the button exists when the listener
 * is set.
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
import com.evdevo.fastfind.databinding.FragmentDialogNotOnlineFriendBinding

class NotOnlineFriendDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogNotOnlineFriendBinding

    companion object {
        private const val TAG = "LoginOutDialogFragment"
        fun show(fragmentManager: FragmentManager) {
            NotOnlineFriendDialogFragment().show(fragmentManager, "LoginOutDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogNotOnlineFriendBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()

    }

    private fun initListener() {
        binding.cancelAccountAgree.setOnClickListener {
            dismiss()
        }
    }


}
