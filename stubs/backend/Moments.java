// Part of the backend stand-in (see BackendServer): moments (jobs E1–E7): publishing, feeds, detail, comments, likes, moment gifts, topics.
package backend;

public final class Moments {
    final BackendServer backend;

    Moments(BackendServer backend) {
        this.backend = backend;
    }
}
