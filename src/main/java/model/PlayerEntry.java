package model;

import java.util.Objects;

import app.uuid.SecureRandoms;
import app.uuid.Uuid;

/** A saved player of the main screen; bit 0 of the mask gives it a fresh id, else the id is the name. */
public final class PlayerEntry {
    public String id;
    public String name;
    public boolean selected;

    public PlayerEntry(String name, int mask) {
        this.name = name;
        if ((mask & 1) != 0) {
            // Forces the version 4 bits in most and the variant bits 10 in least, as a random UUID
            // requires.
            long most = SecureRandoms.random.nextLong() & ~0xF000L | 0x4000L;
            long least = SecureRandoms.random.nextLong() & 0x3FFFFFFFFFFFFFFFL | Long.MIN_VALUE;
            this.id = new Uuid(most, least).toString();
        } else {
            this.id = name;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerEntry)) {
            return false;
        }
        PlayerEntry entry = (PlayerEntry) other;
        // All three fields are mutable, so the hash changes as an entry is edited or selected.
        return id.equals(entry.id) && name.equals(entry.name) && selected == entry.selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, selected);
    }
}
