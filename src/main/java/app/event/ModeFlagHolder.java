/*
 * Holder of a mode and a flag. The no-arg constructor gives mode 1 with the flag off; the int
 * constructor gives mode 0 with the flag on.
 */
package app.event;

public final class ModeFlagHolder {
    public final int mode;
    public boolean enabled;
    public ModeFlagHolder(){
        mode=1;

    }
    public ModeFlagHolder(int mode){
        enabled=true;
        this.mode=0;
    }
}
