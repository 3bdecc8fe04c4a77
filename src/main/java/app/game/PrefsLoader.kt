/*
 * Loads the saved list from settings preferences and makes it the view model's visible players.
 */
package app.game

import android.content.Context
import settings.SettingsStore
import storage.loadSavedList

suspend fun prefsLoader(context: Context, viewModel: GameViewModel) {
    val prefs = SettingsStore.getPreferences(context)
    val listData = prefs.loadSavedList()

    viewModel.updateVisiblePlayers { listData }
}
