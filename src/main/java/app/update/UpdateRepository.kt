/*
 * Asks a remote project endpoint for a newer app version and publishes the outcome through
 * updateFlow. checkIfDue checks the last-check time kept in the data store, then calls
 * checkForUpdate. checkForUpdate runs the blocking network work on the IO dispatcher and turns
 * exceptions into a logged failed Result. checkLatest fetches and decodes the JSON, records the
 * check time, and sets the state to null or an AvailableUpdate.
 */
package app.update

import android.content.Context
import android.util.Log
import com.solvolia.android.data.update.XtxtProjectDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL

/**
 * 通过项目公开 API 检查应用更新。
 */
class UpdateRepository(
    private val dataStore: UpdateDataStore,
) {

    private val state = MutableStateFlow<AvailableUpdate?>(null)
    val updateFlow: StateFlow<AvailableUpdate?> = state.asStateFlow()

    private val appVersion = "1.11.3"
    private val json = Json { ignoreUnknownKeys = true }
    private val clock: () -> Long = System::currentTimeMillis

    /** 距上次检查不足 6 小时则跳过。 */
    suspend fun checkIfDue() {
        val lastCheck = dataStore.lastCheckFlow.first()
        // 21,600,000 ms is six hours. A call 5 hours after the last check gives 18,000,000, so
        // nothing is fetched. The Result of checkForUpdate is discarded here.
        if (clock() - lastCheck < 21_600_000L) return
        checkForUpdate()
    }

    suspend fun checkForUpdate(): Result<AvailableUpdate?> = withContext(Dispatchers.IO) {
        runCatching { checkLatest() }.onFailure { error ->
            Log.w("UpdateRepository", "Update check failed", error)
        }
    }

    private fun fetchProject(): String {
        // 地址可由系统属性 solvolia.update.url 改指（测试指向本机的替身服务器）
        val connection = (URL(System.getProperty("solvolia.update.url", "https://updates.example/api/projects/notes-app")).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 10_000
            readTimeout = 10_000
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "solvolia-android/$appVersion")
        }
        return try {
            val code = connection.responseCode
            // A non-2xx status throws, so checkForUpdate reports failure, the state keeps its old
            // value and no check time is recorded.
            if (code !in 200..299) throw IllegalStateException("updates project API returned HTTP $code")
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private suspend fun checkLatest(): AvailableUpdate? {
        val body = fetchProject()
        val dto = json.decodeFromString(XtxtProjectDto.serializer(), body)

        // 从 description 正文或下载地址中提取版本号
        val remoteVersion = UpdateUtils.parseVersionFromNotes(dto.description, dto.downloadUrl)

        val now = clock()
        // The time is stored only after the fetch and decode succeed. A failed request is
        // therefore retried on the next checkIfDue, while a response with no version still counts
        // as checked.
        dataStore.recordCheck(now)

        if (remoteVersion == null) {
            state.value = null
            return null
        }

        // A blank download link is treated like a missing one, and no update is offered.
        val assetUrl = dto.downloadUrl?.takeIf { it.isNotBlank() }
        if (assetUrl == null) {
            state.value = null
            return null
        }

        // 版本号正常比较
        if (UpdateUtils.compareVersions(remoteVersion, appVersion) <= 0) {
            state.value = null
            return null
        }

        val available = AvailableUpdate(
            versionName = remoteVersion,
            tagName = remoteVersion,
            apkAssetUrl = dto.downloadUrl,
            notes = dto.description,
        )
        state.value = available
        return available
    }

    companion object {
        @Volatile
        private var INSTANCE: UpdateRepository? = null

        /**
         * The context is used only when no instance exists yet. Later calls return the stored
         * instance whatever context they pass.
         */
        fun create(context: Context): UpdateRepository = INSTANCE ?: synchronized(this) {
            INSTANCE ?: UpdateRepository(UpdateRepositoryProvider().getDataStore(context)).also { INSTANCE = it }
        }
    }
}
