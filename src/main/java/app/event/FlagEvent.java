/*
 * Event holding one mutable flag: the int constructor sets it true, and the no-arg constructor
 * leaves it false.
 */
package app.event;

public final class FlagEvent {
    public boolean enabled;
    public FlagEvent(int mode){
        enabled=true;
    }
    public FlagEvent(){

    }
}
