package app.crypto;

public interface SessionPlan {
}
