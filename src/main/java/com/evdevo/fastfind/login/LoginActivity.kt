/*
 * Runs the SMS login through three collected flows. code emits once a code is sent and starts the
 * button lock. loginResult emits 1 on success, which asks MainViewModel for the user info; any
 * other value toasts an error. userInfo then stores the user in ThisApp, marks the login and opens
 * MainActivity. The agreement names in the content text become links to TermWebViewActivity.
 */
package com.evdevo.fastfind.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.BuildConfig
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.ActivityLoginBinding
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.main.MainViewModel
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch

/**
 * Phone login with an SMS code. After the server accepts the code, the user's info is loaded
 * before the app announces the login, since the screens that react read it.
 */
class LoginActivity : BaseViewModelActivity<ActivityLoginBinding>() {
    private lateinit var viewModel: LoginViewModel
    private lateinit var mainViewModel: MainViewModel
    private var countDownTimer: CountDownTimer? = null
    private var agree = false

    override fun initDatum() {
        super.initDatum()
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        initViewModel(viewModel)
        viewModel.getStrIpOnBack()
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        initViewModel(mainViewModel)

        // Each collector runs in lifecycleScope, so it stops when this activity is destroyed.
        lifecycleScope.launch {
            viewModel.code.collect {
                ToastUtil.show(this@LoginActivity, "验证码已发送")
                startCountDown()
            }
        }
        lifecycleScope.launch {
            viewModel.loginResult.collect {
                // Only 1 counts as success. For example, 0 or any other value shows the wrong-code
                // toast.
                if (it == 1) {
                    mainViewModel.loadUserInfo()
                } else {
                    ToastUtil.show(this@LoginActivity, "验证码错误，登录失败")
                }
            }
        }
        lifecycleScope.launch {
            mainViewModel.userInfo.collect {
                ThisApp.userInfo = it
                ThisApp.instance.login()
                startActivity(MainActivity::class.java)
                // Finishing removes the login screen, so back from MainActivity does not return to
                // it.
                finish()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The agreement names open the pages that SettingActivity opens.
        val text = SpannableString(binding.content.text)
        setClickableSpan(text, "《用户协议》", 2)
        setClickableSpan(text, "《隐私政策》", 1)
        binding.content.text = text
        binding.content.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setClickableSpan(text: SpannableString, name: String, type: Int) {
        // The content text must contain the exact name. If it doesn't, start is -1 and setSpan
        // throws.
        val start = text.indexOf(name)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, TermWebViewActivity::class.java)
                // type picks the page and the title: 2 gives 用户协议 and 1 gives 隐私政策.
                intent.putExtra("TERM_SERVICE_LINK", "http://protocol.example:9035/public/protocol.html?fromProject=3001&type=$type")
                intent.putExtra("type", type.toString())
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.term)
                ds.isUnderlineText = false
            }
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun initListeners() {
        super.initListeners()
        binding.loginBack.setOnClickListener { finish() }
        // A radio button can't be unchecked by a tap, so the agreement box toggles by hand.
        binding.btnDrgee.setOnClickListener {
            agree = !agree
            binding.btnDrgee.isChecked = agree
        }
        binding.buttonGetCode.setOnClickListener {
            val phone = binding.editTextPhone.text.toString()
            // The number is checked before any request, so no code is asked for a malformed
            // number.
            if (!isPhoneNumberValid(phone)) {
                ToastUtil.show(this, "请输入正确的手机号")
                return@setOnClickListener
            }
            viewModel.getCode(phone)
        }
        binding.buttonLogin.setOnClickListener {
            val phone = binding.editTextPhone.text.toString()
            val code = binding.editTextCode.text.toString()
            // The checks run in order, and only the first failure is reported. For example, a
            // valid phone with an empty code shows 请输入验证码 even if the agreement box is unticked.
            when {
                !isPhoneNumberValid(phone) -> ToastUtil.show(this, "请输入正确的手机号")
                code.isEmpty() -> ToastUtil.show(this, "请输入验证码")
                !agree -> ToastUtil.show(this, "请先阅读并同意用户协议和隐私政策")
                else -> viewModel.login(
                    phone, code, BuildConfig.fromProject, "vivo", ThisApp.ip, ThisApp.oaid,
                    BuildConfig.VERSION_CODE
                )
            }
        }
    }

    /**
     * The code button stays disabled for 60 seconds after a code is sent.
     */
    private fun startCountDown() {
        binding.buttonGetCode.isEnabled = false
        // 60,000 ms with a 1,000 ms tick. The label shows whole seconds by truncating division:
        // 42,300 ms left shows 42s.
        countDownTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.buttonGetCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.buttonGetCode.isEnabled = true
                binding.buttonGetCode.text = "获取验证码"
            }
        }.start()
    }

    private fun isPhoneNumberValid(phoneNumber: String): Boolean =
        Regex("^1[3-9]\\d{9}$").matches(phoneNumber)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed screen.
        countDownTimer?.cancel()
    }
}
