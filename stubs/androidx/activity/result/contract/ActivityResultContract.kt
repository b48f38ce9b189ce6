// Stands in for androidx.activity.result.contract.ActivityResultContract (androidx.activity is not served
// here): how a launcher's input becomes an intent and the returned intent becomes its output.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

/**
 * No getSynchronousResult here, unlike AndroidX.
 */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
