package te

/**
 * The internal constructor means only this module can create the exception.
 */
public class MissingFieldException internal constructor(
    public val missingFields: List<String>,
    message: String?,
    logicError: MissingFieldException?,
) : h_2(message, logicError)
