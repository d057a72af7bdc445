package com.jalrovia.notepad.notebook.quicknotes.ui.home

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity

import app.binding.NotesByDateBaseBinding
import app.category.ItemAdapter
import app.database.NoteViewModel
import app.database.notesEditedAfter
import app.database.notesEditedAfterInCategory
import app.database.notesEditedBefore
import app.database.notesEditedBeforeAfterInCategory
import app.database.notesEditedBeforeInCategory
import app.database.notesEditedBetween
import app.database.notesEditedBetweenInCategory
import app.model.NoteModel

import databinding.BindingInflater

import ui.base.BaseFragment

import kotlinx.coroutines.launch

import java.util.Calendar

/**
 * A Home page: the notes of the category given as CATEGORY_ID, or every note when none is given,
 * in four sections by edit date: today, the last 7 days, the last 30 days and older, newest first,
 * each following its own query; llEmpty shows when no section has a note. A tap opens the note in
 * EditNoteActivity.
 */
class CategoryAllFragment : BaseFragment<NoteViewModel, NotesByDateBaseBinding>() {

    override val viewModelClass: Class<NoteViewModel> = NoteViewModel::class.java

    private lateinit var todayAdapter: ItemAdapter
    private lateinit var last7DaysAdapter: ItemAdapter
    private lateinit var last30DaysAdapter: ItemAdapter
    private lateinit var olderAdapter: ItemAdapter

    override fun createBinding(): NotesByDateBaseBinding {
        return BindingInflater.inflate(layoutInflater, R.layout.fragment_category_all, null, false)
    }

    override fun initViews() {
        val openNote: (Any) -> Unit = { note ->
            val intent = Intent(requireContext(), EditNoteActivity::class.java)
            intent.putExtra("NOTE", note as NoteModel)
            startActivity(intent)
        }
        todayAdapter = ItemAdapter(requireContext(), openNote, ItemAdapter.TODAY_NOTE)
        last7DaysAdapter = ItemAdapter(requireContext(), openNote, ItemAdapter.NOTE_TEXT)
        last30DaysAdapter = ItemAdapter(requireContext(), openNote, ItemAdapter.NOTE_FAV)
        olderAdapter = ItemAdapter(requireContext(), openNote, ItemAdapter.NOTE_COVER)
        with(binding) {
            rcvNoteToday.layoutManager = LinearLayoutManager(requireContext())
            rcvNoteToday.adapter = todayAdapter
            rcvLast7Days.layoutManager = LinearLayoutManager(requireContext())
            rcvLast7Days.adapter = last7DaysAdapter
            rcvLast30Days.layoutManager = LinearLayoutManager(requireContext())
            rcvLast30Days.adapter = last30DaysAdapter
            rcvOlder.layoutManager = LinearLayoutManager(requireContext())
            rcvOlder.adapter = olderAdapter
        }
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val day = 24 * 60 * 60 * 1000L
        val week = startOfToday - 7 * day
        val month = startOfToday - 30 * day
        val notes = viewModel as NoteViewModel
        val categoryId = arguments?.getInt(CATEGORY_ID)
        with(binding) {
            if (categoryId == null) {
                follow(llToday, todayAdapter) { notes notesEditedAfter startOfToday }
                follow(llLast7Days, last7DaysAdapter) { notes notesEditedBetween (week to startOfToday) }
                follow(llLast30Days, last30DaysAdapter) { notes notesEditedBetween (month to week) }
                follow(llOlder, olderAdapter) { notes notesEditedBefore month }
            } else {
                follow(llToday, todayAdapter) { notes notesEditedAfterInCategory (startOfToday to categoryId) }
                follow(llLast7Days, last7DaysAdapter) { notes notesEditedBetweenInCategory Triple(week, startOfToday, categoryId) }
                follow(llLast30Days, last30DaysAdapter) { notes notesEditedBeforeAfterInCategory Triple(week, month, categoryId) }
                follow(llOlder, olderAdapter) { notes notesEditedBeforeInCategory (month to categoryId) }
            }
        }
    }

    override fun initListeners() {
    }

    private fun follow(section: LinearLayout, adapter: ItemAdapter, query: suspend () -> LiveData<List<NoteModel>>) {
        viewLifecycleOwner.lifecycleScope.launch {
            query().observe(viewLifecycleOwner) { notes ->
                adapter.setItems(notes.sortedByDescending { it.timeEdit })
                section.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
                val empty = listOf(todayAdapter, last7DaysAdapter, last30DaysAdapter, olderAdapter).all { it.itemCount == 0 }
                binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        const val CATEGORY_ID = "CATEGORY_ID"
    }
}
