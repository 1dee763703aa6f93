package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.internal.ads.f61;
import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.m10;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.n4_2;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

import asn1.PrimitiveValue;

/**
 * Holds two untyped slots whose meaning depends on kind. Each method below works only for the kind
 * whose constructor filled the slots it casts, and throws ClassCastException otherwise.
 */
public abstract class CompositeHolder implements model.LoaderFactory {
    // Selects which of the roles below this instance plays.
    public final int kind;

    public Object primary;
    public Object secondary;

    /**
     * Kind 0: secondary is the delegate whose context registers the receiver kept in primary.
     */
    public CompositeHolder(AppDelegate delegate) {
        this.kind = 0;
        this.secondary = delegate;
    }

    /**
     * Kind 1: a loader factory; primary is the context and secondary the target class.
     */
    public CompositeHolder(Context context, Class cls) {
        this.kind = 1;
        this.primary = context;
        this.secondary = cls;
    }

    /**
     * Kind 6 compares by identity. Other kinds use Object's equals, which here is also identity.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 6:
                return this == obj;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 6:
                return identityHash();
            default:
                return super.hashCode();
        }
    }

    /**
     * Kind 6: primary is the class every decoded value must be an instance of.
     */
    public CompositeHolder(int tag, Class type) {
        this.kind = 6;
        this.primary = type;
        this.secondary = new core.IntPair(0, tag);
    }

    /**
     * Kind 3 only; the counter starts at 0.
     */
    public final int getCount() {
        return ((AtomicInteger)this.secondary).get();
    }

    /**
     * Kind 1 only; the file and Uri loaders are both built for the same target class.
     */
    @Override
    public final model.Loader createLoader(model.LoaderRegistry registry) {
        Object obj = this.primary;
        Object obj2 = this.secondary;
        return new loaders.FileUriLoader((Context)obj, registry.build(File.class, (Class<?>)obj2), registry.build(Uri.class, (Class<?>)obj2), (Class<?>)obj2);
    }
    /**
     * Kind 3 only; primary must be the rt created by the no-argument constructor.
     */
    public final void addListener(final ut utVar, final tt ttVar) {
        final m10 m10Var = new m10(utVar, ttVar, 16, 0);
        com.bumptech.glide.c_2.G0((rt)this.primary, m10Var, pt.f);
    }
    public CompositeHolder(g80 g80Var, zzj zzjVar) {
        this.kind = 4;
        this.secondary = g80Var;
        this.primary = zzjVar;
    }
    /**
     * Kind 3 only; hands a new Exception to the rt in primary.
     */
    public final void fail() {
        final rt rtVar = (rt)this.primary;
        final Exception obj = new Exception();
        rtVar.zzd((Throwable)obj);
    }

