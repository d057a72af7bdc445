/*
 * Mutable holder whose name and parameter list both start empty.
 */
package app.analytics.filter

/**
 * An event that stays, with the parameters of it that are deprecated.
 */
class DeprecatedEventConfig {
    var name: String = ""
    var deprecatedParams: List<String> = ArrayList()
}
