/*
 * Runs a stored callback on request after an optional canExecute check. A command built around an
 * ActionCallback responds to execute(), and one built around a ValueCallback responds to
 * execute(T); the other form of execute then does nothing because its callback field is null.
 */
package unnamed;

/**
 * Wraps an action, with or without a parameter, guarded by an optional canExecute check.
 */
public class ActionCommand<T> {

    private ActionCallback action;

    private ValueCallable<Boolean> canExecute;

    /**
     * With no predicate the command is always allowed to run.
     */
    private boolean canExecute0() {
        if (canExecute == null) {
            return true;
        }
        return canExecute.call();
    }

    public ActionCommand(ActionCallback action) {
        this.action = action;
    }

    public void execute() {
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    private ValueCallback<T> actionWithParam;

    public ActionCommand(ValueCallback<T> actionWithParam) {
        this.actionWithParam = actionWithParam;
    }

    public void execute(T param) {
        if (actionWithParam != null && canExecute0()) {
            actionWithParam.call(param);
        }
    }

    public ActionCommand(ActionCallback action, ValueCallable<Boolean> canExecute) {
        this.action = action;
        this.canExecute = canExecute;
    }

    public ActionCommand(ValueCallback<T> action, ValueCallable<Boolean> canExecute) {
        this.actionWithParam = action;
        this.canExecute = canExecute;
    }

}
