package com.jalrovia.notepad.notebook.quicknotes.rich_editor

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.style.TextStyle
import editorlistener.EditorStateListener
import editorlistener.EditorTextListener
import jp.wasabeef.richeditor.RichEditor.Type

/**
 * The note editor: the served rich editor (a WebView running assets/editor.html) with the members
 * the note screens call. Its listeners get the HTML and the active styles as the app names them.
 */
open class RichEditor : jp.wasabeef.richeditor.RichEditor {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var textListener: EditorTextListener? = null
    private var stateListener: EditorStateListener? = null

    init {
        super.setOnTextChangeListener { text -> textListener?.onTextChanged(text) }
        super.setOnDecorationChangeListener { state, types ->
            stateListener?.onItemsChanged(state, types.mapNotNull { STYLES[it] })
        }
    }

    fun setOnTextChangeListener(listener: EditorTextListener) {
        textListener = listener
    }

    fun setOnDecorationChangeListener(listener: EditorStateListener) {
        stateListener = listener
    }

    /** Runs an editor command ("javascript:RE.…();") once the page is ready. */
    public override fun exec(trigger: String) {
        super.exec(trigger)
    }

    fun runJavascript(trigger: String) = exec(trigger)

    fun insertTable() = exec("javascript:RE.insertTable();")

    fun setCheckbox() = insertTodo()

    override fun createWebviewClient(): EditorWebViewClient = NoteWebViewClient()

    /** Adds the commands the note screens send that the served script lacks. */
    protected inner class NoteWebViewClient : EditorWebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            evaluateJavascript(EXTRA_COMMANDS, null)
        }
    }

    companion object {
        private val STYLES = mapOf(
            Type.BOLD to TextStyle.BOLD,
            Type.ITALIC to TextStyle.ITALIC,
            Type.UNDERLINE to TextStyle.UNDERLINE,
            Type.STRIKETHROUGH to TextStyle.STRIKETHROUGH,
            Type.H1 to TextStyle.H1,
            Type.H2 to TextStyle.H2,
            Type.H3 to TextStyle.H3,
            Type.UNORDEREDLIST to TextStyle.UL,
            Type.ORDEREDLIST to TextStyle.OL
        )

        private const val EXTRA_COMMANDS =
            "RE.setNormalText = function() { document.execCommand('formatBlock', false, '<div>'); };" +
            "RE.setStrike = RE.setStrikeThrough;" +
            "RE.canUndo = function() { return document.queryCommandEnabled('undo'); };" +
            "RE.canRedo = function() { return document.queryCommandEnabled('redo'); };" +
            "RE.insertTable = function() { RE.insertHTML('<table border=\"1\" style=\"border-collapse:collapse;width:100%\">" +
            "<tr><td>&nbsp;</td><td>&nbsp;</td></tr><tr><td>&nbsp;</td><td>&nbsp;</td></tr></table><br>'); };"
    }
}
