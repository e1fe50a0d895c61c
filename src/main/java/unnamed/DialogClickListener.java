/*
 * Click callback that passes the dialog, the clicked index and an extra Integer array.
 */
package unnamed;

import android.content.DialogInterface;

public interface DialogClickListener {

  void onClick(DialogInterface dialog, int which, Integer[] otherWhich);
}
