// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor), the messenger of a
// running Dart isolate. The Flutter engine is not part of this build: plain stand-in with no
// isolate behind it, so every message is answered with no reply, as for a channel nothing handles.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public class DartExecutor implements BinaryMessenger {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void send(String channel, ByteBuffer message, final BinaryReply callback) {
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.reply(null);
                }
            });
        }
    }
}
