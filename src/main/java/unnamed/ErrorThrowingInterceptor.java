package unnamed;

import java.io.IOException;

/**
 * Interceptor that lets the delegate see every response first, then turns a failed response into
 * an exception.
 */
public final class ErrorThrowingInterceptor implements ResponseInterceptor {
  public final HttpExceptionFactory errorFactory;
  public final ResponseInterceptor delegate;
  public final RetryDecider policy;

  public ErrorThrowingInterceptor(final HttpExceptionFactory errorFactory, final ResponseInterceptor delegate, final RetryDecider policy) {
    this.errorFactory = errorFactory;
    this.delegate = delegate;
    this.policy = policy;
  }

  @Override public final void intercept(final HttpResponse response) throws IOException {

    // Give delegate a chance to process too.
    if (delegate != null) delegate.intercept(response);

    // A failed response throws only when policy.shouldRetry() returns true; otherwise it passes
    // through silently.
    if (!response.isSuccessful()) {

      // Should we throw at this point?
      if (policy.shouldRetry()) {

        // Throw the matching response exception
        throw errorFactory.create(response);

      }
    }

  }
}
