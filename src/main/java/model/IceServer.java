package model;

/**
 * One ICE server of a call: its url and, for TURN, the credentials.
 */
public final class IceServer {
    public final String url;
    public final String username;
    public final String password;

    public IceServer(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }
}
