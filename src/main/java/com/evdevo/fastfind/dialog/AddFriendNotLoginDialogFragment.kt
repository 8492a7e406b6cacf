/*
 * A confirm dialog offered when a number has no account yet. Agreeing opens ShareDialogFragment on
 * the same parent fragment manager and then closes this dialog; declining only closes it. The
 * binding is inflated in onCreateView, and the click listeners are attached in onResume once that
 * binding exists.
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

import com.evdevo.fastfind.databinding.FragmentDialogAddFriendNotLoginBinding

/**
 * The number has no account yet: offers to share the app with that person.
 */
class AddFriendNotLoginDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogAddFriendNotLoginBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            AddFriendNotLoginDialogFragment().show(fragmentManager, "AddFriendNotLoginDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogAddFriendNotLoginBinding.inflate(inflater, container, false)
        // The transparent window background lets the layout draw its own shape, without the
        // default dialog frame behind it.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // setOnClickListener replaces any earlier listener, so repeated resumes still leave one
        // listener on each button.
        initListener()
    }

    private fun initListener() {
        binding.cancelAccountAgree.setOnClickListener {
            ShareDialogFragment.show(parentFragmentManager)
            dismiss()
        }
        binding.cancelAccountDisAgree.setOnClickListener {
            dismiss()
        }
    }
}
