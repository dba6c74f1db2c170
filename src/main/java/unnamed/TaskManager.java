package unnamed;

/**
 * Holds the handles of scheduled tasks.
 */
public class TaskManager {

    /**
     * Identifies one scheduled task.
     */
    public static class Handle {
        /**
         * The name is final, so a handle names one task for its whole life.
         */
        public final String name;

        public Handle(String name) {
            this.name = name;
        }
    }
}
