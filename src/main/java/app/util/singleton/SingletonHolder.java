package app.util.singleton;

/**
 * Value published by {@link LazySingleton}; a single shared instance.
 */
public final class SingletonHolder {

  /**
   * Created when the class loads. LazySingleton publishes only this instance.
   */
  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
