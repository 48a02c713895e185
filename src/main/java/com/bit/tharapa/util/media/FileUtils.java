package com.bit.tharapa.util.media;

import java.io.Closeable;
import java.io.IOException;

public final class FileUtils {

    /**
     * Closes the stream if there is one; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * What is known of a picked file besides its contents.
     */
    public static final class AttachmentDetail {
        public String name;
    }
}
