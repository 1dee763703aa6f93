// Stand-in for the generated Room shared statements that app/messaging/ResourceHub constructs.
package model;

import app.messaging.ResourceHub;
import storage.Database;
import storage.SharedStatement;

public class RecordStatement extends SharedStatement {
    public RecordStatement(ResourceHub dao, Database database, int kind) {
    }
}
