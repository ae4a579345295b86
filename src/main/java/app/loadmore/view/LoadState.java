package app.loadmore.view;

/**
 * State of the load-more footer.
 */
public enum LoadState {
    Complete,
    Loading,
    Fail,
    End
}
