package app.crypto;

public interface Component {
}
