/*
 * Empty ViewModel with no state or methods of its own.
 */
package intro

import androidx.lifecycle.ViewModel

class TutorialViewModel : ViewModel()
