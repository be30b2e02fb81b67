package app.crypto;

public class Type {
}
