package app.crypto;

import java.security.Key;

/**
 * What a card session's keys are opened with (SessionKeys.open, DeltaPlanner): the authentication seed, the
 * signature flags that the plan carries and the digest result; its ticket and token flags (DeltaPlanner).
 */
public class SessionPlan {
    public final Key authSeed;
    public final BitField<Signature> signatures;
    public final DigestResult digestResult;
    public final BitField<TicketEntry> ticket;
    public final BitField<HeaderFlag> leftTokens;
    public final BitField<TokenFlag> rightTokens;

    public SessionPlan(Key authSeed, BitField<Signature> signatures, DigestResult digestResult,
            BitField<TicketEntry> ticket, BitField<HeaderFlag> leftTokens, BitField<TokenFlag> rightTokens) {
        this.authSeed = authSeed;
        this.signatures = signatures;
        this.digestResult = digestResult;
        this.ticket = ticket;
        this.leftTokens = leftTokens;
        this.rightTokens = rightTokens;
    }
}
