// Stand-in for Room's RoomDatabase, as app/messaging/ResourceHub's DAO methods call it.
package storage;

public class Database {
    /**
     * Checks nothing here; Room throws IllegalStateException on the main thread unless main-thread
     * queries are allowed.
     */
    public void assertNotMainThread() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
