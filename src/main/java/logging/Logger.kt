package logging

/**
 * The logger slot that AppUtils keeps; nothing in the app logs through it.
 */
class Logger
