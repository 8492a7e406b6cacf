package com.evdevo.fastfind.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdevo.fastfind.model.BaseViewModel
import com.evdevo.fastfind.util.commom.ToastUtil

/**
 * Screens set themselves up in initViews, initDatum and initListeners, in that order, once their
 * own onCreate has finished.
 */
open class BaseLogicActivity : AppCompatActivity() {

    val hostActivity: BaseLogicActivity
        get() = this

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViews()
        initDatum()
        initListeners()
    }

    open fun initViews() {}

    open fun initDatum() {}

    open fun initListeners() {}

    /**
     * Shows a failed request's message, or the code of a non-200 answer.
     */
    fun initViewModel(viewModel: BaseViewModel) {
        viewModel.exception.observe(this) {
            ToastUtil.show(this, it.message ?: "请求失败")
        }
        viewModel.response.observe(this) {
            ToastUtil.show(this, "请求失败($it)")
        }
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    fun startActivityExtraId(clazz: Class<*>, id: String) {
        startActivity(Intent(this, clazz).putExtra(ID, id))
    }

    fun extraString(key: String): String = intent.getStringExtra(key)!!

    fun extraId(): String = extraString(ID)

    companion object {
        const val ID = "id"
    }
}
