// Stand-in for Cronet's upload data providers: not served; the file channel source.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class UploadDataProviders {
    public interface FileChannelProvider {
        FileChannel getChannel() throws IOException;
    }
}
