package app.crypto;

public class RootFileCheck {
}
