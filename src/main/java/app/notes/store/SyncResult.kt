package app.notes.store

/** The outcome of importing a JSON backup: SuccessResult or Failure. */
abstract class SyncResult
