/*
 * Parameterised test over every layout in the app's generated data-binding mapper. layouts reads
 * the mapper's private static sKeys map by reflection and sorts it by tag for a stable case order.
 * Each case inflates its layout id through DataBindingUtil and checks three things: a binding
 * comes back, its class name follows from the layout name, and every public view or nested binding
 * field on it is non-null.
 */
package com.velvera.zoopark.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvera.zoopark.DataBinderMapperImpl;
import com.velvera.zoopark.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's mapper names inflates through DataBindingUtil into its binding class with all views found. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MapperLayoutsInflateTest {
  /** The mapper's own tag table (plain Java, so it can be read before the Android sandbox starts). */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> layouts() throws ReflectiveOperationException {
    Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup")
        .getDeclaredField("sKeys");
    keys.setAccessible(true);
    List<Object[]> layouts = new ArrayList<>();
    // A TreeMap copy orders the cases by tag, so runs list them identically.
    for (Map.Entry<?, ?> entry : new TreeMap<>((Map<?, ?>) keys.get(null)).entrySet()) {
      String tag = (String) entry.getKey();
      // The case name drops the "layout/" prefix and the last two characters; for example,
      // "layout/item_plot_0" becomes "item_plot".
      layouts.add(new Object[] {tag.substring("layout/".length(), tag.length() - 2), entry.getValue()});
    }
    return layouts;
  }

  private final String name;
  private final int layoutId;

  public MapperLayoutsInflateTest(String name, int layoutId) {
    this.name = name;
    this.layoutId = layoutId;
  }

  @Test
  public void inflatesIntoItsBindingWithEveryViewFound() throws IllegalAccessException {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // There is no parent and no attachment, so only the layout itself is inflated.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

    assertNotNull(name + " is not bound", binding);
    StringBuilder className = new StringBuilder();
    // Each underscore-separated part is capitalised and the parts are joined; "item_plot" expects
    // "ItemPlotBindingImpl".
    for (String part : name.split("_")) {
      className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    assertEquals(className + "BindingImpl", binding.getClass().getSimpleName());
    // The declared fields of the Impl's superclass are checked, so included layouts, which are
    // bindings themselves, count as views to find.
    for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
      boolean isView = View.class.isAssignableFrom(field.getType())
          || ViewDataBinding.class.isAssignableFrom(field.getType());
      if (Modifier.isPublic(field.getModifiers()) && isView) {
        assertNotNull(name + "." + field.getName() + " is missing", field.get(binding));
      }
    }
  }
}
