/*
 * Lets a logged-in user ask to add a mobile number as someone they care about, and reacts to the
 * server's reply. initDatum publishes the activity through the companion, creates the view model
 * and collects its addFriend results into toasts or dialogs. The send button checks the number and
 * then shows the confirm dialog to VIP users only. The request itself goes out through addFriend.
 */
package com.evdevo.fastfind.activity.addfriend

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.send.AddFriendBody
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.ActivityAddFriendBinding
import com.evdevo.fastfind.dialog.AddFriendAccountDialogFragment
import com.evdevo.fastfind.dialog.AddFriendNotLoginDialogFragment
import com.evdevo.fastfind.dialog.AddFriendVipDialogFragment
import com.evdevo.fastfind.dialog.NotOnlineFriendDialogFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch

class AddFriendActivity :
    BaseViewModelActivity<ActivityAddFriendBinding>(),

    AddFriendListener {

    companion object {
        private const val TAG = "AddFriendActivity"
        /**
         * Points at the live instance from initDatum until onDestroy clears it, so code without
         * the activity reference can call addFriend or sureExit.
         */
        var addFriendListener: AddFriendListener? = null
    }

    private lateinit var viewModel: AddFriendViewModel

    override fun initDatum() {
        super.initDatum()
        addFriendListener = this
        viewModel = ViewModelProvider(this@AddFriendActivity).get(AddFriendViewModel::class.java)
        initViewModel(viewModel)

        // This collector lives only as long as lifecycleScope, and results from the view model
        // reach the screen only while it is collecting.
        lifecycleScope.launch {
            viewModel.addFriend.collect{
                Log.d(TAG,"initDatum:12312312")
                // Only these four codes trigger anything; any other response code is ignored.
                when(it.code){
                    200->{
                        ToastUtil.show(this@AddFriendActivity,"申请成功,等待对方同意!",200)
                    }
                    409->{
                        ToastUtil.show(this@AddFriendActivity,"你已添加该用户为关心的人!",200)
                    }
                    404->{
                        Log.d(TAG,"initDatum: 404")
                        AddFriendNotLoginDialogFragment.show(supportFragmentManager)
                    }
                    500->{
                        NotOnlineFriendDialogFragment.show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from LoginActivity without logging in launches
        // it again, because this screen is not finished.
        if(!MMKVUtils.isLogin()){
            startActivity(LoginActivity::class.java)
        }
    }

    override fun initViews() {
        super.initViews()

        this@AddFriendActivity.binding.toolBar.title.text = "添加关心的人"
    }

    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {

            // Non-VIP users stay on the screen, because the tap shows the VIP dialog instead of
            // finishing.
            if(!ThisApp.userInfo!!.data.is_vip){
                AddFriendVipDialogFragment.show(supportFragmentManager)
            }else{
                finish()
            }
        }

        binding.btn.setOnClickListener {
            if (isPhoneNumberValid(binding.phone.text.toString())) {

                if(!ThisApp.userInfo!!.data.is_vip){
                    AddFriendVipDialogFragment.show(supportFragmentManager)
                }else{
                    AddFriendAccountDialogFragment.show(supportFragmentManager,binding.phone.text.toString())
                }

            } else {
                ToastUtil.show(this@AddFriendActivity,"请输入正确的手机号",200)
            }
        }
    }

    /**
     * Reads the phone field again at call time, not the value that was checked on the button tap.
     */
    override fun addFriend() {
        Log.d(TAG,"addFriend: 发起了")
        viewModel.addFriend(AddFriendBody(binding.phone.text.toString()))
    }


    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        // Accepts exactly 11 digits that start with 1 and have a second digit of 3 to 9:
        // 13812345678 matches, 12812345678 fails on the 2, and a 10-digit entry fails on length.
        val pattern = Regex("^1[3-9]\\d{9}$")
        return pattern.matches(phoneNumber)
    }

    override fun sureExit() {
        finish()
    }

    /**
     * Same VIP check as the toolbar back button.
     */
    override fun onBackPressed() {
        if(!ThisApp.userInfo!!.data.is_vip){
            AddFriendVipDialogFragment.show(supportFragmentManager)
        }else{
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished screen no longer stays reachable from the companion.
        if (addFriendListener === this) addFriendListener = null
    }
}
