/*
 * Plain RxJava Consumer subtype; it adds nothing to the inherited accept(T).
 */
package consumer;

import io.reactivex.functions.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
}
