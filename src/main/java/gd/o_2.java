package gd;

/**
 * Values returned by b_2.getVisibility; reordering these constants changes their ordinal() values.
 */
public enum o_2 {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
