package app.crypto;

public interface ProcessorType {
}
