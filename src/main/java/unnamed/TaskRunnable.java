/*
 * Runnable that invokes its TaskCallback when run, holding a TaskManager handle alongside it.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final TaskManager.Handle task;
    public final TaskCallback callback;

    public TaskRunnable(TaskManager.Handle task, TaskCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
