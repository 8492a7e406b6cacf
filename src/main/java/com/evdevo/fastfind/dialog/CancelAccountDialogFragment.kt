/*
 * A confirm dialog for deleting the account. Agreeing launches the delete request in the host
 * activity's lifecycle scope and closes the dialog at once, without waiting for the answer. A 200
 * code logs the app out and tells the listener in SettingActivity's companion, if any, to leave
 * settings. Any other code toasts the server's message. Declining only closes the dialog.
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
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.activity.setting.SettingActivity
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch
import com.evdevo.fastfind.databinding.FragmentDialogCancelAccountBinding

/**
 * Deletes the account on the server, then logs out and leaves the settings screen.
 */
class CancelAccountDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogCancelAccountBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            CancelAccountDialogFragment().show(fragmentManager, "CancelAccountDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogCancelAccountBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()
    }

    private fun initListener() {
        binding.cancelAccountAgree.setOnClickListener {
            // The activity is captured before dismiss, so the coroutine and the toast still have a
            // context after this fragment is gone.
            val activity = requireActivity()
            // The request outlives this dialog, so it runs in the activity's scope.
            activity.lifecycleScope.launch {
                val result = DefaultNetworkRepository.cancelAccount()
                // Only code 200 counts as deleted. Any other code leaves the session as it was and
                // shows result.message.
                if (result.code == 200) {
                    // The session is cleared first, and then settings is told to close.
                    ThisApp.instance.logout()
                    SettingActivity.cancelAccountListener?.cancelAccount()
                } else {
                    ToastUtil.show(activity, result.message)
                }
            }
            dismiss()
        }
        binding.cancelAccountDisAgree.setOnClickListener {
            dismiss()
        }
    }
}
