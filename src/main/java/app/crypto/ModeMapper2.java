package app.crypto;

public class ModeMapper2 {
}
