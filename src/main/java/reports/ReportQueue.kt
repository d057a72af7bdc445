package reports

/**
 * Reports waiting to be sent through [transport] (RunnableDispatcher kind 7 forces them out).
 */
class ReportQueue(@JvmField val transport: Any?)
