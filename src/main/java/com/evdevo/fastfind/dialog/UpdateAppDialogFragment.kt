/*
 * Shows a dialog that offers an app update. The layout is inflated with a transparent window
 * background, and its three buttons are wired up on each resume. Declining or closing only
 * dismisses it, while agreeing hands the update to the listener held statically on MainActivity.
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
import com.evdevo.fastfind.databinding.FragmentDialogUpdateAppBinding
import com.evdevo.fastfind.main.MainActivity

/**
 * 更新App对话框
 */
class UpdateAppDialogFragment:DialogFragment() {

    private lateinit var binding: FragmentDialogUpdateAppBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogUpdateAppBinding.inflate(inflater,container,false)
        // 将DialogFragment的背景设置为透明，以去除默认背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    /**
     * Listeners are attached here rather than in onCreateView, so each resume sets them again,
     * each replacing the one before.
     */
    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        binding.apply {
            updateAppDisAgree.setOnClickListener {
                dismiss()
            }

            updateAppX.setOnClickListener {
                dismiss()
            }

            updateAppAgree.setOnClickListener {
                // 仅在存在更新监听时才关闭对话框
                MainActivity.updateAppListener?.let {
                    // updateApp runs before dismiss, so the listener acts while the dialog is
                    // still showing.
                    it.updateApp()
                    dismiss()
                }
            }
        }
    }

    companion object{
        private const val TAG = "UpdateAppDialogFragment"
        /**
         * Each call creates a new instance under the same tag, so calling it twice adds two
         * dialogs.
         */
        fun show(fragmentManager: FragmentManager) {
            UpdateAppDialogFragment().show(
                fragmentManager,
                TAG
            )
        }
    }

}
