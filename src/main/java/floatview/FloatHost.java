/*
 * Lets a host expose its FloatParams and accept a FloatViewListener.
 */
package floatview;

/**
 * 描 述：FloatView Host
 */
public interface FloatHost {
    FloatParams getParams();

    void setFloatViewListener(FloatViewListener listener);
}
