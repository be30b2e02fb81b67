package crypto;

public interface Params {
}
