package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessKillerTest {

    @Test
    public void failedCheckIsReportedThrownAndEndsTheProcess() throws Exception {
        List<ReportEvent> reports = new ArrayList<>();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ProcessKiller killer = new ProcessKiller(reports::add, executor);

        try {
            killer.visit(ChangeSet.DEBUGGER_CONNECTED);
            fail();
        } catch (ServiceException e) {
            assertEquals(ChangeSet.DEBUGGER_CONNECTED, e.getInfo());
        }
        assertEquals(1, reports.size());
        assertTrue(!ShadowProcess.wasKilled(Process.myPid()));

        // the kill was scheduled 2 s ahead; a shut-down executor still runs it
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
