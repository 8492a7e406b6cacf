/*
 * Collects feedback text and a type from a radio group, rejects empty text, and hands a Question
 * to the view model; each reply closes the screen on code 200 or toasts the server message
 * otherwise. The view model is created in initDatum, which runs before initListeners, so the click
 * handler can use it.
 */
package com.evdevo.fastfind.activity.questionfeedback

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.send.Question
import com.evdevo.fastfind.databinding.ActivityQuestionFeedBackBinding
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch

/**
 * Sends a question of type 1 (function problem), 2 (suggestion) or 3 (other) to the server.
 */
class QuestionFeedBackActivity : BaseViewModelActivity<ActivityQuestionFeedBackBinding>() {
    private lateinit var viewModel: QuestionFeedBackViewModel

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "问题反馈"
        binding.toolBar.back.setOnClickListener { finish() }
        // Preselects type 1 so the group never starts unchecked.
        binding.btn1UseQuestion.isChecked = true
    }

    override fun initDatum() {
        super.initDatum()
        viewModel = ViewModelProvider(this)[QuestionFeedBackViewModel::class.java]
        initViewModel(viewModel)
        // Collection stops with the activity; replies emitted while nothing collects are lost,
        // since the flow keeps none.
        lifecycleScope.launch {
            viewModel.feedback.collect {
                if (it.code == 200) {
                    ToastUtil.show(this@QuestionFeedBackActivity, "提交成功，感谢您的反馈")
                    finish()
                } else {
                    ToastUtil.show(this@QuestionFeedBackActivity, it.message)
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.questionBtnCommit.setOnClickListener {
            val content = binding.questionFeedbackEdittext.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.show(this, "请输入反馈内容")
                return@setOnClickListener
            }
            // Any other id, including -1 when nothing is checked, maps to type 1.
            val type = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.btn2_suggestion -> 2
                R.id.btn3_otherQuestion -> 3
                else -> 1
            }
            viewModel.sendFeedback(Question(type, content))
        }
    }
}
