package app.crypto;

public interface PointElement {
}
