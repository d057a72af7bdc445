/*
 * Serialization error that lists the missing field names and may chain another such exception as
 * its cause.
 */
package te

import kotlinx.serialization.SerializationException

public class MissingFieldException internal constructor(
    public val missingFields: List<String>,
    message: String?,
    logicError: MissingFieldException?,
) : SerializationException(message, logicError)
