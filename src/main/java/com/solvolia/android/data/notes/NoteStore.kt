/*
 * Nests two kotlinx-serializable records: a reduced note view without creation time, tags or pin
 * flag, and an export bundle carrying full SolvoLia notes.
 */
package com.solvolia.android.data.notes

import kotlinx.serialization.Serializable

class NoteStore {
    @Serializable
    data class WidgetSnapshotItem(
        val id: String,
        val updatedAt: Long,
        val title: String,
        val body: String,
    )

    @Serializable
    data class ExportPayload(
        val exportedAt: Long,
        val appVersion: String,
        val noteCount: Int,
        val notes: List<SolvoLia>,
    )

}
