package com.jalrovia.notepad.notebook.quicknotes.ui.home

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.ui.note.EditNoteActivity

import app.binding.NotesByDateBaseBinding
import app.category.ItemAdapter
import app.database.NoteViewModel
import app.model.NoteModel

import databinding.BindingInflater

import ui.base.BaseFragment

import java.util.Calendar

/**
 * The Home page of all notes, in four sections by edit date: today, the last 7 days, the last 30
 * days and older, newest first; llEmpty shows when there is no note. A tap opens the note in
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
        showNotes((requireActivity() as HomeActivity).items)
    }

    override fun initListeners() {
    }

    fun showNotes(notes: List<Any>) {
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val day = 24 * 60 * 60 * 1000L
        val sections = notes.map { it as NoteModel }.sortedByDescending { it.timeEdit }.groupBy {
            when {
                it.timeEdit >= startOfToday -> 0
                it.timeEdit >= startOfToday - 7 * day -> 1
                it.timeEdit >= startOfToday - 30 * day -> 2
                else -> 3
            }
        }
        with(binding) {
            showSection(llToday, todayAdapter, sections[0])
            showSection(llLast7Days, last7DaysAdapter, sections[1])
            showSection(llLast30Days, last30DaysAdapter, sections[2])
            showSection(llOlder, olderAdapter, sections[3])
            llEmpty.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showSection(section: LinearLayout, adapter: ItemAdapter, notes: List<NoteModel>?) {
        adapter.setItems(notes.orEmpty())
        section.visibility = if (notes.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
