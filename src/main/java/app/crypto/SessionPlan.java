package app.crypto;

import java.security.Key;
import java.util.Set;

/**
 * What a card session's keys are opened with (SessionKeys.open, DeltaPlanner): the authentication seed, the flags
 * that the plan carries and the digest result.
 */
public class SessionPlan {
    public final Key authSeed;
    public final Set<Flags> signatures;
    public final DigestResult digestResult;

    public SessionPlan(Key authSeed, Set<Flags> signatures, DigestResult digestResult) {
        this.authSeed = authSeed;
        this.signatures = signatures;
        this.digestResult = digestResult;
    }
}
