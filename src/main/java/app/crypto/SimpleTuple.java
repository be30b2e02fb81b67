package app.crypto;

public interface SimpleTuple {
}
