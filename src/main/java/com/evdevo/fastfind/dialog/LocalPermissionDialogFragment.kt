/*
 * Shows a location-permission prompt in a dialog with a transparent window background. Agreeing
 * calls sureListener on the listener held in the shared Tab_2_Fragment.dialogListener, if one is
 * set. Declining shows a toast pointing the user to system settings. Either button then closes the
 * dialog.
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
import com.evdevo.fastfind.bottom.tab2.Tab_2_Fragment
import com.evdevo.fastfind.databinding.FragmentDialogLocalPeimissionBinding
import com.evdevo.fastfind.util.commom.ToastUtil

class LocalPermissionDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogLocalPeimissionBinding

    companion object {
        private const val TAG = "LoginOutDialogFragment"
        fun show(fragmentManager: FragmentManager) {
            LocalPermissionDialogFragment().show(fragmentManager, "LocalPermissionDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogLocalPeimissionBinding.inflate(inflater, container, false)
        // DialogFragment creates its dialog before onCreateView runs, so dialog and window exist
        // here. The clear background lets the inflated layout's own shape show instead of the
        // default window frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Handlers are attached here because binding is filled by then. setOnClickListener
        // replaces any earlier listener, so attaching again on each resume still leaves one
        // handler per button.
        initListener()

    }

    private fun initListener() {
        binding.cancelAccountAgree.setOnClickListener {
            // When no listener is registered, the agree button only dismisses the dialog.
            if (Tab_2_Fragment.dialogListener != null) {
                Tab_2_Fragment.dialogListener?.sureListener()
            }
            dismiss()
        }
        binding.cancelAccountDisAgree.setOnClickListener {
            Log.d(TAG, "initListener: cancelAccountDisagree")
            ToastUtil.show(requireContext(), "请在系统设置中开启定位权限")
            dismiss()
        }
    }


}
