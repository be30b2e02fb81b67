package app.crypto;

public interface ResolvedNode {
    ResolvedNode compact();
    Object isComplete();
}
