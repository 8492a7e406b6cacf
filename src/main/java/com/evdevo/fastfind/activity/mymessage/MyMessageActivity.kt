/*
 * Shows the user's message list and sends delete and friend-request actions to MyMessageViewModel.
 * In initDatum the activity first stores itself in the companion listener fields, then creates the
 * view model and recycler view, starts three collectors on the view model's flows, and finally
 * requests the first load. Each successful delete or friend action calls loadMessageList again,
 * and the new list reaches the adapter through the messageList collector. Between a click and the
 * later dialog callback, the chosen item is held in mItem.
 */
package com.evdevo.fastfind.activity.mymessage

import android.util.Log
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.receive.MessageListElement
import com.evdevo.fastfind.databinding.ActivityMyMessageBinding
import com.evdevo.fastfind.dialog.DeleteMessageDialogListener
import com.evdevo.fastfind.dialog.DeleteMessageFragment
import com.evdevo.fastfind.dialog.SecondDeleteListener
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch

class MyMessageActivity : BaseViewModelActivity<ActivityMyMessageBinding>(), OnItemClickListener,
    DeleteMessageDialogListener,OnYesOrNoClickListener,SecondDeleteListener {
    private val messages: MutableList<MessageListElement> = ArrayList()
    lateinit var adapter: MyMessageListAdapt
    /**
     * Only onItemClick and onNoClick set this. onPositiveButtonClick and onSecondDeleteClick read
     * it, so they must come after one of those calls, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItem: MessageListElement
    lateinit var viewModel: MyMessageViewModel
    companion object {
        private const val TAG = "MyMessageActivity"
        /**
         * These companion fields are static, so any code can reach the live activity through them
         * without holding a reference. initInterface fills them, and onDestroy clears each one
         * only if it still points to this instance.
         */
        var onItemClickListener: OnItemClickListener? = null
        var onYesOrNoClickListener: OnYesOrNoClickListener? = null
        var onSecondDeleteListener: SecondDeleteListener? = null

    }

    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "我的消息"
    }

    override fun initDatum() {
        super.initDatum()
        initInterface()
        viewModel = ViewModelProvider(this).get(MyMessageViewModel::class.java)
        initViewModel(viewModel)
        initRecycleView()
        lifecycleScope.launch {
            viewModel.messageList.collect {
                if (it.code == 200) {
                    // If the response has no list, an empty list is passed in its place, so the
                    // adapter never gets null.
                    adapter.updateMessages(it.data.list?: ArrayList<MessageListElement>())
                } else {
                    ToastUtil.show(this@MyMessageActivity, "获取消息失败请检查你的网络", 200)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.deleteMessage.collect {
                if (it.code == 200) {
                    ToastUtil.show(this@MyMessageActivity, "删除成功", 200)
                    // Reloads the list so the adapter no longer shows the deleted message.
                    viewModel.loadMessageList()
                } else {
                    ToastUtil.show(this@MyMessageActivity, "删除失败", 200)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.handleFriend.collect {
                if(it.code==200){
                    ToastUtil.show(this@MyMessageActivity,"处理成功",200)
                    viewModel.loadMessageList()
                }else{
                    ToastUtil.show(this@MyMessageActivity,"处理失败",200)
                }
            }
        }
        // When offline, no request is sent and only the toast appears, so the list stays as
        // initialised.
        if (NetworkUtils.isConnected())
            viewModel.loadMessageList()
        else {
            ToastUtil.show(this, "获取消息失败请检查你的网络", 200)
        }
    }

    private fun initInterface() {
        onItemClickListener = this
        onYesOrNoClickListener = this
        onSecondDeleteListener = this
    }

    private fun initRecycleView() {
        // Converts 14 dp to whole pixels. For example, on a screen with density 3.0 this gives 42
        // px.
        val topSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            14f,
            resources.displayMetrics
        ).toInt()
        adapter = MyMessageListAdapt(supportFragmentManager, this, messages)
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter = adapter
        // The first flag, declared further down, lets the spacing decoration be added only once
        // per activity. Without it, each extra call would add another decoration and stack the
        // gaps.
        if (first) {
            binding.recycle.addItemDecoration(
                SpacesItemDecoration(topSpacing)
            )
            first = false
        }
    }

    private var first = true
    override fun onItemClick(item: MessageListElement) {
        // Remember the item and ask for confirmation before deleting it
        Log.d(TAG, "onItemClick: 删除")
        mItem = item
        // Passing this makes the activity the dialog's listener, so confirming calls
        // onPositiveButtonClick with the mItem stored just above.
        DeleteMessageFragment.show(supportFragmentManager,this)
    }

    override fun onPositiveButtonClick() {
        Log.d(TAG, "onPositiveButtonClick: $mItem")
        if (NetworkUtils.isConnected()) {
            viewModel.deleteMessageById(mItem.id)
        } else {
            ToastUtil.show(this, "删除失败请检查你的网络", 200)
        }
    }

    override fun onYesClick(item: MessageListElement) {
        Log.d(TAG, "onItemClickonYesClick: $item")
        // For the same friend_id, onYesClick sends 1 and onNoClick sends 2. The result comes back
        // through the handleFriend collector.
        viewModel.handleFriendRequest(item.friend_id,1)
    }
    override fun onNoClick(item: MessageListElement) {
        // Storing the item here lets a later onSecondDeleteClick act on the same friend_id.
        mItem = item
        viewModel.handleFriendRequest(item.friend_id,2)
    }

    override fun onSecondDeleteClick() {
        // Sends the code-2 request again, this time for whichever item was last stored in mItem.
        viewModel.handleFriendRequest(mItem.friend_id,2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished screen no longer stays reachable from the companion.
        if (onItemClickListener === this) onItemClickListener = null
        if (onYesOrNoClickListener === this) onYesOrNoClickListener = null
        if (onSecondDeleteListener === this) onSecondDeleteListener = null
    }
}
