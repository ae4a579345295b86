// Part of the backend stand-in (see BackendServer): IM chat (jobs D1–D8): conversations, chat users, chat gifts, chat settings, blacklist, notifications, auto-greeting.
package backend;

public final class Chats {
    final BackendServer backend;

    Chats(BackendServer backend) {
        this.backend = backend;
    }
}
