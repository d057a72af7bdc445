package changeicon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.changeicon.IconLoadOwner
import app.changeicon.IconsListener

/**
 * Holds the icon list of the icon picker; LoadIconListJob fills it.
 */
class ChangeIconViewModel : ViewModel(), IconLoadOwner {
    val icons = MutableLiveData<List<String>>()

    override val iconListener = IconsListener { icons.postValue(it) }
}
