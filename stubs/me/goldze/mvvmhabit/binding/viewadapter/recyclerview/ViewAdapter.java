// Stand-in for mvvmhabit's recyclerview ViewAdapter (library not served): the binding adapters that set
// a RecyclerView's layout manager and divider lines.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory factory) {
        if (factory != null) {
            recyclerView.addItemDecoration(factory.create(recyclerView));
        }
    }
}
