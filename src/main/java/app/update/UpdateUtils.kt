/*
 * Compares dotted version strings segment by segment and extracts a version from release text or a
 * download link.
 */
package app.update

/**
 * 版本号比较与版本号解析的纯工具函数。
 */
object UpdateUtils {
    /** 版本号比较：拆分为整数段后逐段比较。≤0=none, >0=update */
    fun compareVersions(remote: String, current: String): Int {
        // Segments that are not plain integers are dropped, so "1.2-beta.3" becomes [1, 3].
        fun normalize(v: String): List<Int> = v.split('.').mapNotNull { it.toIntOrNull() }
        val r = normalize(remote)
        val c = normalize(current)
        val maxLen = maxOf(r.size, c.size)
        for (i in 0 until maxLen) {
            // A missing segment counts as 0, so "1.2" and "1.2.0" compare equal.
            val ri = r.getOrElse(i) { 0 }
            val ci = c.getOrElse(i) { 0 }
            if (ri != ci) return ri.compareTo(ci)
        }
        return 0
    }

    private val dottedVersionRegex = Regex("""(\d+\.\d+\.\d+)""")

    private val versionRegex = Regex("""solvolia-android-(\d+)-(\d+)-(\d+)""")

    /** 从 description 正文中解析版本号，
     * 再从 "solvolia-android-1-11-3" 形式的 fallback 中兜底。
     */
    fun parseVersionFromNotes(descriptionMarkdown: String, fallback: String?): String? {
        // 优先匹配 descriptionMarkdown 正文
        val m = dottedVersionRegex.find(descriptionMarkdown)
        if (m != null) return m.groupValues[1]
        if (fallback != null) {
            val m2 = versionRegex.find(fallback)
            // drop(1) skips the whole-match group, and the three captured numbers are joined with
            // dots.
            if (m2 != null) return m2.groupValues.drop(1).joinToString(".")
        }
        return null
    }
}
