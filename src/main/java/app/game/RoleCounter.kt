/*
 * Counts players by team and by alive or dead status, picks a winning team or none, and posts the
 * resulting GameState to the view model on the main thread. Only living players decide the winner.
 * The votes list is passed through unchanged as GameState's last field.
 */
package app.game

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.GameState
import model.Player
import model.Team

/**
 * Each player goes into exactly one of the two lists, so totalAlive plus totalDead equals
 * votes.size.
 */
suspend fun roleCounter(votes: List<Player>, viewModel: GameViewModel) {
    val alivePlayersList = mutableListOf<Player>()
    votes.map {
        if (it.isAlive) {
            alivePlayersList.add(it)
        }
    }

    val deadPlayersList = mutableListOf<Player>()
    votes.map {
        if (!it.isAlive) {
            deadPlayersList.add(it)
        }
    }

    val totalAlive = alivePlayersList.count()
    val totalDead = deadPlayersList.count()

    val citizenAlive = alivePlayersList.count { it.role.team == Team.CITIZEN }
    val mafiaAlive = alivePlayersList.count { it.role.team == Team.MAFIA }
    val independentAlive = alivePlayersList.count { it.role.team == Team.INDEPENDENT }

    val citizenDead = deadPlayersList.count { it.role.team == Team.CITIZEN }
    val mafiaDead = deadPlayersList.count { it.role.team == Team.MAFIA }
    val independentDead = deadPlayersList.count { it.role.team == Team.INDEPENDENT }

    // These counts equal the alive team counts above and feed only the winner checks.
    val mafiaVoted = votes.filter { it.isAlive }.count { it.role.team == Team.MAFIA }
    val independentVoted = votes.filter { it.isAlive }.count { it.role.team == Team.INDEPENDENT }
    val citizenVoted = votes.filter { it.isAlive }.count { it.role.team == Team.CITIZEN }
    // Decide the winning team from the players still alive
    val winner =
        if (mafiaVoted + independentVoted == 0) {
            // Also chosen when votes is empty or everyone is dead, since both counts are then
            // zero.
            Team.CITIZEN
        } else if (citizenVoted <= mafiaVoted && independentVoted == 0) {
            // For example, 2 citizens and 2 mafia alive gives MAFIA, while 3 citizens and 2 mafia
            // gives null.
            Team.MAFIA
        } else if ((independentVoted == 1 && mafiaVoted == 0 && citizenVoted <= 2) ||
            (independentVoted == 1 && mafiaVoted <= 2 && citizenVoted == 0)
        ) {
            Team.INDEPENDENT
        } else {
            // No winner yet, for example with one independent, one mafia and one citizen alive.
            null
        }

    val state =
        GameState(
            totalAlive,
            totalDead,
            citizenAlive,
            mafiaAlive,
            independentAlive,
            citizenDead,
            mafiaDead,
            independentDead,
            winner,
            votes
        )

    withContext(Dispatchers.Main) { StateUpdateCoroutine(viewModel, state, null).i(Unit) }
}
