package app.crypto;

public interface LifecycleChangeListener {
}
