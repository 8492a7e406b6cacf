/*
 * Hosts the settings screen and wires its toolbar and rows to logout, login, account cancellation
 * and two term pages. During setup the activity puts itself into two companion slots, so other
 * code can call it back as LoginOutListener and CancelAccountListener. onDestroy clears each slot
 * only if it still points to this instance. onResume picks which of the login and logout rows is
 * visible from MMKVUtils.isLogin.
 */
package com.evdevo.fastfind.activity.setting

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivitySettingBinding
import com.evdevo.fastfind.dialog.CancelAccountDialogFragment
import com.evdevo.fastfind.dialog.LoginOutDialogFragment
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.login.LoginOutListener
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.ToastUtil

class SettingActivity : BaseViewModelActivity<ActivitySettingBinding>(), LoginOutListener,
    CancelAccountListener {
    companion object {
        /**
         * Static slots that hold the current settings screen. Companion fields outlive the
         * activity, which is why onDestroy clears them.
         */
        var loginOutListener: LoginOutListener ?= null
        var cancelAccountListener: CancelAccountListener ?= null
        const val TAG = "OtherSettingActivity"
    }

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "软件设置"
        binding.toolBar.back.setOnClickListener {
            this.finish()
        }
    }

    override fun initDatum() {
        super.initDatum()
        initInterface()
    }

    override fun initListeners() {
        super.initListeners()
        binding.otherSettingLoginOut.setOnClickListener {
            LoginOutDialogFragment.show(supportFragmentManager)
        }
        binding.otherSettingLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Account cancellation is offered only to a logged-in user; anyone else gets a toast, with
        // 300 passed as its third argument.
        binding.linearLayout1.setOnClickListener {
            if (MMKVUtils.isLogin()) {
                CancelAccountDialogFragment.show(supportFragmentManager)
            } else {
                ToastUtil.show(this@SettingActivity,"请先登录", 300)
            }
        }
        binding.linearLayout2.setOnClickListener {
            val intent = Intent(this@SettingActivity, TermWebViewActivity::class.java)
            // Both term rows open the same web activity. They differ only in the link's type query
            // value and the matching "type" extra, which is passed as a string.
            intent.putExtra("TERM_SERVICE_LINK",  "http://protocol.example:9035/public/protocol.html?fromProject=3001&type=2")
            intent.putExtra("type", 2.toString())
            startActivity(intent)
        }
        binding.linearLayout3.setOnClickListener {
            val intent = Intent(this@SettingActivity, TermWebViewActivity::class.java)
            intent.putExtra("TERM_SERVICE_LINK",  "http://protocol.example:9035/public/protocol.html?fromProject=3001&type=1")
            intent.putExtra("type", 1.toString())
            startActivity(intent)
        }
    }

    /**
     * Called from initDatum, so the slots are filled during data setup. A newer SettingActivity
     * instance overwrites an older one.
     */
    private fun initInterface() {
        loginOutListener = this
        cancelAccountListener = this
    }

    /**
     * Runs on every resume, so coming back from LoginActivity or the logout dialog refreshes which
     * of the two rows shows.
     */
    override fun onResume() {
        super.onResume()
        if (MMKVUtils.isLogin()) {
            binding.otherSettingLoginOut.visibility = VISIBLE
            binding.otherSettingLogin.visibility = GONE
        } else {
            binding.otherSettingLoginOut.visibility = GONE
            binding.otherSettingLogin.visibility = VISIBLE
        }
    }

    override fun closeActivity() {
        this.finish()
    }

    /**
     * Starts the login screen and then finishes this one, so going back from login does not return
     * to settings.
     */
    override fun cancelAccount() {
        startActivity(LoginActivity::class.java)
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished screen no longer stays reachable from the companion.
        if (loginOutListener === this) loginOutListener = null
        if (cancelAccountListener === this) cancelAccountListener = null
    }
}
