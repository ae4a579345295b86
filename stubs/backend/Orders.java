// Part of the backend stand-in (see BackendServer): skills and play-with orders (jobs F1–F12).
package backend;

public final class Orders {
    final BackendServer backend;

    Orders(BackendServer backend) {
        this.backend = backend;
    }
}
