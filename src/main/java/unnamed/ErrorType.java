package unnamed;

/**
 * Kinds of error a ContentView shows.
 */
public enum ErrorType {
    NETWORK,
    SERVER,
    UNKNOWN
}
