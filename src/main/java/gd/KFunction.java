package gd;

/**
 * Function view with modifier flags; isSuspend is redeclared over the inherited KCallable one.
 */
public interface KFunction extends KCallable, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclared only, so implementers still supply a single isSuspend.
     */
    @Override
    boolean isSuspend();
}
