package com.solvolia.android.data.notes

import kotlinx.serialization.Serializable

/**
 * 回收站记录：额外保存删除时间。
 */
@Serializable
data class DeletedNote(
    @JvmField
    val note: SolvoLia,
    val deletedAt: Long
)
