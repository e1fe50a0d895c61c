/*
 * Finishes one activity in response to a dialog button click, a dialog cancel, or being run as a
 * Runnable. All three entry points end in the same finish call, so one instance can be registered
 * for any of them.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinisher
    implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

  /**
   * The activity is held for this object's lifetime, and each event calls finish on it again, with
   * no guard against repeated calls.
   */
  private final Activity activityToFinish;

  public ActivityFinisher(Activity activityToFinish) {
    this.activityToFinish = activityToFinish;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    run();
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    run();
  }

  @Override
  public void run() {
    activityToFinish.finish();
  }

}
