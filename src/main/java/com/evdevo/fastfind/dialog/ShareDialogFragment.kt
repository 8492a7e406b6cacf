/*
 * Offers sharing through the WeChat Open SDK, from a dialog with a transparent window background.
 * The link button sends a plain text message that holds a download URL. The WeChat button sends a
 * webpage card with a title, a description and a thumbnail from the app icon. Both requests target
 * a friend chat session and go out through the application-wide ThisApp.instance.wxapi. The close
 * button only dismisses the dialog.
 */
package com.evdevo.fastfind.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.evdevo.fastfind.R
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.FragmentDialogShareBinding
import com.evdevo.fastfind.util.commom.ShareUtils

class ShareDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentDialogShareBinding

    companion object {
        private const val TAG = "ShareDialogFragment"
        fun show(fragmentManager: FragmentManager) {
            ShareDialogFragment().show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogShareBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initListener()

    }

    private fun initListener() {
        binding.shareX.setOnClickListener {
            //取消分享
            dismiss()
        }
        binding.shareIconLink.setOnClickListener {
            shareLink()
        }
        binding.shareIconWx.setOnClickListener {
            shareWx()
        }
    }

    private fun shareLink(

    ) {
        // The URL sits inside the text body, so the recipient gets it as plain text rather than as
        // a link card.
        val message = "快寻定位找人\n点击下载APP\nhttp://share.example/html/app-share.html"
        val textObj = WXTextObject()
        textObj.text = message

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = "快寻定位找人"

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("text") // transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 分享到好友会话

        ThisApp.instance.wxapi.sendReq(req)

    }

    private fun shareWx() {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = "http://share.example/html/app-share.html"

        val msg = WXMediaMessage(webpage)
        msg.title = "快寻定位找人 "
        msg.description = "定位关心\n守护ta的安全\n在哪？ 去哪？"

        // The thumbnail is decoded from the launcher icon resource and turned into bytes by
        // ShareUtils before it is attached as thumbData.
        val thumbBmp = BitmapFactory.decodeResource(resources, R.mipmap.icon)
        msg.thumbData = ShareUtils.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage") // transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 分享到好友会话

        ThisApp.instance.wxapi.sendReq(req)

    }

    /**
     * Prefixes the type with "webpage_". For example, "text" gives "webpage_text" and "webpage"
     * gives "webpage_webpage". The result carries no counter or time, so repeated shares of the
     * same kind reuse one transaction value.
     */
    private fun buildTransaction(type: String): String {
        return String.format("webpage_%s", type)
    }


}
