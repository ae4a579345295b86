// Stand-in for XPopup's XPopup.Builder: collects the popup settings and hands them to the popup view.
package popups;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import app.popup.PopupConfig;

public final class PopupHelper {
    public static final class PopupBuilder {
        public final Context context;
        public final PopupConfig popupInfo = new PopupConfig();

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public BasePopupView create(BasePopupView popupView) {
            popupView.a = popupInfo;
            return popupView;
        }
    }
}
