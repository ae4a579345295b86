/*
 * Captures the generic type argument of a subclass, so new TypeReference<List<String>>() {}
 * records List<String> in type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * TypeReference可以使开发者通过继承TypeReference获取泛型信息
 * 通过这种方式可以获取到一个Type类型
 */
public abstract class TypeReference<T> implements Comparable {
	public final Type type;

	public TypeReference() {
		Type superclass = getClass().getGenericSuperclass();

		// A raw subclass has a plain Class as its superclass and no type argument, so construction
		// fails here.
		if (superclass instanceof Class) {
			throw new IllegalArgumentException("Internal error: TypeReference constructed without actual type information");
		}

		this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
	}

	public Type getType() {
		return this.type;
	}

	@Override
	public final int compareTo(Object o) {
		return 0;
	}
}
