package app.crypto;

public interface ChallengeSource {
}
