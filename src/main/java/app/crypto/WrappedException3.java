package app.crypto;

import java.io.IOException;

public class WrappedException3 {

    public WrappedException3(IOException arg0) {
    }
}
