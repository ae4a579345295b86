/*
 * An action that takes no arguments and returns nothing.
 */
package functions;

public interface RunnableAction {

    void run();
}
