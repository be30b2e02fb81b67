package app.crypto;

import android.os.Environment;

import ch.a.a.a.a.a_2;
import ch.a.a.a.c_2;
import ch.a.a.a.d_2;
import ch.a.a.b.k.b_2;
import ch.a.a.b.k.h;

public class FileLogger implements Logger2 {

    private static String logDirectory;

    private static String logFormat;

    private static String logFileName;

    private static String logPattern;

    private static String logLevel;

    private static String logSuffix;

    static {
        logFormat = "";
        logSuffix = "";
        logPattern = "";
        logDirectory = "";
        logLevel = "";
        logFileName = "";
        logDirectory = StringTable.decode(logDirectory, 'M', '\u0005');
        logFormat = StringTable.decode(logFormat, '\u00aa', ' ', '\u0002');
        logFileName = StringTable.decode(logFileName, '\u009e', '\u00a4', '\u0002');
        logPattern = StringTable.decode(logPattern, '\u00ff', '\u0003');
        logLevel = StringTable.decode(logLevel, '\u00d2', '\u0003');
        logSuffix = StringTable.decode(logSuffix, '\u000e', '/', '\u0003');
    }

    public FileLogger() {
        d_2 logCtx = (d_2) org.c.d_2.b();
        logCtx.d();

        b_2<ch.a.a.a.g.d_2> logContext = createContext(logCtx);

        h<ch.a.a.a.g.d_2> rollingPolicy = createRollingPolicy(logCtx, logContext);
        logContext.a(rollingPolicy);

        a_2 appender = createAppender(logCtx);
        logContext.a(appender);
        logContext.f();

        this.addAppender(logContext);
    }

    private void addAppender(b_2<ch.a.a.a.g.d_2> logContext) {
        c_2 rootLogger = (c_2) org.c.d_2.a(StringTable.decode("", '\u00ef', '\u0005'));
        rootLogger.a(ch.a.a.a.b_2.n);
        rootLogger.a(logContext);
    }

    private h<ch.a.a.a.g.d_2> createRollingPolicy(d_2 logCtx, b_2<ch.a.a.a.g.d_2> logContext) {
        h<ch.a.a.a.g.d_2> rollingPolicy = new h<>();
        rollingPolicy.a(getLogPath());
        rollingPolicy.a(7);
        rollingPolicy.a(logContext);
        rollingPolicy.a(logCtx);
        rollingPolicy.f();

        return rollingPolicy;
    }

    private a_2 createAppender(d_2 logCtx) {
        a_2 appender = new a_2();
        appender.a(logCtx);
        appender.a(StringTable.decode("", '\u00b9', 'N', '\u0001'));
        appender.f();

        return appender;
    }

    private b_2<ch.a.a.a.g.d_2> createContext(d_2 logCtx) {
        b_2<ch.a.a.a.g.d_2> logContext = new b_2<>();
        logContext.a(true);
        logContext.a(logCtx);

        return logContext;
    }

    private String getLogPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getAbsolutePath() + StringTable.decode("", 'l', '\u0005') +
            StringTable.decode("", '\u00fb', '\u0004') +
            StringTable.decode("", 'X', '\u0001') +
            StringTable.decode("", '\u00a5', '\u0005') +
            StringTable.decode("", '\u00f5', '\u00b4', '\u0003') +
            StringTable.decode("", '\u0004', '\u0004') +
            StringTable.decode("", '{', ',', '\u0001');
    }

    @Override
    public void verbose(String tag, String msg) {
        org.c.d_2.a(tag).e(msg);
    }

    @Override
    public void debug(String tag, String msg) {
        org.c.d_2.a(tag).c(msg);
    }

    @Override
    public void info(String tag, String msg) {
        org.c.d_2.a(tag).d(msg);
    }

    @Override
    public void warn(String tag, String msg) {
        org.c.d_2.a(tag).g(msg);
    }

    @Override
    public void error(String tag, String msg) {
        org.c.d_2.a(tag).f(msg);
    }

    @Override
    public void verboseWithThrowable(String tag, String msg, Throwable t) {
        org.c.d_2.a(tag).b(msg, t);
    }

    @Override
    public void debugWithThrowable(String tag, String msg, Throwable t) {
        org.c.d_2.a(tag).d(msg, t);
    }

    @Override
    public void infoWithThrowable(String tag, String msg, Throwable t) {
        org.c.d_2.a(tag).d(msg, t);
    }

    @Override
    public void warnWithThrowable(String tag, String msg, Throwable t) {
        org.c.d_2.a(tag).a(msg, t);
    }

    @Override
    public void errorWithThrowable(String tag, String msg, Throwable t) {
        org.c.d_2.a(tag).c(msg, t);
    }
}
