/*
 * Base dialog with the BaseDialog style: onCreate applies the language to its context before
 * super.onCreate, inflates the layout from getLayoutId, sets it as content, then calls initViews
 * and setupListeners, so both hooks can use binding. isCancelable is private and starts true, so
 * dialogs built on this stay cancelable.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import language.LanguageHelper
import com.jalrovia.notepad.notebook.quicknotes.R

import databinding.BindingInflater
import databinding.ViewDataBinding

abstract class BaseDialog(context: FragmentActivity) : Dialog(context, R.style.BaseDialog) {
    lateinit var binding: ViewDataBinding
    private var isCancelable = true
    protected abstract fun getLayoutId(): Int
    protected abstract fun initViews()
    protected abstract fun setupListeners()
    override fun onCreate(savedInstanceState: Bundle?) {

        LanguageHelper.applyLanguage(this.context)
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflate(LayoutInflater.from(context), getLayoutId(), null,false)
        setContentView(binding.root)
        setCancelable(isCancelable)
        initViews()
        setupListeners()
    }

}
