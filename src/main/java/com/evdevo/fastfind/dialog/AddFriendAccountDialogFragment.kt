/*
 * Shows a dialog asking to confirm adding the given phone number as a cared-for contact. show
 * stores the phone in the arguments under "phone". onResume fills the message from it and wires
 * the buttons; the right button calls AddFriendActivity's shared listener, then dismisses.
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
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.databinding.FragmentDialogAddFriendAccountBinding

/**
 * Confirms sending a friend request to the entered number.
 */
class AddFriendAccountDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogAddFriendAccountBinding

    companion object {
        fun show(fragmentManager: FragmentManager, phone: String) {
            val dialogFragment = AddFriendAccountDialogFragment()
            dialogFragment.arguments = Bundle().apply { putString("phone", phone) }
            dialogFragment.show(fragmentManager, "AddFriendAccountDialogFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogAddFriendAccountBinding.inflate(inflater, container, false)
        // The transparent window background leaves only the inflated layout's own drawing visible
        // instead of the default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Running in onResume resets the text and listeners each time the dialog returns to the
        // foreground; setting them again replaces the previous ones.
        initListener()
    }

    private fun initListener() {
        binding.content.text = "确定添加 ${requireArguments().getString("phone")} 为关心的人吗？"
        binding.btnLeft.setOnClickListener {
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            // When no listener is set the safe call does nothing, and the dialog is dismissed
            // either way.
            AddFriendActivity.addFriendListener?.addFriend()
            dismiss()
        }
    }
}
