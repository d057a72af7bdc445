/*
 * An owner exposes one listener, which receives the icons as strings.
 */
package app.changeicon

/**
 * What LoadIconListJob reports the listed icons to.
 */
interface IconLoadOwner {
    val iconListener: IconsListener
}

fun interface IconsListener {
    fun onIconsLoaded(icons: ArrayList<String>)
}
