/*
 * Asks the user to accept or reject a friend request that arrived over a WebSocket, showing the
 * requester's phone in the dialog text. show packs the phone and sender id into the arguments, and
 * the getters read them back on each access. Either button starts the network call on GlobalScope
 * and dismisses at once. The request therefore outlives the dialog, and its result is reported
 * through BaseViewModelActivity's static message hook.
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
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.HandleFriendBody
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.FragmentDialogWebsocketAddFriendBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * WebSocket添加好友弹窗
 */
class WebSocketAddFriendDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentDialogWebsocketAddFriendBinding
    private lateinit var scope: LifecycleCoroutineScope
    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was created
     * without a bundle, and getInt yields 0 when the key is absent.
     */
    private val mSenderId get() = requireArguments().getInt("sender_id") // websocket发请求的用户的id
    private val mPhone get() = requireArguments().getString("phone")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogWebsocketAddFriendBinding.inflate(inflater, container, false)
        // 将DialogFragment的背景设置为透明，以去除默认背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        scope = viewLifecycleOwner.lifecycleScope

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The text is rebuilt on each resume by formatting the phone into the
        // websocket_dialog_text resource.
        initListener()
        // 设置内容
        val content = resources.getString(R.string.websocket_dialog_text, mPhone)
        binding.content.text = content
    }

    private fun initListener() {
        binding.apply {
            // 拒绝申请
            btnLeft.setOnClickListener {
                Log.d(TAG, "initListener: 拒绝${mSenderId}")
                // The call runs on GlobalScope rather than the view's scope, so it continues after
                // dismiss tears down the view, and dismiss does not wait for the reply.
                GlobalScope.launch { rejectAddFriend() }
                dismiss()
            }
            // 同意申请
            btnRight.setOnClickListener {
                Log.d(TAG, "initListener: 同意${mSenderId}")
                GlobalScope.launch {
                    agreeAddFriend()
                }
                dismiss()
            }
        }

    }

    private suspend fun agreeAddFriend() {
        // Status 1 marks agreement; only response code 200 counts as success, and a request that
        // fails on the way is a failure too.
        val handleFriendBody = HandleFriendBody(mSenderId, 1)
        // getOrNull turns a thrown exception into a null handle, so handle?.code is null and the
        // comparison with 200 is false.
        val handle = runCatching { DefaultNetworkRepository.handleFriendRequest(handleFriendBody) }.getOrNull()
        if (handle?.code == 200) {
            // showMessage is a nullable static hook, so if no activity has set it, the outcome is
            // not shown at all.
            BaseViewModelActivity.showMessage?.showMessage("添加成功")
        } else {
            BaseViewModelActivity.showMessage?.showMessage("添加失败")
        }
    }

    private suspend fun rejectAddFriend() {
        // Status 2 marks rejection; any code other than 200, or a request that fails on the way,
        // is reported as a failure.
        val handleFriendBody = HandleFriendBody(mSenderId, 2)
        // Same handling as agreeAddFriend; only the status and the messages differ.
        val handle = runCatching { DefaultNetworkRepository.handleFriendRequest(handleFriendBody) }.getOrNull()
        if (handle?.code == 200) {
            BaseViewModelActivity.showMessage?.showMessage("拒绝成功")
        } else {
            BaseViewModelActivity.showMessage?.showMessage("拒绝失败")
        }
    }

    companion object {
        private const val TAG = "FragmentDialogAddFriendAccountBinding"
        fun show(
            fragmentManager: FragmentManager,
            phone: String,
            context: ThisApp,
            sender_id: Int
        ) {
            // Each dialog keeps its own request in its arguments, so it answers that sender.
            WebSocketAddFriendDialogFragment().apply {
                // These keys must match the getters' "phone" and "sender_id", and because the
                // Bundle survives recreation, a restored dialog still answers the same request.
                arguments = Bundle().apply {
                    putString("phone", phone)
                    putInt("sender_id", sender_id)
                }
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
