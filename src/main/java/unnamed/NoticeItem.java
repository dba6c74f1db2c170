package unnamed;

/**
 * One notice for the app's users: its type ("0" to "3" give its colour) and its message.
 */
public class NoticeItem {
    /**
     * The type is kept as the server's text rather than a number; only "0" to "3" carry a colour.
     */
    public String type;
    public String message;

    public NoticeItem(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
