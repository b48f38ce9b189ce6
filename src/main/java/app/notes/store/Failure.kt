/*
 * A SyncResult case that carries a text reason for a failure.
 */
package app.notes.store

data class Failure(val reason: String) : SyncResult()
