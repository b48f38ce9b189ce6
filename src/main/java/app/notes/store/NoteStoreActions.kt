/*
 * Adds NoteStore extensions that forward to free suspend functions, passing the store as the first
 * argument. dispatcher is a getter that returns the shared Dispatchers.IO on every read.
 */
package app.notes.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Store calls the notes screen makes through its view model; the work is in the *Suspend files.

/** Store work runs off the main thread. */
val NoteStore.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

suspend fun NoteStore.toggleNotePinned(id: String) = toggleNotePinnedSuspend(this, id)

suspend fun NoteStore.delete(id: String) = deleteNoteSuspend(this, id)
