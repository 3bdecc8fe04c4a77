/*
 * Immutable snapshot of the narrator's board: total alive and dead counts, the same split per
 * team, the winner and the players. NarratorTest's screen shows them as, for example, Alive: 4
 * (citizens 3, mafia 1, independent 0).
 */
package model;

import java.util.List;

/** The narrator's counts of alive and dead players per team, and the winner if there is one. */
public final class GameState {
    public final int aliveCount;
    public final int deadCount;
    public final int citizenAlive;
    public final int mafiaAlive;
    public final int independentAlive;
    public final int citizenDead;
    public final int mafiaDead;
    public final int independentDead;
    /**
     * Null while no team has won yet.
     */
    public final Team winner;
    public final List players;

    public GameState(int aliveCount, int deadCount, int citizenAlive, int mafiaAlive, int independentAlive,
            int citizenDead, int mafiaDead, int independentDead, Team winner, List players) {
        this.aliveCount = aliveCount;
        this.deadCount = deadCount;
        this.citizenAlive = citizenAlive;
        this.mafiaAlive = mafiaAlive;
        this.independentAlive = independentAlive;
        this.citizenDead = citizenDead;
        this.mafiaDead = mafiaDead;
        this.independentDead = independentDead;
        this.winner = winner;
        this.players = players;
    }
}
