// Stand-in for androidx.databinding's ListChangeRegistry (data-binding runtime, not served): the
// callbacks of an ObservableList, told which range changed.
package androidx.databinding;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
  private static final int CHANGED = 1, INSERTED = 2, MOVED = 3, REMOVED = 4;

  private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
      new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
        @Override
        public void onNotifyCallback(ObservableList.OnListChangedCallback cb, ObservableList list, int kind, int[] r) {
          if (kind == CHANGED) cb.onItemRangeChanged(list, r[0], r[1]);
          else if (kind == INSERTED) cb.onItemRangeInserted(list, r[0], r[1]);
          else if (kind == MOVED) cb.onItemRangeMoved(list, r[0], r[2], r[1]);
          else if (kind == REMOVED) cb.onItemRangeRemoved(list, r[0], r[1]);
          else cb.onChanged(list);
        }
      };

  public ListChangeRegistry() { super(NOTIFIER); }

  public void notifyChanged(ObservableList list) { notifyCallbacks(list, 0, null); }

  public void notifyChanged(ObservableList list, int start, int count) { notifyCallbacks(list, CHANGED, new int[] {start, count}); }

  public void notifyInserted(ObservableList list, int start, int count) { notifyCallbacks(list, INSERTED, new int[] {start, count}); }

  public void notifyMoved(ObservableList list, int from, int to, int count) { notifyCallbacks(list, MOVED, new int[] {from, count, to}); }

  public void notifyRemoved(ObservableList list, int start, int count) { notifyCallbacks(list, REMOVED, new int[] {start, count}); }
}
