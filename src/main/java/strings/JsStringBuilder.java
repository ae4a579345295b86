/*
 * Offers two StringBuilder factories and puts a folder first in a class loader's native library
 * search path by reflection. nativeDirs edits the loader's list of app library directories in
 * place and returns it joined with the system directories; the V25 and V23 methods turn that list
 * into new path elements. field finds private fields by walking up the class hierarchy.
 */
package strings;

/**
 * Starts a StringBuilder with a first piece of text; an instance is also posted as a plain event.
 */
public final class JsStringBuilder {

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Puts folder first in the class loader's native library search path (API 25 and later). */
    public static void installNativeLibraryPathV25(ClassLoader classLoader, java.io.File folder) throws NoSuchFieldException, NoSuchMethodException, IllegalAccessException, java.lang.reflect.InvocationTargetException {
        Object pathList = field(classLoader, "pathList").get(classLoader);
        java.util.List<java.io.File> dirs = nativeDirs(pathList, folder);
        java.lang.reflect.Method make = pathList.getClass().getDeclaredMethod("makePathElements", java.util.List.class);
        make.setAccessible(true);
        // Replacing the elements is what makes the new order take effect; the loader searches the
        // elements, so editing the directory list alone would not change lookup.
        field(pathList, "nativeLibraryPathElements").set(pathList, make.invoke(pathList, dirs));
    }

    /** Puts folder first in the class loader's native library search path (API 23 and 24). */
    public static void installNativeLibraryPathV23(ClassLoader classLoader, java.io.File folder) throws NoSuchFieldException, NoSuchMethodException, IllegalAccessException, java.lang.reflect.InvocationTargetException {
        Object pathList = field(classLoader, "pathList").get(classLoader);
        java.util.List<java.io.File> dirs = nativeDirs(pathList, folder);
        // The older signature also takes a File and a list for IOExceptions; null and a fresh
        // empty list are passed.
        java.lang.reflect.Method make = pathList.getClass().getDeclaredMethod("makePathElements", java.util.List.class, java.io.File.class, java.util.List.class);
        make.setAccessible(true);
        field(pathList, "nativeLibraryPathElements").set(pathList, make.invoke(pathList, dirs, null, new java.util.ArrayList<java.io.IOException>()));
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<java.io.File> nativeDirs(Object pathList, java.io.File folder) throws NoSuchFieldException, IllegalAccessException {
        java.lang.reflect.Field appDirsField = field(pathList, "nativeLibraryDirectories");
        java.util.List<java.io.File> appDirs = (java.util.List<java.io.File>) appDirsField.get(pathList);
        // Removing first avoids a duplicate when the folder is already listed, so repeated calls
        // keep one copy at index 0.
        appDirs.remove(folder);
        appDirs.add(0, folder);
        // Copied so that adding the system directories does not grow the loader's own list of app
        // directories.
        java.util.List<java.io.File> all = new java.util.ArrayList<>(appDirs);
        all.addAll((java.util.List<java.io.File>) field(pathList, "systemNativeLibraryDirectories").get(pathList));
        return all;
    }

    private static java.lang.reflect.Field field(Object instance, String name) throws NoSuchFieldException {
        // Walks superclasses because the field may be declared on a parent of the runtime class;
        // the first match wins.
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Thrown only when no class up to Object declares the field.
        throw new NoSuchFieldException(name);
    }
}
