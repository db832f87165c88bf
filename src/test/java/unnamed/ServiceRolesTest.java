/*
 * Tests the service-related holder roles: a tracker singleton that binds services and records
 * bound connections in its delegate map, a connection-status handler for a GMS client, a pending
 * result settled by LifecycleTracker state, a flush that waits for a background write, and a
 * continuation that receives success or a failure. The tracker comes from getInstance, so its
 * record map is shared by every test in this class. The binding tests use new connection objects
 * and check only their own keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceRolesTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final MultiRoleHolder tracker = MultiRoleHolder.getInstance();
    /**
     * The delegate map, keyed by connection, is read directly to see what the tracker holds.
     */
    private final Map records = (Map) this.tracker.delegate;

    static class Tracked implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Implementing UntrackedConnection makes the tracker bind without recording the connection.
     */
    static class Untracked extends Tracked implements UntrackedConnection {
    }

    private static Intent intentFor(String packageName) {
        return new Intent().setComponent(new ComponentName(packageName, packageName + ".Service"));
    }

    private boolean bind(Intent intent, ServiceConnection connection) {
        // Every bind uses the same tag and BIND_AUTO_CREATE; the null last argument means no
        // executor.
        return this.tracker.bindSafely(this.context, "tag", intent, connection, Context.BIND_AUTO_CREATE, null);
    }

    @Test
    public void trackerRecordsBoundConnectionsUntilUnbound() {
        assertSame(this.tracker, MultiRoleHolder.getInstance());
        ServiceConnection connection = new Tracked();
        assertTrue(bind(intentFor("com.example.app"), connection));
        // A successful bind records the connection; unbind removes the record and also unbinds
        // through the context, which Robolectric logs.
        assertTrue(this.records.containsKey(connection));
        this.tracker.unbind(this.context, connection);
        assertFalse(this.records.containsKey(connection));
        assertEquals(List.of(connection), shadowOf(this.context).getUnboundServiceConnections());
    }

    @Test
    public void untrackedAndRefusedConnectionsLeaveNoRecord() {
        ServiceConnection untracked = new Untracked();
        assertTrue(bind(intentFor("com.example.app"), untracked));
        assertFalse(this.records.containsKey(untracked));
        this.tracker.unbind(this.context, untracked);
        assertEquals(List.of(untracked), shadowOf(this.context).getUnboundServiceConnections());
        Intent refused = intentFor("com.example.refused");
        // Robolectric refuses binding to this component, so bindSafely returns false and keeps no
        // record.
        shadowOf(this.context).declareComponentUnbindable(refused.getComponent());
        ServiceConnection connection = new Tracked();
        assertFalse(bind(refused, connection));
        assertFalse(this.records.containsKey(connection));
    }

    @Test
    public void stoppedPackageIsRefused() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.stopped";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        // Installs a package flagged as stopped; the bind is refused and no connection reaches the
        // context.
        shadowOf(this.context.getPackageManager()).installPackage(info);
        assertFalse(bind(intentFor("com.example.stopped"), new Tracked()));
        assertTrue(shadowOf(this.context).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void executorOverloadIsUsed() {
        List<Runnable> posted = new ArrayList<>();
        // With an executor passed, the executor form of bind is used, and exactly one runnable is
        // posted to it.
        assertTrue(this.tracker.bindSafely(this.context, "tag", intentFor("com.example.app"), new Tracked(),
                Context.BIND_AUTO_CREATE, posted::add));
        assertEquals(1, posted.size());
    }

    @Test
    public void connectionReportAsksTheServiceOrTellsTheListener() {
        BaseGmsClient client = new BaseGmsClient();
        client.scopes.add("scope");
        MultiRoleHolder holder = new MultiRoleHolder(8, client);
        // Status 7 with no failure listener changes nothing; status 0 asks the client for its
        // service using the client's own scopes list, the same instance.
        holder.handleEvent(new ConnectionStatus(7));
        assertNull(client.requestedScopes);
        holder.handleEvent(new ConnectionStatus(0));
        assertSame(client.scopes, client.requestedScopes);
        List<ConnectionStatus> told = new ArrayList<>();
        // Once a failure listener is set, a failing status is handed to it unchanged.
        client.connectionFailedListener = new ListenerHolder((ConnectionFailedListener) told::add);
        ConnectionStatus failed = new ConnectionStatus(7);
        holder.handleEvent(failed);
        assertEquals(List.of(failed), told);
    }

    @Test
    public void resultSettlesWhenTheTrackerReachesStateOne() {
        LifecycleTracker lifecycle = LifecycleTracker.getInstance();
        // LifecycleTracker is also a singleton, so its state is set explicitly first.
        lifecycle.setState(0);
        MultiRoleHolder holder = new MultiRoleHolder(10);
        PendingResult pending = holder.resolveLater();
        // While the state is 0 the pending result reads false; moving the state to 1 settles it to
        // true.
        assertEquals(false, pending.get());
        lifecycle.setState(1);
        assertEquals(true, pending.get());
        // Asked again at state 1, the holder returns an already completed result that holds true.
        PendingResult completed = holder.resolveLater();
        assertTrue(completed instanceof CompletedResult);
        assertEquals(true, completed.get());
    }

    @Test
    public void flushWaitsForTheWriteAndRethrowsItsFailure() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // flush blocks until the writer has written both bytes.
        new MultiRoleHolder(14, new AsyncWriter(out, new byte[] {1, 2})).flush();
        assertEquals(2, out.size());
        IOException failure = new IOException("disk full");
        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw failure;
            }
        };
        MultiRoleHolder holder = new MultiRoleHolder(14, new AsyncWriter(failing, new byte[] {1}));
        // flush rethrows the exact IOException from the write, not a wrapper around it.
        assertSame(failure, assertThrows(IOException.class, holder::flush));
    }

    @Test
    public void continuationResumesWithUnitOrAFailure() {
        List<Object> results = new ArrayList<>();
        MultiRoleHolder holder = new MultiRoleHolder(15, (ResumableContinuation) results::add);
        // onSuccess resumes the continuation with Kotlin's Unit.
        holder.onSuccess();
        assertSame(Unit.INSTANCE, results.get(0));
        CodedException coded = new CodedException("E_CODED", "coded", null);
        holder.onError(coded);
        IOException cause = new IOException();
        holder.onError(new CodedFailure("E_FAILED", "failed", cause));
        RuntimeException other = new RuntimeException("other");
        holder.onError(other);
        // Failures arrive as ResultFailure. A CodedException passes through as is, and a
        // CodedFailure becomes a new CodedException with the same code, message and cause. Any
        // other exception becomes an UnexpectedException with it as the cause.
        assertSame(coded, ((ResultFailure) results.get(1)).exception);
        CodedException copied = (CodedException) ((ResultFailure) results.get(2)).exception;
        assertEquals(List.of("E_FAILED", "failed", cause), List.of(copied.getCode(), copied.getMessage(), copied.getCause()));
        UnexpectedException unexpected = (UnexpectedException) ((ResultFailure) results.get(3)).exception;
        assertSame(other, unexpected.getCause());
    }
}
