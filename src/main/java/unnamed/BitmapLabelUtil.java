/*
 * Renders a label layout off screen into a Bitmap and wraps that Bitmap in label-printer commands.
 * The main path is getBoxNrVector: getBoxNrBitmap inflates print_label and fills its text views
 * and code image from a BoxStatusEntity, convertViewToBitmap measures, lays out and draws the
 * detached view, and getXmlBitmap places the image inside a fixed sequence of LabelCommand steps
 * and returns the command bytes. getBitmap does the same with fixed text. ctv builds a
 * three-column table row, and getFromAssets reads a text asset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.gprinter.command.LabelCommand;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

//渲染view为Bitmap
//传入页面上要生存图片的控件

public class BitmapLabelUtil {
    /**
     * A freshly inflated view with no window has no size, so it is measured with UNSPECIFIED specs
     * to take its natural content size and then laid out at the origin; without these steps the
     * measured width and height stay 0 and the drawing cache has nothing to draw. The returned
     * Bitmap is the view's own drawing cache, not a separate copy.
     */
    public static Bitmap convertViewToBitmap(View labelView) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        labelView.measure(w, h);
        int height = labelView.getMeasuredHeight();
        int width = labelView.getMeasuredWidth();

        labelView.layout(0, 0, width, height);

        labelView.buildDrawingCache();
        Bitmap viewBitmap = labelView.getDrawingCache();
        return viewBitmap;
    }

    /**
     * Builds one black-text TableRow whose three wrap-content cells show name, pl and yl from left
     * to right; the caller adds the row to a TableLayout.
     */
    public static TableRow ctv(Context context, String name, int pl, int yl) {
        TableRow row = new TableRow(context);
        TableLayout.LayoutParams layoutParames = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(layoutParames);

        TextView name_1 = new TextView(context);
        TableRow.LayoutParams param_1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        name_1.setLayoutParams(param_1);           //设置布局参数
        name_1.setText(name);                         //设置显示的内容
        name_1.setTextColor(Color.BLACK);
        row.addView(name_1);

        TextView pl_1 = new TextView(context);
        TableRow.LayoutParams param_2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        pl_1.setLayoutParams(param_2);           //设置布局参数
        // Prepending "" turns the int into its decimal text; passing a bare int to setText would
        // instead be read as a string resource id.
        pl_1.setText("" + pl);                         //设置显示的内容
        pl_1.setTextColor(Color.BLACK);
        row.addView(pl_1);

        TextView yl_1 = new TextView(context);
        TableRow.LayoutParams param_3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        yl_1.setLayoutParams(param_3);           //设置布局参数
        yl_1.setText("" + yl);                         //设置显示的内容

        yl_1.setTextColor(Color.BLACK);
        row.addView(yl_1);

        return row;
    }

    /**
     * Inflates print_label and sends the fixed text "0000000105" at 420 by 100 into label_image,
     * then renders the whole layout, not only the image.
     */
    public static Bitmap getBitmap(Context context) {
        View view = View.inflate(context, R.layout.print_label, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.label_image);

        // A color int of 0 has alpha 0, so the background behind the code is fully transparent.
        ry.builder("0000000105")
                .backColor(0)
                .codeColor(Color.BLACK)
                .codeWidth(420)
                .codeHeight(100)
                .into(imageView);

        return convertViewToBitmap(view);
    }


    /**
     * Shares print_label with getBitmap but writes into label_code_image at a height of 90 and
     * fills the item number, product type and box number views from the entity. The box number is
     * used twice: as visible text and as the code content.
     */
    private static Bitmap getBoxNrBitmap(BoxStatusEntity boxStatusEntity) {
        View view = View.inflate(com.tamsiree.rxkit.y.getContext(), R.layout.print_label, null);
        ImageView imageView = view.findViewById(R.id.label_code_image);
        TextView tv_in_number = view.findViewById(R.id.tv_in_number);
        TextView tv_box_nr = view.findViewById(R.id.tv_box_nr);
        TextView tv_material_nr = view.findViewById(R.id.tv_material_nr);

        // The item number is inserted into the item_number string resource as its format argument.
        String pl = com.tamsiree.rxkit.y.getString(R.string.item_number, boxStatusEntity.getItemNumber());
        tv_in_number.setText(pl);
        tv_material_nr.setText(boxStatusEntity.getProductTypeNr());
        tv_box_nr.setText(boxStatusEntity.getBoxNr());
        ry.builder(boxStatusEntity.getBoxNr())
                .backColor(0)
                .codeColor(Color.BLACK)
                .codeWidth(420)
                .codeHeight(90)
                .into(imageView);

        return convertViewToBitmap(view);
    }

    /**
     * Turns an entity straight into the printer command bytes by rendering its label and then
     * wrapping that bitmap.
     */
    public static Vector<Byte> getBoxNrVector(BoxStatusEntity boxStatusEntity) {
        Bitmap bitmap = getBoxNrBitmap(boxStatusEntity);
        return getXmlBitmap(com.tamsiree.rxkit.y.getContext(), bitmap);
    }

    /**
     * Reads a text asset line by line and ends every line, including the last, with CRLF. On any
     * exception it prints the stack trace and returns whatever was read so far, which is the empty
     * string if opening the asset failed.
     */
    public static String getFromAssets(Context context, String fileName) {
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line + "\r\n";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Vector<Byte> getXmlBitmap(Context context) {
        Bitmap bitmap = getBitmap(context);
        return getXmlBitmap(context, bitmap);
    }

    /**
     * Setup commands (size, gap, direction, origin, density, tear) come first, then CLS, then the
     * image, then print and sound; the buffer is cleared only after setup, so the image drawn next
     * is the only content printed. The image sits at x=10, y=10 and is given the bitmap's own
     * width.
     */
    public static Vector<Byte> getXmlBitmap(Context context, Bitmap bitmap) {
        LabelCommand tsc = new LabelCommand();
        tsc.addUserCommand("\r\n");
        tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        // 绘制图片
        tsc.drawXmlImage(10, 10,
                bitmap.getWidth(), bitmap);
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        Vector<Byte> datas = tsc.getCommand();
        return datas;
    }
}
