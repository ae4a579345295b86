/*
 * Event with a mutable text; the no-arg constructor leaves it null.
 */
package app.event;

public final class TextEvent {
   public TextEvent(String text){
        this.text = text;
    }
    public TextEvent(){

    }
    public  String  text;
}
