/*
 * Searches notes by keyword, note filter and time filter, and lists the matches. initViews
 * attaches the history and result adapters. initListeners sends the back button, the filter labels
 * and the keyboard's search action to SearchClickHandler, each with its own kind number.
 * handleFilterResult turns the time filter into millisecond bounds, swaps the observed
 * NoteViewModel.searchNotes LiveData for a new one and passes each emission to SearchClickHandler
 * kind 3. showResults needs initViews to have run first, because resultAdapter is lateinit.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchBinding
import app.database.NoteViewModel
import app.filter.SearchHistoryAdapter
import app.filter.TimeFilterFragment
import app.model.NoteModel
import app.search.callback.SearchActionSupplier
import app.search.callback.SearchClickHandler
import app.textwatch.TextWatcherDispatcher
import app.ui.language.LanguageAdapter
import com.jalrovia.notepad.notebook.quicknotes.R
import com.jalrovia.notepad.notebook.quicknotes.app.util.formatDate
import common.ClickWrapper
import ui.base.BaseActivity
import viewbinding.ViewBindingHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Search screen: a keyword (title or text), a note filter (100 all, 101 starred) held in
 * noteFilter and a time filter (0 all time, 1 today, 2 last 7 days, 3 last 30 days,
 * 4 startDate..endDate) held in timeFilter. Its clicks and results go through SearchClickHandler.
 */
class SearchActivity : BaseActivity<SearchBinding, NoteViewModel>() {
    var query: String = ""
    /**
     * handleFilterResult takes its filters as arguments, so these two fields only hold the current
     * choices. They start at all notes and all time.
     */
    var noteFilter: Int = 100
    var timeFilter: Int = 0
    /**
     * Read only for time filter 4 and parsed as dd-MM-yyyy; text that fails to parse leaves that
     * bound null. Both dates start as the day the screen was made.
     */
    var startDate: String = System.currentTimeMillis().formatDate()
    var endDate: String = startDate
    lateinit var timeFilterBts: TimeFilterFragment
    val historyList = ArrayList<String>()
    var historyAdapter: SearchHistoryAdapter? = null
    @Suppress("UNCHECKED_CAST")
    val historyHelper = lazy { SearchActionSupplier(this, 0)() as List<Any> }
    @Suppress("UNCHECKED_CAST")
    val resultHelper = lazy { SearchActionSupplier(this, 1)() as List<Any> }
    private lateinit var resultAdapter: LanguageAdapter
    private var results: LiveData<List<NoteModel>>? = null

    override fun createBinding(): ViewBindingHolder {
        val root = layoutInflater.inflate(R.layout.activity_search, null, false) as LinearLayout
        return SearchBinding(
            root, root.findViewById(R.id.clearButton), root.findViewById(R.id.edtSearch),
            root.findViewById(R.id.loadingView), root.findViewById(R.id.noteFilterLabel),
            root.findViewById(R.id.timeFilterLabel)
        )
    }

    override fun getViewModelClass(): Class<NoteViewModel> = NoteViewModel::class.java

    override fun initViews() {
        historyAdapter = SearchHistoryAdapter(this)
        findViewById<RecyclerView>(R.id.rcvHistory).adapter = historyAdapter
        resultAdapter = LanguageAdapter(this, SearchClickHandler(this, 1))
        findViewById<RecyclerView>(R.id.rcvResult).adapter = resultAdapter
    }

    override fun initListeners() {
        findViewById<View>(R.id.icBack).setOnClickListener(ClickWrapper(SearchClickHandler(this, 0)))
        binding.noteFilterLabel.setOnClickListener(ClickWrapper(SearchClickHandler(this, 15)))
        binding.timeFilterLabel.setOnClickListener(ClickWrapper(SearchClickHandler(this, 14)))
        // Only empties the field; the text watcher added below (kind 5) sees this change like any
        // other edit.
        binding.clearButton.setOnClickListener { binding.edtSearch.setText("") }
        binding.edtSearch.addTextChangedListener(TextWatcherDispatcher(this, 5))
        // Returns true, consuming the action, only for the keyboard's search action, after
        // SearchClickHandler kind 2 has run on the field.
        binding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) SearchClickHandler(this, 2)(v)
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    /** Runs the search for query with the note filter and the time filter given. */
    fun handleFilterResult(noteFilter: Int, timeFilter: Int) {
        val day = Calendar.getInstance()
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        var start: Long? = null
        var end: Long? = null
        when (timeFilter) {
            1 -> start = day.timeInMillis
            // Minus 6 gives seven days counting today: on the 10th, start is the 4th at 00:00.
            // Minus 29 works the same way for 30 days.
            2 -> start = day.apply { add(Calendar.DAY_OF_MONTH, -6) }.timeInMillis
            3 -> start = day.apply { add(Calendar.DAY_OF_MONTH, -29) }.timeInMillis
            4 -> {
                val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                start = runCatching { format.parse(startDate)!!.time }.getOrNull()
                // The end day counts whole: up to its last millisecond
                end = runCatching { format.parse(endDate)!!.time + 86_399_999L }.getOrNull()
            }
        }
        // Drops the old search's observer first; otherwise results of earlier queries would keep
        // reaching the handler.
        results?.removeObservers(this)
        // Only 101 passes true; any other value, 100 included, passes null. Time filters 1 to 3
        // leave end null, and 0 leaves both bounds null.
        results = viewModel.searchNotes(query, if (noteFilter == 101) true else null, start, end)
        results!!.observe(this) { SearchClickHandler(this, 3)(it) }
    }

    fun showResults(list: MutableList<NoteModel>) {
        resultAdapter.query = query
        @Suppress("UNCHECKED_CAST")
        (resultAdapter.items as ArrayList<Any?>).apply {
            clear()
            addAll(list)
        }
        resultAdapter.notifyDataSetChanged()
    }
}
