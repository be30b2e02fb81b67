package app.crypto;

import java.security.Key;

/**
 * What a card session's keys are opened with (SessionKeys.open, DeltaPlanner): the authentication seed, the
 * signature flags that the plan carries and the digest result.
 */
public class SessionPlan {
    public final Key authSeed;
    public final BitField<Signature> signatures;
    public final DigestResult digestResult;

    public SessionPlan(Key authSeed, BitField<Signature> signatures, DigestResult digestResult) {
        this.authSeed = authSeed;
        this.signatures = signatures;
        this.digestResult = digestResult;
    }
}
