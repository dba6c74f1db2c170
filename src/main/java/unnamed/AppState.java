package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The electricity billers that the operators screen loaded last.
 */
public class AppState {
    /**
     * Static, so it is shared by all screens; it starts empty, not null.
     */
    public static List<OperatorItem> electricityBillers = new ArrayList<>();
}
