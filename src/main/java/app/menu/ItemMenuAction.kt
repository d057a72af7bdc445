/*
 * The actions a category row can request; only one exists.
 */
package app.menu

/**
 * What a category row asks of its screen; MORE opens the row menu (edit / delete).
 */
enum class ItemMenuAction {
    MORE
}
