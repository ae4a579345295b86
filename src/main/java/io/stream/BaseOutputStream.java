/*
 * Abstract OutputStream adding no members; subclasses must still implement write(int).
 */
package io.stream;

import java.io.OutputStream;

public abstract class BaseOutputStream extends OutputStream {}
