// Stand-in for the Flutter embedding (io.flutter.plugin.common.BinaryMessenger): sends messages to the Dart side.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends a message on the channel; the reply is null when nothing on the Dart side handles it. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
