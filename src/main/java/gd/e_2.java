package gd;

/**
 * Function view with modifier flags; isSuspend is redeclared over the inherited b_2 one.
 */
public interface e_2 extends b_2, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
