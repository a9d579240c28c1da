// Stand-in for the Flutter engine (not served by Maven Central): message transport between Android and a Dart isolate, which does not run here.
package io.flutter.plugin.common;

/**
 * Transport of messages on named channels between the Android side and Dart. Handlers are
 * registered per channel for messages coming from Dart; {@link #send} delivers to the Dart side.
 */
public interface BinaryMessenger {

    /** Registers (or with null removes) the handler for messages arriving from Dart on channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Sends message to the Dart side of channel; callback gets the reply, null when no Dart receiver answered. */
    void send(String channel, Object message, BinaryReply callback);

    /** Handles one message arriving on a channel and answers through reply. */
    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    /** Receives the answer to a message; null means nobody handled it. */
    interface BinaryReply {
        void reply(Object reply);
    }
}
