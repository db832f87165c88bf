/*
 * Tests the holder roles used in layout: sheet detents built from a list of doubles and their
 * validation, a static pool of recycled holders, a chaining definition builder, wrapper creation,
 * progress observers, screen entries keyed by id, depth-sorted layout nodes, edge values resolved
 * by layout direction, typeface delivery and a frozen map. The pool lives in static fields that
 * persist across tests in the same JVM. The pool test therefore resets sPool and sPoolSize before
 * it relies on them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutRolesTest {
    @Test
    public void detentsGiveTheLargestHeight() {
        // With a top detent of 1.0, the largest height is the whole 1001 and the sheet is not
        // auto-sized.
        MultiRoleHolder holder = new MultiRoleHolder(Arrays.asList(0.25, 0.5, 1.0));
        assertEquals(1001, holder.largestDetentHeight(1001));
        assertFalse(holder.isAutoDetent());
        // 0.75 × 1001 = 750.75 and the result is 750, so the fraction is truncated, not rounded.
        assertEquals(750, new MultiRoleHolder(List.of(0.75)).largestDetentHeight(1001));
        // A lone detent of -1.0 marks auto sizing, while -1.0 next to another value is rejected
        // below.
        assertTrue(new MultiRoleHolder(List.of(-1.0)).isAutoDetent());
    }

    @Test
    public void detentRules() {
        // The rules: at least one detent, at most three, each within 0.0 and 1.0, and strictly
        // ascending. The empty and ordering errors are IllegalStateException; the count and range
        // errors are IllegalArgumentException.
        assertRefused(IllegalStateException.class, "[RNScreens] At least one detent must be provided.", List.of());
        assertRefused(IllegalArgumentException.class, "[RNScreens] Maximum of 3 detents supported, got 4.", List.of(0.1, 0.2, 0.3, 0.4));
        assertRefused(IllegalArgumentException.class, "[RNScreens] Detent values must be within 0.0 and 1.0, got 1.5", List.of(1.5));
        // NaN is reported by the range rule and printed as NaN.
        assertRefused(IllegalArgumentException.class, "[RNScreens] Detent values must be within 0.0 and 1.0, got NaN", List.of(Double.NaN));
        assertRefused(IllegalArgumentException.class, "[RNScreens] Detent values must be within 0.0 and 1.0, got -1.0", List.of(-1.0, 0.5));
        // Equal neighbours fail just as descending ones do, so the order must be strict.
        assertRefused(IllegalStateException.class, "[RNScreens] Detents must be sorted in strictly ascending order.", List.of(0.5, 0.5));
        assertRefused(IllegalStateException.class, "[RNScreens] Detents must be sorted in strictly ascending order.", List.of(0.6, 0.4));
    }

    private static void assertRefused(Class<? extends RuntimeException> type, String message, List<Double> detents) {
        // Rejection happens in the constructor itself, before any method is called.
        assertEquals(message, assertThrows(type, () -> new MultiRoleHolder(detents)).getMessage());
    }

    @Test
    public void poolKeepsAtMostFive() {
        // Empties the static pool so holders recycled earlier in the JVM don't change what obtain
        // returns.
        MultiRoleHolder.sPool = null;
        MultiRoleHolder.sPoolSize = 0;
        MultiRoleHolder first = MultiRoleHolder.obtain();
        MultiRoleHolder second = MultiRoleHolder.obtain();
        // obtain on an empty pool creates a new holder of kind 1.
        assertEquals(1, first.kind);
        first.delegate = new Object();
        // recycle clears the delegate and pushes the holder onto the pool. The last one recycled
        // comes out first, so second is obtained before first.
        first.recycle();
        second.recycle();
        assertSame(second, MultiRoleHolder.obtain());
        assertNull(second.delegate);
        assertSame(first, MultiRoleHolder.obtain());
        // Once both pooled holders are taken, the pool head is null again.
        assertNull(MultiRoleHolder.sPool);
        for (int i = 0; i < 6; i++) {
            new MultiRoleHolder(1, false).recycle();
        }
        // Six recycles leave a size of five, so holders beyond five are not kept.
        assertEquals(5, MultiRoleHolder.sPoolSize);
    }

    @Test
    public void definitionBuilderChainsToItsDefinition() {
        DefinitionImpl definition = new DefinitionImpl();
        MultiRoleHolder holder = new MultiRoleHolder(3, definition);
        // Each builder method returns the holder itself, so the calls chain in any order.
        assertSame(holder, holder.size(new SizeSpec()).fillMaxWidth().shape(new ShapeSpec()).fillMaxHeight()
                .border(new BorderSpec()).fillMaxSize().background(new BackgroundSpec()).padding(new PaddingSpec())
                .clipToBounds().children(List.of()).alignment(1).offset(new OffsetSpec()).wrapContentWidth()
                .wrapContentHeight().wrapContentSize().weight(new WeightSpec()));
        // build hands back the wrapped DefinitionImpl instance itself.
        assertSame(definition, holder.build());
        // After build, alignment(0) throws NullPointerException, while alignment(1) was accepted
        // inside the chain.
        assertThrows(NullPointerException.class, () -> holder.alignment(0));
    }

    @Test
    public void wrapperFactoryWrapsTheTarget() {
        WrapperContext context = new WrapperContext();
        DelegatingWrapper target = new DelegatingWrapper(null, 3, context);
        // Kind 5 wraps the context; createWrapper makes a new DelegatingWrapper around the target
        // at index 0 that shares the holder's context.
        DelegatingWrapper wrapper = (DelegatingWrapper) new MultiRoleHolder(5, context).createWrapper(target);
        assertSame(target, wrapper.target);
        assertEquals(0, wrapper.index);
        assertSame(context, wrapper.context);
    }

    @Test
    public void progressObserversNeedATracker() {
        // With a ProgressTracker delegate, all three callbacks run without error.
        MultiRoleHolder holder = new MultiRoleHolder(6, new ProgressTracker());
        holder.onInput(new ProgressEvent());
        holder.onOutput(new ProgressEvent());
        holder.onResult(new ProgressEvent());
        // The delegate's type is checked only when onResult runs, so a wrong delegate fails at
        // that call, not at construction.
        assertThrows(ClassCastException.class, () -> new MultiRoleHolder(6, "other").onResult(new ProgressEvent()));
    }

    @Test
    public void screenEntriesKeepTheFirstPerId() {
        // Kind 9 keeps a map from entry id to entry.
        MultiRoleHolder holder = new MultiRoleHolder(9);
        ScreenEntry first = new ScreenEntry(5, 6);
        holder.putEntry(first);
        // A second entry with id 5 does not replace the first.
        holder.putEntry(new ScreenEntry(5));
        // An entry built with no arguments is not stored, so the map holds only key 5.
        holder.putEntry(new ScreenEntry());
        assertEquals(Map.of(5L, first), holder.delegate);
    }

    @Test
    public void nodesSortByDepth() {
        // Kind 17 holds a NodeSet ordered by node depth; the error messages below show that the
        // boolean argument of LayoutNode marks whether the node is attached.
        MultiRoleHolder holder = new MultiRoleHolder(17);
        LayoutNode two = new LayoutNode(2, true);
        LayoutNode one = new LayoutNode(1, true);
        LayoutNode three = new LayoutNode(3, true);
        LayoutNode otherTwo = new LayoutNode(2, true);
        for (LayoutNode node : List.of(two, one, three)) {
            holder.addNode(node);
        }
        // Nodes added as 2, 1, 3 print in depth order 1, 2, 3.
        assertEquals(List.of(one, two, three).toString(), holder.toString());
        holder.addNode(otherTwo);
        // A different node with the same depth 2 is kept as well, giving four, so nodes of equal
        // depth are not merged.
        assertEquals(4, ((NodeSet) holder.delegate).size());
        assertTrue(holder.removeNode(two));
        // A node that was already removed gives false the second time.
        assertFalse(holder.removeNode(two));
    }

    @Test
    public void unattachedNodesFail() {
        MultiRoleHolder holder = new MultiRoleHolder(17);
        LayoutNode node = new LayoutNode(1, false);
        // Both add and remove check attachment and throw for a node that isn't attached.
        assertEquals("DepthSortedSet.add called on an unattached node",
                assertThrows(IllegalStateException.class, () -> holder.addNode(node)).getMessage());
        assertEquals("DepthSortedSet.remove called on an unattached node",
                assertThrows(IllegalStateException.class, () -> holder.removeNode(node)).getMessage());
    }

    @Test
    public void edgesResolveByDirection() {
        Context context = RuntimeEnvironment.getApplication();
        MultiRoleHolder holder = new MultiRoleHolder(7);
        Float[] values = (Float[]) holder.delegate;
        // Only START, RIGHT, BLOCK and ALL are set; the other slots stay null.
        values[EdgeType.START.ordinal()] = 1f;
        values[EdgeType.RIGHT.ordinal()] = 2f;
        values[EdgeType.BLOCK.ordinal()] = 3f;
        values[EdgeType.ALL.ordinal()] = 9f;
        // Left-to-right (0): the left edge takes START 1, the right edge takes RIGHT 2, and top
        // and bottom take BLOCK 3, so ALL 9 is not used.
        assertEquals(new RectF(1, 3, 2, 3), holder.resolveRect(context, 0));
        // Right-to-left (1) with flipping on: START 1 moves to the right edge and RIGHT 2 moves to
        // the left edge.
        assertEquals(new RectF(2, 3, 1, 3), holder.resolveRect(context, 1));
        // Turning off the left/right flip preference that React Native stores in shared
        // preferences changes how right-to-left resolves.
        context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit()
                .putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit();
        // With flipping off, the right edge still takes START 1, and the left edge falls back to
        // ALL 9, so RIGHT no longer moves to the left side.
        assertEquals(new RectF(9, 3, 1, 3), holder.resolveRect(context, 1));
        // Direction 2 is neither of the two resolved directions, so resolveRect throws.
        assertEquals("Expected resolved layout direction",
                assertThrows(IllegalStateException.class, () -> holder.resolveRect(context, 2)).getMessage());
    }

    @Test
    public void loadedTypefaceReachesTheViewOnce() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Kind 12 wraps a TextStyleState that holds the view.
        MultiRoleHolder holder = new MultiRoleHolder(12, new TextStyleState(view));
        holder.onTypefaceLoaded(Typeface.DEFAULT_BOLD);
        assertSame(Typeface.DEFAULT_BOLD, view.getTypeface());
        view.setTypeface(Typeface.MONOSPACE);
        // A second load doesn't overwrite a typeface set on the view since the first, so the
        // loaded typeface reaches the view once.
        holder.onTypefaceLoaded(Typeface.DEFAULT_BOLD);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
    }

    @Test
    public void frozenMapIgnoresLaterPuts() {
        MapBuilder builder = new MapBuilder();
        builder.values.put("a", 1);
        // The MapBuilder constructor freezes the builder's current values into an unmodifiable
        // map.
        Map map = (Map) new MultiRoleHolder(builder).delegate;
        builder.values.put("b", 2);
        // A put to the builder after the freeze doesn't show in the map.
        assertEquals(Map.of("a", 1), map);
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 3));
    }
}
