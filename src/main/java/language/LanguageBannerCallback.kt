package language

import com.jalrovia.notepad.notebook.quicknotes.ui.language.LanguageActivity

/**
 * Banner callback of the language screen; the screen does nothing on banner events.
 */
class LanguageBannerCallback(val activity: LanguageActivity)
