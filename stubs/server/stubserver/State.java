package stubserver;

/**
 * The stand-in server's memory: what the requests have created (users, tokens, orders, ...).
 * Guarded by the server: one request at a time touches it.
 */
public class State {
}
