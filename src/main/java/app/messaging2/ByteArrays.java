package app.messaging2;

/**
 * The byte-array helpers that DelayedActionTask's key-parameter kinds call (no job reaches them).
 */
public final class ByteArrays {

    /**
     * Returns false for an empty outer array.
     */
    public static boolean containsNull(byte[][] arrays) {
        for (byte[] array : arrays) {
            if (array == null) {
                return true;
            }
        }
        return false;
    }

    public static byte[][] deepCopy(byte[][] arrays) {
        byte[][] copy = new byte[arrays.length][];
        for (int i = 0; i < arrays.length; i++) {
            // A null row throws NullPointerException here, so check containsNull first.
            copy[i] = arrays[i].clone();
        }
        return copy;
    }
}
