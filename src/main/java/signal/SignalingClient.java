/*
 * Keeps the session manager that the signaling socket reports into, and the socket, which the
 * manager closes when it leaves the room.
 */
package signal;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import peer.PeerManager;

/**
 * The session's link to the signaling server.
 */
public final class SignalingClient {
    public final PeerManager manager;
    public SignalingSocket socket;

    public SignalingClient(PeerManager manager) {
        this.manager = manager;
    }

    /** Accepts any certificate (for a wss signaling server). */
    public static final class PermissiveTrustManager implements X509TrustManager {
        /**
         * Both check methods return without throwing, so every certificate chain passes, and
         * getAcceptedIssuers lists no issuer.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
