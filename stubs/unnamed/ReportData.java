package unnamed;

/**
 * Stand-in for the crash-report service's report data: the message of the report.
 */
public class ReportData {
    public final String message;

    public ReportData(String message) {
        this.message = message;
    }
}
