package com.sybelio.logger;

import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the behaviour records (level special, which LogHandlerManager writes) and appends them, one a
 * line, to behaviour.log in its directory when flushed. fileName names the file instead when given.
 */
public class BehaviourLogger extends LoggerBase {

    private final String logPath;

    private final String fileName;

    private final List<String> lines = new ArrayList<>();

    public BehaviourLogger(String logPath, String fileName) {
        this.logPath = logPath;
        this.fileName = fileName;
        setEnableLevel(LogLevel.special);
    }

    @Override
    protected void write(LogLevel level, String tag, String message) {
        if (getEnableLevel().isBigThan(level)) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US).format(new Date());
        write(level, time, tag, message);
    }

    @Override
    protected void write(LogLevel level, String time, String tag, String message) {
        synchronized (lines) {
            lines.add(time + "\t" + tag + "\t" + message);
        }
    }

    @Override
    public int flush(FlushInfo ref) {
        List<String> out;
        synchronized (lines) {
            out = new ArrayList<>(lines);
            lines.clear();
        }
        if (out.isEmpty() || logPath == null) {
            return 0;
        }
        File dir = new File(logPath);
        dir.mkdirs();
        File file = new File(dir, fileName != null ? fileName : "behaviour.log");
        try (FileWriter writer = new FileWriter(file, true)) {
            for (String line : out) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        if (ref != null) {
            ref.count += out.size();
        }
        return out.size();
    }
}
