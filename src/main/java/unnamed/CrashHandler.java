/*
 * Uncaught-exception handler that runs a pluggable processor and then passes the exception on to a
 * wrapped default handler. The flag is true from the moment an exception arrives until the default
 * handler returns, and isHandlingException exposes it to other code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final CrashHandler.ExceptionProcessor processor;
    public final CrashHandler.ReportSupplier reportSupplier;
    public final AtomicBoolean handlingException;
    public final boolean reportAll;

    public CrashHandler(CrashHandler.ExceptionProcessor processor, CrashHandler.ReportSupplier reportSupplier, boolean reportAll, Thread.UncaughtExceptionHandler defaultHandler) {
        this.processor = processor;
        this.reportSupplier = reportSupplier;
        this.reportAll = reportAll;
        this.defaultHandler = defaultHandler;
        this.handlingException = new AtomicBoolean(false);
    }

    public boolean isHandlingException() {
        return this.handlingException.get();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        this.handlingException.set(true);

        try {
            // Exceptions from the processor are logged and swallowed so they cannot stop the
            // chain; the finally block still runs for other throwables.
            this.processor.processException(this.reportSupplier, thread, ex, this.reportAll);
        } catch (Exception e) {
            LoggerProvider.getLogger().error("CrashlyticsCore", "An error occurred in the uncaught exception handler", e);
        } finally {
            LoggerProvider.getLogger().debug("CrashlyticsCore", "Crashlytics completed exception processing. Invoking default exception handler.");
            // Called on every path, so defaultHandler must not be null; the flag is cleared only
            // after it returns.
            this.defaultHandler.uncaughtException(thread, ex);
            this.handlingException.set(false);
        }

    }

    interface ExceptionProcessor {
        void processException(CrashHandler.ReportSupplier reportSupplier, Thread thread, Throwable throwable, boolean reportAll);
    }

    interface ReportSupplier {
        ReportData getReport();
    }
}
