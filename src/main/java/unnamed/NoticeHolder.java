package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide lists loaded from the server: the users' notices and the last loaded plans.
 */
public class NoticeHolder {
    /**
     * These are static, so every screen in the process reads and replaces the same lists.
     */
    public static List<NoticeItem> notices = new ArrayList<>();
    public static List<PlanItem> plans = new ArrayList<>();
}
