package welcome

import androidx.lifecycle.ViewModel

/** The welcome-back screen's view model; the screen keeps no state of its own. */
class WelcomeBackViewModel : ViewModel()
