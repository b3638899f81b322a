/*
 * Inflates, under Robolectric with the app theme, every layout that DataBinderMapperImpl maps to a
 * binding. It walks each binding's classes up to ViewDataBinding and records any public instance
 * View field left null. Faults from all layouts are gathered and asserted together, so one run
 * lists every broken layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetor.DataBinderMapperImpl;
import com.britetor.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every data-bound layout inflates into its binding, each of the binding's views found. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {
    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A lookup value of zero or less marks a layout with no binding, which is skipped and
            // not counted.
            if (DataBinderMapperImpl.layoutIdToType.get(id) <= 0) {
                continue;
            }
            bound++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false);
                // Views may be declared on the generated base class as well as on its subclass, so
                // every class up to ViewDataBinding is checked.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field view : type.getDeclaredFields()) {
                        if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())
                                && View.class.isAssignableFrom(view.getType()) && view.get(binding) == null) {
                            faults.add(layout.getName() + ": no view for " + type.getSimpleName() + "." + view.getName());
                        }
                    }
                }
            } catch (RuntimeException e) {
                // An inflation error is recorded and the loop goes on, so one bad layout does not
                // hide faults in the others.
                faults.add(layout.getName() + ": " + e);
            }
        }
        // The fixed count makes the test fail if the lookup finds more or fewer bound layouts, so
        // a loop that skips everything cannot pass.
        assertEquals(61, bound);
        assertEquals(new ArrayList<String>(), faults);
    }
}
