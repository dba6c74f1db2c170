package unnamed;

/**
 * Stores a finished task's float result at a fixed index of the target, then refreshes it.
 */
public class FloatValueCallback implements Task.TaskCallback {
    public final FloatDataSource target;
    public final int index;

    public FloatValueCallback(FloatDataSource target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onValueReady(Task task) {
        // Unboxes the result; a null task value throws here.
        target.values[index] = (Float) task.getValue();
        target.refresh();
    }
}
