package app.crypto;

import java.util.List;

/**
 * The steps of pairing that follow the session: the CD-CVM types to choose from, then the keys.
 */
public interface TaskQueue {
    Try<List<CvmKind>> pendingCards();

    Try<Boolean> pollNext();
}
