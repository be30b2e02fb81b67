/*
 * Holds a string given at construction and returns it unchanged as its label.
 */
package app.crypto;

public class Identifier2 implements Labeled2 {
    private String value;

    public Identifier2(String  value) {
        this.value = value;
    }

    @Override
    public String label() {
        return  value;
    }
}
