// Stand-in for the generated Room insertion adapter that app/messaging/ResourceHub constructs.
package model;

import app.messaging.ResourceHub;
import storage.Database;
import storage.InsertAdapter;

public class RecordInsertAdapter extends InsertAdapter {
    public RecordInsertAdapter(ResourceHub dao, Database database, int kind) {
    }
}
