/*
 * One class whose instances each play a single role, picked by the constructor that made them:
 * `kind` records the role and `delegate` holds the object that the role reads or forwards to, so
 * each method casts `delegate` to the type its role expects. Roles include checking sheet detents,
 * answering media-session connection and custom-action requests for an audio service, tracking
 * bound service connections, building and reading camera intents, unwrapping hybrid RSA/AES
 * secure-store keys, resolving edge values into a rectangle, keeping a depth-ordered node set and
 * forwarding disk-cache calls. Calling a method meant for another role fails at its cast. A small
 * free list (`obtain`/`recycle`) and a lazily built singleton (`getInstance`) share static state
 * guarded by their own lock objects.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;

import com.facebook.react.bridge.ReactApplicationContext;

import com.google.android.gms.common.internal.BaseGmsClient;

import expo.modules.audio.service.AudioControlsService;
import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.MediaType;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.securestore.SecureStoreOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/* Shared implementation of many small callbacks and holders; {@code kind} tells which role an instance plays. */
public final class MultiRoleHolder implements MenuPresenterCallback, SessionCallback, ConnectionReportCallback,
        TypefaceCallback, ValueObserver, TaskCallback, ContentInfoBuilder, InstanceProvider, ResultContract,
        FlushTarget, ResourceTranscoder, DefinitionBuilder, DiskCache, StreamRewinder, WrapperFactory, InputObserver,
        KeyBasedEncryptor, ResultObserver {
    /**
     * Head of the free list used by obtain and recycle; pooled instances are chained through their
     * delegate field, and both this field and sPoolSize are only touched while holding sPoolLock.
     */
    public static MultiRoleHolder sPool;
    public static int sPoolSize;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference whose
     * construction another thread has not finished publishing.
     */
    public static volatile MultiRoleHolder sInstance;
    public static final Object sInstanceLock = new Object();
    public static final Object sPoolLock = new Object();
    /**
     * Fixed at construction; among the methods here only toString reads it, to pick the node-set
     * string for kind 17.
     */
    public final int kind;
    /**
     * The role's target object, reinterpreted by a cast in each method; for an instance sitting in
     * the pool it instead points to the next pooled instance.
     */
    public Object delegate;

    /**
     * Validates a detent list: it must be non-empty, hold at most 3 values, and, unless it is the
     * auto form [-1.0], have every value in 0.0 to 1.0 in strictly ascending order. For example
     * [0.25, 0.5, 1.0] and [-1.0] pass, while [0.5, 0.3], [] and [0.2, 0.4, 0.6, 0.8] fail.
     */
    public MultiRoleHolder(List list) {
        this.kind = 24;
        list.getClass();
        List detents = CollectionUtils.toList(list);
        // Must be stored before the checks below, because isAutoDetent reads the list from this
        // field rather than taking it as an argument.
        this.delegate = detents;
        if (detents.isEmpty()) {
            Failures.fail("[RNScreens] At least one detent must be provided.");
            throw null;
        }
        if (detents.size() > 3) {
            Failures.failInvalid(Texts.joinNumber("[RNScreens] Maximum of 3 detents supported, got ", detents.size(), "."));
            throw null;
        }
        // Only the single-element [-1.0] counts as auto; a list such as [-1.0, 0.5] goes through
        // the range check and fails on -1.0.
        if (!isAutoDetent()) {
            for (Number number : (List<Number>) detents) {
                double doubleValue = number.doubleValue();
                // Written as negated comparisons so NaN, for which both comparisons are false, is
                // rejected along with out-of-range values.
                if (!(0.0 <= doubleValue) || !(doubleValue <= 1.0)) {
                    ValueFailures.failWithValue("[RNScreens] Detent values must be within 0.0 and 1.0, got ", doubleValue);
                    throw null;
                }
            }
            // Removing duplicates through a set and then sorting gives the strictly ascending
            // form. For example, [0.3, 0.3] becomes [0.3], which no longer equals the input.
            // sorted distinct values must equal the list itself
            if (!Equality.areEqual(detents, CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(detents))))) {
                // Also reached for wrong order: [0.5, 0.3] sorts to [0.3, 0.5], which differs from
                // the input.
                Failures.fail("[RNScreens] Detents must be sorted in strictly ascending order.");
                throw null;
            }
        }
    }

    /**
     * Lazily builds one shared instance with double-checked locking; the kind 0 constructor falls
     * to the default case and gives it a ConcurrentHashMap, the map that bindSafely and unbind
     * use.
     */
    public static MultiRoleHolder getInstance() {
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new MultiRoleHolder(0);
                }
            }
        }
        // Reads the volatile field once into a local so the null check and the returned value see
        // the same reference.
        MultiRoleHolder instance = sInstance;
        NullChecks.checkNotNull(instance);
        return instance;
    }

    /**
     * Pops the head of the free list under the lock; when the pool is empty it builds a new kind 1
     * instance, outside the lock, whose delegate stays null.
     */
    public static MultiRoleHolder obtain() {
        synchronized (sPoolLock) {
            MultiRoleHolder multiRoleHolder = sPool;
            if (multiRoleHolder != null) {
                sPool = (MultiRoleHolder) multiRoleHolder.delegate;
                // The pooled instance's delegate still holds the next link, so it is cleared
                // before the instance is handed out.
                multiRoleHolder.delegate = null;
                sPoolSize--;
                return multiRoleHolder;
            }
        }
        return new MultiRoleHolder(1, false);
    }

    @Override
    public DefinitionBuilder size(SizeSpec spec) {
        spec.getClass();
        return this;
    }

    @Override
    public DefinitionBuilder fillMaxWidth() {
        return this;
    }

    @Override
    public Wrapper createWrapper(DelegatingWrapper target) {
        // Wraps the target with the WrapperContext kept in delegate and a fixed 0 argument; a new
        // wrapper is made on every call.
        return new DelegatingWrapper(target, 0, (WrapperContext) this.delegate);
    }

    @Override
    public DefinitionBuilder shape(ShapeSpec spec) {
        return this;
    }

    @Override
    public void onInput(Object obj) {
        ProgressEvent event = (ProgressEvent) obj;
        ((ProgressTracker) this.delegate).getClass();
    }

    @Override
    public DefinitionBuilder fillMaxHeight() {
        return this;
    }

    @Override
    public void handleEvent(ConnectionStatus status) {
        // A status code of 0 means the connection succeeded; then the client fetches its remote
        // service with its own scopes, otherwise the status goes to the failure listener.
        boolean success = status.code == 0;
        BaseGmsClient client = (BaseGmsClient) this.delegate;
        if (success) {
            client.getRemoteService(null, client.scopes);
            return;
        }
        ListenerHolder holder = client.connectionFailedListener;
        // With no listener holder registered, the failed status is dropped.
        if (holder != null) {
            ((ConnectionFailedListener) holder.listener).onConnectionFailed(status);
        }
    }

    @Override
    public DefinitionBuilder border(BorderSpec spec) {
        spec.getClass();
        return this;
    }

    @Override
    public DefinitionBuilder fillMaxSize() {
        return this;
    }

    @Override
    public Resource decodeBitmap(Resource resource, DecodeOptions options) {
        // Decodes the source held by the resource and wraps the bitmap through the bitmap pool in
        // delegate.
        BitmapSource source = (BitmapSource) resource.get();
        try {
            Bitmap bitmap = source.decode();
            return BitmapResources.obtain((BitmapPool) this.delegate, bitmap);
        } catch (IOException e) {
            // An IOException is printed and null is returned, so callers must handle a missing
            // resource instead of an exception.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public DefinitionBuilder background(BackgroundSpec spec) {
        spec.getClass();
        return this;
    }

    @Override
    public DefinitionBuilder padding(PaddingSpec spec) {
        spec.getClass();
        return this;
    }

    @Override
    public ResultFuture onCustomAction(MediaSession session, ControllerInfo controller, SessionCommand command, Bundle bundle) {
        // Handles the four custom actions that onGetCapabilities advertises; anything else falls
        // through to the interface default below.
        AudioControlsService audioControlsService = (AudioControlsService) this.delegate;
        session.getClass();
        controller.getClass();
        // getClass calls act as null checks and throw NullPointerException before any action runs.
        bundle.getClass();
        switch (command.customAction) {
            case "expo.modules.audio.action.SEEK_FORWARD":
                audioControlsService.seekForward();
                return FutureUtils.immediate(new SessionResult(0));
            case "expo.modules.audio.action.NEXT_TRACK":
                {
                    // The track actions seek only when a player exists and has a neighbouring
                    // item, yet still answer with SessionResult(0), so a request with nothing to
                    // skip to is not reported as an error.
                    Player player = audioControlsService.player;
                    if (player != null && player.hasNextItem()) {
                        player.seekToNextItem();
                    }
                    return FutureUtils.immediate(new SessionResult(0));
                }
            case "expo.modules.audio.action.SEEK_BACKWARD":
                audioControlsService.seekBackward();
                return FutureUtils.immediate(new SessionResult(0));
            case "expo.modules.audio.action.PREVIOUS_TRACK":
                {
                    Player player = audioControlsService.player;
                    if (player != null && player.hasPreviousItem()) {
                        player.seekToPreviousItem();
                    }
                    return FutureUtils.immediate(new SessionResult(0));
                }
            default:
                break;
        }
        // Unknown action strings go to the interface's own default handling.
        return SessionCallback.super.onCustomAction(session, controller, command, bundle);
    }

    @Override
    public void lock(CacheKey key) {
        // Null-checks the key and forwards the lock to the wrapped DiskCache; prepare below takes
        // the same lock before preparing.
        key.getClass();
        ((DiskCache) this.delegate).lock(key);
    }

    @Override
    public boolean onMenuOpened(MenuBuilder menu) {
        // Passes the open event to the window's current callback with feature id 108, if the
        // window has a callback; the method reports true either way.
        Window.Callback callback = ((WindowDelegate) this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onSwitch(Object obj) {
        // Only a true value acts; false leaves the fragment untouched.
        Boolean bool = (Boolean) obj;
        AuthFragment fragment = (AuthFragment) this.delegate;
        if (bool) {
            // With device credentials in use the credential flow is launched; otherwise the prompt
            // is cancelled as if its negative button were pressed.
            if (fragment.usesDeviceCredential()) {
                fragment.launchDeviceCredential();
            } else {
                AuthViewModel viewModel = fragment.viewModel;
                CharSequence text = viewModel.negativeText;
                // Text lookup order: the view model's own text, then the prompt info's text, which
                // becomes "" when unset, and null only when there is no prompt info at all.
                if (text == null) {
                    PromptInfo promptInfo = viewModel.promptInfo;
                    if (promptInfo != null) {
                        text = promptInfo.negativeText;
                        if (text == null) {
                            text = "";
                        }
                    } else {
                        text = null;
                    }
                }
                // The resource string is used only when text is still null, that is when no prompt
                // info exists; prompt info with no text yields an empty message instead.
                fragment.sendErrorAndDismiss(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, text == null ? fragment.getResourceString(2131951727) : text);
                fragment.dismiss(2);
            }
            // Runs after both branches, so the prompt is marked as hidden whether credentials were
            // launched or an error was sent.
            fragment.viewModel.setPromptShowing(false);
        }
    }

    @Override
    public DefinitionBuilder clipToBounds() {
        return this;
    }

    public void putEntry(ScreenEntry entry) {
        // The delegate is the LinkedHashMap from the kind 9 constructor, so entries keep their
        // insertion order.
        Map map = (LinkedHashMap) this.delegate;
        long[] ids = entry.ids;
        // Entries are keyed by their first id: an entry with no ids is skipped, and for a repeated
        // first id the earliest entry stays and later ones are ignored.
        if (ids.length > 0 && !map.containsKey(ids[0])) {
            map.put(entry.ids[0], entry);
        }
    }

    public void addNode(LayoutNode node) {
        // Nodes must be attached before entering the depth-ordered set; the check runs before the
        // add so a detached node is reported first.
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) this.delegate).add(node);
    }

    public Object decryptKey(String keyAlias, JSONObject loadedValue, KeyStore.PrivateKeyEntry privateKeyEntry,
            SecureStoreOptions options, PromptInfo promptInfo, SuspendCallback callback)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException,
            EncryptionException, AuthenticationException {
        // The stored JSON keeps the AES key RSA-encrypted and Base64-encoded under "esk";
        // getString throws JSONException when that field is missing.
        byte[] encryptedKey = Base64.decode(loadedValue.getString("esk"), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        // Unwraps the AES key with the RSA private key; a key pair that does not match the stored
        // data surfaces here as a padding or block-size exception.
        byte[] keyBytes = cipher.doFinal(encryptedKey);
        SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
        KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(spec);
        // The raw AES bytes become an in-memory SecretKeyEntry, and the actual value decryption is
        // left to the KeyPairStorage in delegate.
        return ((KeyPairStorage) this.delegate).decryptWithKey(keyAlias, loadedValue, secretKeyEntry, options, promptInfo, callback);
    }

    public PendingResult resolveLater() {
        LifecycleTracker tracker = LifecycleTracker.getInstance();
        // When the tracker already reports state 1 the answer is an already completed true;
        // otherwise a settable result created with Boolean.FALSE is returned and a relay is
        // registered to complete it later.
        if (tracker.getState() == 1) {
            return new CompletedResult(true);
        }
        SettableResult result = Defaults.settable(Boolean.FALSE);
        tracker.addCallback(new CompletionRelay(result, this));
        return result;
    }

    public boolean isAutoDetent() {
        List detents = (List) this.delegate;
        // Auto means exactly one detent whose value is -1.0; the constructor only skips range and
        // order checks for this form.
        return detents.size() == 1 && ((Number) detents.get(0)).doubleValue() == -1.0;
    }

    public int largestDetentHeight(int i) {
        List detents = (List) this.delegate;
        // Takes the last detent, which the constructor guarantees is the largest, scales it by i
        // and truncates: with [0.3, 0.75] and i = 999 the result is (int) 749.25 = 749. For the
        // auto list [-1.0] it yields -i.
        return (int) (((Number) detents.get(detents.size() - 1)).doubleValue() * i);
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        ((WindowDelegate) this.delegate).closePanels(menu);
    }

    public void onBitmap(Bitmap bitmap) {}

    @Override
    public void flush() {
        // Blocks until the writer's latch is released, then rethrows any IOException the writer
        // stored.
        try {
            AsyncWriter writer = (AsyncWriter) this.delegate;
            writer.latch.await();
            IOException error = writer.error;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException, or an InterruptedException from await,
            // escape although flush declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public Object registerFunction(FunctionDefinition definition) {
        // Registers the function under its name with three parameter type holders: a
        // ComposeFunctionHolder over ComposeScope, then two ints.
        definition.getClass();
        FunctionRegistrar registrar = (FunctionRegistrar) this.delegate;
        String name = definition.getName();
        Pair holderKey = new Pair<>(Reflection.FACTORY.classFor(ComposeFunctionHolder.class), Boolean.FALSE);
        // Each holder is first looked up by a (class, false) key; on a miss it is built locally,
        // and this method does not write it back into the cache.
        TypeHolder holderType = TypeCache.cache.get(holderKey);
        if (holderType == null) {
            Object result;
            try {
                ResolvedType resolved = TypeResolver.resolve(TypeFactory.parameterized(ComposeFunctionHolder.class, false,
                        Arrays.asList(new TypeArgument[]{TypeFactory.argument(ComposeScope.class, false, null)})));
                result = new TypeInfo(resolved, ConverterSlot.HOLDER);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            // A ResultFailure marks a caught resolution error; turning it into null sends the code
            // to the reflection-based fallback below.
            TypeInfo info = (TypeInfo) (result instanceof ResultFailure ? null : result);
            if (info == null) {
                info = TypeInfos.fromType(Reflection.typeWithArguments(ComposeFunctionHolder.class,
                        ListUtils.listOf(Reflection.typeOf(ComposeScope.class))));
            }
            holderType = new TypeHolder(info, null);
        }
        // Both int lookups use the same key, so a cache hit gives them the same holder; on a miss
        // they differ only in their ConverterSlot.
        Pair firstIntKey = new Pair<>(Reflection.FACTORY.classFor(Integer.class), Boolean.FALSE);
        TypeHolder firstIntType = TypeCache.cache.get(firstIntKey);
        if (firstIntType == null) {
            Object result;
            try {
                ResolvedType resolved = TypeResolver.resolve(TypeFactory.INT_TYPE);
                result = new TypeInfo(resolved, ConverterSlot.FIRST_INT);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            TypeInfo info = (TypeInfo) (result instanceof ResultFailure ? null : result);
            TypeInfo resolvedInfo = info == null ? TypeInfos.fromType(Reflection.typeOf(int.class)) : info;
            firstIntType = new TypeHolder(resolvedInfo, null);
        }
        Pair secondIntKey = new Pair<>(Reflection.FACTORY.classFor(Integer.class), Boolean.FALSE);
        TypeHolder secondIntType = TypeCache.cache.get(secondIntKey);
        if (secondIntType == null) {
            Object result;
            try {
                ResolvedType resolved = TypeResolver.resolve(TypeFactory.INT_TYPE);
                result = new TypeInfo(resolved, ConverterSlot.SECOND_INT);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            TypeInfo info = (TypeInfo) (result instanceof ResultFailure ? null : result);
            TypeInfo resolvedInfo = info == null ? TypeInfos.fromType(Reflection.typeOf(int.class)) : info;
            secondIntType = new TypeHolder(resolvedInfo, null);
        }
        // The array order, holder first and then the two ints, is the parameter order handed to
        // the registrar.
        registrar.register(name, new TypeHolder[]{holderType, firstIntType, secondIntType});
        return new FunctionResult(definition.getName(), 1);
    }

    @Override
    public ContentInfoWrapper buildContentInfo() {
        // Builds the platform ContentInfo from the builder made in the kind 11 constructor;
        // setUri, setExtras and setFlags must run before this to take effect.
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void drain() {
        ((RewindableStream) this.delegate).release();
    }

    public void recycle() {
        // Pushes this instance onto the free list unless 5 are already pooled; with sPoolSize at 5
        // the call changes nothing and the instance is simply dropped.
        synchronized (sPoolLock) {
            if (sPoolSize < 5) {
                sPoolSize++;
                // Overwrites delegate with the link to the next pooled instance, so a caller must
                // not use this instance after recycling it.
                this.delegate = sPool;
                sPool = this;
            }
        }
    }

    @Override
    public void clear() {
        ((DiskCache) this.delegate).clear();
    }

    @Override
    public void onError(Exception exc) {
        ResumableContinuation continuation = (ResumableContinuation) this.delegate;
        CodedFailure failure;
        // Normalises the error before resuming: a CodedException passes through, a CodedFailure is
        // rebuilt with its code, message and cause, and anything else is wrapped in
        // UnexpectedException.
        CodedException codedException = exc instanceof CodedException ? (CodedException) exc
                : exc instanceof CodedFailure
                        ? new CodedException((failure = (CodedFailure) exc).getCode(), failure.getMessage(), failure.getCause())
                        : new UnexpectedException(exc);
        // The continuation is resumed with a failure result; onSuccess resumes the same
        // continuation with Unit.
        continuation.resumeWith(new ResultFailure(codedException));
    }

    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        // Same attachment check as addNode; returns whether the set held the node.
        return ((NodeSet) this.delegate).remove(node);
    }

    @Override
    public String getKeyAlias(SecureStoreOptions secureStoreOptions) {
        secureStoreOptions.getClass();
        // The cipher transformation string doubles as the alias prefix, followed by a colon and
        // the keychain service name.
        return StringConcat.concat("RSA/None/PKCS1Padding:", secureStoreOptions.getKeychainService());
    }

    public RectF resolveRect(Context context, int layoutDirection) {
        // The array comes from the kind 7 constructor, one nullable slot per EdgeType value; slots
        // left null fall back to less specific ones.
        Float[] values = (Float[]) this.delegate;
        context.getClass();
        // Initialised up front because bottom is declared outside the branches that assign it.
        float bottom = 0.0F;
        if (layoutDirection != 0) {
            if (layoutDirection == 1) {
                // The RTL flip setting is read from private shared preferences and counts as on
                // when it has never been stored.
                if (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
                        .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                    // right-to-left with left and right swapped
                    Float value = values[6];
                    float left;
                    // Each edge tries its slots in order and uses 0 when all are null; in this
                    // branch left tries 6, 2, 7, 0 and right tries 5, 1, 7, 0, while top and
                    // bottom follow the same chains in every branch.
                    if (value == null && (value = values[2]) == null && (value = values[7]) == null && (value = values[0]) == null) {
                        left = 0.0F;
                    } else {
                        left = value;
                    }
                    value = values[9];
                    float top;
                    if (value == null && (value = values[3]) == null && (value = values[11]) == null && (value = values[8]) == null && (value = values[0]) == null) {
                        top = 0.0F;
                    } else {
                        top = value;
                    }
                    value = values[5];
                    float right;
                    if (value == null && (value = values[1]) == null && (value = values[7]) == null && (value = values[0]) == null) {
                        right = 0.0F;
                    } else {
                        right = value;
                    }
                    value = values[10];
                    if (value == null && (value = values[4]) == null && (value = values[11]) == null && (value = values[8]) == null && (value = values[0]) == null) {
                        bottom = 0.0F;
                    } else {
                        bottom = value;
                    }
                    return new RectF(left, top, right, bottom);
                }
                // right-to-left: start maps to the right edge, end to the left edge
                Float value = values[6];
                float left;
                // Without the flip, left tries 6, 1, 7, 0 and right tries 5, 2, 7, 0, so slots 1
                // and 2 keep their sides while 5 and 6 swap.
                if (value == null && (value = values[1]) == null && (value = values[7]) == null && (value = values[0]) == null) {
                    left = 0.0F;
                } else {
                    left = value;
                }
                value = values[9];
                float top;
                if (value == null && (value = values[3]) == null && (value = values[11]) == null && (value = values[8]) == null && (value = values[0]) == null) {
                    top = 0.0F;
                } else {
                    top = value;
                }
                value = values[5];
                float right;
                if (value == null && (value = values[2]) == null && (value = values[7]) == null && (value = values[0]) == null) {
                    right = 0.0F;
                } else {
                    right = value;
                }
                value = values[10];
                if (value == null && (value = values[4]) == null && (value = values[11]) == null && (value = values[8]) == null && (value = values[0]) == null) {
                    bottom = 0.0F;
                } else {
                    bottom = value;
                }
                return new RectF(left, top, right, bottom);
            }
            // Only 0 and 1 are accepted as layout directions; any other value fails here.
            Failures.fail("Expected resolved layout direction");
            return null;
        }
        // left-to-right: start maps to the left edge, end to the right edge
        Float value = values[5];
        float left;
        if (value == null && (value = values[1]) == null && (value = values[7]) == null && (value = values[0]) == null) {
            left = 0.0F;
        } else {
            left = value;
        }
        value = values[9];
        float top;
        if (value == null && (value = values[3]) == null && (value = values[11]) == null && (value = values[8]) == null && (value = values[0]) == null) {
            top = 0.0F;
        } else {
            top = value;
        }
        value = values[6];
        float right;
        if (value == null && (value = values[2]) == null && (value = values[7]) == null && (value = values[0]) == null) {
            right = 0.0F;
        } else {
            right = value;
        }
        value = values[10];
        if (value == null && (value = values[4]) == null && (value = values[11]) == null && (value = values[8]) == null && (value = values[0]) == null) {
            bottom = 0.0F;
        } else {
            bottom = value;
        }
        return new RectF(left, top, right, bottom);
    }

    @Override
    public SessionConnectionResult onGetCapabilities(MediaSession session, ControllerInfo controller) {
        AudioControlsService audioControlsService = (AudioControlsService) this.delegate;
        session.getClass();
        try {
            // Starts from the default player commands plus 5, 12 and 11; commands 6 and 7 are
            // added only with a previous item, and 8 and 9 only with a next item.
            PlayerCommandsBuilder builder = new PlayerCommandsBuilder(4);
            builder.addAll(SessionConnectionResult.DEFAULT_PLAYER_COMMANDS.flags);
            builder.add(5);
            builder.add(12);
            builder.add(11);
            Player player = audioControlsService.player;
            if (player != null && player.hasPreviousItem()) {
                builder.add(6);
                builder.add(7);
            }
            if (player != null && player.hasNextItem()) {
                builder.add(8);
                builder.add(9);
            }
            PlayerCommands playerCommands = new PlayerCommands(builder.build());
            // Copies the default session commands into a new set so adding the custom actions
            // leaves the shared defaults untouched.
            HashSet hashSet = new HashSet<>(SessionConnectionResult.DEFAULT_SESSION_COMMANDS.commands);
            Bundle extras = Bundle.EMPTY;
            hashSet.add(new SessionCommand("expo.modules.audio.action.SEEK_BACKWARD", extras));
            hashSet.add(new SessionCommand("expo.modules.audio.action.SEEK_FORWARD", extras));
            // Previous and next are advertised under the same player checks that onCustomAction
            // applies when those actions arrive.
            if (player != null && player.hasPreviousItem()) {
                hashSet.add(new SessionCommand("expo.modules.audio.action.PREVIOUS_TRACK", extras));
            }
            if (player != null && player.hasNextItem()) {
                hashSet.add(new SessionCommand("expo.modules.audio.action.NEXT_TRACK", extras));
            }
            SessionCommands sessionCommands = new SessionCommands(hashSet);
            return new SessionConnectionResult(true, sessionCommands, playerCommands, null, null, null);
        } catch (Exception e) {
            // Any failure while building the command sets yields a rejected connection (false)
            // with empty commands and button layouts.
            ButtonLayout empty = ButtonLayout.EMPTY;
            return new SessionConnectionResult(false, SessionCommands.EMPTY, PlayerCommands.EMPTY, empty, empty, Bundle.EMPTY);
        }
    }

    public void unbind(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        // A connection counts as tracked only when it is not an UntrackedConnection and bindSafely
        // recorded it in the map.
        if (!(serviceConnection instanceof UntrackedConnection) && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                // Unbinds the connection stored as the map value, which bindSafely sets to the
                // connection itself.
                ServiceConnection tracked = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // ignored
                }
            } finally {
                // The finally block drops the mapping even if unbindService throws something other
                // than the swallowed exception types.
                concurrentHashMap.remove(serviceConnection);
            }
            return;
        }
        try {
            // Untracked or unknown connections are unbound directly, with the same exception types
            // ignored.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignored
        }
    }

    /**
     * The intent grants read and write URI permission for the output uri. The duration limit is added
     * only for video capture, and the front or back extras are chosen by camera type.
     */
    @Override
    public Intent createIntent(ContractHost host, Serializable serializable) {
        CameraInput input = (CameraInput) serializable;
        input.getClass();
        ImagePickerOptions options = input.options;
        // The camera writes its capture into the uri passed as the output extra; parseResult later
        // reads the same uri from the input rather than from the returned intent.
        Intent intent = new Intent(options.getNativeMediaTypes().toCameraIntentAction())
                .putExtra("output", Uri.parse(input.uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (Equality.areEqual(options.getNativeMediaTypes().toCameraIntentAction(), "android.media.action.VIDEO_CAPTURE")) {
            intent.putExtra("android.intent.extra.durationLimit", options.getVideoMaxDuration());
        }
        if (options.getCameraType() == CameraType.FRONT) {
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            return intent;
        }
        intent.putExtra("android.intent.extras.LENS_FACING_BACK", 1);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
        return intent;
    }

    public boolean bindSafely(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        ComponentName component = intent.getComponent();
        // The labelled block lets both a running package and an unknown package go on to the bind;
        // an intent with no explicit component skips the check entirely.
        checkStopped: {
            if (component != null) {
                String packageName = component.getPackageName();
                try {
                    // A package whose application info has FLAG_STOPPED set is refused and logged
                    // as STOPPED. A package that cannot be found does not block the bind.
                    if ((PackageManagerWrapper.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bindService;
        if (!(serviceConnection instanceof UntrackedConnection)) {
            // putIfAbsent keys and values the connection by itself, so existing differs from it
            // only when a distinct but equal connection is already registered; that case is logged
            // and the bind still goes ahead.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str,
                        intent.getAction()));
            }
            try {
                // The executor overload of bindService is used only from Android Q on and only
                // when an executor is given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    bindService = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable e) {
                // Two-argument remove deletes the mapping only if it still maps to this same
                // connection, so an earlier equal registration is kept; the original exception is
                // then rethrown.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bindService) {
                // A refused bind leaves no mapping behind, so a later unbind goes down the
                // untracked path.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            // Untracked connections are bound without any map bookkeeping.
            bindService = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null
                    ? context.bindService(intent, i, executor, serviceConnection) : context.bindService(intent, serviceConnection, i);
        }
        return bindService;
    }

    @Override
    public Object get() {
        // Each call builds a new cache component from the context held by the ContextHolder in
        // delegate, with fixed factory and transformer arguments.
        Context context = (Context) ((ContextHolder) this.delegate).context;
        FallbackFactory factory = new FallbackFactory(21);
        FallbackTransformer transformer = new FallbackTransformer(20);
        return new CacheComponent(context, factory, transformer, 22);
    }

    @Override
    public Object parseResult(Serializable serializable, int resultCode, Intent intent) {
        CameraInput input = (CameraInput) serializable;
        // Only RESULT_CANCELED counts as cancellation; any other result code is treated as success
        // and the returned intent is not read.
        if (resultCode == Activity.RESULT_CANCELED) {
            return CameraResult.CANCELLED;
        }
        Uri uri = Uri.parse(input.uri);
        // The media type is resolved through the content resolver of the current React context; if
        // that context is gone the call fails instead of returning a result.
        Context context = ((ModuleHolder) this.delegate).getAppContext().reactContextHolder.getContext();
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.getClass();
            MediaType type = MediaTypeResolver.resolve(contentResolver, uri);
            return new CameraSuccess(PairLists.listOf(new Pair<>(type, uri)));
        }
        Failures.fail("React Application Context is null");
        return null;
    }

    @Override
    public DefinitionBuilder children(List list) {
        return this;
    }

    @Override
    public File release(CacheKey key) {
        // Null-checks the key and forwards the release to the wrapped DiskCache, returning its
        // file.
        key.getClass();
        return ((DiskCache) this.delegate).release(key);
    }

    @Override
    public DefinitionBuilder alignment(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public DefinitionBuilder offset(OffsetSpec spec) {
        return this;
    }

    @Override
    public Object reset() {
        // Rewinds to the mark that the kind 29 constructor set with a limit of 5242880, and
        // returns the same stream object.
        RewindableStream stream = (RewindableStream) this.delegate;
        stream.reset();
        return stream;
    }

    @Override
    public DefinitionBuilder wrapContentWidth() {
        return this;
    }

    @Override
    public void onOutput(Object obj) {
        ProgressEvent event = (ProgressEvent) obj;
        ((ProgressTracker) this.delegate).getClass();
    }

    @Override
    public void onSuccess() {
        ((ResumableContinuation) this.delegate).resumeWith(Unit.INSTANCE);
    }

    @Override
    public KeyStore.Entry getEntry(KeyStore keyStore, SecureStoreOptions secureStoreOptions) {
        // This role always fails: the CodedError is thrown inside the try and rethrown unchanged
        // by sneakyThrow, so callers get the CodedError itself.
        try {
            keyStore.getClass();
            secureStoreOptions.getClass();
            throw new CodedError("Tried to initialize HybridAESEncryptor key store entry on Android SDK >= 23. This shouldn't happen. If you see this message report an issue at https://github.com/expo/expo.",
                    25, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setUri(Uri uri) {
        // Sets the link uri on the same builder that buildContentInfo builds from.
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public void prepare(CacheKey key, CacheComponent writer) {
        // The key is locked before prepare runs, so the cache entry is held while the writer is
        // set up.
        key.getClass();
        DiskCache diskCache = (DiskCache) this.delegate;
        diskCache.lock(key);
        diskCache.prepare(key, writer);
    }

    @Override
    public void onResult(Object obj) {
        ProgressEvent event = (ProgressEvent) obj;
        ((ProgressTracker) this.delegate).getClass();
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public void fill(Serializable serializable, Object obj) {
        // Hands the picker result, together with the options of the camera request that produced
        // it, to the handler in delegate.
        CameraInput input = (CameraInput) serializable;
        PickerResult result = (PickerResult) obj;
        result.getClass();
        PickerResultHandler.deliver((PickerResultHandler) this.delegate, result, input.options);
    }

    @Override
    public String toString() {
        // Kind 17 holds the depth-ordered node set, so its contents are printed; other kinds use
        // the default object string.
        switch (this.kind) {
            case 17:
                return ((NodeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Extends the alias with an auth suffix. For service "svc" with authentication required this gives
     * "RSA/None/PKCS1Padding:svc:keystoreAuthenticated", so authenticated and unauthenticated
     * entries never share a key.
     */
    @Override
    public String getAccessKey(SecureStoreOptions secureStoreOptions, boolean requireAuthentication) {
        secureStoreOptions.getClass();
        String suffix = requireAuthentication ? "keystoreAuthenticated" : "keystoreUnauthenticated";
        return Texts.joinThree(getKeyAlias(secureStoreOptions), ":", suffix);
    }

    @Override
    public DefinitionBuilder wrapContentHeight() {
        return this;
    }

    @Override
    public DefinitionBuilder wrapContentSize() {
        return this;
    }

    @Override
    public DefinitionBuilder weight(WeightSpec spec) {
        spec.getClass();
        return this;
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        TextStyleState state = (TextStyleState) this.delegate;
        if (state.applyTypeface(typeface)) {
            state.refresh(false);
        }
    }

    @Override
    public void setFlags(int flags) {
        // Stores the flags on the builder that buildContentInfo later builds.
        ContentInfoApi31.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public Definition build() {
        // Returns the wrapped definition itself; the builder methods above leave it unchanged.
        return (DefinitionImpl) this.delegate;
    }

    /**
     * Leaves delegate null; obtain uses it for kind 1, so that role must get its delegate before
     * use.
     */
    public MultiRoleHolder(int i, boolean z) {
        this.kind = i;
    }

    public MultiRoleHolder(int i) {
        this.kind = i;
        // Chooses the container for the role; kinds not listed, including 0 from getInstance, get
        // a ConcurrentHashMap. The kind 7 array starts with every slot null, so resolveRect
        // returns zeros until slots are filled.
        switch (i) {
            case 7:
                this.delegate = new Float[EdgeType.values().length];
                return;
            case 9:
                this.delegate = new LinkedHashMap<>();
                return;
            case 13:
                this.delegate = new HashSet<>();
                return;
            case 17:
                this.delegate = new NodeSet(Defaults.DEPTH_COMPARATOR);
                return;
            default:
                this.delegate = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Generic form: the caller supplies the delegate for the given kind directly.
     */
    public MultiRoleHolder(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiRoleHolder(AudioControlsService audioControlsService) {
        this.kind = 4;
        // getClass throws on a null service, so a media-session role is never built without one.
        audioControlsService.getClass();
        this.delegate = audioControlsService;
    }

    public MultiRoleHolder(InputStream inputStream, ArrayPool arrayPool) {
        this.kind = 29;
        RewindableStream stream = new RewindableStream(inputStream, arrayPool);
        this.delegate = stream;
        // Marks the stream at once so reset can later rewind to its start.
        stream.mark(5242880);
    }

    public MultiRoleHolder(MapBuilder mapBuilder) {
        this.kind = 26;
        // Copies the builder's values into a new HashMap behind an unmodifiable view, so later
        // changes to the builder's map do not show here.
        this.delegate = Collections.unmodifiableMap(new HashMap<>(mapBuilder.values));
    }

    public MultiRoleHolder(ReactApplicationContext reactApplicationContext, KeyPairStorage keyPairStorage) {
        this.kind = 27;
        keyPairStorage.getClass();
        // Only the key-pair storage is kept; the React context argument is not stored.
        this.delegate = keyPairStorage;
        new SecureRandom();
    }

    public MultiRoleHolder(ClipData clipData, int i) {
        this.kind = 11;
        // The ContentInfo builder is created from the clip data and the int source, then filled
        // through setUri, setExtras and setFlags.
        this.delegate = ContentInfoApi31.createBuilder(clipData, i);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked ones included, is
        // rethrown without being declared; the method never returns, and its return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
