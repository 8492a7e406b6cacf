/*
 * The base fragment turns its binding type VB into an inflated binding through ReflectUtil and
 * returns that binding's root as the fragment's view. After the view is created, the three init
 * hooks run. initViewModel then routes a view model's two error LiveData streams to toasts.
 */
package com.evdevo.fastfind.fragment.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evdevo.fastfind.activity.BaseLogicActivity
import com.evdevo.fastfind.model.BaseViewModel
import com.evdevo.fastfind.util.commom.ToastUtil
import com.evdevo.fastfind.util.superui.ReflectUtil

/**
 * The binding is made in onCreate, so subclasses reach their views from onCreate on. The view is
 * set up in initViews, initDatum and initListeners, in that order.
 */
open class BaseViewModelFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing javaClass gives ReflectUtil the runtime subclass, not this base class.
        binding = ReflectUtil.newViewBinding(layoutInflater, javaClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initDatum()
        initListeners()
    }

    open fun initViews() {}

    open fun initDatum() {}

    open fun initListeners() {}

    fun initViewModel(viewModel: BaseViewModel) {
        // With this fragment as the owner, both observers follow its lifecycle. An exception with
        // a null message falls back to the generic failure text.
        viewModel.exception.observe(this) {
            ToastUtil.show(requireContext(), it.message ?: "请求失败")
        }
        viewModel.response.observe(this) {
            // The value is the status code, shown in brackets: for example, 500 shows as
            // 请求失败(500).
            ToastUtil.show(requireContext(), "请求失败($it)")
        }
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz))
    }

    fun startActivityExtraId(clazz: Class<*>, id: String) {
        startActivity(Intent(requireContext(), clazz).putExtra(BaseLogicActivity.ID, id))
    }
}
