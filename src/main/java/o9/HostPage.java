package o9;

import android.view.ViewGroup;

/**
 * A host page: the root layout that overlays such as t9.LoadingOverlay are added to.
 */
public final class HostPage {

    public ViewGroup rootLayout;
}
