/*
 * Fills six LiveData lists that the cover screen observes, all from one coroutine tied to the view
 * model's lifetime.
 */
package app.category

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The six cover sets of the cover screen, each listed from its assets folder off the main thread.
 */
class CoverViewModel : ViewModel() {
    val colorCovers = MutableLiveData<List<String>>()
    val galaxyCovers = MutableLiveData<List<String>>()
    val patternCovers = MutableLiveData<List<String>>()
    val natureCovers = MutableLiveData<List<String>>()
    val flowerCovers = MutableLiveData<List<String>>()
    val retroCovers = MutableLiveData<List<String>>()

    fun loadAllCovers(context: Context) {
        // The application context is captured instead of the one given, so the coroutine never
        // holds an activity.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            // The loaders run one after another in this order, and postValue hands each list to
            // the main thread as soon as it is ready, so earlier sets can appear first.
            colorCovers.postValue(ColorCoverLoader(appContext).load())
            galaxyCovers.postValue(GalaxyCoverLoader(appContext).load())
            patternCovers.postValue(PatternCoverLoader(appContext).load())
            natureCovers.postValue(NatureCoverLoader(appContext).load())
            flowerCovers.postValue(FlowerCoverLoader(appContext).load())
            retroCovers.postValue(RetroCoverLoader(appContext).load())
        }
    }
}
