package app.util.singleton;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Thread-safe lazy singleton skeleton.
 *
 * A single {@link SingletonHolder} value is cached in an {@link AtomicReference}.
 * The first caller populates the reference via CAS; subsequent callers read the
 * already-published value without locking.
 */
public final class LazySingleton {

  public static final LazySingleton INSTANCE = new LazySingleton();

  public final AtomicReference<SingletonHolder> ref = new AtomicReference<>();

  public SingletonHolder getValue() {
    SingletonHolder v = ref.get();
    if (v == null) {
      SingletonHolder candidate = SingletonHolder.INSTANCE;
      // The CAS only succeeds from null. If another thread won, its value is returned instead.
      while (!ref.compareAndSet(null, candidate)) {
        v = ref.get();
        if (v != null) {
          return v;
        }
      }
      // The candidate is always SingletonHolder.INSTANCE, so every caller gets the same object.
      return ref.get();
    }
    return v;
  }
}
