package unnamed;

import java.io.Closeable;
import java.util.ListIterator;

/**
 * A {@link ListIterator} that holds resources and has to be closed after use.
 */
public interface CloseableListIterator<T> extends ListIterator<T>, Closeable {}
