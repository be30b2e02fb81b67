package app.crypto;

public class ResultMapper {
}
