/*
 * Finds every source file ending in Binding.java in the databinding directory, loads each class by
 * name, and calls its static inflate(LayoutInflater) reflectively. For each public final View
 * field, it then climbs the view's parent chain to check that it hangs under the binding's root.
 * The directory path is relative, so the test only finds the files when run from the module
 * directory.
 */
package com.alrovik.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates every binding of the first commit and checks each bound view sits under its root.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The inflater is themed with AppTheme so views that read theme attributes can inflate
        // outside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] files = new File("src/main/java/com/alrovik/databinding")
                .listFiles((dir, name) -> name.endsWith("Binding.java"));
        // The expected count is pinned, so adding or removing a binding file fails here until the
        // number is updated. If the directory is not found, listFiles returns null and this line
        // throws.
        assertEquals(81, files.length);
        for (File file : files) {
            String name = file.getName().replace(".java", "");
            Class<?> c = Class.forName("com.alrovik.databinding." + name);
            ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            View root = binding.getRoot();
            // Only public final View fields are checked; fields of other types and non-final
            // fields are skipped.
            for (Field f : c.getFields()) {
                if (!View.class.isAssignableFrom(f.getType())
                        || !Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                View v = (View) f.get(binding);
                assertNotNull(name + "." + f.getName(), v);
                ViewParent p = v.getParent();
                // Climbing stops at the root or at the first parent that is not a View, such as
                // null for a detached view. A field that is the root itself passes through the
                // first half of the assertion.
                while (p instanceof View && p != root) {
                    p = p.getParent();
                }
                assertTrue(name + "." + f.getName() + " is not under the root",
                        v == root || p == root);
            }
        }
    }
}
