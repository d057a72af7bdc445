/*
 * A single callback whose flag says whether the data set changed.
 */
package app.onboarding

/**
 * Told when the pager's page changes (mode 0 of PageChangeDispatcher).
 */
interface PagerLifecycleUpdater {
    fun update(dataSetChanged: Boolean)
}
