// Stand-in for androidx.room.Room (Room runtime): makes the database builder and finds the generated _Impl class.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /**
     * Only the named builder exists in this stub; Room also has inMemoryDatabaseBuilder, and its
     * empty-name error points to it.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        String fullPackage = klass.getPackage() == null ? "" : klass.getPackage().getName();
        String name = klass.getCanonicalName();
        String postPackageName = fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1);
        String implName = postPackageName.replace('.', '_') + suffix;
        String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
        try {
            Class<?> aClass = Class.forName(fullClassName, true, klass.getClassLoader());
            return (T) aClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
    }
}
