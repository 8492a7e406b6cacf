package com.evdevo.fastfind.activity

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.dialog.ShowMessageListener
import com.evdevo.fastfind.dialog.WebSocketAddFriendDialogFragment
import com.evdevo.fastfind.util.commom.ToastUtil
import com.evdevo.fastfind.util.superui.ReflectUtil

open class BaseViewModelActivity<VB : ViewBinding> : BaseLogicActivity(), WebSocketListener, ShowMessageListener {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReflectUtil.newViewBinding(layoutInflater, javaClass)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The screen in front receives the global callbacks, also after coming back to it
        webSocketListener = this
        showMessage = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen that is gone lets go of the slots it still holds
        if (webSocketListener === this) webSocketListener = null
        if (showMessage === this) showMessage = null
    }

    override fun receiveMessage(phone: String, sender_id: Int) {
        Log.d("WebSocketClient", "receiveMessage: ${supportFragmentManager}")
        // Committing a fragment after state is saved throws, so the dialog is dropped here rather
        // than shown or queued.
        if(!supportFragmentManager.isStateSaved) {
            WebSocketAddFriendDialogFragment.show(supportFragmentManager, phone, ThisApp.instance!!,sender_id)
        }else{
            Log.d("WebSocketClient", "FragmentManager has been destroyed, cannot show dialog")
        }
    }

    companion object {
        /**
         * Each onResume points these shared slots at the screen in front; onDestroy empties those
         * that still point at the screen going away.
         */
        var webSocketListener:WebSocketListener?=null
        var showMessage:ShowMessageListener?=null
    }

    override fun receiveMessageMain(
        phoneNumber: String,
        senderId: Int,
        mainSupportFragmentManager: FragmentManager
    ){
        // Shows on the caller's manager, without the isStateSaved check receiveMessage makes.
        WebSocketAddFriendDialogFragment.show(mainSupportFragmentManager, phoneNumber, ThisApp.instance!!, senderId)
    }

    override fun showMessage(message: String) {
        // Callers may be off the main thread; the toast is posted to the UI thread.
        runOnUiThread {
            ToastUtil.show(ThisApp.instance!!, message, 200)
        }
    }
}
