package rtc;

/**
 * The call screen's side of the session: the session's media and peer events, from any thread.
 */
public interface CallActionHandler {
    void onLocalStream();

    void onRemoteStream(String peerId);

    /** A peer left the room, or (peerId null) the signaling server closed the connection. */
    void onPeerLeft(String peerId);
}
