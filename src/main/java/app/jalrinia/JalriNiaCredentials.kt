/*
 * Holds three credential strings that are fixed at construction and compared by value.
 */
package app.jalrinia

/**
 * This class represents a set of credentials to communicate with JalriNia.
 */
class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String
) {

    /**
     * Two instances are equal only when all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalriNiaCredentials) return false

        if (datasetID != other.datasetID) return false
        if (jalriNiaURL != other.jalriNiaURL) return false
        if (accessKey != other.accessKey) return false

        return true
    }

    /**
     * The same three fields are combined with the factor 31, so equal objects always get equal
     * hash codes.
     */
    override fun hashCode(): Int {
        var result = datasetID.hashCode()
        result = 31 * result + jalriNiaURL.hashCode()
        result = 31 * result + accessKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "JalriNiaCredentials(datasetID=$datasetID, jalriNiaURL=$jalriNiaURL, accessKey=$accessKey)"
    }
}
