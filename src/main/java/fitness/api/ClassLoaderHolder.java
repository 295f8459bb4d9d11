package fitness.api;

/**
 * Reading VERSION forces this class's static initializer to run.
 */
public final class ClassLoaderHolder {
    public static final int VERSION;
    
    static {
        VERSION = 0;
        // The class loader is looked up; the result is not used.
        ClassLoaderHolder.class.getClassLoader();
    }
}
