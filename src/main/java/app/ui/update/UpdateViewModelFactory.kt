package app.ui.update

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.update.UpdatePreferences
import app.update.UpdateRepository

/** VM 工厂 */
internal object UpdateViewModelFactory {
    /**
     * The application context is used because the ViewModel can outlive the Activity that created
     * it.
     */
    fun create(context: Context): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            UpdateBannerViewModel(
                UpdateRepository.create(context.applicationContext),
                UpdatePreferences(context.applicationContext),
            )
        }
    }
}
