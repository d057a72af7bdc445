package com.jalrovia.notepad.notebook.quicknotes.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of this time as "dd-MM-yyyy", the form the date picker and the range filter read. */
fun Long.formatDate(): String = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date(this))
