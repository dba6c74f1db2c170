/*
 * Reads, once in the constructor, the message HttpResponseException.buildMessage gives for the
 * response, plus its status code, reason phrase, body and request URL, into public fields that
 * anything may read or overwrite.
 */
package unnamed;

/**
 * Collects what an HttpResponseException keeps of a failed response.
 */
public class ResponseBuilder {
    public String message;
    public int statusCode;
    public String statusMessage;
    public ResponseBody responseBody;
    public String requestUrl;

    public ResponseBuilder(HttpResponse response) {
        this.message = HttpResponseException.buildMessage(response).toString();
        this.statusCode = response.getStatusCode();
        this.statusMessage = response.getReasonPhrase();
        this.responseBody = response.getBody();
        this.requestUrl = response.getRequestUrl();
    }
}
