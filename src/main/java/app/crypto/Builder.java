package app.crypto;

public class Builder {
}
