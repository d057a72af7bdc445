package databinding

/** The new-note screen's binding (layout activity_note) under the name that screen uses. */
typealias ActivityNoteBinding = app.binding.NoteContentBaseBinding
