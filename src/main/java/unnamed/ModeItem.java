package unnamed;

/**
 * A payment mode: its id on the server and its name.
 */
public class ModeItem {
    public String id;
    public String name;

    public ModeItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name, not the id, is what shows wherever the item is turned into text.
     */
    @Override
    public String toString() {
        return name;
    }
}
