/*
 * Base bottom sheet that applies the language, builds the subclass binding, sets cancelability and
 * calls initViews while the view is being created, before onViewCreated. Once the view exists, an
 * ImmersiveLayoutListener is attached to the sheet's window unless that window is already
 * immersive. On detach the dialog is dismissed with state loss allowed, so a detach after the
 * state is saved does not throw.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import language.LanguageHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrovia.notepad.notebook.quicknotes.R

import display.WindowHelper
import viewbinding.ViewBindingHolder
import util.ImmersiveLayoutListener

abstract class BaseBottomSheet<VB : ViewBindingHolder>(private val isCancelable: Boolean) : BottomSheetDialogFragment() {

    lateinit var binding: VB

    override fun getTheme(): Int = R.style.BaseDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Skipped when no activity is attached.
        activity?.let { LanguageHelper.applyLanguage(it) }
        binding = createBinding(inflater, container)
        setCancelable(isCancelable)
        initViews()
        return binding.root
    }

    override fun onDetach() {
        dialog?.dismiss()
        dismissAllowingStateLoss()
        super.onDetach()
    }

    abstract fun initViews()
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply edge-to-edge to the bottom sheet's window
        dialog?.window?.let { window ->
            if (!WindowHelper.isImmersive(window)) {
                val listener = ImmersiveLayoutListener(window)
                window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }
}
