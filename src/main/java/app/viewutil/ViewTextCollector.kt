/*
 * Gathers lowercase strings from views so they can be matched against key lists.
 * collectSiblingTexts goes through the other children of a view's parent and uses the recursive
 * collectTexts to return the text of TextViews beneath them. collectViewKeywords gathers a view's
 * hint, tag, content description and resource entry name, and containsAnyKey checks whether any
 * string contains any key as a substring. Every method first asks CrashShield whether to run and
 * reports a caught throwable to it, returning null or false instead of throwing.
 */
package app.viewutil

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import crashshield.CrashShield
import java.util.Locale
import viewhierarchy.ViewHierarchy

object ViewTextCollector {

    @JvmStatic
    fun collectSiblingTexts(view: View): ArrayList<String>? {
        if (CrashShield.isObjectCrashing(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val texts = ArrayList<String>()
            val parent = ViewHierarchy.getParentOfView(view)
            if (parent != null) {
                for (sibling in ViewHierarchy.getChildrenOf(parent)) {
                    // Only the view itself is skipped, compared by identity, so its own text never
                    // enters the result.
                    if (view !== sibling) {
                        texts.addAll(collectTexts(sibling)!!)
                    }
                }
            }
            return texts
        } catch (t: Throwable) {
            CrashShield.handleThrowable(ViewTextCollector::class.java, t)
            return null
        }
    }

    @JvmStatic
    fun collectViewKeywords(view: View): ArrayList<String>? {
        if (CrashShield.isObjectCrashing(ViewTextCollector::class.java)) {
            return null
        }
        try {
            val indicators = ArrayList<String>()
            // The hint is added without a check, and an empty hint is dropped by the length filter
            // below.
            indicators.add(ViewHierarchy.getHintOfView(view))
            view.tag?.let {
                indicators.add(it.toString())
            }
            view.contentDescription?.let {
                indicators.add(it.toString())
            }
            try {
                if (view.id != View.NO_ID) {
                    // resource names have the form "package:type/entry"; keep the entry part
                    val entryName = view.resources.getResourceName(view.id)
                    // An id named "com.example:id/save_button" splits into two parts and adds
                    // save_button; a name with any other count of slashes adds nothing.
                    entryName.split("/".toRegex()).toTypedArray().apply {
                        if (size == 2) indicators.add(get(1))
                    }
                }
            } catch (e: Resources.NotFoundException) {
            }
            val keywords = ArrayList<String>()
            for (indicator in indicators) {
                // Keeps strings of 1 to 100 characters, so a 101-character content description is
                // dropped.
                if (indicator.isNotEmpty() && indicator.length <= MAX_INDICATOR_LENGTH) {
                    keywords.add(indicator.lowercase(Locale.getDefault()))
                }
            }
            return keywords
        } catch (t: Throwable) {
            CrashShield.handleThrowable(ViewTextCollector::class.java, t)
            return null
        }
    }

    @JvmStatic
    fun containsAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (CrashShield.isObjectCrashing(ViewTextCollector::class.java)) {
            return false
        }
        try {
            for (indicator in indicators) {
                // Once the object is flagged, each remaining indicator is skipped and the method
                // returns false.
                if (CrashShield.isObjectCrashing(this)) {
                    continue
                }
                try {
                    for (key in keys) {
                        // This is a substring match, so the indicator "save_button" matches the
                        // key "save".
                        if (indicator.contains(key)) {
                            return true
                        }
                    }
                } catch (t: Throwable) {
                    // A failure on one indicator is reported, and the loop moves on to the next
                    // one.
                    CrashShield.handleThrowable(this, t)
                }
            }
            return false
        } catch (t: Throwable) {
            CrashShield.handleThrowable(ViewTextCollector::class.java, t)
            return false
        }
    }

    fun collectTexts(view: View): ArrayList<String>? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            val texts = ArrayList<String>()
            // EditText extends TextView, so it has to be tested first, and its contents are never
            // collected.
            if (view is EditText) {
                return texts
            }
            if (view is TextView) {
                val text = view.text.toString()
                // The test is strictly less than, so text of exactly 100 characters is dropped
                // here even though indicators allow 100.
                if (text.isNotEmpty() && text.length < MAX_TEXT_LENGTH) {
                    texts.add(text.lowercase(Locale.getDefault()))
                }
                return texts
            }
            // Any view that is not a TextView is searched through its children, depth-first in
            // child order.
            for (child in ViewHierarchy.getChildrenOf(view)) {
                texts.addAll(collectTexts(child)!!)
            }
            return texts
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
            return null
        }
    }

    private const val MAX_TEXT_LENGTH = 100
    private const val MAX_INDICATOR_LENGTH = 100
}
