/*
 * Shows a grid of icons to pick from. The view model loads the icon list in a coroutine, and each
 * list it publishes is handed to ChangeIconCallback with code 2. The close button uses code 0 and
 * the adapter's item callback uses code 1. The adapter is only assigned in initListeners, so it is
 * lateinit.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.change_icon

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import app.changeicon.ChangeIconCallback
import app.changeicon.LoadIconListJob
import changeicon.ChangeIconViewModel

import com.jalrovia.notepad.notebook.quicknotes.R

import kotlinx.coroutines.launch

import adapters.IconAdapter

import ui.base.BaseActivity

import app.binding.IconPickerBaseBinding

import common.ClickWrapper

import databound.BoundLayout

import viewbinding.ViewBindingHolder

import java.util.ArrayList

class ChangeIconActivity : BaseActivity<IconPickerBaseBinding, ChangeIconViewModel>() {

        val icons = ArrayList<String>()
        lateinit var iconAdapter: IconAdapter

        companion object {
                @JvmField
                val initialSelection = 0
        }

        override fun getViewModelClass(): Class<ChangeIconViewModel> {
                return ChangeIconViewModel::class.java
        }

        override fun createBinding(): ViewBindingHolder {
                return BoundLayout.inflate(layoutInflater, R.layout.activity_change_icon, null, false, null) as IconPickerBaseBinding
        }

        override fun initViews() {
                // Loads the icon list in the view model's scope
                val iconViewModel = viewModel
                // viewModelScope ties the loading coroutine to the view model, so it is cancelled
                // when the view model is cleared rather than when the activity is recreated.
                iconViewModel.viewModelScope.launch { LoadIconListJob(iconViewModel, this@ChangeIconActivity).loadIcons() }
                // Observing with the activity as owner delivers lists only while it is at least
                // started and drops the observer on destroy.
                viewModel.icons.observe(this) { ChangeIconCallback(this, 2)(it) }
        }

        override fun initListeners() {
                binding.icClose.setOnClickListener(ClickWrapper(ChangeIconCallback(this, 0)))
                iconAdapter = IconAdapter(4, ChangeIconCallback(this, 1))

                // The grid has four columns.
                binding.rvIcons.layoutManager = GridLayoutManager(this, 4)
                binding.rvIcons.adapter = iconAdapter
        }


}
