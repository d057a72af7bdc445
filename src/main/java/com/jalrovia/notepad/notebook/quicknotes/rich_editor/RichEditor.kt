package com.jalrovia.notepad.notebook.quicknotes.rich_editor

import android.content.Context
import android.util.AttributeSet

open class RichEditor : jp.wasabeef.richeditor.RichEditor {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
