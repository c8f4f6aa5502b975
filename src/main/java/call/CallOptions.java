package call;

/**
 * Told by the call session once the signaling server has let it into the room.
 */
public interface CallOptions {
    void onSuccess();
}
