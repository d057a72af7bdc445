package app.nointernet

import androidx.lifecycle.ViewModel

/** The no-internet screen's view model; the screen keeps no state of its own. */
class NoInternetViewModel : ViewModel()
