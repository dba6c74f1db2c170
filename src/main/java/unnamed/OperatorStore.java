package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The operators that the operators screen loaded last.
 */
public class OperatorStore {
    /**
     * This list is shared by the whole process, and the operators screen refills it on each load.
     */
    public static List<OperatorItem> operators = new ArrayList<>();
}
