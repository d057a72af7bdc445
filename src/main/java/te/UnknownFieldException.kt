package te

import kotlinx.serialization.SerializationException

public open class UnknownFieldException : SerializationException {
    /**
     * For index 5 the message reads "An unknown field for index 5".
     */
    public constructor(index: Int) : this("An unknown field for index $index", 0)

    // kind only tells the callers apart; the message goes to the base exception unchanged
    public constructor(message: String?, kind: Int) : super(message)
}
