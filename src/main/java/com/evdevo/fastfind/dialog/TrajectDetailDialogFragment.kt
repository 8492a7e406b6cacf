/*
 * Asks the user about trajectory details in a two-button dialog with a transparent window
 * background. The left button only dismisses the dialog. The right button opens
 * LocalStudyActivity. The companion show method adds a fresh instance under TAG, so a tag lookup
 * in the same FragmentManager can find it. Click handlers are attached in onResume, after
 * onCreateView has inflated the binding.
 */
package com.evdevo.fastfind.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evdevo.fastfind.activity.localstudy.LocalStudyActivity
import com.evdevo.fastfind.databinding.FragmentDialogTrajectDetailBinding

class TrajectDetailDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogTrajectDetailBinding
    companion object{
        private const val TAG = "FragmentDialogTrajectDetailBinding"
        /**
         * The dialog is added under TAG. The context parameter is not passed to the new instance.
         */
        fun show(fragmentManager: FragmentManager,context:Context){
            val trajectDetailDialogFragment = TrajectDetailDialogFragment()
            trajectDetailDialogFragment.show(fragmentManager,TAG)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogTrajectDetailBinding.inflate(inflater, container, false)
        // DialogFragment has already created its dialog at this point, so the window exists. A
        // transparent background keeps the default frame from drawing behind the layout.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()

    }

    private fun initListener() {
        binding.btnLeft.setOnClickListener {
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            // Starts LocalStudyActivity from the dialog's own host, then closes the dialog.
            startActivity(Intent(requireContext(),LocalStudyActivity::class.java))
            dismiss()
        }
    }


}
