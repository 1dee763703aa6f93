// Stand-in for androidx.sqlite's SupportSQLiteStatement, as app/messaging/ResourceHub calls it.
package sqlite;

public interface Statement {
    void bindNull(int index);

    void bindString(int index, String value);

    int executeUpdateDelete();
}
