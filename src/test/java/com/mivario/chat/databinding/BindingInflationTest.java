/*
 * Finds every generated binding class in the databinding package and inflates each one from its
 * layout, collecting every failure instead of stopping at the first. bindingClasses() lists the
 * package's class files from disk, inflate() calls the class's static inflate method, and for data
 * binding classes the test also checks that DataBindingUtil maps the root back to the same
 * binding. The final asserts require over 400 classes found and no failures, with each failure
 * listed in the message.
 */
package com.mivario.chat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.mivario.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every compiled binding class from its own layout, so a layout that lacks a bound view, holds it under
 * another type, or misses a DataBinding tag fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

  /**
   * Wrapped in the app theme so that theme attributes in the layouts resolve during inflation.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private final LayoutInflater inflater = LayoutInflater.from(context);

  @Test
  public void everyBindingInflatesFromItsLayout() throws Exception {
    // Each entry is the class name and the cause, all reported together at the end.
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (Class<?> c : bindingClasses()) {
      count++;
      try {
        Object binding = inflate(c);
        assertNotNull(c.getSimpleName(), binding);
        View root = ((ViewBinding) binding).getRoot();
        assertNotNull(c.getSimpleName() + " root", root);
        if (binding instanceof ViewDataBinding) {
          // DataBindingUtil found the Impl through DataBinderMapperImpl by the root's layout tag.
          assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding(root));
        }
      } catch (Throwable t) {
        // A reflective call wraps the real error, so the cause is unwrapped to show the layout's
        // own exception.
        Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
        failures.add(c.getSimpleName() + ": " + cause);
      }
    }
    // Guards against discovery finding nothing, which would otherwise pass with zero failures.
    assertTrue("no binding classes found", count > 400);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /**
   * Tries the one-argument inflate first and, if the class has none, calls the two-argument form
   * with a new FrameLayout as parent.
   */
  private Object inflate(Class<?> c) throws Exception {
    try {
      return c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    } catch (NoSuchMethodException mergeLayout) {
      // A <merge> layout inflates into a parent that the caller hands in.
      Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
      return m.invoke(null, inflater, new FrameLayout(context));
    }
  }

  /**
   * Locates the package directory from one known binding class file, so the classes must sit as
   * files on disk; a class inside a jar would not convert to a File.
   */
  private static List<Class<?>> bindingClasses() throws Exception {
    File pkg = new File(BindingInflationTest.class.getClassLoader()
        .getResource("com/mivario/chat/databinding/ActivityAboutUsBinding.class").toURI()).getParentFile();
    List<Class<?>> out = new ArrayList<>();
    String[] names = pkg.list();
    // Sorted so classes are tried, and failures listed, in a stable order.
    java.util.Arrays.sort(names);
    for (String f : names) {
      if (!f.endsWith("Binding.class")) {
        continue;
      }
      // Drops the 6 characters of ".class" to get the class name.
      Class<?> c = Class.forName("com.mivario.chat.databinding." + f.substring(0, f.length() - 6));
      // Since && binds tighter than ||, this keeps a concrete ViewBinding, or a ViewDataBinding
      // whose name does not end in Impl.
      if (ViewBinding.class.isAssignableFrom(c) && !java.lang.reflect.Modifier.isAbstract(c.getModifiers())
          || ViewDataBinding.class.isAssignableFrom(c) && !c.getSimpleName().endsWith("Impl")) {
        out.add(c);
      }
    }
    return out;
  }
}
