/*
 * Lazily created singleton that uses double-checked locking on a volatile field; destroyInstance
 * clears the field, so the next getInstance builds a fresh instance.
 */
package unnamed;

public class SingletonHolder implements Destroyable {

    private static volatile SingletonHolder instance;

    private SingletonHolder() {
    }

    public static SingletonHolder getInstance() {
        if (instance == null) {
            synchronized (SingletonHolder.class) {
                if (instance == null) {
                    instance = new SingletonHolder();
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }
}
