package app.crypto;

public class ArgumentsHolder {

    public ArgumentsHolder(ItemList arg0) {
    }
}
