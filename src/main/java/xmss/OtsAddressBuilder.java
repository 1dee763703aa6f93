// Stand-in for BouncyCastle's XMSS OTSHashAddress.Builder, as app/messaging/ResourceHub uses it.
package xmss;

/**
 * Carries the OTS, chain and hash address values as public fields and offers with-methods taking a
 * layer address, a tree address and a key-and-mask; OtsAddress's constructor takes one.
 */
public class OtsAddressBuilder {
    public int otsAddress;
    public int chainAddress;
    public int hashAddress;

    public OtsAddressBuilder() {
    }

    public OtsAddressBuilder withLayerAddress(int layerAddress) {
        return null;
    }

    public OtsAddressBuilder withTreeAddress(long treeAddress) {
        return null;
    }

    public OtsAddressBuilder withKeyAndMask(int keyAndMask) {
        return null;
    }
}
