// Part of the backend stand-in (see BackendServer): wallet, VIP, mall and tasks (jobs G1–G16).
package backend;

public final class Wallet {
    final BackendServer backend;

    Wallet(BackendServer backend) {
        this.backend = backend;
    }
}
