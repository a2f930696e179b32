/*
 * Checks the generated data-binding classes in this package. The reflection test lists the
 * package's top-level classes from the folder or jar that holds AboutBinding, calls the static
 * inflate of each concrete ViewDataBinding subclass, and collects every failure before asserting.
 * It then compares the number inflated with the number of layouts DataBinderMapper knows. The
 * other two tests inflate ConfrTypeItemBinding and set its variables by id, as the row adapters
 * do, to check that text changes and clicks get through.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Binding layouts inflate through DataBindingUtil into their binding classes, and bind their variables. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** The row variable ids BaseDataBindingAdapter and RecyclerAdapter pass: item, position, listener. */
    private static final int ITEM = 307, POSITION = 309, LISTENER = 409;

    /**
     * Shared by every inflate call; parent only lends layout parameters, since each inflate call
     * in this file passes false for attaching.
     */
    private LayoutInflater inflater;
    private ViewGroup parent;

    @Before
    public void setUp() {
        // Some widgets (MultiPicChooseView) take their context as the AppCompatActivity that hosts them.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity's inflater gives inflated widgets the activity as their context.
        inflater = activity.getLayoutInflater();
        parent = new FrameLayout(activity);
    }

    /** Names of the classes in this package, read from the folder or jar that holds AboutBinding. */
    private static List<String> bindingClassNames() throws Exception {
        // The URL's protocol tells whether the compiled classes sit in a jar or in a directory on
        // disk.
        URL url = AboutBinding.class.getResource("AboutBinding.class");
        String dir = AboutBinding.class.getPackage().getName().replace('.', '/') + "/";
        List<String> names = new ArrayList<>();
        if ("jar".equals(url.getProtocol())) {
            Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // Keeps only entries directly in the package folder, dropping any where another
                // slash follows the prefix.
                if (name.startsWith(dir) && name.indexOf('/', dir.length()) < 0) names.add(name.substring(dir.length()));
            }
        } else {
            // In a directory, the class file's parent folder is the package folder.
            for (String name : new File(url.toURI()).getParentFile().list()) names.add(name);
        }
        List<String> classes = new ArrayList<>();
        for (String name : names) {
            // Inner and anonymous classes contain $ and are dropped; 6 is the length of ".class".
            if (name.endsWith(".class") && !name.contains("$")) classes.add(name.substring(0, name.length() - 6));
        }
        return classes;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingClass() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String simpleName : bindingClassNames()) {
            Class<?> type = Class.forName(AboutBinding.class.getPackage().getName() + "." + simpleName);
            // Classes that are not bindings, and abstract ones, are skipped, so only concrete
            // bindings are counted.
            if (!ViewDataBinding.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
            try {
                // The method is static, so the target is null; the arguments are inflater, parent
                // and false.
                Object binding = inflateMethod(type).invoke(null, inflater, parent, false);
                if (!type.isInstance(binding)) failures.add(simpleName + ": DataBindingUtil gave " + binding);
                else inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(simpleName + ": " + e.getCause() + (cause != e.getCause() ? " <- " + cause : ""));
            } catch (Exception e) {
                failures.add(simpleName + ": " + e);
            }
        }
        // Failures are gathered first, so a single run reports every broken layout along with
        // their count.
        assertTrue(failures.size() + " binding layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
        // Each layout the mapper knows has a binding class that inflated above.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        Method layoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        constructor.setAccessible(true);
        layoutId.setAccessible(true);
        Object mapper = constructor.newInstance();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper gives 0 for a layout name it does not know; each known name, asked for
            // with the _0 suffix, adds one to mapped.
            if ((Integer) layoutId.invoke(mapper, "layout/" + field.getName() + "_0") != 0) mapped++;
        }
        // The counts must match: one inflated binding for each layout the mapper knows.
        assertEquals(mapped, inflated);
    }

    /** The static inflate(LayoutInflater, ViewGroup, boolean); a few first-commit classes spell it inFlate. */
    private static Method inflateMethod(Class<?> type) throws NoSuchMethodException {
        for (Method m : type.getMethods()) {
            // equalsIgnoreCase also accepts inFlate; the parameter count and the ViewGroup second
            // parameter pick out the three-argument static overload.
            if (Modifier.isStatic(m.getModifiers()) && m.getName().equalsIgnoreCase("inflate") && m.getParameterTypes().length == 3
                    && m.getParameterTypes()[1] == ViewGroup.class) return m;
        }
        throw new NoSuchMethodException(type.getName() + ".inflate(LayoutInflater, ViewGroup, boolean)");
    }

    @Test
    public void rowItemAndItsTitleChangeReachTheTextView() {
        ConfrTypeItemBinding binding = ConfrTypeItemBinding.inflate(inflater, parent, false);
        ConfrtypPojo type = new ConfrtypPojo(0, "t1", "Owners' meeting");
        // setVariable returns true only when the layout declares a variable with that id.
        assertTrue(binding.setVariable(ITEM, type));
        binding.executePendingBindings();
        TextView title = (TextView) binding.rootLayout.getChildAt(0);
        assertEquals("Owners' meeting", title.getText().toString());

        // The new title shows after executePendingBindings without setting the variable again, so
        // the row follows changes that the item notifies.
        type.setTitle("Committee election");
        binding.executePendingBindings();
        assertEquals("Committee election", title.getText().toString());
    }

    @Test
    public void rowClickReachesItemClickListenerThroughGeneratedOnClickListener() {
        ConfrTypeItemBinding binding = ConfrTypeItemBinding.inflate(inflater, parent, false);
        ConfrtypPojo type = new ConfrtypPojo(0, "t2", "Proposal");
        final List<Object> calls = new ArrayList<>();
        binding.setVariable(LISTENER, new ItemClickListener<ConfrtypPojo>() {
            @Override
            public void onItemClick(int position, ConfrtypPojo data) {
                calls.add(position);
                calls.add(data);
            }
        });
        binding.setVariable(POSITION, 3);
        binding.setVariable(ITEM, type);
        binding.executePendingBindings();

        // performClick returns true only if the root has a click listener; the generated listener
        // then passes on the bound position and the same item object.
        assertTrue(binding.getRoot().performClick());
        assertEquals(2, calls.size());
        assertEquals(3, calls.get(0));
        assertSame(type, calls.get(1));
    }
}
