package deviceid.sdk;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): whether the SDK talks to its test server.
 */
public final class ServerConfig {
    public static boolean useTestServer;
}
