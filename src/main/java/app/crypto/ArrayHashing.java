package app.crypto;

public class ArrayHashing {
}
