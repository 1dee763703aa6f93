// Stand-in for BouncyCastle's XMSSParameters, as app/messaging/ResourceHub holds it (a type only).
package xmss;

public class XmssParameters {
}
