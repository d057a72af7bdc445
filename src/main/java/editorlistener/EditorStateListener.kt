/*
 * Callback taking the editor HTML and the list of active styles.
 */
package editorlistener

import app.style.TextStyle

/**
 * Receives the styles active at the editor's caret.
 */
fun interface EditorStateListener {
    fun onItemsChanged(html: String, states: List<TextStyle>)
}
