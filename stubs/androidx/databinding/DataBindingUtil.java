// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves.
// The real library finds a layout's binding through a generated mapper; the project has none, so the binding
// class is found by the layout's name: layout "activity_main" -> <package>.databinding.ActivityMainBindingImpl
// (or ActivityMainBinding when it is concrete), with a (DataBindingComponent, View) constructor.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public class DataBindingUtil {
    private static final String[] PACKAGES = {
            "com.example.droidplugindemo", "com.lansarix.uilibrary", "com.lansarix.utils", "com.lansarix.baselibrary"};
    private static DataBindingComponent sDefaultComponent;
    private static final DataBinderMapper APP_MAPPER = appMapper();

    // The app's mapper names the bindings whose class the layout's name does not give.
    private static DataBinderMapper appMapper() {
        try {
            return (DataBinderMapper) Class.forName("com.example.droidplugindemo.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private DataBindingUtil() {}

    public static DataBindingComponent getDefaultComponent() { return sDefaultComponent; }

    public static void setDefaultComponent(DataBindingComponent component) { sDefaultComponent = component; }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = useChildren ? parent.getChildAt(startChildren) : view;
        return bind(component, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(sDefaultComponent, root, layoutIdOf(root));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.ROOT_BINDINGS.get(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.ROOT_BINDINGS.get(root);
        if (existing != null) return (T) existing;
        if (APP_MAPPER != null) {
            ViewDataBinding mapped = APP_MAPPER.getDataBinder(component, root, layoutId);
            if (mapped != null) return (T) mapped;
        }
        String name = camel(root.getResources().getResourceEntryName(layoutId)) + "Binding";
        for (String pkg : PACKAGES) {
            for (String cls : new String[]{name + "Impl", name}) {
                try {
                    Class<?> c = Class.forName(pkg + ".databinding." + cls);
                    if (Modifier.isAbstract(c.getModifiers())) continue;
                    Constructor<?> ctor = c.getDeclaredConstructor(DataBindingComponent.class, View.class);
                    ctor.setAccessible(true);
                    return (T) ctor.newInstance(component, root);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    // try the next candidate
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot bind layout " + name, e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalArgumentException("No binding class for layout " + name);
    }

    private static int layoutIdOf(View root) {
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String layout = ((String) tag).substring("layout/".length());
            layout = layout.substring(0, layout.lastIndexOf('_'));
            return root.getResources().getIdentifier(layout, "layout", root.getContext().getPackageName());
        }
        throw new IllegalArgumentException("View is not a binding layout root");
    }

    private static String camel(String name) {
        StringBuilder b = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.toString();
    }
}
