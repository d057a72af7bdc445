/*
 * Empty ViewModel for the language screen, with no state.
 */
package language

import androidx.lifecycle.ViewModel

class LanguageViewModel : ViewModel()
