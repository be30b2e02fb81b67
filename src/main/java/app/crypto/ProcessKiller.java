package app.crypto;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ProcessKiller implements DeltaVisitor {

    private static final String TAG = "tvvvtv";
    private static final long KILL_DELAY_MS = 2000L;

    private final Reporter reporter;
    private final ScheduledExecutorService executor;

    public ProcessKiller(Reporter reporter, ScheduledExecutorService executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    private static void killCurrentProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // Schedules the process to be killed, reports the error and then rethrows it.
    @Override
    public void visit(ChangeSet changeSet) {
        // The kill is scheduled first because this method always ends by throwing. The 2000 ms
        // delay leaves the report a window to be dispatched before the process ends.
        scheduleKill();
        reportError(changeSet);
        throw new ServiceException(changeSet);
    }

    private void reportError(ChangeSet changeSet) {
        ReportEvent error = new ReportEvent(
                Level.ERROR,
                ReportSource.PROCESS,
                changeSet.summary());
        reporter.dispatch(error);
    }

    private void scheduleKill() {
        executor.schedule(ProcessKiller::killCurrentProcess, KILL_DELAY_MS, TimeUnit.MILLISECONDS);
    }
}
