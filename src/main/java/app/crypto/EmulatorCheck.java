package app.crypto;

public class EmulatorCheck {
}
