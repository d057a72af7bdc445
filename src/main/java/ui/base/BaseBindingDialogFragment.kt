package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import language.LanguageHelper
import com.jalrovia.notepad.notebook.quicknotes.R

import databinding.BindingInflater
import databinding.ViewDataBinding

/**
 * Subclasses cast the binding to their layout's type. Cancelability is set on the fragment, which
 * applies it to the Dialog built in onCreateDialog.
 */
abstract class BaseBindingDialogFragment(
    private val isCancelable: Boolean = true
) : DialogFragment() {

    lateinit var binding: ViewDataBinding

    /** Abstract methods subclasses must implement */
    protected abstract fun initViews()
    protected abstract fun initListeners()
    protected abstract fun getLayoutId(): Int

    /** Dialog built with the BaseDialog style */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setCancelable(isCancelable)
        return Dialog(requireContext(), R.style.BaseDialog).apply {
            setCancelable(isCancelable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout is built afterwards.
        LanguageHelper.applyLanguage(requireContext())

        binding = BindingInflater.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }


    /**
     * initViews runs before initListeners, so listeners can rely on views set up there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

}
