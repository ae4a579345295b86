/*
 * Event that wraps one UserHomePageBean reference, stored unchanged.
 */
package app.event;

import com.mitezo.mvp.model.UserHomePageBean;

public final class UserHomePageEvent {
    public final UserHomePageBean homePage;

    public UserHomePageEvent(UserHomePageBean homePage) {
        this.homePage = homePage;
    }
}
