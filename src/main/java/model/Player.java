package model;

import java.util.Objects;

/** A player of the game: its entry, the role dealt to it, and the narrator's two toggles. */
public final class Player {
    public final String name;
    public final PlayerEntry entry;
    public final PlayerRole role;
    public final String id;
    public boolean isAlive;
    public boolean revealRole;

    public Player(String name, PlayerEntry entry, PlayerRole role, boolean isAlive, boolean revealRole) {
        this.name = name;
        this.entry = entry;
        this.role = role;
        // id comes from the entry and is left out of equals and hashCode, which compare the entry
        // instead.
        this.id = entry.id;
        this.isAlive = isAlive;
        this.revealRole = revealRole;
    }

    /** A copy whose one field left out of the mask (bit 3 isAlive, bit 4 revealRole) is value. */
    public static Player copy(Player player, boolean value, int mask) {
        // Example: mask 8 keeps isAlive and sets revealRole to value; mask 16 keeps revealRole and
        // sets isAlive.
        return new Player(player.name, player.entry, player.role,
                (mask & 8) != 0 ? player.isAlive : value, (mask & 16) != 0 ? player.revealRole : value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Player)) {
            return false;
        }
        Player player = (Player) other;
        return name.equals(player.name) && entry.equals(player.entry) && role.equals(player.role)
                && isAlive == player.isAlive && revealRole == player.revealRole;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, entry, role, isAlive, revealRole);
    }
}
