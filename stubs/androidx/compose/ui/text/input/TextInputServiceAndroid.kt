// Stands in for Compose for Android's TextInputServiceAndroid (the desktop jars served here lack it): a() is
// its deferred processing of queued input commands.
package androidx.compose.ui.text.input

class TextInputServiceAndroid {
    val pendingCommands = ArrayList<Runnable>()

    companion object {
        @JvmStatic
        fun a(service: TextInputServiceAndroid) {
            val commands = service.pendingCommands.toList()
            service.pendingCommands.clear()
            commands.forEach { it.run() }
        }
    }
}
