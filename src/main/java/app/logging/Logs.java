/*
 * Hands out one shared SharedLogBuilder; withTag stores the tag through its tag field and returns
 * that same instance to every caller.
 */
package app.logging;

public final class Logs {

    public static final SharedLogBuilder sharedBuilder;

    static {
        sharedBuilder = new SharedLogBuilder();
    }

    private Logs() {
        super();
    }

    public static SharedLogBuilder withTag(String tag) {
        SharedLogBuilder shared = sharedBuilder;
        shared.tag.set(tag);
        return shared;
    }
}
