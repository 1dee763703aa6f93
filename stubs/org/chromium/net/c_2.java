// Stand-in for Cronet's UploadDataProviders file-channel provider (scrambled name), as
// app/messaging2/DelayedStartTask implements it.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel d() throws IOException;
}
