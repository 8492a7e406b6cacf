/*
 * Shows a grid of feature tiles, each painted with its own gradient, that open other screens.
 * Tiles for trajectory, adding friends and the add button first check MMKVUtils login and send
 * logged-out users to LoginActivity. Compass, warning and call-protect open without that check.
 * Two pairs of controls lead to the same place: con6 and free both open TrajectoryActivity with
 * "FREE", and con1 and btnAdd both open AddFriendActivity.
 */
package com.evdevo.fastfind.bottom.tab3

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.activity.callprotect.CallProtectActivity
import com.evdevo.fastfind.activity.compass.CompassActivity
import com.evdevo.fastfind.activity.trajectory.TrajectoryActivity
import com.evdevo.fastfind.activity.warnning.WarningActivity
import com.evdevo.fastfind.databinding.Tab3FragmentBinding
import com.evdevo.fastfind.fragment.base.BaseViewModelFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.view.GradientBackground

class Tab_3_Fragment : BaseViewModelFragment<Tab3FragmentBinding>() {

    companion object {
        const val TAG = "MeFragment"
        /**
         * Arguments are an empty Bundle; nothing in this class reads them.
         */
        fun newInstance(): Tab_3_Fragment {
            val args = Bundle()
            val fragment = Tab_3_Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        // Gradients are set in code when the views are initialized, so they replace any background
        // the layout gives these tiles.
        initGradient()
    }

    override fun initListeners() {
        super.initListeners()
        // Behaves the same as the free tile below.
        binding.con6.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivityExtraId(TrajectoryActivity::class.java, "FREE")
        }
        // These three tiles open their screens with no login check.
        binding.con2.setOnClickListener {
            startActivity(CompassActivity::class.java)
        }
        binding.con3.setOnClickListener {
            startActivity(WarningActivity::class.java)
        }
        binding.con4.setOnClickListener {
            startActivity(CallProtectActivity::class.java)
        }
        binding.btnAdd.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivity(AddFriendActivity::class.java)
        }
        binding.free.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivityExtraId(TrajectoryActivity::class.java, "FREE")
        }
        // Same gated path as btnAdd, so both controls reach AddFriendActivity.
        binding.con1.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            startActivity(AddFriendActivity::class.java)
        }
    }

    /**
     * Each tile gets a start and end color pair from resources. Here free uses the cons5 pair and
     * con6 the cons6 pair. requireContext throws if the fragment is not attached, so this must run
     * only while attached.
     */
    private fun initGradient() {
        binding.con1.background = GradientBackground.getGradientDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.cons1_startGradient),
            ContextCompat.getColor(requireContext(), R.color.cons1_endGradient)
        )
        binding.con2.background = GradientBackground.getGradientDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.cons2_startGradient),
            ContextCompat.getColor(requireContext(), R.color.cons2_endGradient)
        )
        binding.con3.background = GradientBackground.getGradientDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.cons3_startGradient),
            ContextCompat.getColor(requireContext(), R.color.cons3_endGradient)
        )
        binding.con4.background = GradientBackground.getGradientDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.cons4_startGradient),
            ContextCompat.getColor(requireContext(), R.color.cons4_endGradient)
        )
        binding.free.background = GradientBackground.getGradientDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.cons5_startGradient),
            ContextCompat.getColor(requireContext(), R.color.cons5_endGradient)
        )
        binding.con6.background = GradientBackground.getGradientDrawable(
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.cons6_startGradient),
            ContextCompat.getColor(requireContext(), R.color.cons6_endGradient)
        )
    }
}
