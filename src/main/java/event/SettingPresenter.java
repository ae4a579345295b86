package event;

/**
 * Posted when the location setting was switched on.
 */
public class SettingPresenter {
}
