package unnamed;

/** Stand-in for the analytics service's tracker; the app only keeps a reference to it. */
public class Tracker {
}
