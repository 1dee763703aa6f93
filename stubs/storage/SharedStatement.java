// Stand-in for Room's SharedSQLiteStatement, as app/messaging/ResourceHub's DAO methods call it.
package storage;

import sqlite.Statement;

public class SharedStatement {
    /**
     * Null here; Room's acquire always gives a compiled statement to bind.
     */
    public Statement acquire() {
        return null;
    }

    public void release(Statement statement) {
    }
}