    /**
     * Kind 5: primary decrypts and secondary supplies the MAC key, both built from the same key
     * bytes. Throws when c_2.T(1) is false, which the message ties to FIPS mode.
     */
    public CompositeHolder(byte[] key) throws GeneralSecurityException {
        this.kind = 5;
        if (com.bumptech.glide.c_2.T(1)) {
            this.primary = createKey(1, key);
            this.secondary = createKey(0, key);
        } else {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
    }

    public asn1.Primitive readImplicitConstructed(
            final asn1.Constructed sequence) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public asn1.Primitive readImplicitPrimitive(final PrimitiveValue value) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    /**
     * Accepts only context-specific tags (class 0x80). explicitness 1 means explicit, 3 forces a
     * constructed reading, and 4 dispatches on what the base parses to. The readImplicit hooks
     * throw unless a subclass overrides them.
     */
    public final asn1.Primitive readTagged(final asn1.TaggedObject tagged, boolean explicit) {
        if (0x80 != tagged.tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }
        final asn1.Encodable base = tagged.base;
        asn1.Primitive result;
        if (explicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            result = base.toPrimitive();
            this.checkType(result);
        }
        else {
            final int tagNo = tagged.explicitness;
            if (1 == tagNo) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            switch (tagNo) {
                default: {
                    result = base.toPrimitive();
                    this.checkType(result);
                    break;
                }
                case 4: {
                    final asn1.Primitive obj = base.toPrimitive();
                    if (obj instanceof asn1.Constructed) {
                        result = this.readImplicitConstructed((asn1.Constructed)obj);
                        break;
                    }
                    result = this.readImplicitPrimitive((PrimitiveValue)obj);
                    break;
                }
                case 3: {
                    result = this.readImplicitConstructed(tagged.toConstructed(base.toPrimitive()));
                    break;
                }
            }
        }
        // Every path ends with a check against the expected class.
        this.checkType(result);
        return result;
    }

    public abstract int getType();

    /**
     * Kind 2: primary is the creator class name. The first successful load is cached in secondary
     * and returned on later calls.
     */
    public final Object getCreator(Context context) throws remote.CreatorLoadException {
        if (this.secondary != null) {
            return this.secondary;
        } else {
            com.bumptech.glide.e_2.p(context);
            // Reads the availability state before the remote package is opened.
            AtomicBoolean state = availability.GmsState.state;
            Context remoteContext = null;
            try {
                // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY, so the remote
                // package's classes can be loaded. A missing package becomes CreatorLoadException.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (remoteContext == null) {
                throw new remote.CreatorLoadException();
            } else {
                ClassLoader classLoader = remoteContext.getClassLoader();
                try {
                    // The loaded class must implement IBinder; a cast failure here is not turned
                    // into CreatorLoadException.
                    this.secondary = this.wrapBinder((IBinder)classLoader.loadClass((String)this.primary).newInstance());
                    return this.secondary;
                } catch (ClassNotFoundException e) {
                    throw new remote.CreatorLoadException("Could not load creator class.", e);
                } catch (InstantiationException e) {
                    throw new remote.CreatorLoadException("Could not instantiate creator.", e);
                } catch (IllegalAccessException e) {
                    throw new remote.CreatorLoadException("Could not access creator.", e);
                }
            }
        }
    }

    public final int identityHash() {
        return super.hashCode();
    }

    public final void checkType(asn1.Primitive w) {
        if (!(((Class) this.primary).isInstance(w))) {
            String msg =  "unexpected object: "+w.getClass().getName();
            throw new IllegalStateException(msg);
        }
    }

    public abstract IntentFilter createFilter();

    public final boolean identityEquals(Object other) {
        return this == other;
    }

    /**
     * Parses first, then rejects a result of the wrong class with IllegalStateException.
     */
    public final asn1.Primitive decodeChecked(final byte[] encoded) throws IOException {
        final asn1.Primitive decoded = asn1.Primitive.fromBytes(encoded);
        this.checkType(decoded);
        return decoded;
    }

    // Verifies the Poly1305 tag at the end of the buffer, then decrypts the rest block by block.
    public final byte[] openCiphertext(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        // Needs at least the 16-byte tag; a message that is only a tag is allowed.
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        } else {
            int start = ciphertext.position();
            byte[] tag = new byte[16];
            ((Buffer) ciphertext).position(ciphertext.limit() - 16);
            ciphertext.get(tag);
            ((Buffer) ciphertext).position(start);
            ((Buffer) ciphertext).limit(ciphertext.limit() - 16);
            if (associatedData == null) {
                associatedData = new byte[0];
            }

            try {
                // Counter block 0 of secondary's key stream supplies the 32-byte MAC key.
                ByteBuffer keyBlock = ((g61) this.secondary).a(0, nonce);
                byte[] macKey = new byte[32];
                keyBlock.get(macKey);
                // The MAC input is the associated data and the ciphertext, each zero-padded to a
                // multiple of 16, then both unpadded lengths as 64-bit little-endian values.
                // Example: 13 bytes of data and 20 of ciphertext give 16 + 32 + 16 = 64 bytes.
                int aadPadded = associatedData.length;
                if ((aadPadded & 0xf) != 0) {
                    aadPadded = aadPadded + 16 - (aadPadded & 0xf);
                }

                int cipherLength = ciphertext.remaining();
                int cipherPadded = cipherLength;
                if ((cipherPadded & 0xf) != 0) {
                    cipherPadded = cipherPadded + 16 - (cipherPadded & 0xf);
                }

                ByteBuffer macInput = ByteBuffer.allocate(aadPadded + cipherPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
                macInput.put(associatedData);
                ((Buffer) macInput).position(aadPadded);
                macInput.put(ciphertext);
                ((Buffer) macInput).position(aadPadded + cipherPadded);
                macInput.putLong(associatedData.length);
                macInput.putLong(cipherLength);
                // Constant-time comparison. Any failure in this block surfaces as
                // AEADBadTagException.
                if (!MessageDigest.isEqual(n4_2.v(macKey, macInput.array()), tag)) {
                    throw new GeneralSecurityException("invalid MAC");
                }
            } catch (GeneralSecurityException e) {
                throw new AEADBadTagException(e.toString());
            }

            ((Buffer) ciphertext).position(start);
            g61 cipher = (g61) this.primary;
            ByteBuffer output = ByteBuffer.allocate(ciphertext.remaining());
            f61 keyedCipher = (f61) cipher;
            int nonceSize;
            switch (keyedCipher.c) {
                case 0:
                    nonceSize = 12;
                    break;
                default:
                    nonceSize = 24;
                    break;
            }
            // The nonce must be 12 bytes when c is 0, otherwise 24.
            if (nonce.length == nonceSize) {
                int remaining = ciphertext.remaining();
                int blocks = remaining / 64;
                // One extra pass handles the tail. Example: 130 bytes give 2 full 64-byte blocks
                // and a last pass of 2 bytes; a multiple of 64 ends with a 0-byte pass.
                for (int block = 0; block < blocks + 1; block++) {
                    ByteBuffer keyStream = cipher.a(cipher.b + block, nonce);
                    if (block == blocks) {
                        com.bumptech.glide.d_2.J(output, ciphertext, keyStream, remaining % 64);
                    } else {
                        com.bumptech.glide.d_2.J(output, ciphertext, keyStream, 64);
                    }
                }
                return output.array();
            }
            throw new GeneralSecurityException(a2_2.g("The nonce length (in bytes) must be ", nonceSize));
        }
    }

    public final void registerReceiver() {
        // Drops any earlier registration, so the receiver is never registered twice and a changed
        // filter replaces the old one.
        this.unregisterReceiver();
        IntentFilter filter = this.createFilter();
        // With no filter or no actions, nothing stays registered.
        if (filter != null && filter.countActions() != 0) {
            if ((BroadcastReceiver) this.primary == null) {
                this.primary = new HolderReceiver(this, 0);
            }

            ((AppDelegate) this.secondary).context.registerReceiver((BroadcastReceiver) this.primary, filter);
        }
    }

    public final void unregisterReceiver() {
        if ((BroadcastReceiver) this.primary != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered;
            // ignoring it makes repeated calls harmless.
            try {
                ((AppDelegate) this.secondary).context.unregisterReceiver((BroadcastReceiver) this.primary);
            } catch (IllegalArgumentException ignored) {
            }

            this.primary = null;
        }
    }

    public abstract Object wrapBinder(IBinder binder);

    public abstract void initialize();

    public abstract f61 createKey(int direction, byte[] key) throws InvalidKeyException;
    public CompositeHolder(String str) {
        this.kind = 2;
        this.primary = str;
    }
    /**
     * Kind 3: primary is a new rt with a listener attached at construction, and secondary is a
     * counter starting at 0.
     */
    public CompositeHolder() {
        this.kind = 3;
        this.primary = new rt();
        this.secondary = new AtomicInteger(0);
        final rt rtVar = (rt)this.primary;
        final ny ny = new ny(this, 7);
        com.bumptech.glide.c_2.G0(rtVar, ny, pt.f);
    }
}
