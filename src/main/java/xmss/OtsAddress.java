// Stand-in for BouncyCastle's XMSS OTSHashAddress, as app/messaging/ResourceHub builds and reads it.
package xmss;

public class OtsAddress {
    public int layerAddress;
    public long treeAddress;
    public int otsAddress;
    public int chainAddress;
    public int hashAddress;
    public int keyAndMask;

    /**
     * builder is not read, and every address field stays zero.
     */
    public OtsAddress(OtsAddressBuilder builder) {
    }

    public byte[] toByteArray() {
        return null;
    }
}
