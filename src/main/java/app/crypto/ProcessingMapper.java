package app.crypto;

public class ProcessingMapper {
}
