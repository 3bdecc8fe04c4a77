package app.game

import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Player

suspend fun assignmentTask(viewModel: GameViewModel) {
    // Shuffle roles
    val currentRoles = viewModel.roles.value ?: emptyList()
    val roles = currentRoles.toMutableList()
    // Reshuffle until the order differs, as long as a different order exists
    do {
        // With a single distinct role every order is equal, so the loop would never end without
        // the distinct check.
        Collections.shuffle(roles)
    } while (currentRoles.distinct().size > 1 && currentRoles == roles)

    // Shuffle players and zip them with the roles
    val players = viewModel.selectedPlayers.toMutableList()
    Collections.shuffle(players)

    // Roles are paired from the view model's unshuffled roles, not from the shuffled copy, and zip
    // stops at the shorter list, so surplus players or roles are dropped.
    val zippedList = players.zip(viewModel.roles.value ?: emptyList())

    val listPlayer: List<Player> = zippedList.mapIndexed { _, pair ->
        val playerEntry = pair.first
        val playerRole = pair.second

        Player(playerEntry.name, playerEntry, playerRole, true, false)
    }.sortedBy { it.name }

    // View model setters run on the main thread; the shuffling above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        GameSetupCoroutine(viewModel, ArrayList(roles), listPlayer, null).i(Unit)
    }
}
