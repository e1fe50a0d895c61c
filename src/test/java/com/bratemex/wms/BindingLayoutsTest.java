/*
 * Checks every layout listed in the generated DataBinderMapperImpl. It reads the mapper's private
 * layoutIds table by reflection and inflates each layout under the app theme. It compares the
 * binding class DataBindingUtil produces with the one the mapper builds itself for a plain
 * inflation of the same layout. It then walks the binding's class chain up to ViewDataBinding and
 * reports every public final view or nested-binding field left null. Problems from all layouts go
 * into one message, so a single run lists every broken layout instead of stopping at the first.
 */
package com.bratemex.wms;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout of the app's data-binding mapper inflates through DataBindingUtil into the binding
 * class the mapper names for it, with each view field of that binding found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutBindsAllItsViews() throws Exception {
        // layoutIds is a static field, hence get(null); its keys are the layout resource ids the
        // mapper knows.
        Field table = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        table.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) table.get(null);
        // Wrapping the application in AppTheme lets the layouts' theme attributes resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        StringBuilder failures = new StringBuilder();
        for (int i = 0; i < layoutIds.size(); i++) {
            int id = layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(id);
            try {
                // A fresh parent per layout supplies layout params without attaching the view;
                // both inflations below use it with attachToRoot false.
                FrameLayout parent = new FrameLayout(context);
                String expected = mapper.getDataBinder(null, inflater.inflate(id, parent, false), id).getClass().getName();
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (!expected.equals(binding.getClass().getName())) {
                    failures.append('\n').append(name).append(": ").append(binding.getClass().getName())
                            .append(" instead of ").append(expected);
                }
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isPublic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())
                                && !Modifier.isStatic(f.getModifiers())
                                && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))
                                && f.get(binding) == null) {
                            failures.append('\n').append(name).append(": ").append(c.getSimpleName()).append('.')
                                    .append(f.getName()).append(" not found");
                        }
                    }
                }
            } catch (Exception | Error e) {
                // The whole cause chain goes on one line, outer first and joined by " <- ", so a
                // wrapped inflation error still shows its root cause.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    failures.append(t == e ? "\n" + name + ": " : " <- ").append(t);
                }
            }
        }
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
