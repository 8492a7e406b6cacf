/*
 * A confirm dialog for logging out. Agreeing clears the session through ThisApp.logout, asks the
 * listener in SettingActivity's companion, if one is set, to close the settings screen, and then
 * closes the dialog. Declining only closes it. No server request is made here.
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
import com.evdevo.fastfind.activity.setting.SettingActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.FragmentDialogLoginOutBinding

class LoginOutDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogLoginOutBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            LoginOutDialogFragment().show(fragmentManager, "LoginOutDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogLoginOutBinding.inflate(inflater, container, false)
        // A transparent window background lets the layout draw its own shape.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached here because the binding exists only after onCreateView.
        initListener()
    }

    private fun initListener() {
        binding.cancelAccountAgree.setOnClickListener {
            ThisApp.instance.logout()
            SettingActivity.loginOutListener?.closeActivity()
            dismiss()
        }
        binding.cancelAccountDisAgree.setOnClickListener {
            dismiss()
        }
    }
}
