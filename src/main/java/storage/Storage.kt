package storage

import android.content.SharedPreferences
import model.PlayerEntry
import org.json.JSONArray
import org.json.JSONObject

/**
 * saveList and loadSavedList must both use this key.
 */
private const val PLAYERS_KEY = "Players"

/** Saves the main screen's players, with their ids and checks. */
fun SharedPreferences.saveList(list: List<PlayerEntry>) {
    val array = JSONArray()
    for (entry in list) {
        // The field names here must match the ones loadSavedList reads.
        array.put(JSONObject().put("id", entry.id).put("name", entry.name).put("selected", entry.selected))
    }
    // apply() writes in the background, so a load in the same process still sees the new list.
    edit().putString(PLAYERS_KEY, array.toString()).apply()
}

/** The players saved by saveList; none before the first save. */
fun SharedPreferences.loadSavedList(): List<PlayerEntry> {
    // A missing key means nothing was ever saved, so the list is empty. Malformed JSON throws
    // JSONException.
    val array = JSONArray(getString(PLAYERS_KEY, null) ?: return emptyList())
    return (0 until array.length()).map {
        val item = array.getJSONObject(it)
        PlayerEntry(item.getString("id"), 0).apply {
            name = item.getString("name")
            selected = item.getBoolean("selected")
        }
    }
}
