package app.crypto;

/**
 * Sends the agent's log reports (ProcessKiller's error report before the process ends).
 */
public interface Reporter {

    void dispatch(ReportEvent event);
}
