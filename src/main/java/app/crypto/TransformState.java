package app.crypto;

public interface TransformState {
    Object tagValue(int arg0);
}
