// Stand-in for androidx.fragment FragmentFactory: instantiates a fragment by class name.
package androidx.fragment.app;

public class FragmentFactory {
    public static Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            Class<?> cls = Class.forName(className, false, classLoader);
            return (Fragment) cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }

    public Fragment instantiate(ClassLoader classLoader, String className, boolean unused) {
        return instantiate(classLoader, className);
    }
}
