package com.solvolia.android.data.update

import kotlinx.serialization.Serializable

/** 项目公开 API 的返回体：description 为 Markdown 说明，downloadUrl 为下载页。 */
@Serializable
data class XtxtProjectDto(
    val description: String = "",
    val downloadUrl: String? = null,
)
