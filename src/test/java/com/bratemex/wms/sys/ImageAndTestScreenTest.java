/*
 * Tests ShowImageActivity's deleting and the layout test screen. The viewer is launched with file
 * paths and a delete-button flag. Deleting pages updates the "n/total" indicator, and deleting the
 * last picture finishes with RESULT_OK and the removed paths under REMOVE_IMAGE_DATA. TestActvity
 * is checked through reflection on its binding's colorView.
 */
package com.bratemex.wms.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.TestActvity;
import com.bratemex.wms.sys.ui.image.ShowImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/** The image viewer deleting pictures and handing back which; the layout test screen. */
public class ImageAndTestScreenTest extends AppTestCase {

    @Test
    public void deleteImagesAndReturnThem() throws Exception {
        // File-type data with two paths, and the delete button asked for as VISIBLE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra(ShowImageActivity.IMAGE_DATA_TYPE, ShowImageActivity.IMAGE_DATA_TYPE_FILE)
                .putStringArrayListExtra(ShowImageActivity.IMAGE_DATA, new ArrayList<>(Arrays.asList("/sd/a.jpg", "/sd/b.jpg")))
                .putExtra(ShowImageActivity.SHOW_DELETE_BUTTON, View.VISIBLE);
        ShowImageActivity viewer = launch(ShowImageActivity.class, intent);
        // The indicator reads page/total, starting at "1/2".
        withText(viewer, "1/2");
        // The ViewPager is found by scanning the window's views.
        ViewPager pager = null;
        for (View v : all(viewer.getWindow().getDecorView())) {
            if (v instanceof ViewPager) {
                pager = (ViewPager) v;
            }
        }
        pager.setCurrentItem(1);
        idle();
        withText(viewer, "2/2");
        // Deletes the page on show, /sd/b.jpg, leaving "1/1".
        tap(viewer, "删除");
        click(dialog(), "确定");
        withText(viewer, "1/1");
        assertEquals(1, pager.getAdapter().getCount());
        tap(viewer, "删除");
        click(dialog(), "确定");
        // Deleting the last picture finishes the viewer instead of showing an empty pager.
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // Removed paths come back in the order they were deleted, b then a.
        assertEquals(Arrays.asList("/sd/b.jpg", "/sd/a.jpg"),
                shadowOf(viewer).getResultIntent().getStringArrayListExtra(ShowImageActivity.REMOVE_IMAGE_DATA));
    }

    @Test
    public void deleteIsHiddenUnlessAskedFor() {
        // SHOW_DELETE_BUTTON is left out here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putStringArrayListExtra(ShowImageActivity.IMAGE_DATA, new ArrayList<>(Arrays.asList("/sd/a.jpg")));
        ShowImageActivity viewer = launch(ShowImageActivity.class, intent);
        View delete = null;
        for (View v : all(viewer.getWindow().getDecorView())) {
            if (v instanceof TextView && "删除".contentEquals(((TextView) v).getText())) {
                delete = v;
            }
        }
        // Without the flag the button is INVISIBLE, not GONE, so it still takes its space.
        assertEquals(View.INVISIBLE, delete.getVisibility());
    }

    @Test
    public void layoutTestScreenColoursItsView() {
        TestActvity test = launch(TestActvity.class, new Intent(RuntimeEnvironment.getApplication(), TestActvity.class));
        // Reads the screen's private binding field and then its colorView by reflection.
        View colour = ReflectionHelpers.getField(ReflectionHelpers.getField(test, "binding"), "colorView");
        assertTrue(colour.getBackground() instanceof ColorDrawable);
        // The view is filled with plain green.
        assertEquals(Color.GREEN, ((ColorDrawable) colour.getBackground()).getColor());
    }
}
