// Part of the backend stand-in (see BackendServer): profiles, social, settings and verification (jobs H1–H13, I1–I5).
package backend;

public final class Profiles {
    final BackendServer backend;

    Profiles(BackendServer backend) {
        this.backend = backend;
    }
}
