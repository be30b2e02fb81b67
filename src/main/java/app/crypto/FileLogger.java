package app.crypto;

import android.os.Environment;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import org.slf4j.LoggerFactory;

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
        LoggerContext logCtx = (LoggerContext) LoggerFactory.getILoggerFactory();
        logCtx.reset();

        RollingFileAppender<ILoggingEvent> logContext = createContext(logCtx);

        TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = createRollingPolicy(logCtx, logContext);
        logContext.setRollingPolicy(rollingPolicy);

        PatternLayoutEncoder appender = createAppender(logCtx);
        logContext.setEncoder(appender);
        logContext.start();

        this.addAppender(logContext);
    }

    private void addAppender(RollingFileAppender<ILoggingEvent> logContext) {
        Logger rootLogger = (Logger) LoggerFactory.getLogger(StringTable.decode("", '\u00ef', '\u0005'));
        rootLogger.setLevel(Level.DEBUG);
        rootLogger.addAppender(logContext);
    }

    private TimeBasedRollingPolicy<ILoggingEvent> createRollingPolicy(LoggerContext logCtx, RollingFileAppender<ILoggingEvent> logContext) {
        TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new TimeBasedRollingPolicy<>();
        rollingPolicy.setFileNamePattern(getLogPath());
        rollingPolicy.setMaxHistory(7);
        rollingPolicy.setParent(logContext);
        rollingPolicy.setContext(logCtx);
        rollingPolicy.start();

        return rollingPolicy;
    }

    private PatternLayoutEncoder createAppender(LoggerContext logCtx) {
        PatternLayoutEncoder appender = new PatternLayoutEncoder();
        appender.setContext(logCtx);
        appender.setPattern(StringTable.decode("", '\u00b9', 'N', '\u0001'));
        appender.start();

        return appender;
    }

    private RollingFileAppender<ILoggingEvent> createContext(LoggerContext logCtx) {
        RollingFileAppender<ILoggingEvent> logContext = new RollingFileAppender<>();
        logContext.setAppend(true);
        logContext.setContext(logCtx);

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
        LoggerFactory.getLogger(tag).trace(msg);
    }

    @Override
    public void debug(String tag, String msg) {
        LoggerFactory.getLogger(tag).debug(msg);
    }

    @Override
    public void info(String tag, String msg) {
        LoggerFactory.getLogger(tag).info(msg);
    }

    @Override
    public void warn(String tag, String msg) {
        LoggerFactory.getLogger(tag).warn(msg);
    }

    @Override
    public void error(String tag, String msg) {
        LoggerFactory.getLogger(tag).error(msg);
    }

    @Override
    public void verboseWithThrowable(String tag, String msg, Throwable t) {
        LoggerFactory.getLogger(tag).trace(msg, t);
    }

    @Override
    public void debugWithThrowable(String tag, String msg, Throwable t) {
        LoggerFactory.getLogger(tag).debug(msg, t);
    }

    @Override
    public void infoWithThrowable(String tag, String msg, Throwable t) {
        LoggerFactory.getLogger(tag).info(msg, t);
    }

    @Override
    public void warnWithThrowable(String tag, String msg, Throwable t) {
        LoggerFactory.getLogger(tag).warn(msg, t);
    }

    @Override
    public void errorWithThrowable(String tag, String msg, Throwable t) {
        LoggerFactory.getLogger(tag).error(msg, t);
    }
}
