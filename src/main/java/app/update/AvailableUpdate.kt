package app.update

data class AvailableUpdate(
    val versionName: String,       // 从 description 提取的版本名
    val tagName: String,           // = versionName
    val releaseUrl: String = "https://updates.example/projects/notes-app", // 项目页
    val apkAssetUrl: String?,      // 下载地址
    val notes: String,             // Markdown 说明
)
