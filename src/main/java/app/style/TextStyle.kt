/*
 * Nine toolbar styles; each constant's ordinal follows its place in this list.
 */
package app.style

/**
 * The inline and block styles the note toolbar shows as active.
 */
enum class TextStyle {
    BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, H1, H2, H3, UL, OL
}
