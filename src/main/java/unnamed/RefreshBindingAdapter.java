/*
 * Puts the two commands behind one listener on a TwinklingRefreshLayout.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binding adapter of the pull-to-refresh lists: pulling down runs the refresh command, pulling up
 * the load-more command. A null command leaves that gesture without effect.
 */
public class RefreshBindingAdapter {

    /**
     * Every call installs a new listener that replaces the earlier one.
     */
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final ActionCommand onRefreshCommand, final ActionCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The null check runs when the gesture happens, not when the listener is
                // installed.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
