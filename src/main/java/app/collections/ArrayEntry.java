/*
 * A Map.Entry that reads and writes one key/value pair inside an ArrayMap's flat array. It holds
 * no key or value of its own: every getter and setValue goes through map.entries at the stored
 * index, so changes made through put on that key show up here, and setValue shows up in the map.
 */
package app.collections;

import java.util.Map;

public final class ArrayEntry
implements Map.Entry {
    public final ArrayMap map;

    /**
     * Even slot of the key in map.entries; the value lives at index + 1.
     */
    public final int index;

    public ArrayEntry(ArrayMap map, int index) {
        this.map   = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        if (this.getKey().equals(entry.getKey())) {
            if (this.getValue().equals(entry.getValue())) {
                equal = true;
            }
        }
        return equal;
    }

    public final Object getKey() {
        return this.map.entries[this.index];
    }

    public final Object getValue() {
        return this.map.entries[this.index + 1];
    }

    @Override
    public final int hashCode() {
        // Follows the usual Map.Entry hash of key hash XOR value hash, so it stays consistent with
        // equals, which compares both key and value.
        return this.getKey().hashCode() ^ this.getValue().hashCode();
    }

    /**
     * Rejects null the same way ArrayMap.put does, so the map never holds a null value.
     */
    public final Object setValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }

        Object oldValue = this.getValue();

        this.map.entries[this.index + 1] = value;
        return oldValue;
    }
}
