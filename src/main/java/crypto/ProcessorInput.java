package crypto;

public interface ProcessorInput {
}
