package unnamed;

/**
 * An operator as the session keeps it: its code and name.
 */
public class OpItem {
    public String code;
    public String name;

    /**
     * Both values are stored as given, and null is not checked.
     */
    public OpItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
