// Stand-in for Cronet's UploadDataProviders, only its file-channel provider, as
// app/messaging2/DelayedStartTask implements it.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class UploadDataProviders {
    public interface FileChannelProvider {
        FileChannel getChannel() throws IOException;
    }
}
