// Part of the backend stand-in (see BackendServer): home and discovery (jobs B1–B10): page layouts, room categories and lists, search, rankings, recommendations.
package backend;

public final class Home {
    final BackendServer backend;

    Home(BackendServer backend) {
        this.backend = backend;
    }
}
