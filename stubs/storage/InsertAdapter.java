// Stand-in for Room's EntityInsertionAdapter, as app/messaging/ResourceHub.insert calls it.
package storage;

import model.Record;

public class InsertAdapter {
    /**
     * Writes nothing here; Room's EntityInsertionAdapter binds the entity and inserts it.
     */
    public void insert(Record record) {
    }
}
