/*
 * Wraps an IntProperty as a PropertyCompat, forwarding each get call to the wrapped property's
 * getValue.
 */
package app.anim;

import androidx.annotation.NonNull;

import compat.PropertyCompat;

public final class IntPropertyAdapter extends PropertyCompat {
	public final IntProperty property;

	public IntPropertyAdapter(IntProperty property) {
		this.property = property;
	}

	@NonNull
	@Override
	public final Object get(@NonNull Object object) {
		return property.getValue(object);
	}
}
