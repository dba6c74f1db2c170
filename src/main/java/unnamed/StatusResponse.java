package unnamed;

/**
 * The parsed answer of a transaction request.
 */
public class StatusResponse {
    /**
     * Both values are kept as the text parsed from the answer.
     */
    public String statusCode;
    public String status;
}
