/*
 * Shows a delete confirm dialog with a transparent window background. Confirming calls the
 * listener held in MyMessageActivity.onSecondDeleteListener and then closes the dialog, while
 * cancelling only closes it. The buttons are wired in onResume, which runs after onCreateView has
 * set the binding they use.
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
import com.evdevo.fastfind.activity.mymessage.MyMessageActivity
import com.evdevo.fastfind.databinding.FragmentDialogDeleteMessageBinding

class DeleteMessageDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentDialogDeleteMessageBinding

    companion object {
        /**
         * Passes no data in; the action is read from the shared property when the button is
         * clicked, not when the dialog is shown.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialogFragment = DeleteMessageDialogFragment()
            dialogFragment.show(fragmentManager, "DeleteMessageDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogDeleteMessageBinding.inflate(inflater, container, false)
        //设置布局背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        binding.run {
            cancelAccountAgree.setOnClickListener {
                // When that property is null, confirming just closes the dialog.
                MyMessageActivity.onSecondDeleteListener?.onSecondDeleteClick()

                this@DeleteMessageDialogFragment.dismiss()
            }
            cancelAccountDisAgree.setOnClickListener {
                this@DeleteMessageDialogFragment.dismiss()
            }
        }
    }
}
