package i6;

import android.os.Binder;

/**
 * The binder RoomService hands to every client that binds it; it carries no calls of its own.
 */
public final class ServiceBinder extends Binder {
}
