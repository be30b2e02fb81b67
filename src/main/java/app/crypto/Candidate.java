package app.crypto;

public interface Candidate {
}
