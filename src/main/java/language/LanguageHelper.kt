/*
 * Keeps one ISO language code in a private preferences file and turns it into a Locale. It applies
 * that locale to a context and records in currentLocale what applyLanguage last set.
 */
package language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language helper: stores the chosen language and applies it to a context.
 */
object LanguageHelper {
    private const val PREFS = "MY_PRE"
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /** The locale last applied. */
    @JvmStatic
    var currentLocale: Locale = Locale("en")

    /** Stores the language by its ISO code. */
    @JvmStatic
    fun saveLanguage(context: Context, iso: String) {
        // apply writes to disk asynchronously, but a getLanguage call made right afterwards
        // already sees the new value through the same preferences.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, iso).apply()
    }

    /** The stored language's ISO code; "" when none was chosen. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "") ?: ""

    /** The stored language as a locale; English when none was chosen. */
    @JvmStatic
    fun getLocale(context: Context): Locale = getLanguage(context).let { if (it.isEmpty()) Locale("en") else Locale(it) }

    /** Applies the stored language to the context's resources and as the default locale. */
    @JvmStatic
    fun applyLanguage(context: Context) {
        currentLocale = getLocale(context)
        Locale.setDefault(currentLocale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(currentLocale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
