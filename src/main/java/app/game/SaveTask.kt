/*
 * Writes the view model's current list, or an empty list when it is null, to settings preferences.
 */
package app.game

import android.content.Context
import settings.SettingsStore
import storage.saveList

suspend fun saveTask(context: Context, viewModel: GameViewModel) {
    val listData = viewModel.currentList.value ?: listOf()
    val prefs = SettingsStore.getPreferences(context)
    prefs.saveList(listData)
}
