package unnamed;

public class ValueUpdateListener implements Task.TaskCallback {
    public final ValueArrayView target;
    public final int index;

    public ValueUpdateListener(ValueArrayView target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onTaskUpdate(Task task) {
        // Writes each animation step into its slot, then redraws. The task value must be a Float
        // and index must be within the array.
        ValueArrayView.getValues(target)[index] = (Float) task.getCurrentValue();
        target.redraw();
    }
}
