/*
 * Shows a delete confirm dialog with a transparent window background and reports a confirm press
 * to a caller-supplied DeleteMessageDialogListener. show() creates the dialog and stores the
 * listener before showing it. onCreateView inflates the binding, and onResume then wires the
 * buttons to it. Confirming calls the listener, if any, and closes the dialog; cancelling only
 * closes it.
 */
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
import com.evdevo.fastfind.databinding.FragmentDialogDeleteNoteBinding

class DeleteMessageFragment : DialogFragment() {
    /**
     * Held only in this instance, not in its arguments, so an instance the system recreates has
     * none, and confirming then only closes the dialog.
     */
    private var listener: DeleteMessageDialogListener? = null
    private lateinit var binding: FragmentDialogDeleteNoteBinding

    companion object {
        fun show(fragmentManager: FragmentManager, listener: DeleteMessageDialogListener) {
            val dialogFragment = DeleteMessageFragment()
            // Set before show() so the listener is in place before any button can be pressed.
            dialogFragment.setListener(listener)
            dialogFragment.show(fragmentManager, "LoginOutDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogDeleteNoteBinding.inflate(inflater, container, false)
        //设置布局背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    fun setListener(listener: DeleteMessageDialogListener) {
        this.listener = listener
    }

    private fun initListener() {
        binding.run {
            cancelAccountAgree.setOnClickListener {
                Log.d("LoginOutDialogFragment", "initListener: 点击了确定")
                listener?.onPositiveButtonClick()
                this@DeleteMessageFragment.dismiss()
            }
            cancelAccountDisAgree.setOnClickListener {
                Log.d("LoginOutDialogFragment", "initListener: 点击了取消")
                this@DeleteMessageFragment.dismiss()
            }
        }
    }
}
