package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Map backed by one flat array and searched linearly, so every lookup costs O(n). Null keys and
 * values are rejected, and a null array means empty.
 */
public final class ArrayMap implements Map {

    // keys at even indices, each followed by its value
    public Object[] entries;

    public ArrayMap() {
    }

    /**
     * Returns the key's even slot, or -1 when the map is empty, the key is absent or obj is null.
     * Stepping by 2 keeps values from ever matching as keys.
     */
    public final int indexOf(Object obj) {
        if (!this.isEmpty()) {
            if (obj != null) {
                int index = 0;
                while (index < this.entries.length) {
                    if (obj.equals(this.entries[index])) {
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
        this.entries = null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.indexOf(key) >= 0 ? true : false;
    }

    @Override
    public final boolean containsValue(Object value) {
        int index2 = -1;
        if (!this.isEmpty()) {
            if (value != null) {
                // Start at 1 so only value slots are compared.
                int index = 1;

                while (true) {
                    if (index >= this.entries.length) break;
                    if (value.equals(this.entries[index])) {
                        index2 = index;
                        break;
                    }
                    index += 2;
                }
            }
        }
        return index2 < 0 ? false : true;
    }

    @Override
    public final Set entrySet() {
        if (this.isEmpty()){
            return Collections.<Object>emptySet();
        }
            // Entries read the array by index, so they point at the wrong pair once a remove
            // shifts later pairs down.
            LinkedHashSet set = new LinkedHashSet<Object>();
            for(int i= 0;i < entries.length;i += 2) {
                set.add(new ArrayEntry(this,i));
            }

        return Collections.unmodifiableSet(set);
    }

    @Override
    public final Object get(Object key) {
        int index = this.indexOf(key);
        return index < 0 ? null : this.entries[index + 1];
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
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
        LinkedHashSet ls1 = new LinkedHashSet<Object>();
        int index = 0;
        while (index < this.entries.length) {
            ls1.add(this.entries[index]);
            index += 2;
        }
        return Collections.unmodifiableSet(ls1);
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value must not be null.");
        }
        // First pair allocates exactly two slots.
        if (this.entries == null) {
            this.entries= new Object[]{key, value};
            return null;
        }
        int index= this.indexOf(key);
        // A new key grows the array by one pair at the end, which keeps insertion order. An
        // existing key has its value replaced in place and the old value returned.
        if (index < 0) {
            Object[] ds = entries;
            int local = entries.length;
            Object[] objects= new Object[local + 2];
            System.arraycopy(ds, 0, objects, 0, local);
            objects[local]= key;
            objects[local+1]= value;
            entries = objects;
            return null;
        }
        Object newkey = entries[index+1];
        entries[index+1]= value;
        return newkey;
    }

    @Override
    public final void putAll(Map map) {
        int count;
        int index;
        int position = 0;
        int index2 = -1;
        int arrlen = -1;
        // The array is sized to exactly two slots per source pair, e.g. 3 pairs give 6 slots. Keys
        // from a Map are already unique, so no slot goes unused.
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
            // Worst case is that every key is new: the old length plus two slots per incoming
            // pair, e.g. 4 + 3 + 3 = 10.
            arrlen = this.entries.length + map.size() + map.size();
            Object[] arrobj = new Object[arrlen];
            System.arraycopy(this.entries, 0, arrobj, 0, count);
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new NullPointerException("Key or value must not be null.");
                }
                // indexOf searches this.entries, the array as it was before this call, so only
                // keys that already existed are found and overwritten.
                index2 = this.indexOf(entry.getKey());
                if (index2 >= 0) {
                    index = index2 + 1;
                    arrobj[index] = entry.getValue();
                    continue;
                }
                int count2 = count + 1;
                arrobj[count] = entry.getKey();
                index = count2 + 1;
                arrobj[count2] = entry.getValue();
                count = index;
            }
            // Trims the tail left unused by overwritten keys, e.g. 10 slots with one overwrite
            // shrink to 8.
            if (count < arrlen) {
                Object[] arrobj2 = new Object[count];
                System.arraycopy(arrobj, 0, arrobj2, 0, count);
                arrobj = arrobj2;
            }
            this.entries= arrobj;
        }
    }

    @Override
    public final Object remove(Object obj) {
        int index= indexOf(obj);
        if (index < 0){
            return null;
        }
        Object ind= entries[index + 1];
        int arraylen = entries.length;
        // Removing the only pair resets the array to null rather than to an empty array.
        if (arraylen == 2) {
            entries = null;
        } else {
            Object newTabList[] = new Object[arraylen-2];
            // Copies the pairs before and after the removed pair, closing the two-slot gap; later
            // keys move down by 2.
            System.arraycopy(entries, 0, newTabList, 0, index);
            System.arraycopy(entries, index+2, newTabList, index, arraylen-index-2);
            entries = newTabList;
        }
        return ind;
    }

    @Override
    public final int size() {
        if (entries == null){
            return 0;
        }
        // Two slots per pair, so the size is half the length.
        return entries.length >> 1;
    }

    @Override
    public final Collection values() {
        if (this.isEmpty()) {
            // An empty map returns an empty Set, not a List.
            return Collections.emptySet();
        }
        ArrayList list = new ArrayList(this.entries.length >> 1);
        int index = 1;
        while (index < this.entries.length) {
            list.add(this.entries[index]);
            index += 2;
        }
        return Collections.unmodifiableList(list);
    }
}
