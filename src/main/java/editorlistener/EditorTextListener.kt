/*
 * Single-method callback, usable as a Kotlin lambda because it is a fun interface.
 */
package editorlistener

/**
 * Receives the editor's HTML after every change.
 */
fun interface EditorTextListener {
    fun onTextChanged(newText: String)
}
