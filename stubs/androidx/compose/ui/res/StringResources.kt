// Stands in for androidx.compose.ui.res.stringResource of Compose for Android (the desktop jars served here
// lack it): the string of the app's R id, read through the Android resources of LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * No formatArgs overload here, unlike AndroidX.
 */
@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)
