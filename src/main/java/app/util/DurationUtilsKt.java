package app.util;

public abstract class DurationUtilsKt {
    public static final long unboxOrZero(Long $this$unboxOrZero) {
        return $this$unboxOrZero != null ? $this$unboxOrZero : 0L;
    }

    /**
     * Input is milliseconds: 5400000 ms gives 5400 s, 90 min, 1.5 h. Float division keeps the
     * fractions.
     */
    public static final float toHours(long $this$toHours) {
        return DurationUtilsKt.toMinutes($this$toHours) / 60;
    }

    public static final float toMinutes(long $this$toMinutes) {
        return DurationUtilsKt.toSeconds($this$toMinutes) / 60;
    }

    public static final float toSeconds(long $this$toSeconds) {
        return (float)((double)$this$toSeconds * 0.001);
    }
}
