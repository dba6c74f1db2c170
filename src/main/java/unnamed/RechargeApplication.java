package unnamed;

import android.app.Application;

/**
 * The app's Application: keeps the application context and installs the crash handler, which hands
 * each uncaught exception to the error log and then to the handler that was there before.
 */
public class RechargeApplication extends Application implements CrashHandler.ExceptionProcessor, CrashHandler.ReportSupplier {

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before anything else, so later code in the process can reach a context.
        AppConstants.appContext = getApplicationContext();
        // The handler that was installed before is passed in, so it still runs after the error
        // log.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(this, this, true, Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void processException(CrashHandler.ReportSupplier reportSupplier, Thread thread, Throwable throwable, boolean reportAll) {
        // Only the throwable is logged; the thread and report are not used here.
        ErrorLogger.logException(throwable);
    }

    @Override
    public ReportData getReport() {
        return new ReportData(getPackageName());
    }
}
