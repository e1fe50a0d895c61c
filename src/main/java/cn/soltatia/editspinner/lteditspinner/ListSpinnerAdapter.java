/*
 * Shows a list of any element type as rows of a dropdown or list, one TextView per row holding the
 * element's toString(). getView inflates a row layout only when no recycled view is offered, and
 * stores a ViewHolder in the row's tag so reused rows skip findViewById. setmList swaps the
 * backing list; the count and every row are read from whichever list is current.
 */
package cn.soltatia.editspinner.lteditspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/*
 * 下拉选择列表适配器
 */
public class ListSpinnerAdapter<T> extends BaseAdapter {

    private LayoutInflater inflater;
    private List<T> items;//数据源
    public ListSpinnerAdapter(List<T> items, Context context) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the element, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        View view;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.ltes_layout_spinner_list_item, null);
            viewHolder.textView = (TextView) view.findViewById(R.id.ltes_textview_name);

            view.setTag(viewHolder);

        } else {

            // Works only on views this adapter inflated, since only those carry a ViewHolder tag.
            viewHolder = (ViewHolder)convertView.getTag();
            view = convertView;
        }
        viewHolder.textView.setText(items.get(position).toString());
        return view;
    }

    public void setmList(List<T> items) {
        this.items = items;
    }

    class ViewHolder{
        TextView textView;
    }

}
