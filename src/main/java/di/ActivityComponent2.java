package di;

/**
 * What BaseActivity.getActivityComponent hands out; callers cast it to ActivityComponent.
 */
public interface ActivityComponent2 {
}
