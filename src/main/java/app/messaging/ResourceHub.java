/*
 * Bundles four untyped fields, database, cache, dao and context, whose meaning depends entirely on
 * which constructor built the object. Each method casts these fields to the types its own role
 * needs, so calling it on an object built for another role throws ClassCastException. Roles here
 * include an animation-cancel listener, builders for rollout assignments and memory regions, a
 * Winternitz one-time-signature chain engine, a transactional record store, a script scope chain,
 * cached permission checks, a dependency-graph sorter and a provider-backed factory. The caller
 * must pair each method with the matching constructor.
 */
package app.messaging;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.os.CancellationSignal;

import com.google.android.gms.internal.ads.KeyedHashFunctions;
import com.google.android.gms.internal.ads.sh1;
import com.google.android.gms.internal.measurement.Helpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ResourceHub implements CancellationSignal.OnCancelListener, factory.ComponentFactory {
    /**
     * Set lazily by getInstance to an object built with variant 0.
     */
    public static ResourceHub instance;
    public static ResourceHub sharedInstance;
    public Object database;
    public Object cache;
    public Object dao;
    public Object context;

    public ResourceHub() {
        markers.EmptyMarker fastListener = markers.EmptyMarker.INSTANCE;
        this.database = new ArrayList();
        this.cache = new ArrayList();
        this.dao = values.Sentinels.INITIAL;
        this.context = fastListener;
    }

    /**
     * Listener role from the View constructor: clears the view's animation, then has the parent
     * end the transition it was keeping for that view, then completes the animation's special
     * effect.
     */
    @Override
    public void onCancel() {
        ((View) context).clearAnimation();
        ((ViewGroup) database).endViewTransition((View) context);
        ((androidx.fragment.app.AnimationInfo) cache).completeSpecialEffect();
    }

    /**
     * Builder role: collects the name of each null required property into one string, so a single
     * exception lists all of them; null parameterKey and templateVersion give "Missing required
     * properties: parameterKey templateVersion".
     */
    public final report.RolloutAssignment buildRolloutAssignment() {
        String missing;
        if ((report.RolloutVariant) database == null) {
            missing = " rolloutVariant";
        } else {
            missing = "";
        }
        if ((String) context == null) {
            missing = missing.concat(" parameterKey");
        }
        if ((String) cache == null) {
            missing = Helpers.concat(missing, " parameterValue");
        }
        if ((Long) dao == null) {
            missing = Helpers.concat(missing, " templateVersion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new report.RolloutAssignment((report.RolloutVariant) database, (String) context, (String) cache, (Long) dao);
    }

    // Applies the chaining function "steps" times, masking each step with a seed-derived bitmask.
    public final byte[] chain(byte[] startHash, int steps, xmss.OtsAddress address) {
        // In this role context holds the WOTS parameters, database the keyed hash functions, and
        // dao the public seed used to derive keys and masks.
        int digestSize = ((xmss.WotsParams) this.context).digestSize;
        if (startHash.length != digestSize) {
            throw new IllegalArgumentException(Helpers.concat("startHash needs to be ", digestSize, "bytes"));
        }
        address.toByteArray();
        // steps is also the chain position reached, and it may not exceed w - 1; with w = 16, at
        // most 15 steps are allowed.
        int end = steps + 0;
        if (end > ((xmss.WotsParams) this.context).winternitzParameter - 1) {
            throw new IllegalArgumentException("max chain length must not be greater than w");
        }
        // The recursion base returns the input array itself, not a copy.
        if (steps == 0) {
            return startHash;
        }
        // The first steps - 1 iterations are computed first, so the step that reaches position end
        // uses hash address end - 1; for steps = 2 the inner call uses hash address 0 and this
        // call uses 1.
        byte[] previous = chain(startHash, steps - 1, address);
        xmss.OtsAddressBuilder keyBuilder = (xmss.OtsAddressBuilder) ((xmss.OtsAddressBuilder) new xmss.OtsAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.treeAddress);
        keyBuilder.otsAddress = address.otsAddress;
        keyBuilder.chainAddress = address.chainAddress;
        keyBuilder.hashAddress = end - 1;
        // keyAndMask 0 selects the PRF output that becomes this step's hash key; every other
        // coordinate matches the incoming address with the new hash address.
        xmss.OtsAddressBuilder keyMaskBuilder = (xmss.OtsAddressBuilder) keyBuilder.withKeyAndMask(0);
        xmss.OtsAddress keyAddress = new xmss.OtsAddress(keyMaskBuilder);
        byte[] key = ((KeyedHashFunctions) this.database).PRF((byte[]) dao, keyAddress.toByteArray());
        xmss.OtsAddressBuilder bitmaskBuilder = (xmss.OtsAddressBuilder) ((xmss.OtsAddressBuilder) new xmss.OtsAddressBuilder().withLayerAddress(keyAddress.layerAddress)).withTreeAddress(keyAddress.treeAddress);
        bitmaskBuilder.otsAddress = keyAddress.otsAddress;
        bitmaskBuilder.chainAddress = keyAddress.chainAddress;
        bitmaskBuilder.hashAddress = keyAddress.hashAddress;
        // The same address with keyAndMask 1 yields the bitmask, so the key and the mask differ
        // only in that field.
        xmss.OtsAddressBuilder bitmaskMaskBuilder = (xmss.OtsAddressBuilder) bitmaskBuilder.withKeyAndMask(1);
        xmss.OtsAddress bitmaskAddress = new xmss.OtsAddress(bitmaskMaskBuilder);
        byte[] bitmask = ((KeyedHashFunctions) this.database).PRF((byte[]) dao, bitmaskAddress.toByteArray());
        byte[] masked = new byte[digestSize];
        // The previous chain value is XORed byte by byte with the bitmask before it is hashed.
        for (int index = 0; index < digestSize; index++) {
            masked[index] = (byte) (previous[index] ^ bitmask[index]);
        }
        KeyedHashFunctions hashFunctions = (KeyedHashFunctions) this.database;
        int length = key.length;
        int keyLength = hashFunctions.digestSize;
        // Both the derived key and the masked input must equal the hash's digest size, or the step
        // is rejected before hashing.
        if (length != keyLength) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (digestSize != keyLength) {
            throw new IllegalArgumentException("wrong in length");
        }
        return hashFunctions.coreDigest(0, key, masked);
    }

    /**
     * Storage role: runs the shared delete statement held in cache inside a transaction, with s
     * bound to its first parameter, or SQL NULL when s is null.
     */
    public final void deleteByName(String s) {
        ((storage.Database) context).assertNotMainThread();
        sqlite.Statement statement = ((storage.SharedStatement) cache).acquire();
        if (s == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, s);
        }
        ((storage.Database) context).beginTransaction();
        // If the delete throws, the transaction ends without being marked successful, and the
        // statement is still released back to its holder.
        try {
            statement.executeUpdateDelete();
            ((storage.Database) context).setTransactionSuccessful();
        } finally {
            ((storage.Database) context).endTransaction();
            ((storage.SharedStatement) cache).release(statement);
        }
    }

    /**
     * Same pattern as deleteByName, using the parameterless statement held in dao.
     */
    public final void deleteAll() {
        ((storage.Database) context).assertNotMainThread();
        sqlite.Statement statement = ((storage.SharedStatement) dao).acquire();
        ((storage.Database) context).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((storage.Database) context).setTransactionSuccessful();
        } finally {
            ((storage.Database) context).endTransaction();
            ((storage.SharedStatement) dao).release(statement);
        }
    }

    /**
     * Factory role: queries all four providers on every call, so each call builds a new
     * WorkInitializer from whatever the providers return at that moment.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((provider.InstanceProvider) context).get();
        persistence.EventStore eventStore = (persistence.EventStore) ((provider.InstanceProvider) database).get();
        scheduling.WorkScheduler workScheduler = (scheduling.WorkScheduler) ((provider.InstanceProvider) cache).get();
        synchronization.SynchronizationGuard guard = (synchronization.SynchronizationGuard) ((provider.InstanceProvider) dao).get();
        return new scheduling.WorkInitializer(executor, eventStore, workScheduler, guard);
    }

    /**
     * Builds one chain end for each chain index from 0 to params.length - 1. Each chain starts at
     * the PRF of the secret seed in cache over the 32-byte encoding of the index and runs the full
     * w - 1 steps; the array is wrapped as a WotsPublicKey.
     */
    public final keys.WotsPublicKey buildPrivateKey(xmss.OtsAddress address) {
        byte[][] chains = new byte[((xmss.WotsParams) this.context).length][];
        int index = 0;
        while (true) {
            xmss.WotsParams params = (xmss.WotsParams) this.context;
            if (index >= params.length) {
                return new keys.WotsPublicKey(params, chains);
            }
            xmss.OtsAddressBuilder builder = (xmss.OtsAddressBuilder) ((xmss.OtsAddressBuilder) new xmss.OtsAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.treeAddress);
            builder.otsAddress = address.otsAddress;
            // Only the chain address takes the new index; the OTS, hash and keyAndMask fields
            // carry over from the incoming address.
            builder.chainAddress = index;
            builder.hashAddress = address.hashAddress;
            xmss.OtsAddressBuilder maskBuilder = (xmss.OtsAddressBuilder) builder.withKeyAndMask(address.keyAndMask);
            xmss.OtsAddress nextAddress = new xmss.OtsAddress(maskBuilder);
            if (index < 0 || index >= ((xmss.WotsParams) this.context).length) {
                break;
            }
            chains[index] = chain(((KeyedHashFunctions) database).PRF((byte[]) this.cache, encoding.ByteUtils.toBytes(32, index)), ((xmss.WotsParams) this.context).winternitzParameter - 1, nextAddress);
            index++;
            // The rebuilt address becomes the base for the next index.
            address = nextAddress;
        }
        throw new IllegalArgumentException("index out of bounds");
    }

    /**
     * Copies only the layer, tree and OTS fields into a new address, leaving the chain, hash and
     * keyAndMask fields unset, and returns the PRF of seed over that address.
     */
    public final byte[] deriveKey(byte[] seed, xmss.OtsAddress address) {
        xmss.OtsAddressBuilder builder = (xmss.OtsAddressBuilder) ((xmss.OtsAddressBuilder) new xmss.OtsAddressBuilder().withLayerAddress(address.layerAddress)).withTreeAddress(address.treeAddress);
        builder.otsAddress = address.otsAddress;
        xmss.OtsAddress keyAddress = new xmss.OtsAddress(builder);
        return ((KeyedHashFunctions) database).PRF(seed, keyAddress.toByteArray());
    }

    /**
     * The first call's answer is cached in cache and reused by later calls, even when they pass a
     * different context. A denial is logged on every call while the debug level is enabled for the
     * tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) cache == null) {
            cache = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) cache && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) cache;
    }

    /**
     * Same as hasNetworkStatePermission, for WAKE_LOCK, with the answer cached in database.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if ((Boolean) database == null) {
            database = context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) database && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) database;
    }

    /**
     * Inserts through the adapter in database inside a transaction; if the insert throws, the
     * transaction ends without being marked successful.
     */
    public final void insert(model.Record record) {
        ((storage.Database) context).assertNotMainThread();
        ((storage.Database) context).beginTransaction();
        try {
            ((storage.InsertAdapter) database).insert(record);
            ((storage.Database) context).setTransactionSuccessful();
        } finally {
            ((storage.Database) context).endTransaction();
        }
    }

    // Evaluates the statements in order and stops at the first control-flow result.
    public final com.google.android.gms.internal.measurement.ScriptValue evaluateBlock(com.google.android.gms.internal.measurement.StatementBlock block) {
        // An empty block returns UNDEFINED.
        com.google.android.gms.internal.measurement.ScriptValue value = com.google.android.gms.internal.measurement.ScriptValue.UNDEFINED;
        // Statements run in the order of the block's indices, each evaluated in this scope by the
        // interpreter held in database.
        Iterator iterator = block.indices();
        while (iterator.hasNext()) {
            int intValue = (Integer) iterator.next();
            value = ((script.Interpreter) database).evaluate(this, block.statement(intValue));
            // A control value stops the block and is returned unchanged; otherwise the last
            // statement's value is returned.
            if (value instanceof com.google.android.gms.internal.measurement.ControlValue) {
                break;
            }
        }
        return value;
    }

    /**
     * Delegates to the interpreter, passing this object as the scope.
     */
    public final com.google.android.gms.internal.measurement.ScriptValue evaluate(com.google.android.gms.internal.measurement.ScriptValue node) {
        return ((script.Interpreter) database).evaluate(this, node);
    }

    /**
     * Scope role: cache maps names to values, and context points to the enclosing scope. Lookup
     * walks outward until some scope holds the name, and throws at the root, so an undefined name
     * is an error rather than null.
     */
    public final com.google.android.gms.internal.measurement.ScriptValue get(String string) {
        ResourceHub resourceHub;
        Object next;
        for (resourceHub = this; !((Map) resourceHub.cache).containsKey(string); resourceHub = (ResourceHub) next) {
            Object parent;
            next = parent = resourceHub.context;
            if ((ResourceHub) parent == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{string}));
            }
        }

        return (com.google.android.gms.internal.measurement.ScriptValue) ((Map) resourceHub.cache).get(string);
    }

    /**
     * The child shares this interpreter and starts with empty maps, so names it declares shadow
     * outer ones without changing them.
     */
    public final ResourceHub newChildScope() {
        return new ResourceHub(this, (script.Interpreter) database);
    }

    /**
     * Binds only in this scope. A name present in the dao map is left as it is, and a null value
     * removes the binding instead of storing null.
     */
    public final void declare(String name, com.google.android.gms.internal.measurement.ScriptValue value) {
        if (!((Map) dao).containsKey(name)) {
            if (value == null) {
                ((Map) cache).remove(name);
                return;
            }
            ((Map) cache).put(name, value);
        }
    }

    /**
     * Same outward walk as get, but returns false instead of throwing when no scope holds the
     * name.
     */
    public final boolean isDefined(String name) {
        Object next;
        for (ResourceHub scope = this; !((Map) scope.cache).containsKey(name); scope = (ResourceHub) next) {
            Object parent;
            next = parent = scope.context;
            if ((ResourceHub) parent == null) {
                return false;
            }
        }
        return true;
    }

    // Assigns in the nearest enclosing scope that defines the name, else in this one.
    public final void assign(String name, com.google.android.gms.internal.measurement.ScriptValue value) {
        // Trace: with the name defined only in the grandparent, the loop moves to the parent
        // because the parent reports it defined, then to the grandparent, and assigns there. With
        // the name defined nowhere, the first parent check fails and the value is set in this
        // scope.
        ResourceHub scope;
        for (scope = this; !((Map) scope.cache).containsKey(name); scope = (ResourceHub) scope.context) {
            Object parent;
            Object next = parent = scope.context;
            if ((ResourceHub) parent == null || !((ResourceHub) next).isDefined(name)) {
                break;
            }
        }
        // As in declare, a name in the chosen scope's dao map is not overwritten, and null removes
        // the binding.
        if (!((Map) scope.dao).containsKey(name)) {
            if (value == null) {
                ((Map) scope.cache).remove(name);
                return;
            }
            ((Map) scope.cache).put(name, value);
        }
    }

    /**
     * Holds the monitor of the context object for the whole release call on cache.
     */
    public final void notifyAllWaiters() {
        synchronized (this.context) {
            sync.SyncUtils.release(this.cache);
        }
    }

    /**
     * Both seeds must be exactly digestSize bytes. The arrays are stored as given, not copied, so
     * later changes the caller makes to them affect key derivation.
     */
    public final void setSeeds(byte[] secretKeySeed, byte[] publicSeed) {
        if (secretKeySeed.length != ((xmss.WotsParams) this.context).digestSize) throw new IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest");
        if (publicSeed.length != ((xmss.WotsParams) this.context).digestSize) throw new IllegalArgumentException("size of publicSeed needs to be equal to size of digest");
        this.cache = secretKeySeed;
        this.dao = publicSeed;
    }

    /**
     * Depth-first visit of the graph in database, which maps each node to its list of
     * dependencies. list gathers finished nodes with every dependency ahead of its dependent, and
     * set holds the nodes on the current path. With a depending on b and b depending on a,
     * visiting a puts a and then b in set, meets a again and throws.
     */
    public final void topologicalVisit(Object parent, ArrayList list, HashSet set) {
        // Finished nodes are skipped, so a dependency shared by several nodes is added to list
        // only once.
        if (list.contains(parent)) return;
        if (set.contains(parent)) throw new RuntimeException("This graph contains cyclic dependencies");
        set.add(parent);
        ArrayList dependencies = (ArrayList) ((androidx.collection.SimpleArrayMap) this.database).getOrDefault(parent, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int index = 0; index < size; index++) {
                topologicalVisit(dependencies.get(index), list, set);
            }
        }
        // The node leaves the path before it is appended, so set only ever holds the ancestors of
        // the node being visited.
        set.remove(parent);
        list.add(parent);
    }

    /**
     * Creates the instance with variant 0 on first use, which sets only dao, to an empty
     * ArrayDeque; every later call returns that same object.
     */
    public static synchronized ResourceHub getInstance() {
        ResourceHub resourceManager;
        synchronized (ResourceHub.class) {
            if (instance == null) {
                instance = new ResourceHub(0);
            }
            resourceManager = instance;
        }
        return resourceManager;
    }

    /**
     * baseAddress, size and name are required and reported together when missing; dao, passed
     * fourth, may stay null.
     */
    public final report.BinaryImage buildMemoryRegion() {
        String str = (Long) this.database == null ? " baseAddress" : "";
        if (((Long) this.cache) == null) {
            str = str.concat(" size");
        }
        if (((String) this.context) == null) {
            str = Helpers.concat(str, " name");
        }
        if (str.isEmpty()) {
            return new report.BinaryImage((Long) this.database, (Long) this.cache, (String) this.context, (String) this.dao);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Rejects null params. The secret and public seeds start as arrays of digestSize bytes until
     * setSeeds replaces them.
     */
    public ResourceHub(xmss.WotsParams params) {
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        this.context = params;
        int digestSize;
        database = new KeyedHashFunctions(digestSize = params.digestSize, params.digest);
        cache = new byte[digestSize];
        dao = new byte[digestSize];
    }

    /**
     * Only context is set; the other three fields stay null.
     */
    public ResourceHub(org.bouncycastle.crypto.params.XMSSParameters params) {
        database = null;
        cache = null;
        dao = null;
        this.context = params;
    }

    public ResourceHub(ActivityResultRegistry registry, Activity activity, ActivityOptionsCompat options, ActivityResultContract contract) {
        this.context = registry;
        this.database = activity;
        this.cache = options;
        this.dao = contract;
    }

    public ResourceHub(Object obj, Object obj2, Object obj3, Object obj4) {
        this.context = obj;
        this.database = obj2;
        this.cache = obj3;
        this.dao = obj4;
    }

    /**
     * Scope constructor: cache holds the bindings, dao the names that declare and assign leave
     * unchanged, context the enclosing scope (null at the root), and database the interpreter.
     */
    public ResourceHub(ResourceHub resourceManager, script.Interpreter interpreter) {
        this.cache = new HashMap();
        this.dao = new HashMap();
        this.context = resourceManager;
        this.database = interpreter;
    }

    /**
     * Storage constructor: the insert adapter and both statements are built from this object and
     * the database, and the two statements differ only in their variant number. deleteByName uses
     * the one in cache and deleteAll the one in dao.
     */
    public ResourceHub(storage.Database db) {
        this.context = db;
        this.database = new model.RecordInsertAdapter(this, db, 4);
        this.cache = new model.RecordStatement(this, db, 0);
        this.dao = new model.RecordStatement(this, db, 1);
    }

    public ResourceHub(sh1 adsHelper, browser.TabsClient tabsClient, ComponentName componentName, Context context) {
        this.dao = adsHelper;
        this.context = tabsClient;
        this.database = componentName;
        this.cache = context;
    }

    // The variant number selects which role the shared fields take.
    public ResourceHub(int variant) {
        // Variants 1, 13 and 14 leave all four fields null. Variant 3 sets up the pool, map, list
        // and set that topologicalVisit uses; 7 sets an empty list and an empty string in context;
        // 11 sets a lock object and a main-thread Handler. Any other value, including
        // getInstance's 0, sets only an empty ArrayDeque in dao.
        if (variant != 1) {
            if (variant != 3) {
                if (variant != 7) {
                    if (variant != 11) {
                        if (variant != 13) {
                            if (variant != 14) {
                                context = null;
                                database = null;
                                cache = null;
                                dao = new ArrayDeque<>();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    context = new Object();
                    database = new Handler(Looper.getMainLooper(), new handler.MessageCallback(this, 3));
                    return;
                }
                database = null;
                cache = new ArrayList<>();
                dao = null;
                context = "";
                return;
            }
            context = new androidx.core.util.Pools.SimplePool(10);
            database = new androidx.collection.SimpleArrayMap();
            cache = new ArrayList<>();
            dao = new HashSet<>();
            return;
        }
    }

    /**
     * The controller is kept in dao, which onCancel does not read.
     */
    public ResourceHub(View view, ViewGroup group, androidx.fragment.app.AnimationInfo animationInfo, androidx.fragment.app.EffectsController controller) {
        dao = controller;
        context = view;
        database = group;
        cache = animationInfo;
    }
}
