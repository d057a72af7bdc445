package language

/**
 * Implemented by the screen that hosts the language list; the adapter holds it as its listener.
 */
interface LanguageListener
