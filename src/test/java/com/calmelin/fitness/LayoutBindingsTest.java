/*
 * Reads the generated data-binding mapper's private table of layout keys by reflection and
 * inflates every layout whose key starts with a folder prefix, once for phone layouts and once
 * under the sw600dp qualifier. Each layout must inflate through DataBindingUtil into a binding
 * whose superclass is named after the layout, with every view id the binding tracks found in the
 * tree and every included binding field set. Failures are collected, not thrown, so one run lists
 * every broken layout, and the returned count must pass a minimum so that an empty or mismatched
 * prefix cannot pass by checking nothing.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its own binding
 * class, with every view and included binding that the binding holds present.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LayoutBindingsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    @Test
    public void phoneLayoutsInflateIntoTheirBindings() throws Exception {
        // A wrong prefix or an unreadable table would match no keys and leave nothing checked, so
        // the count must be over 100.
        assertTrue(inflateAll("layout/") > 100);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletLayoutsInflateIntoTheirBindings() throws Exception {
        assertTrue(inflateAll("layout-sw600dp/") > 30);
    }

    @SuppressWarnings("unchecked")
    private int inflateAll(String folder) throws Exception {
        // sKeys is a static map from keys made of the folder, the layout name and a two-character
        // suffix to layout resource ids.
        Class<?> lookup = Class.forName("com.calmelin.fitness.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keysField = lookup.getDeclaredField("sKeys");
        keysField.setAccessible(true);
        Map<String, Integer> keys = (Map<String, Integer>) keysField.get(null);
        // A started AppCompatActivity supplies the themed context and inflater that the layouts
        // need.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Map.Entry<String, Integer> e : keys.entrySet()) {
            if (!e.getKey().startsWith(folder)) {
                continue;
            }
            count++;
            String name = e.getKey();
            try {
                // A FrameLayout parent lets the root's layout params resolve, while attachToParent
                // false keeps the root unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), false);
                assertNotNull(name, binding);
                // For example, a key made of the prefix, item_live_row and a two-character suffix
                // gives ItemLiveRowBinding once the prefix and suffix are cut off.
                String base = toCamel(name.substring(folder.length(), name.length() - 2)) + "Binding";
                // DataBindingUtil returns a generated subclass, so it is the superclass whose name
                // must match the layout.
                assertEquals(name, base, binding.getClass().getSuperclass().getSimpleName());
                Field ids = binding.getClass().getDeclaredField("sViewsWithIds");
                ids.setAccessible(true);
                // sViewsWithIds may be null for a layout with no tracked ids, and the loop
                // condition then skips the check.
                SparseIntArray viewsWithIds = (SparseIntArray) ids.get(null);
                for (int i = 0; viewsWithIds != null && i < viewsWithIds.size(); i++) {
                    int id = viewsWithIds.keyAt(i);
                    // The root's own id is skipped, so only views below the root must be found.
                    if (binding.getRoot().getId() != id) {
                        assertNotNull(name + ": " + activity.getResources().getResourceEntryName(id),
                                binding.getRoot().findViewById(id));
                    }
                }
                // Fields on the named binding class whose type is a ViewDataBinding are the
                // bindings of included layouts, and each must be set.
                for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        assertNotNull(name + ": " + f.getName(), f.get(binding));
                    }
                }
            } catch (Throwable t) {
                // Throwable is caught so that assertion errors and reflection failures are both
                // recorded and the loop goes on to the next layout.
                failures.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        return count;
    }

    /**
     * Splits on underscores and upper-cases the first character of each part: item_live_row
     * becomes ItemLiveRow, and an empty part from two underscores in a row makes charAt(0) throw,
     * which is recorded as that layout's failure.
     */
    private static String toCamel(String layout) {
        StringBuilder s = new StringBuilder();
        for (String part : layout.split("_")) {
            s.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return s.toString();
    }
}
