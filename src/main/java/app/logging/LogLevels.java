/*
 * Fixed two-way lookup tables between level numbers and names, built once when the class loads: 0
 * no_log, 1 error, 2 warn, 3 info, 4 debug, 5 verbose. Higher numbers mean more detail. Loggers
 * compare a configured level against a message level with greater-or-equal, so a configured 3 lets
 * error, warn and info through.
 */
package app.logging;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class LogLevels {
    private static final HashMap<String, Integer> levelByName;
    private static final HashMap<Integer, String> nameByLevel;

    static {
        Pair<Integer, String>[] levelToNamePairs = new Pair[6];
        Pair<String, Integer>[] nameToLevelPairs = new Pair[6];
        Integer noLog = 0;
        nameToLevelPairs[0] = TuplesKt.to("no_log", noLog);
        Integer error = 1;
        nameToLevelPairs[1] = TuplesKt.to("error", error);
        Integer warn = 2;
        nameToLevelPairs[2] = TuplesKt.to("warn", warn);
        Integer info = 3;
        nameToLevelPairs[3] = TuplesKt.to("info", info);
        Integer debug = 4;
        nameToLevelPairs[4] = TuplesKt.to("debug", debug);
        Integer verbose = 5;
        nameToLevelPairs[5] = TuplesKt.to("verbose", verbose);
        // Both maps hold the same six pairs in opposite directions; a number outside 0 to 5
        // returns null from nameByLevel.
        levelByName = MapsKt.hashMapOf(nameToLevelPairs);
        levelToNamePairs[0] = TuplesKt.to(noLog, "no_log");
        levelToNamePairs[1] = TuplesKt.to(error, "error");
        levelToNamePairs[2] = TuplesKt.to(warn, "warn");
        levelToNamePairs[3] = TuplesKt.to(info, "info");
        levelToNamePairs[4] = TuplesKt.to(debug, "debug");
        levelToNamePairs[5] = TuplesKt.to(verbose, "verbose");
        nameByLevel = MapsKt.hashMapOf(levelToNamePairs);
    }

    public static final HashMap<String, Integer> getLevelByName() {
        return levelByName;
    }

    public static final HashMap<Integer, String> getNameByLevel() {
        return nameByLevel;
    }
}
