/*
 * Extension properties that give the views of the two note bindings a second set of names. Each
 * getter returns the binding's own field and stores nothing, so both bindings answer to the same
 * names for the views they share.
 */
package com.jalrovia.notepad.notebook.quicknotes.ui.note

import app.binding.NoteContentBaseBinding
import app.binding.NoteEditorBaseBinding

// The note screens name the views of their bindings by their layout ids; these are those names.

internal val NoteContentBaseBinding.incFormatNote get() = toolbarBinding
internal val NoteContentBaseBinding.richEditor get() = editor
internal val NoteContentBaseBinding.tvTitle get() = titleEdit
internal val NoteContentBaseBinding.tvDate get() = timeText
internal val NoteContentBaseBinding.ivCover get() = coverIcon
internal val NoteContentBaseBinding.ivIcon get() = logoImage
internal val NoteContentBaseBinding.icBack get() = backIcon
internal val NoteContentBaseBinding.icRedo get() = redoIcon
internal val NoteContentBaseBinding.icUndo get() = undoIcon
internal val NoteContentBaseBinding.icSaveNote get() = saveIcon
internal val NoteContentBaseBinding.icShowCate get() = categoryIcon
internal val NoteContentBaseBinding.icEditIcon get() = changeIconButton
internal val NoteContentBaseBinding.frAds get() = bannerContainer

/**
 * The editor binding repeats the shared icon names and adds icMoreOption, which the content
 * binding lacks.
 */
internal val NoteEditorBaseBinding.ivCover get() = coverIcon
internal val NoteEditorBaseBinding.ivIcon get() = logoImage
internal val NoteEditorBaseBinding.icBack get() = backIcon
internal val NoteEditorBaseBinding.icRedo get() = redoIcon
internal val NoteEditorBaseBinding.icUndo get() = undoIcon
internal val NoteEditorBaseBinding.icSaveNote get() = saveIcon
internal val NoteEditorBaseBinding.icMoreOption get() = moreIcon
internal val NoteEditorBaseBinding.icShowCate get() = categoryIcon
internal val NoteEditorBaseBinding.icEditIcon get() = changeIconButton
