package enums;

/**
 * Gradient types are stored 1, 2, 3 (linear, radial, sweep); this gives their order 0, 1, 2.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int type) {
        // A stored 3 (sweep) gives 2. Values outside 1 to 3 pass unchecked.
        return type - 1;
    }
}
