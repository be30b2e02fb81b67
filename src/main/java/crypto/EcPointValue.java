package crypto;

public class EcPointValue {
}
