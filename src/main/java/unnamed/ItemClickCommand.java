/*
 * One handler receives every action of an item together with that item, so implementations branch
 * on the action.
 */
package unnamed;

import com.bratemex.wms.components.utils.enums.ItemClickAction;

/**
 * What a list item reports to its owner when one of its actions (edit, delete, show, ...) is tapped.
 */
public interface ItemClickCommand<T> {

    void onClick(ItemClickAction action, T item);
}
