// Stand-in for mvvmhabit's view ViewAdapter (library not served): binding adapters that run a view
// model's command on click or focus change, hand it the view, or show/hide the view. The command type
// is the app's ActionCommand.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import unnamed.ActionCommand;

public class ViewAdapter {

    /** Runs the command on click; with isThrottleFirst, clicks within a second of the last run are dropped. */
    public static void onClickCommand(View view, final ActionCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        final long[] last = {Long.MIN_VALUE / 2};
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                // This throttles when isThrottleFirst is true; the library's adapter does the
                // reverse, dropping clicks within a second only when it is false, its default.
                if (!isThrottleFirst || now - last[0] >= 1000) {
                    last[0] = now;
                    clickCommand.execute();
                }
            }
        });
    }

    public static void isVisible(View view, Boolean visibility) {
        // A null visibility hides the view here; the library's adapter unboxes it and throws.
        view.setVisibility(Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.GONE);
    }

    /** Hands the view itself to the command. */
    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View currentView, ActionCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }

    @SuppressWarnings("unchecked")
    public static void onFocusChangeCommand(View view, final ActionCommand onFocusChangeCommand) {
        view.setOnFocusChangeListener(onFocusChangeCommand == null ? null : new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }
}
