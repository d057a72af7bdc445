/*
 * Base fragment that obtains its ViewModel in onAttach, applies the language before
 * super.onCreate, creates the binding in onCreateView and calls initViews then initListeners once
 * the view exists.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import language.LanguageHelper

import androidx.lifecycle.ViewModelProvider

import viewbinding.ViewBindingHolder

abstract class BaseFragment<VM : ViewModel, T : ViewBindingHolder> : Fragment() {
    protected lateinit var binding: T
    /**
     * Typed as ViewModel rather than VM, so subclasses cast it to reach their own members; it is
     * scoped to this fragment, not to the activity.
     */
    lateinit var viewModel: ViewModel

    abstract val viewModelClass: Class<VM>

    abstract fun createBinding(): T
    abstract fun initViews()
    abstract fun initListeners()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done on attach, so viewModel is ready before onCreate and every view hook.
        viewModel = ViewModelProvider(this).get(viewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        LanguageHelper.applyLanguage(requireContext())
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }
}
