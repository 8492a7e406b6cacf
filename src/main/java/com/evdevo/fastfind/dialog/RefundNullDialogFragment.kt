/*
 * Shows a notice dialog with one button that only closes it, over a transparent window background.
 * The companion show method adds a new instance under the tag "RefundNullDialogFragment".
 * onCreateView inflates the binding and clears the window background first. onResume then wires
 * the button, so the view always exists before the listener is set.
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
import com.evdevo.fastfind.databinding.FragmentDialogRefundNullBinding

class RefundNullDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogRefundNullBinding

    companion object {
        private const val TAG = "RefundNullDialogFragment"
        fun show(fragmentManager: FragmentManager) {
            RefundNullDialogFragment().show(fragmentManager, "RefundNullDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogRefundNullBinding.inflate(inflater, container, false)
        // A clear window background lets the layout's own drawn shape show without the default
        // dialog frame behind it.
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
