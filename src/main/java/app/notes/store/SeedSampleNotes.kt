/*
 * Fills an empty note list with four sample notes the first time it runs against a preference set,
 * then records a flag so later calls return early. It reads the existing notes through the store's
 * decoder and writes the samples back with the store's JSON instance, so both sides use the same
 * format.
 */
package app.notes.store

import androidx.datastore.preferences.core.MutablePreferences
import com.solvolia.android.data.notes.SolvoLia
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer

internal class SeedSampleNotes(private val store: NoteStore) {
    operator fun invoke(prefs: MutablePreferences) {
        // A true flag means seeding already ran; a missing or false flag lets the check below
        // proceed.
        if (prefs[NoteStore.SEEDED_KEY] == true) return
        val existing = store.decodeNotes(prefs[NoteStore.NOTES_KEY])
        // Samples are added only when no notes decode from storage, so a user who already has
        // notes gets nothing added, yet the flag is still set below.
        if (existing.isEmpty()) {
            // All four timestamps derive from this single reading, so their offsets stay exact
            // even if the clock advances while the list is built.
            val now = System.currentTimeMillis()
            // Timestamps step back by one millisecond so the samples keep a fixed order.
            val seeds = listOf(
                SolvoLia(
                    id = UUID.randomUUID().toString(),
                    createdAt = now,
                    updatedAt = now,
                    title = "本 app 使用说明",
                    body = "欢迎使用爱记笔记。\n\n" +
                        "· 点右上角「+」记下你此刻的想法。\n" +
                        "· 标题可写可不写——空着也无妨，列表会自动取正文第一行。\n" +
                        "· 给每条笔记打上自己的标签。首屏顶端的标签条可以按标签筛选。\n" +
                        "· 长按一条笔记，可以把它做成一张漂亮的卡片，分享给朋友。\n\n" +
                        "不评判，不催促。慢慢写，写真实。",
                    tags = listOf("使用说明", "灵感"),
                    false
                ),
                SolvoLia(
                    id = UUID.randomUUID().toString(),
                    createdAt = now - 1,
                    updatedAt = now - 1,
                    title = "笔记技巧 · 写给未来的自己",
                    body = "1. 不必凑长。一句话就够。\n" +
                        "2. 用完整的句子，不用关键词流——回头读才有温度。\n" +
                        "3. 写下「为什么」比记录「是什么」更值得。\n" +
                        "4. 想法稍纵即逝，先写了再说。\n" +
                        "5. 每周翻一次旧笔记，会被自己惊艳到。",
                    tags = listOf("笔记技巧", "学习"),
                    false
                ),
                SolvoLia(
                    id = UUID.randomUUID().toString(),
                    createdAt = now - 2,
                    updatedAt = now - 2,
                    title = "心灵鸡汤美文",
                    body = "人间万事消磨尽，只有清香似旧时。\n\n" +
                        "——你不需要每天都做出大决定。把日子过得比昨天更安静一点，就够了。",
                    tags = listOf("金句", "感悟"),
                    false
                ),
                SolvoLia(
                    id = UUID.randomUUID().toString(),
                    createdAt = now - 3,
                    updatedAt = now - 3,
                    title = "产品计划",
                    body = "- 主屏：标签筛选 + 笔记列表，一个屏幕搞定\n" +
                        "- 编辑：标题（可选）+ 正文 + 标签\n" +
                        "- 分享：复用 14 个卡片模板，把笔记做成可分享的图片\n" +
                        "- 后续：搜索、提醒、跨设备同步（先不做）",
                    tags = listOf("计划", "想法", "工作"),
                    false
                )
            )
            // Writes the whole seed list as the new notes entry, replacing whatever string was
            // stored under that key.
            prefs[NoteStore.NOTES_KEY] = store.json.encodeToString(ListSerializer(SolvoLia.serializer()), seeds)
        }
        // Set on both branches, so the case with existing notes is also marked done and later
        // calls skip the decode entirely.
        prefs[NoteStore.SEEDED_KEY] = true
    }
}
