package gd;

/**
 * Values returned by KCallable.getVisibility; reordering these constants changes their ordinal() values.
 */
public enum KVisibility {
    /**
     * values() lists the constants in this order, with PUBLIC at ordinal 0.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
