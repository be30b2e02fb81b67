package app.crypto;

import java.util.List;

public interface EnrollmentStep {
    Object getItems();
    List<WaIdvOption> getOptions();
    Object getOutcome();
    Object getRequirements();
    Object getState();
    Tag getTag();
    Object getTokenPair();
    Object getVerdict();
}
