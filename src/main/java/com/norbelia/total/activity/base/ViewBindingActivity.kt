package com.norbelia.total.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding Activity 基类
 *
 * 统一管理 ViewBinding 的初始化，
 * 需要 ViewBinding 的 Activity 可以继承此类，避免重复的初始化代码。
 *
 * @param T ViewBinding 类型
 * @param bindingInflater ViewBinding 工厂函数，用于将 LayoutInflater 转换为 ViewBinding 实例
 */

abstract class ViewBindingActivity<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> T
) : BaseActivity() {

    /**
     * ViewBinding 实例
     *
     * 注意：这是一个 lateinit var，在 onCreate() 中被初始化。
     * 不应该在 onCreate() 之前访问此属性，否则会抛出 UninitializedPropertyAccessException。
     */
    protected lateinit var binding: T
        private set

    /**
     * Activity 创建时的初始化
     *
     * 在此方法中：
     * 1. 调用 super.onCreate() 初始化父类
     * 2. 通过 bindingInflater 初始化 ViewBinding 实例
     * 3. 调用 setContentView() 设置视图内容
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first so BaseActivity sets the theme before any view is inflated
        // with this activity's inflater.
        super.onCreate(savedInstanceState)
        // 通过工厂函数初始化 ViewBinding
        // The binding exists only from here on; subclasses must call super.onCreate before
        // touching binding.
        binding = bindingInflater(layoutInflater)
        // 设置视图内容为 ViewBinding 的根视图
        setContentView(binding.root)
    }
}
