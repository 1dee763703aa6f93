/*
 * A Map that keeps all its pairs in one Object array, key then value, and finds keys by a linear
 * scan over the even slots. Every change builds a new array of the exact needed length, so the
 * length is always twice the pair count and insertion order is kept. The array is null or
 * zero-length when empty, and isEmpty treats both as empty. Null keys and values are rejected on
 * insert. entrySet hands out ArrayEntry views that read this array by index, while keySet and
 * values return unmodifiable copies.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ArrayMap implements Map {

    // keys at even indices, each followed by its value
    public Object[] entries;

    public ArrayMap() {
    }

    /**
     * Returns the key's even slot, or -1 when the map is empty, the key is absent or key is null.
     * Stepping by 2 keeps values from ever matching as keys.
     */
    public final int indexOf(Object key) {
        if (!this.isEmpty()) {
            if (key != null) {
                int index = 0;
                while (index < this.entries.length) {
                    if (key.equals(this.entries[index])) {
                        return index;
                    }
                    index += 2;
                }
            }
        }
        return -1;
    }

    @Override
    public final void clear() {
        // Dropping the array is how the map becomes empty; isEmpty, size and put all treat null as
        // no pairs.
        this.entries = null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.indexOf(key) >= 0 ? true : false;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Scans only odd slots, starting at 1, so a key never matches as a value; a null value or
        // an empty map gives false.
        int found = -1;
        if (!this.isEmpty()) {
            if (value != null) {
                int index = 1;

                while (true) {
                    if (index >= this.entries.length) break;
                    if (value.equals(this.entries[index])) {
                        found = index;
                        break;
                    }
                    index += 2;
                }
            }
        }
        return found < 0 ? false : true;
    }

    @Override
    public final Set entrySet() {
        if (this.isEmpty()){
            // Otherwise it builds one ArrayEntry per pair; the set cannot be changed, but setValue
            // on an entry writes into this map.
            return Collections.<Object>emptySet();
        }
            LinkedHashSet set = new LinkedHashSet<Object>();
            for(int i= 0;i < entries.length;i += 2) {
                set.add(new ArrayEntry(this,i));
            }

        return Collections.unmodifiableSet(set);
    }

    @Override
    public final Object get(Object key) {
        int index = this.indexOf(key);
        // Found keys are at even slots, so index + 1 is the value; an absent or null key gives
        // null.
        return index < 0 ? null : this.entries[index + 1];
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        // clear and removing the last pair set entries to null, while putAll of an empty map onto
        // an empty one leaves a zero-length array, so both forms count as empty.
        if (entries == null || entries.length== 0){
            empty = true;
        } else {
            empty = false;
        }
        return empty;
    }

    @Override
    public final Set keySet() {
        if (this.isEmpty()) {
            return Collections.emptySet();
        }
        LinkedHashSet keys = new LinkedHashSet<Object>();
        int index = 0;
        while (index < this.entries.length) {
            keys.add(this.entries[index]);
            index += 2;
        }
        return Collections.unmodifiableSet(keys);
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        // The first pair creates a two-slot array directly.
        if (this.entries == null) {
            this.entries= new Object[]{key, value};
            return null;
        }
        int index= this.indexOf(key);
        // A new key copies the array into one two slots longer and appends the pair: [a,1] plus
        // (b,2) becomes [a,1,b,2]. An existing key keeps its position and only its value slot
        // changes.
        if (index < 0) {
            Object[] old = entries;
            int length = entries.length;
            Object[] objects= new Object[length + 2];
            System.arraycopy(old, 0, objects, 0, length);
            objects[length]= key;
            objects[length+1]= value;
            entries = objects;
            return null;
        }
        Object oldValue = entries[index+1];
        entries[index+1]= value;
        return oldValue;
    }

    @Override
    public final void putAll(Map map) {
        int count;
        int index;
        int position = 0;
        int existing = -1;
        int capacity = -1;
        // For an empty map the array is sized to exactly twice the other map's size and filled in
        // its entrySet order; position moves two slots per pair through count.
        if (this.entries == null || this.entries.length == 0) {
            int len = map.size();
            this.entries = new Object[len + len];
            Iterator entryIterator = map.entrySet().iterator();
            for (; entryIterator.hasNext(); position= count+1) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                entries[position]= entry.getKey();
                count= position + 1;
                entries[count] = entry.getValue();
            }
        } else {
            count = this.entries.length;
            // Sizes the new array as if every incoming key were new, then trims it to count at the
            // end.
            capacity = this.entries.length + map.size() + map.size();
            Object[] merged = new Object[capacity];
            System.arraycopy(this.entries, 0, merged, 0, count);
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                // Looks the key up in the old array; since merged starts as a copy of it, the same
                // index is valid in merged. Example: entries [a,1] and incoming {a=5, b=2} give
                // capacity 6, a overwrites merged[1], b goes to slots 2 and 3, count ends at 4,
                // and the result is [a,5,b,2].
                existing = this.indexOf(entry.getKey());
                if (existing >= 0) {
                    index = existing + 1;
                    merged[index] = entry.getValue();
                    continue;
                }
                int valueSlot = count + 1;
                merged[count] = entry.getKey();
                index = valueSlot + 1;
                merged[valueSlot] = entry.getValue();
                count = index;
            }
            // A null key or value throws before this point, so in this branch the map is left
            // unchanged on that failure.
            if (count < capacity) {
                Object[] trimmed = new Object[count];
                System.arraycopy(merged, 0, trimmed, 0, count);
                merged = trimmed;
            }
            this.entries= merged;
        }
    }

    @Override
    public final Object remove(Object key) {
        int index= indexOf(key);
        if (index < 0){
            return null;
        }
        Object oldValue= entries[index + 1];
        int arraylen = entries.length;
        // Removing the only pair returns the map to its null empty state.
        if (arraylen == 2) {
            entries = null;
        } else {
            Object newTabList[] = new Object[arraylen-2];
            System.arraycopy(entries, 0, newTabList, 0, index);
            // Copies the slots before the pair and shifts the rest down by two: removing b from
            // [a,1,b,2,c,3] (index 2) gives [a,1,c,3].
            System.arraycopy(entries, index+2, newTabList, index, arraylen-index-2);
            entries = newTabList;
        }
        return oldValue;
    }

    @Override
    public final int size() {
        if (entries == null){
            return 0;
        }
        // The array holds two slots per pair, so half its length is the pair count.
        return entries.length >> 1;
    }

    @Override
    public final Collection values() {
        if (this.isEmpty()) {
            return Collections.emptySet();
        }
        // Reads odd slots only, giving values in insertion order, including duplicates.
        ArrayList list = new ArrayList(this.entries.length >> 1);
        int index = 1;
        while (index < this.entries.length) {
            list.add(this.entries[index]);
            index += 2;
        }
        return Collections.unmodifiableList(list);
    }
}
