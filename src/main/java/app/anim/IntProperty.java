/*
 * Adapts the untyped android.util.Property get/set contract to typed int access: set casts the
 * target to T and unboxes the value to int before calling setValue, while get delegates to
 * getValue.
 */
package app.anim;

import android.annotation.TargetApi;
import android.util.Property;

import androidx.annotation.NonNull;

/**
 * {@link Property} holding an int value; subclasses implement {@link #setValue}.
 */
@TargetApi(14)
public abstract class IntProperty<T> extends Property {
	public IntProperty() {
		super(Integer.class, null);
	}

	public abstract void setValue(@NonNull T object, int v);

	@NonNull
	public Integer getValue(T object) {
		return 0;
	}

	@NonNull
	@Override
	public Object get(Object object) {
		return getValue((T) object);
	}

	@Override
	public final void set(@NonNull Object object, @NonNull Object value) {
		setValue((T) object, (Integer) value);
	}
}
