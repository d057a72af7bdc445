/*
 * A single-line text view that scrolls its text as a marquee with no end, and starts scrolling on
 * its own by selecting itself.
 */
package com.jalrovia.notepad.notebook.quicknotes.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MovableText(
    context: Context,
    attrs: AttributeSet?
): AppCompatTextView(context, attrs, 0) {
    init {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setSingleLine(true)
        marqueeRepeatLimit = -1
        // A marquee only moves while its view is selected or focused.
        isSelected = true

    }
}
