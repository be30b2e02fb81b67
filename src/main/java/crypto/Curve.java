package crypto;

public class Curve {
}
