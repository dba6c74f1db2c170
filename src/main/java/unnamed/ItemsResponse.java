package unnamed;

import java.util.List;

/**
 * A response that carries a list of items.
 */
public class ItemsResponse {

    /**
     * The items of a response with their title.
     */
    public static class Payload {
        public String title;
        /**
         * Items are typed as Object, so readers must cast each one.
         */
        public List<Object> items;
    }
}
