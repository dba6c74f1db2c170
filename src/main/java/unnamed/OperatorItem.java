package unnamed;

import java.util.List;

/**
 * An operator of one service type as the operators list gives it, with the definitions of the up to
 * two extra values that its recharges take.
 */
public class OperatorItem {
    public String name;
    public String code;
    public String icon;
    /**
     * An operator whose recharges take fewer than two extra values leaves the unused field without
     * a definition.
     */
    public Field field1;
    public Field field2;

    /** An extra value: typed when it has no options, picked from them when it has. */
    public static class Field {
        public String label;
        /**
         * No options means the user types the value; otherwise it is picked from these.
         */
        public List<String> options;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
