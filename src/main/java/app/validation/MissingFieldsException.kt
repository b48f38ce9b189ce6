/*
 * Serialization error that carries the names of the missing fields.
 */
package app.validation

import kotlinx.serialization.SerializationException

class MissingFieldsException(
    val missingFields: ArrayList<String>,
    s: String?,
    e: MissingFieldsException?,
) : SerializationException(s, e)
